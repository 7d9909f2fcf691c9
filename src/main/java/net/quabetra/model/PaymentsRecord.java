/*
 * Payment history row that cardsMapper.getStoreDetails returns for one card. It holds identifiers,
 * the pay type, the total split into cash, card and points parts, points returned, and the shop
 * and member names. It only holds values; nothing here checks that cashPaid, cardPaid and
 * pointsPaid add up to totalPrice.
 */
package net.quabetra.model;

import java.util.Date;

public class PaymentsRecord {
    private Long id;

    private String payNo;

    private String payType;

    /**
     * Amounts are Double, so a sum of parts can miss the total by rounding: 0.1 + 0.2 is
     * 0.30000000000000004, not 0.3. Compare with a tolerance.
     */
    private Double totalPrice;

    private Double cashPaid;

    private Double cardPaid;

    private Double pointsPaid;

    /**
     * Kept apart from pointsPaid, so one record can show points both spent and earned.
     */
    private Double pointsReturned;

    private Long shopId;

    private String shopName;

    private String nickname;

    /**
     * java.util.Date is mutable and the getter hands out the stored object itself, so a caller who
     * changes it changes this record.
     */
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getCashPaid() {
        return cashPaid;
    }

    public void setCashPaid(Double cashPaid) {
        this.cashPaid = cashPaid;
    }

    public Double getCardPaid() {
        return cardPaid;
    }

    public void setCardPaid(Double cardPaid) {
        this.cardPaid = cardPaid;
    }

    public Double getPointsPaid() {
        return pointsPaid;
    }

    public void setPointsPaid(Double pointsPaid) {
        this.pointsPaid = pointsPaid;
    }

    public Double getPointsReturned() {
        return pointsReturned;
    }

    public void setPointsReturned(Double pointsReturned) {
        this.pointsReturned = pointsReturned;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
