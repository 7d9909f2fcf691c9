/*
 * Holds a titled detail text for one product, keyed by productId. Title and detail are trimmed on
 * set and null stays null; nothing here limits a product to one such object.
 */
package net.quabetra.pojo;

public class ProductDetail {
    private Long id;

    private Long productId;

    private String title;

    private String detail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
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
