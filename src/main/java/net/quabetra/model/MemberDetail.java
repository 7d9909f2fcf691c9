/*
 * Member bean with contact details, owning shop, points and creation time. It has no logic, and
 * every field is boxed, so any of them may be null.
 */
package net.quabetra.model;

import java.util.Date;

public class MemberDetail {
    private Long id;

    private String phone;

    private String nickname;

    private Long shopId;

    /**
     * A Double, so sums of points carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double points;

    /**
     * A java.util.Date, whereas the daily report beans use LocalDate.
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Double getPoints() {
        return points;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
