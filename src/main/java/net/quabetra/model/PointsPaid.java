/*
 * Row for points spent on one payment: record id, pay number, points amount, shop name and time.
 * It narrows the points fields of PaymentsRecord.
 */
package net.quabetra.model;

import java.util.Date;

public class PointsPaid {
    private Long id;

    private String payNo;

    /**
     * Boxed, so it is null until set, and unboxing a null here throws NullPointerException.
     */
    private Double pointsPaid;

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

    public Double getPointsPaid() {
        return pointsPaid;
    }

    public void setPointsPaid(Double pointsPaid) {
        this.pointsPaid = pointsPaid;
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
