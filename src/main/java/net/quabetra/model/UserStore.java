/*
 * Per-user card summary that cardsMapper.getStore and getStoreNoPoints return. It holds the card
 * id, its shop id and name, a balance and dutyPoints; values only.
 */
package net.quabetra.model;

public class UserStore {
    private Long id;

    private Long shopId;

    private String shopName;

    /**
     * balance and dutyPoints are boxed Doubles, so either is null until set, and unboxing it then
     * throws.
     */
    private Double balance;

    private Double dutyPoints;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getDutyPoints() {
        return dutyPoints;
    }

    public void setDutyPoints(Double dutyPoints) {
        this.dutyPoints = dutyPoints;
    }
}
