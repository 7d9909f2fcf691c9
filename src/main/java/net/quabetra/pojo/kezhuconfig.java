/*
 * Has the same type field and seven Float share and return percentages as Config, but as a
 * separate class with no shared base, so neither can be passed where the other is expected.
 */
package net.quabetra.pojo;

public class kezhuconfig {
    private String type;

    /**
     * As in Config, every percentage is a nullable Float with no range or sum check, and unboxing
     * a null into a float throws NullPointerException.
     */
    private Float shopSharePercent;

    private Float agentSharePercent;

    private Float homeShopSharePercent;

    private Float inviterSharePercent;

    private Float kezhuSharePercent;

    private Float dutyShopSharePercent;

    /**
     * Stored alongside the share percentages, but this class never compares it with them.
     */
    private Float maxReturnPercent;

    public String getType() {
        return type;
    }

    /**
     * Trims surrounding whitespace, so " a " is stored as "a", and keeps null as null instead of
     * throwing.
     */
    public void setType(String type) {
        this.type = type == null ? null : type.trim();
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
