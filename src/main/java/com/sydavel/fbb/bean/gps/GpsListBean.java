/*
 * Holds one row of seven string fields with plain getters and setters and no logic; it is the
 * element type of the list inside GpsDataBean.
 */
package com.sydavel.fbb.bean.gps;

public class GpsListBean {
    /**
     * sendOrderTime is kept as an unparsed string, so ordering rows by time needs parsing by the
     * caller.
     */
    private String sendOrderTime;
    private String vehicleOwnership;
    private String telephone;
    /**
     * installstate and installstateName are set independently and nothing derives one from the
     * other; they are named differently from GpsDetailBean's state and stateName.
     */
    private String installstateName;
    private String appCode;
    private String installstate;
    private String customerName;

    public String getSendOrderTime() {
        return sendOrderTime;
    }

    public void setSendOrderTime(String sendOrderTime) {
        this.sendOrderTime = sendOrderTime;
    }

    public String getVehicleOwnership() {
        return vehicleOwnership;
    }

    public void setVehicleOwnership(String vehicleOwnership) {
        this.vehicleOwnership = vehicleOwnership;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getInstallstateName() {
        return installstateName;
    }

    public void setInstallstateName(String installstateName) {
        this.installstateName = installstateName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getInstallstate() {
        return installstate;
    }

    public void setInstallstate(String installstate) {
        this.installstate = installstate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
