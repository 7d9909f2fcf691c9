package net.quabetra.model.extend;

import com.quabetra.pojo.config;

import net.quabetra.pojo.shops;

public class ShopsChild extends shops{
    private Integer averagePrice;

    /**
     * The type is config from com.quabetra.pojo, not net.quabetra.pojo.Config. Field and type share
     * one name, and Java tells them apart by context.
     */
    private config config;

    public config getConfig() {
        return config;
    }

    public void setConfig(config config) {
        this.config = config;
    }

    public Integer getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Integer averagePrice) {
        this.averagePrice = averagePrice;
    }
}
