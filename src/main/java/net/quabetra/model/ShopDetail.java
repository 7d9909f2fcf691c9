/*
 * Shop profile bean of id, name, address, phone, title and detail text. ShopDetailMapper works on
 * net.quabetra.pojo.ShopDetail, a separate class with the same simple name, so the import decides
 * which one a file gets.
 */
package net.quabetra.model;

public class ShopDetail {
    private Long id;

    private String name;

    private String address;

    private String phone;

    private String title;

    private String detail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
