/*
 * Bundles a repayment amount range with customer details so they can travel between Android
 * components as a Parcelable. The outer object writes its two nested objects with writeParcelable
 * and reads them back in the same order. Each nested class flattens its own string fields. Both
 * nested classes supply their own CREATOR, which readParcelable needs to rebuild them.
 */
package com.sydavel.fbb.bean.cuishou;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceCollectionBean implements Parcelable {

    /**
     * May be null. writeParcelable records a null marker and readParcelable returns null for it,
     * so an unset part comes back from a round trip as null.
     */
    private RepaymentAmountInfoBean repaymentAmountInfo;
    private CustomerInfoBean customerInfo;

    public RepaymentAmountInfoBean getRepaymentAmountInfo() {
        return repaymentAmountInfo;
    }

    public void setRepaymentAmountInfo(RepaymentAmountInfoBean repaymentAmountInfo) {
        this.repaymentAmountInfo = repaymentAmountInfo;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents, so the reader must pass a
        // class loader that can find that class. The order here must match the Parcel constructor.
        dest.writeParcelable(this.repaymentAmountInfo, flags);
        dest.writeParcelable(this.customerInfo, flags);
    }

    /**
     * The empty constructor leaves both parts null for the setters to fill.
     */
    public FaceCollectionBean() {
    }

    protected FaceCollectionBean(Parcel in) {
        // Each nested type's class loader resolves the name written by writeParcelable. A loader
        // that cannot see these classes would fail during unmarshalling.
        this.repaymentAmountInfo = in.readParcelable(RepaymentAmountInfoBean.class.getClassLoader());
        this.customerInfo = in.readParcelable(CustomerInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<FaceCollectionBean> CREATOR = new Parcelable.Creator<FaceCollectionBean>() {
        @Override
        public FaceCollectionBean createFromParcel(Parcel source) {
            return new FaceCollectionBean(source);
        }

        @Override
        public FaceCollectionBean[] newArray(int size) {
            return new FaceCollectionBean[size];
        }
    };

    /**
     * Holds the receivable amount and the lower and upper bounds for a confirmed amount. They are
     * kept as strings exactly as received, with no parsing or range check here.
     */
    public static class RepaymentAmountInfoBean implements Parcelable {
        /**
         * receivableAmount : 1111
         * minConfirmAmount : 0.1
         * maxConfirmAmount : 2219
         */

        private String receivableAmount;
        private String minConfirmAmount;
        private String maxConfirmAmount;

        public String getReceivableAmount() {
            return receivableAmount;
        }

        public void setReceivableAmount(String receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public String getMinConfirmAmount() {
            return minConfirmAmount;
        }

        public void setMinConfirmAmount(String minConfirmAmount) {
            this.minConfirmAmount = minConfirmAmount;
        }

        public String getMaxConfirmAmount() {
            return maxConfirmAmount;
        }

        public void setMaxConfirmAmount(String maxConfirmAmount) {
            this.maxConfirmAmount = maxConfirmAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings are written in field order, and the Parcel constructor below reads
            // them in the same order. A mismatch would silently swap values.
            dest.writeString(this.receivableAmount);
            dest.writeString(this.minConfirmAmount);
            dest.writeString(this.maxConfirmAmount);
        }

        public RepaymentAmountInfoBean() {
        }

        protected RepaymentAmountInfoBean(Parcel in) {
            this.receivableAmount = in.readString();
            this.minConfirmAmount = in.readString();
            this.maxConfirmAmount = in.readString();
        }

        public static final Parcelable.Creator<RepaymentAmountInfoBean> CREATOR = new Parcelable.Creator<RepaymentAmountInfoBean>() {
            @Override
            public RepaymentAmountInfoBean createFromParcel(Parcel source) {
                return new RepaymentAmountInfoBean(source);
            }

            @Override
            public RepaymentAmountInfoBean[] newArray(int size) {
                return new RepaymentAmountInfoBean[size];
            }
        };
    }

    /**
     * Customer identity and vehicle fields, all strings, written one after another into the
     * parcel.
     */
    public static class CustomerInfoBean implements Parcelable {

        private String appCode;
        private String customerName;
        private String idNumber;
        private String capitalists;
        private String carModel;
        private String carNumber;

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getCapitalists() {
            return capitalists;
        }

        public void setCapitalists(String capitalists) {
            this.capitalists = capitalists;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings go out in a fixed order that the Parcel constructor mirrors exactly.
            // Adding a field means appending it in both places.
            dest.writeString(this.appCode);
            dest.writeString(this.customerName);
            dest.writeString(this.idNumber);
            dest.writeString(this.capitalists);
            dest.writeString(this.carModel);
            dest.writeString(this.carNumber);
        }

        public CustomerInfoBean() {
        }

        protected CustomerInfoBean(Parcel in) {
            this.appCode = in.readString();
            this.customerName = in.readString();
            this.idNumber = in.readString();
            this.capitalists = in.readString();
            this.carModel = in.readString();
            this.carNumber = in.readString();
        }

        /**
         * The outer readParcelable call needs this to rebuild the nested object from the parcel.
         */
        public static final Parcelable.Creator<CustomerInfoBean> CREATOR = new Parcelable.Creator<CustomerInfoBean>() {
            @Override
            public CustomerInfoBean createFromParcel(Parcel source) {
                return new CustomerInfoBean(source);
            }

            @Override
            public CustomerInfoBean[] newArray(int size) {
                return new CustomerInfoBean[size];
            }
        };
    }
}
