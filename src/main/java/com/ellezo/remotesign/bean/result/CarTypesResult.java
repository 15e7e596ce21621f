package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * Answer of client/carSpecs: the models of one series.
 */
public class CarTypesResult extends BaseResult {
    private List<CarType> data;

    public List<CarType> getData() {
        return data;
    }

    public static class CarType {
        private String carName;

        public String getCarName() {
            return carName;
        }
    }
}
