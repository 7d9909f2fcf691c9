/*
 * Holds one product of a shop: name, price, an isVisiable flag and a creation time. setName trims
 * and passes null through.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Products {
    private Long id;

    private Long shopId;

    private String name;

    /**
     * Boxed Double, so an unset price is null and unboxing it throws NullPointerException.
     */
    private Double price;

    /**
     * Boxed Integer, so it can be null as well as any int value; the class does not restrict its
     * values.
     */
    private Integer isVisiable;

    private Date createTime;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getIsVisiable() {
        return isVisiable;
    }

    public void setIsVisiable(Integer isVisiable) {
        this.isVisiable = isVisiable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
