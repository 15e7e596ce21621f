/*
 * Holds a payment order's number, time, amount and type along with code, msg, status and a
 * payInfoStr string. The whole set can pass between Android components as a Parcelable. All eight
 * fields are strings. writeToParcel writes them out, and the Parcel constructor restores them
 * through CREATOR.
 */
package com.sydavel.fbb.bean.cuishou;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceCollectionQrBean implements Parcelable {

    /**
     * Declared first but written and read last, because the parcel order follows writeToParcel,
     * not the declaration order.
     */
    private String payType;
    private String appOrderNumber;
    private String appOrderTime;
    private String appActualAmount;
    private String code;
    private String msg;
    /**
     * Stored as an opaque string, and nothing here parses it.
     */
    private String payInfoStr;
    private String status;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAppOrderNumber() {
        return appOrderNumber;
    }

    public void setAppOrderNumber(String appOrderNumber) {
        this.appOrderNumber = appOrderNumber;
    }

    public String getAppOrderTime() {
        return appOrderTime;
    }

    public void setAppOrderTime(String appOrderTime) {
        this.appOrderTime = appOrderTime;
    }

    public String getAppActualAmount() {
        return appActualAmount;
    }

    public void setAppActualAmount(String appActualAmount) {
        this.appActualAmount = appActualAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayInfoStr() {
        return payInfoStr;
    }

    public void setPayInfoStr(String payInfoStr) {
        this.payInfoStr = payInfoStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eight strings go out in this order, and the Parcel constructor reads them back in
        // the same order. Any change must be made in both places, or later values land in the
        // wrong fields.
        dest.writeString(this.appOrderNumber);
        dest.writeString(this.appOrderTime);
        dest.writeString(this.appActualAmount);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.payInfoStr);
        dest.writeString(this.status);
        dest.writeString(this.payType);
    }

    /**
     * The no-arg constructor leaves every field null until the setters fill them.
     */
    public FaceCollectionQrBean() {
    }

    /**
     * writeString and readString carry nulls through, so any field written as null reads back as
     * null.
     */
    protected FaceCollectionQrBean(Parcel in) {
        this.appOrderNumber = in.readString();
        this.appOrderTime = in.readString();
        this.appActualAmount = in.readString();
        this.code = in.readString();
        this.msg = in.readString();
        this.payInfoStr = in.readString();
        this.status = in.readString();
        this.payType = in.readString();
    }

    /**
     * The static CREATOR lets Android rebuild the object from a parcel and allocate typed arrays
     * of it.
     */
    public static final Parcelable.Creator<FaceCollectionQrBean> CREATOR = new Parcelable.Creator<FaceCollectionQrBean>() {
        @Override
        public FaceCollectionQrBean createFromParcel(Parcel source) {
            return new FaceCollectionQrBean(source);
        }

        @Override
        public FaceCollectionQrBean[] newArray(int size) {
            return new FaceCollectionQrBean[size];
        }
    };
}
