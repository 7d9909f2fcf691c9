/*
 * Staff account view that IShopsService.getUserById returns; MemberDay passes it as the operator
 * to storeConsume and cashConsume. It carries the user's shop, a failNum counter and lastVisit,
 * and only holds values.
 */
package net.quabetra.model;

import java.util.Date;

public class ShopUser {
    private Long id;

    private String username;

    private String password;

    private String nickname;

    private String userType;

    /**
     * Ties the operator to a shop; MemberDay's clerk gets its shopId from the newly inserted shop.
     */
    private Long shopId;

    /**
     * Boxed, so it is null until set; computing failNum + 1 on a null value throws
     * NullPointerException.
     */
    private Integer failNum;

    private Date lastVisit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public Date getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(Date lastVisit) {
        this.lastVisit = lastVisit;
    }
}
