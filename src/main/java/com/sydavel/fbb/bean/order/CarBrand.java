/*
 * Brand entry with three roles: gson fills it from either brand keys or nation keys, an indexable
 * list groups it by firstLetter, and Android passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same four fields in the same order.
 */
package com.sydavel.fbb.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 汽车品牌
 */
public class CarBrand implements Parcelable, IndexableEntity {

    /**
     * Gson fills brandId from either the brandId key or the nationCode key, so one class serves
     * both payload shapes.
     */
    @SerializedName(value = "brandId", alternate = {"nationCode"})
    public String brandId;

    @SerializedName(value = "brandName", alternate = {"nationName"})
    public String brandName;

    public String firstLetter;
    public boolean notShowLine; // 是否画底部分割线

    /**
     * No separate index field exists: this getter returns null, and setFieldIndexBy discards its
     * argument.
     */
    @Override
    public String getFieldIndexBy() {
        return null;
    }

    @Override
    public void setFieldIndexBy(String s) {

    }

    public void setFieldPinyinIndexBy(String s) {

    }

    /**
     * Grouping letter comes straight from firstLetter; an unset firstLetter gives a null index.
     */
    @Override
    public String getIndex() {
        return firstLetter;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.firstLetter);
        // The boolean is written as one byte, 1 for true and 0 for false; the reading constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.notShowLine ? (byte) 1 : (byte) 0);
    }

    public CarBrand() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side mixes
     * up the values.
     */
    protected CarBrand(Parcel in) {
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.firstLetter = in.readString();
        this.notShowLine = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CarBrand> CREATOR = new Parcelable.Creator<CarBrand>() {
        @Override
        public CarBrand createFromParcel(Parcel source) {
            return new CarBrand(source);
        }

        @Override
        public CarBrand[] newArray(int size) {
            return new CarBrand[size];
        }
    };
}
