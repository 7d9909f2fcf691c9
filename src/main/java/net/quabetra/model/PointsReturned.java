/*
 * Row for points earned on one payment. It keeps totalPrice beside pointsReturned so the two can
 * be compared; it holds fields only.
 */
package net.quabetra.model;

import java.util.Date;

public class PointsReturned {
    private Long id;

    private String payNo;

    private Double totalPrice;

    /**
     * No rule here ties this value to totalPrice. With a rate of 0.1, a total of 20.0 would pair
     * with 2.0, but the class stores exactly what it is given.
     */
    private Double pointsReturned;

    private String shopName;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getPointsReturned() {
        return pointsReturned;
    }

    public void setPointsReturned(Double pointsReturned) {
        this.pointsReturned = pointsReturned;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
