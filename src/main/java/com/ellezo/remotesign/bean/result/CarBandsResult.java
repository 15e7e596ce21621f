/*
 * Holds the brand list from one car-brands answer, each entry with its brand id and display name,
 * on top of the shared code and msg envelope.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * Answer of client/carBrands.
 */
public class CarBandsResult extends BaseResult {
    private List<CarBand> data;

    public List<CarBand> getData() {
        return data;
    }

    public static class CarBand {
        private int brandId;
        private String brandName;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
