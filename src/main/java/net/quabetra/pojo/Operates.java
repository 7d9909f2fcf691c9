/*
 * Holds one operation row: its type, the operator, shop and group ids, cashPaid, credetGet, two
 * before-and-after credit pairs for the shop, and a creation time. Only operateType is trimmed;
 * numbers and dates are stored exactly as given.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Operates {
    private Long id;

    private String operateType;

    private Long operatorId;

    private Long shopId;

    private Long groupId;

    /**
     * Boxed Double, so an unset amount is null and unboxing it throws NullPointerException.
     */
    private Double cashPaid;

    private Double credetGet;

    /**
     * Neither value of a pair is derived from the other or checked against cashPaid or credetGet.
     * Setting shopKezhuCreditBefore to 50.0 leaves shopKezhuCreditAfter null until it is set.
     */
    private Double shopKezhuCreditBefore;

    private Double shopKezhuCreditAfter;

    /**
     * The group pair is independent of the kezhu pair, so code that changes one must set the
     * matching values itself.
     */
    private Double shopGroupCreditBefore;

    private Double shopGroupCreditAfter;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType == null ? null : operateType.trim();
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Double getCashPaid() {
        return cashPaid;
    }

    public void setCashPaid(Double cashPaid) {
        this.cashPaid = cashPaid;
    }

    public Double getCredetGet() {
        return credetGet;
    }

    public void setCredetGet(Double credetGet) {
        this.credetGet = credetGet;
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

    /**
     * Returns the stored Date itself rather than a copy.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
