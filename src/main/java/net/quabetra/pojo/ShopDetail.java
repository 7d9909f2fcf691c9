/*
 * Holds a titled detail text for one shop, keyed by shopId. Title and detail are trimmed on set
 * and null stays null; nothing here limits a shop to one such object.
 */
package net.quabetra.pojo;

public class ShopDetail {
    private Long id;

    private Long shopId;

    private String title;

    private String detail;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail == null ? null : detail.trim();
    }
}
