/*
 * Holds one payment row: a number and type, cash and balance amounts, balance snapshots and a
 * creation time. Each getter returns its field and each setter stores its argument without checks.
 */
package net.quabetra.model;

import java.util.Date;

public class UserStoreDetail {
    private Long id;

    /**
     * Unlike the String setters in the pojo classes, the setters for payNo and payType do not
     * trim, so " A1 " is stored with its spaces.
     */
    private String payNo;

    private String payType;

    /**
     * Amounts are boxed Double, so an unset one reads as null, and unboxing it, as in double d =
     * getCashPaid(), throws NullPointerException.
     */
    private Double cashPaid;

    private Double balancePaid;

    private Double balanceReceived;

    /**
     * Nothing here derives balanceBefore or balanceAfter from the other or from the paid and
     * received amounts, so callers must set both.
     */
    private Double balanceBefore;

    private Double balanceAfter;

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

    /**
     * Returns the stored Date itself, so changing it in place changes this object's createTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
