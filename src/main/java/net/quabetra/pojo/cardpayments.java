/*
 * Records one card payment: the payment and card it belongs to, the pay type, the cash and card
 * balance amounts, and the card balance before and after. For both the serving shop and the card's
 * shop it keeps the shared amount and that shop's credit before and after. It also holds a
 * cancelled flag and a creation time. It only holds these values, and no method derives one from
 * another.
 */
package net.quabetra.pojo;

import java.util.Date;

public class cardpayments {
    /**
     * All ids are Long and all amounts Double wrappers, so any unset field reads null, and
     * unboxing it into a primitive throws NullPointerException.
     */
    private Long id;

    private Long paymentId;

    private Long cardId;

    private String payType;

    private Double cashPaid;

    private Double balancePaid;

    private Double balanceReceived;

    private Double balanceBefore;

    /**
     * The before and after balances are separate stored fields, and nothing here computes or
     * checks one from the other or from the paid and received amounts.
     */
    private Double balanceAfter;

    /**
     * The serving shop and the card shop each have their own id, shared amount and credit pair, so
     * a payment keeps figures for two shops side by side even when both ids are equal.
     */
    private Long serveShopId;

    private Double serveShopShared;

    private Double serveShopCreditBefore;

    private Double serveShopCreditAfter;

    private Long cardShopId;

    private Double cardShopShared;

    private Double cardShopCreditBefore;

    private Double cardShopCreditAfter;

    /**
     * An Integer rather than a boolean, so it can hold null or any number; this class does not fix
     * which values mean cancelled.
     */
    private Integer cancelled;

    /**
     * A mutable java.util.Date held by reference, so changing the Date object passed to
     * setCreateTime, or the one returned by getCreateTime, changes this record too.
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
     * Trims surrounding whitespace and keeps null as null. It is the only setter in this class
     * that alters its input; all others store the value as given.
     */
    public void setPayType(String payType) {
        this.payType = payType == null ? null : payType.trim();
    }

    public Double getCashPaid() {
        return cashPaid;
    }

    public void setCashPaid(Double cashPaid) {
        this.cashPaid = cashPaid;
    }

    public Double getBalancePaid() {
        return balancePaid;
    }

    public void setBalancePaid(Double balancePaid) {
        this.balancePaid = balancePaid;
    }

    public Double getBalanceReceived() {
        return balanceReceived;
    }

    public void setBalanceReceived(Double balanceReceived) {
        this.balanceReceived = balanceReceived;
    }

    public Double getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(Double balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public Double getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(Double balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public Long getServeShopId() {
        return serveShopId;
    }

    public void setServeShopId(Long serveShopId) {
        this.serveShopId = serveShopId;
    }

    public Double getServeShopShared() {
        return serveShopShared;
    }

    public void setServeShopShared(Double serveShopShared) {
        this.serveShopShared = serveShopShared;
    }

    public Double getServeShopCreditBefore() {
        return serveShopCreditBefore;
    }

    public void setServeShopCreditBefore(Double serveShopCreditBefore) {
        this.serveShopCreditBefore = serveShopCreditBefore;
    }

    public Double getServeShopCreditAfter() {
        return serveShopCreditAfter;
    }

    public void setServeShopCreditAfter(Double serveShopCreditAfter) {
        this.serveShopCreditAfter = serveShopCreditAfter;
    }

    public Long getCardShopId() {
        return cardShopId;
    }

    public void setCardShopId(Long cardShopId) {
        this.cardShopId = cardShopId;
    }

    public Double getCardShopShared() {
        return cardShopShared;
    }

    public void setCardShopShared(Double cardShopShared) {
        this.cardShopShared = cardShopShared;
    }

    public Double getCardShopCreditBefore() {
        return cardShopCreditBefore;
    }

    public void setCardShopCreditBefore(Double cardShopCreditBefore) {
        this.cardShopCreditBefore = cardShopCreditBefore;
    }

    public Double getCardShopCreditAfter() {
        return cardShopCreditAfter;
    }

    public void setCardShopCreditAfter(Double cardShopCreditAfter) {
        this.cardShopCreditAfter = cardShopCreditAfter;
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
