/*
 * Minimal product bean of id, name and a Double price with no validation, so negative or null
 * prices pass through.
 */
package net.quabetra.model;

public class Product {
    private Long id;

    private String name;

    private Double price;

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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
