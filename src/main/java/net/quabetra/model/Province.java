/*
 * Province bean of id, code and name. City.provinceId refers to one but is a String, not this Long
 * id.
 */
package net.quabetra.model;

public class Province {
    private Long id;

    private String code;

    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
