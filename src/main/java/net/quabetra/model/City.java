/*
 * Plain bean for a city holding id, code, name and a reference to its province.
 */
package net.quabetra.model;

public class City {
    private Long id;

    private String code;

    private String name;

    /**
     * Holds a String, while Province.id is a Long, so matching a City to its Province needs a
     * conversion.
     */
    private String provinceId;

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

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
