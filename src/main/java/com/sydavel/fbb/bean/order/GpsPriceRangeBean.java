/*
 * Carries a GPS price range as minimum and maximum strings, filled through chained setters;
 * nothing here parses them or checks that the minimum is below the maximum.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

public class GpsPriceRangeBean implements Serializable {
    private static final long serialVersionUID = -7763660247199025902L;
    private String minPrice;//最小价格
    private String maxPrice;//最大价格

    public String getMinPrice() {
        return minPrice;
    }

    public GpsPriceRangeBean setMinPrice(String minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public GpsPriceRangeBean setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }
}
