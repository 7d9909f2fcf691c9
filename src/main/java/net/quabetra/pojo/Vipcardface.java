/*
 * Holds one card-face generation record for a shop: the shop's name and invite code, a start and
 * end number, generateAmount, an excluding string and a creation time. String setters trim and
 * keep null; numbers and dates are stored as given.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Vipcardface {
    private Long id;

    private Long shopId;

    private String shopName;

    private String shopInviteCode;

    /**
     * startNumber, endNumber and generateAmount are set separately, and no relation between them
     * is computed or checked here. A range of 1 to 100 with generateAmount 50 is stored unchanged.
     */
    private Long startNumber;

    private Long endNumber;

    private Long generateAmount;

    /**
     * This class does not parse excluding; trimming removes only the outer whitespace, so inner
     * spaces stay.
     */
    private String excluding;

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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName == null ? null : shopName.trim();
    }

    public String getShopInviteCode() {
        return shopInviteCode;
    }

    public void setShopInviteCode(String shopInviteCode) {
        this.shopInviteCode = shopInviteCode == null ? null : shopInviteCode.trim();
    }

    public Long getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Long startNumber) {
        this.startNumber = startNumber;
    }

    public Long getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Long endNumber) {
        this.endNumber = endNumber;
    }

    public Long getGenerateAmount() {
        return generateAmount;
    }

    public void setGenerateAmount(Long generateAmount) {
        this.generateAmount = generateAmount;
    }

    public String getExcluding() {
        return excluding;
    }

    public void setExcluding(String excluding) {
        this.excluding = excluding == null ? null : excluding.trim();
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
