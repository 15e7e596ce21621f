/*
 * Holds the list of series from one brand's answer, each entry with its id and display name, read
 * together with the code and msg envelope that every answer shares.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * Answer of client/carSeries: the series of one brand.
 */
public class CarSeriesResult extends BaseResult {
    private List<CarSeries> data;

    public List<CarSeries> getData() {
        return data;
    }

    public static class CarSeries {
        private int id;
        private String seriesName;

        public int getId() {
            return id;
        }

        public String getSeriesName() {
            return seriesName;
        }
    }
}
