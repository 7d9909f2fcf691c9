/*
 * Holds a type string and seven Float percentages: shop, agent, home shop, inviter, kezhu and duty
 * shop shares, plus a maximum return. It is a plain bean with no checks or derived values.
 */
package net.quabetra.pojo;

public class Config {

    /**
     * setType stores the string as given, without the trimming kezhuconfig applies, so leading or
     * trailing spaces are kept here.
     */
    private String type;

    /**
     * Each percentage is a Float wrapper that reads null until set. Nothing checks its range or
     * that the shares add up to any total, and this class does not fix whether the values are
     * fractions or whole percents.
     */
    private Float shopSharePercent;

    private Float agentSharePercent;

    private Float homeShopSharePercent;

    private Float inviterSharePercent;

    private Float kezhuSharePercent;

    private Float dutyShopSharePercent;

    private Float maxReturnPercent;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getShopSharePercent() {
        return shopSharePercent;
    }

    public void setShopSharePercent(Float shopSharePercent) {
        this.shopSharePercent = shopSharePercent;
    }

    public Float getAgentSharePercent() {
        return agentSharePercent;
    }

    public void setAgentSharePercent(Float agentSharePercent) {
        this.agentSharePercent = agentSharePercent;
    }

    public Float getHomeShopSharePercent() {
        return homeShopSharePercent;
    }

    public void setHomeShopSharePercent(Float homeShopSharePercent) {
        this.homeShopSharePercent = homeShopSharePercent;
    }

    public Float getInviterSharePercent() {
        return inviterSharePercent;
    }

    public void setInviterSharePercent(Float inviterSharePercent) {
        this.inviterSharePercent = inviterSharePercent;
    }

    public Float getKezhuSharePercent() {
        return kezhuSharePercent;
    }

    public void setKezhuSharePercent(Float kezhuSharePercent) {
        this.kezhuSharePercent = kezhuSharePercent;
    }

    public Float getDutyShopSharePercent() {
        return dutyShopSharePercent;
    }

    public void setDutyShopSharePercent(Float dutyShopSharePercent) {
        this.dutyShopSharePercent = dutyShopSharePercent;
    }

    public Float getMaxReturnPercent() {
        return maxReturnPercent;
    }

    public void setMaxReturnPercent(Float maxReturnPercent) {
        this.maxReturnPercent = maxReturnPercent;
    }
}
