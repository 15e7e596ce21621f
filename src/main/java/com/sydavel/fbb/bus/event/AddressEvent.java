/*
 * Serializable message carrying a type string together with a province, a city and a county bean.
 * The setters return this, so one event can be built in a single chained expression. Nothing links
 * the three levels together, so any of them may be left null.
 */
package com.sydavel.fbb.bus.event;

import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;

import java.io.Serializable;

public class AddressEvent implements Serializable {
    private static final long serialVersionUID = -4258901702096766546L;
    /**
     * Free-form string; this class neither checks it nor compares it against anything.
     */
    private String type;
    private AddressProvinceBean provinceBean;
    private AddressCityBean cityBean;
    private AddressCountyBean countyBean;

    public AddressProvinceBean getProvinceBean() {
        return provinceBean;
    }

    public AddressEvent setProvinceBean(AddressProvinceBean provinceBean) {
        this.provinceBean = provinceBean;
        return this;
    }

    public AddressCityBean getCityBean() {
        return cityBean;
    }

    public AddressEvent setCityBean(AddressCityBean cityBean) {
        this.cityBean = cityBean;
        return this;
    }

    public AddressCountyBean getCountyBean() {
        return countyBean;
    }

    public AddressEvent setCountyBean(AddressCountyBean countyBean) {
        this.countyBean = countyBean;
        return this;
    }

    public String getType() {
        return type;
    }

    public AddressEvent setType(String type) {
        this.type = type;
        return this;
    }
}
