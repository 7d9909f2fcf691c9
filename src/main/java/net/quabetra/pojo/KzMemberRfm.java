/*
 * Plain holder for a row tied to one shop and one user, holding three index values and three
 * values, all stored and returned unchanged.
 */
package net.quabetra.pojo;

import java.util.Date;

public class KzMemberRfm {
    private Long id;

    private Long shopId;

    private Long userId;

    private Integer rIndex;

    private Integer fIndex;

    private Integer mIndex;

    /**
     * rValue is a Date, while fValue is an Integer and mValue is a Double. Its getter returns the
     * stored Date instance, so changes to that object change this row.
     */
    private Date rValue;

    private Integer fValue;

    private Double mValue;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The accessor names keep the field's lowercase first letter after get and set, for example
     * getrIndex and setrIndex for rIndex.
     */
    public Integer getrIndex() {
        return rIndex;
    }

    public void setrIndex(Integer rIndex) {
        this.rIndex = rIndex;
    }

    public Integer getfIndex() {
        return fIndex;
    }

    public void setfIndex(Integer fIndex) {
        this.fIndex = fIndex;
    }

    public Integer getmIndex() {
        return mIndex;
    }

    public void setmIndex(Integer mIndex) {
        this.mIndex = mIndex;
    }

    public Date getrValue() {
        return rValue;
    }

    public void setrValue(Date rValue) {
        this.rValue = rValue;
    }

    public Integer getfValue() {
        return fValue;
    }

    public void setfValue(Integer fValue) {
        this.fValue = fValue;
    }

    public Double getmValue() {
        return mValue;
    }

    public void setmValue(Double mValue) {
        this.mValue = mValue;
    }
}
