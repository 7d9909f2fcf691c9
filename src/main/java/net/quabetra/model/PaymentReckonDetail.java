/*
 * Groups reckoned amounts for a home shop and an agent shop, each given by id and name, along with
 * a kezhu amount and a total. It is a plain bean with no arithmetic.
 */
package net.quabetra.model;

public class PaymentReckonDetail {
    private String homeShopName;
    private Long homeShopId;
    /**
     * Every field is a wrapper type, so an unset id or amount reads as null, not zero. Nothing
     * here keeps the parts adding up to totalReckon.
     */
    private Double homeShopReckon;

    private Long agentShopId;
    private String agentShopName;
    private Double agentShopReckon;

    private Double kezhuReckon;

    /**
     * totalReckon is public and has no getter or setter, so other code reads and writes it
     * directly as a field.
     */
    public Double totalReckon;

    public String getHomeShopName() {
        return homeShopName;
    }

    public void setHomeShopName(String homeShopName) {
        this.homeShopName = homeShopName;
    }

    public Long getHomeShopId() {
        return homeShopId;
    }

    public void setHomeShopId(Long homeShopId) {
        this.homeShopId = homeShopId;
    }

    public Double getHomeShopReckon() {
        return homeShopReckon;
    }

    public void setHomeShopReckon(Double homeShopReckon) {
        this.homeShopReckon = homeShopReckon;
    }

    public String getAgentShopName() {
        return agentShopName;
    }

    public void setAgentShopName(String agentShopName) {
        this.agentShopName = agentShopName;
    }

    public Long getAgentShopId() {
        return agentShopId;
    }

    public void setAgentShopId(Long agentShopId) {
        this.agentShopId = agentShopId;
    }

    public Double getAgentShopReckon() {
        return agentShopReckon;
    }

    public void setAgentShopReckon(Double agentShopReckon) {
        this.agentShopReckon = agentShopReckon;
    }

    public Double getKezhuReckon() {
        return kezhuReckon;
    }

    public void setKezhuReckon(Double kezhuReckon) {
        this.kezhuReckon = kezhuReckon;
    }
}
