/*
 * Carries a single string through an Android Parcel so it can travel in an Intent or Bundle. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.sydavel.fbb.router;

import android.os.Parcel;
import android.os.Parcelable;

public class PostcardExtra implements Parcelable {

    private String content;

    public PostcardExtra() {
    }

    public PostcardExtra(String content) {
        this.content = content;
    }

    protected PostcardExtra(Parcel in) {
        // Reads the one string that writeToParcel writes; a null content round-trips as null.
        content = in.readString();
    }

    public static final Creator<PostcardExtra> CREATOR = new Creator<PostcardExtra>() {
        @Override
        public PostcardExtra createFromParcel(Parcel in) {
            return new PostcardExtra(in);
        }

        @Override
        public PostcardExtra[] newArray(int size) {
            return new PostcardExtra[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcelled data holds no file descriptors.
        return 0;
    }
}
