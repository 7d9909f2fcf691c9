/*
 * Holds one set of cash, point, card and recharge amounts, new points, member and recharge head
 * counts, and a date, as a plain bean. No method computes or checks one value from another.
 */
package net.quabetra.model;

import java.util.Date;

public class ConsumeStatistics {

    /**
     * 现金消费额度
     */
    private Double cashConsume = 0.0;
    /**
     * 积分消费额度
     */
    private Double pointConsume = 0.0;
    /**
     * 变现消费额度
     */
    private Double cardConsume = 0.0;
    /**
     * 充值额度
     */
    private Double cardRecharge = 0.0;
    /**
     * 新增积分
     */
    private Double pointReturned = 0.0;
    /**
     * 会员人数
     */
    private Integer memberCount;
    /**
     * 充值人数
     */
    private Integer rechargeCount;
    /**
     * 查询时间
     */
    private Date consumeDate;

    /**
     * Returns 0.0 rather than null until a setter runs, as do the other four amount getters,
     * because those fields start at 0.0. A setter can still store null over that default.
     */
    public Double getCashConsume() {
        return cashConsume;
    }

    public void setCashConsume(Double cashConsume) {
        // Stores the amount as given, with no rounding or sign check.
        this.cashConsume = cashConsume;
    }

    public Double getPointConsume() {
        return pointConsume;
    }

    public void setPointConsume(Double pointConsume) {
        this.pointConsume = pointConsume;
    }

    public Double getCardConsume() {
        return cardConsume;
    }

    public void setCardConsume(Double cardConsume) {
        this.cardConsume = cardConsume;
    }

    public Double getPointReturned() {
        return pointReturned;
    }

    public void setPointReturned(Double pointReturned) {
        this.pointReturned = pointReturned;
    }

    public Date getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(Date consumeDate) {
        this.consumeDate = consumeDate;
    }

    public Double getCardRecharge() {
        return cardRecharge;
    }

    public void setCardRecharge(Double cardRecharge) {
        this.cardRecharge = cardRecharge;
    }

    /**
     * Unlike the amount getters, this getter, the recharge count getter and the date getter return
     * null until set, since those fields have no initial value.
     */
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(Integer rechargeCount) {
        this.rechargeCount = rechargeCount;
    }
}
