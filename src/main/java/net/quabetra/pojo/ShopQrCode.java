/*
 * Maps a shop id to a QR code URL under its own id. setQrUrl trims, so spaces around a pasted URL
 * are dropped, and keeps null.
 */
package net.quabetra.pojo;

public class ShopQrCode {
    private Long id;

    private Long shopId;

    private String qrUrl;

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

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl == null ? null : qrUrl.trim();
    }
}
