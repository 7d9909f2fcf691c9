/*
 * Holds one card of a user at a shop: a level, a balance with recharged, local-consumed and
 * group-consumed totals, dutyPoints, a frozened flag and a creation time. Only level is trimmed;
 * the Double amounts are stored as given.
 */
package net.quabetra.pojo;

import java.util.Date;

public class cards {
    private Long id;

    private Long userId;

    private Long shopId;

    private String level;

    /**
     * balance is not recomputed from balanceRecharged, balanceConsumedLocal or
     * balanceConsumedGroup. Each is set on its own, so changing one leaves the other three as they
     * were.
     */
    private Double balance;

    private Double balanceRecharged;

    private Double balanceConsumedLocal;

    private Double balanceConsumedGroup;

    private Double dutyPoints;

    /**
     * Boxed Integer; the class gives its values no meaning and allows null.
     */
    private Integer frozened;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level == null ? null : level.trim();
    }

    /**
     * Returns the boxed value, so an unset balance is null and double b = getBalance() throws
     * NullPointerException.
     */
    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getBalanceRecharged() {
        return balanceRecharged;
    }

    public void setBalanceRecharged(Double balanceRecharged) {
        this.balanceRecharged = balanceRecharged;
    }

    public Double getBalanceConsumedLocal() {
        return balanceConsumedLocal;
    }

    public void setBalanceConsumedLocal(Double balanceConsumedLocal) {
        this.balanceConsumedLocal = balanceConsumedLocal;
    }

    public Double getBalanceConsumedGroup() {
        return balanceConsumedGroup;
    }

    public void setBalanceConsumedGroup(Double balanceConsumedGroup) {
        this.balanceConsumedGroup = balanceConsumedGroup;
    }

    public Double getDutyPoints() {
        return dutyPoints;
    }

    public void setDutyPoints(Double dutyPoints) {
        this.dutyPoints = dutyPoints;
    }

    public Integer getFrozened() {
        return frozened;
    }

    public void setFrozened(Integer frozened) {
        this.frozened = frozened;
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
