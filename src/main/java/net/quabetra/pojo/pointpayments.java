/*
 * Holds one points-payment record as a plain bean with no logic beyond storage. It links a
 * payment, a card and up to three shops: shopId, dutyShopId and kezhuShopId. For each shop it
 * keeps shared amounts with credit values before and after, next to the points consumed and the
 * points balance before and after. Every setter stores its argument as given except setPayType,
 * which trims. Nothing here checks that the before, after and shared figures agree, so whatever
 * fills the bean must keep them consistent.
 */
package net.quabetra.pojo;

import java.util.Date;

public class pointpayments {
    /**
     * Boxed Long, so an id that was never set reads as null rather than 0.
     */
    private Long id;

    private Long paymentId;

    private Long cardId;

    private String payType;

    /**
     * Nothing here derives pointsRemainedAfter from the other two fields. A record reading before
     * 100, consumed 30, after 70 is consistent only because the caller set all three.
     */
    private Double pointsConsumed;

    private Double pointsRemainedBefore;

    private Double pointsRemainedAfter;

    private Long shopId;

    /**
     * Shared amount plus credit before and after for shopId; the same triple repeats for group
     * credit and again for the duty shop and kezhu shop fields below.
     */
    private Double shopKezhuShared;

    private Double shopKezhuCreditBefore;

    private Double shopKezhuCreditAfter;

    /**
     * Group-credit counterpart of the three shopKezhu fields, tied to the same shopId.
     */
    private Double shopGroupShared;

    private Double shopGroupCreditBefore;

    private Double shopGroupCreditAfter;

    /**
     * Second shop reference with its own shared and credit triples, independent of shopId; both
     * may hold the same id since nothing here compares them.
     */
    private Long dutyShopId;

    private Double dutyShopKezhuShared;

    private Double dutyShopKezhuCreditBefore;

    private Double dutyShopKezhuCreditAfter;

    private Double dutyShopGroupShared;

    private Double dutyShopGroupCreditBefore;

    private Double dutyShopGroupCreditAfter;

    /**
     * Third shop reference, paired with kezhuShared and the kezhu credit before and after, again
     * with no cross-check against the other two shops.
     */
    private Long kezhuShopId;

    private Double kezhuShared;

    private Double kezhuCreditBefore;

    private Double kezhuCreditAfter;

    /**
     * Integer flag that this class gives no meaning to. While it is null, comparing it to an int
     * unboxes it and throws NullPointerException.
     */
    private Integer cancelled;

    /**
     * Stored by reference: setCreateTime keeps the Date passed in and getCreateTime returns that
     * same object, so later changes to it show in this record.
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Trims surrounding whitespace before storing, so " abc " becomes "abc" and "   " becomes the
     * empty string; null is kept as null instead of throwing.
     */
    public void setPayType(String payType) {
        this.payType = payType == null ? null : payType.trim();
    }

    public Double getPointsConsumed() {
        return pointsConsumed;
    }

    public void setPointsConsumed(Double pointsConsumed) {
        this.pointsConsumed = pointsConsumed;
    }

    public Double getPointsRemainedBefore() {
        return pointsRemainedBefore;
    }

    public void setPointsRemainedBefore(Double pointsRemainedBefore) {
        this.pointsRemainedBefore = pointsRemainedBefore;
    }

    public Double getPointsRemainedAfter() {
        return pointsRemainedAfter;
    }

    public void setPointsRemainedAfter(Double pointsRemainedAfter) {
        this.pointsRemainedAfter = pointsRemainedAfter;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Double getShopKezhuShared() {
        return shopKezhuShared;
    }

    public void setShopKezhuShared(Double shopKezhuShared) {
        this.shopKezhuShared = shopKezhuShared;
    }

    public Double getShopKezhuCreditBefore() {
        return shopKezhuCreditBefore;
    }

    public void setShopKezhuCreditBefore(Double shopKezhuCreditBefore) {
        this.shopKezhuCreditBefore = shopKezhuCreditBefore;
    }

    public Double getShopKezhuCreditAfter() {
        return shopKezhuCreditAfter;
    }

    public void setShopKezhuCreditAfter(Double shopKezhuCreditAfter) {
        this.shopKezhuCreditAfter = shopKezhuCreditAfter;
    }

    public Double getShopGroupShared() {
        return shopGroupShared;
    }

    public void setShopGroupShared(Double shopGroupShared) {
        this.shopGroupShared = shopGroupShared;
    }

    public Double getShopGroupCreditBefore() {
        return shopGroupCreditBefore;
    }

    public void setShopGroupCreditBefore(Double shopGroupCreditBefore) {
        this.shopGroupCreditBefore = shopGroupCreditBefore;
    }

    public Double getShopGroupCreditAfter() {
        return shopGroupCreditAfter;
    }

    public void setShopGroupCreditAfter(Double shopGroupCreditAfter) {
        this.shopGroupCreditAfter = shopGroupCreditAfter;
    }

    public Long getDutyShopId() {
        return dutyShopId;
    }

    public void setDutyShopId(Long dutyShopId) {
        this.dutyShopId = dutyShopId;
    }

    public Double getDutyShopKezhuShared() {
        return dutyShopKezhuShared;
    }

    public void setDutyShopKezhuShared(Double dutyShopKezhuShared) {
        this.dutyShopKezhuShared = dutyShopKezhuShared;
    }

    public Double getDutyShopKezhuCreditBefore() {
        return dutyShopKezhuCreditBefore;
    }

    public void setDutyShopKezhuCreditBefore(Double dutyShopKezhuCreditBefore) {
        this.dutyShopKezhuCreditBefore = dutyShopKezhuCreditBefore;
    }

    public Double getDutyShopKezhuCreditAfter() {
        return dutyShopKezhuCreditAfter;
    }

    public void setDutyShopKezhuCreditAfter(Double dutyShopKezhuCreditAfter) {
        this.dutyShopKezhuCreditAfter = dutyShopKezhuCreditAfter;
    }

    public Double getDutyShopGroupShared() {
        return dutyShopGroupShared;
    }

    public void setDutyShopGroupShared(Double dutyShopGroupShared) {
        this.dutyShopGroupShared = dutyShopGroupShared;
    }

    public Double getDutyShopGroupCreditBefore() {
        return dutyShopGroupCreditBefore;
    }

    public void setDutyShopGroupCreditBefore(Double dutyShopGroupCreditBefore) {
        this.dutyShopGroupCreditBefore = dutyShopGroupCreditBefore;
    }

    public Double getDutyShopGroupCreditAfter() {
        return dutyShopGroupCreditAfter;
    }

    public void setDutyShopGroupCreditAfter(Double dutyShopGroupCreditAfter) {
        this.dutyShopGroupCreditAfter = dutyShopGroupCreditAfter;
    }

    public Long getKezhuShopId() {
        return kezhuShopId;
    }

    public void setKezhuShopId(Long kezhuShopId) {
        this.kezhuShopId = kezhuShopId;
    }

    public Double getKezhuShared() {
        return kezhuShared;
    }

    public void setKezhuShared(Double kezhuShared) {
        this.kezhuShared = kezhuShared;
    }

    public Double getKezhuCreditBefore() {
        return kezhuCreditBefore;
    }

    public void setKezhuCreditBefore(Double kezhuCreditBefore) {
        this.kezhuCreditBefore = kezhuCreditBefore;
    }

    public Double getKezhuCreditAfter() {
        return kezhuCreditAfter;
    }

    public void setKezhuCreditAfter(Double kezhuCreditAfter) {
        this.kezhuCreditAfter = kezhuCreditAfter;
    }

    public Integer getCancelled() {
        return cancelled;
    }

    public void setCancelled(Integer cancelled) {
        this.cancelled = cancelled;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
