/*
 * Holds one record of nine string fields (ids, a creation time, a remark and three URLs) and lets
 * it move between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence, so the two lists must change together. Getters and setters do no checking, so any
 * field may be null, and Parcel's string calls carry a null through a round trip as null.
 */
package com.sydavel.fbb.bean.facesign;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceSignListBean implements Parcelable {
    private String relatePersonId;
    private String createTm;
    private String videoUrl;
    private String backUrl;
    private String relatePersonNm;
    private String remark;
    private String frontUrl;
    private String relateOrderId;
    private String operatorId;

    public String getRelatePersonId() {
        return relatePersonId;
    }

    public void setRelatePersonId(String relatePersonId) {
        this.relatePersonId = relatePersonId;
    }

    public String getCreateTm() {
        return createTm;
    }

    public void setCreateTm(String createTm) {
        this.createTm = createTm;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getRelatePersonNm() {
        return relatePersonNm;
    }

    public void setRelatePersonNm(String relatePersonNm) {
        this.relatePersonNm = relatePersonNm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getRelateOrderId() {
        return relateOrderId;
    }

    public void setRelateOrderId(String relateOrderId) {
        this.relateOrderId = relateOrderId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as one string, and this sequence is the parcel layout; reordering or
     * inserting a write without the same change in the Parcel constructor makes every later field
     * read into the wrong member.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relatePersonId);
        dest.writeString(this.createTm);
        dest.writeString(this.videoUrl);
        dest.writeString(this.backUrl);
        dest.writeString(this.relatePersonNm);
        dest.writeString(this.remark);
        dest.writeString(this.frontUrl);
        dest.writeString(this.relateOrderId);
        dest.writeString(this.operatorId);
    }

    public FaceSignListBean() {
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them; a missing or extra read shifts
     * every following field by one.
     */
    protected FaceSignListBean(Parcel in) {
        this.relatePersonId = in.readString();
        this.createTm = in.readString();
        this.videoUrl = in.readString();
        this.backUrl = in.readString();
        this.relatePersonNm = in.readString();
        this.remark = in.readString();
        this.frontUrl = in.readString();
        this.relateOrderId = in.readString();
        this.operatorId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<FaceSignListBean> CREATOR = new Creator<FaceSignListBean>() {
        @Override
        public FaceSignListBean createFromParcel(Parcel source) {
            return new FaceSignListBean(source);
        }

        @Override
        public FaceSignListBean[] newArray(int size) {
            return new FaceSignListBean[size];
        }
    };
}
