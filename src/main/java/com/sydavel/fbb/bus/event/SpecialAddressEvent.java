/*
 * Event holding an address as four plain strings, province, city, county and detail, with void
 * setters and no checks. Unlike AddressEvent, it stores text rather than region beans and is not
 * Serializable.
 */
package com.sydavel.fbb.bus.event;

public class SpecialAddressEvent {
    private String province;
    private String city;
    private String county;
    private String detail;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
