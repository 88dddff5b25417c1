/*
 * Decodes a list of doctors, a count, a coupon and the user's info from JSON, and passes the whole
 * bundle between Android components as a Parcelable. The outer writeToParcel writes the doctor
 * list, count, coupon and user info in that order, and the Parcel constructor reads them back in
 * the same order. The nested PaidDoctor and ConsultCoupon types each pair their own writeToParcel
 * with their own Parcel constructor in the same way. The outer class rebuilds those nested objects
 * through their CREATORs.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultPaidDoctors implements Parcelable {

    @SerializedName("doctors")
    private ArrayList<PaidDoctor> doctors = new ArrayList<PaidDoctor>();
    @SerializedName("count")
    private int count = 0;
    @SerializedName("coupon")
    private ConsultCoupon coupon = new ConsultCoupon();
    @SerializedName("user_info")
    private ConsultProfile.UserInfo userInfo = new ConsultProfile.UserInfo();

    /**
     * The only constructor. It is protected, so code outside the package and subclasses reaches it
     * only through CREATOR. Reads must match writeToParcel exactly: typed list, int, then two
     * Parcelables.
     */
    protected ConsultPaidDoctors(Parcel in) {
        // createTypedArrayList calls PaidDoctor.CREATOR for each element. writeTypedList wrote
        // those elements without class names, so the creator must be supplied here.
        doctors = in.createTypedArrayList(PaidDoctor.CREATOR);
        count = in.readInt();
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // recorded. A null written on the other side comes back as null.
        coupon = in.readParcelable(ConsultCoupon.class.getClassLoader());
        userInfo = in.readParcelable(ConsultPostProfile.UserInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(doctors);
        dest.writeInt(count);
        // writeParcelable records the object's class name ahead of its fields, unlike
        // writeTypedList, and it accepts null.
        dest.writeParcelable(coupon, flags);
        dest.writeParcelable(userInfo, flags);
    }

    public static final Creator<ConsultPaidDoctors> CREATOR = new Creator<ConsultPaidDoctors>() {
        @Override
        public ConsultPaidDoctors createFromParcel(Parcel in) {
            return new ConsultPaidDoctors(in);
        }

        @Override
        public ConsultPaidDoctors[] newArray(int size) {
            return new ConsultPaidDoctors[size];
        }
    };

    public ConsultCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(ConsultCoupon coupon) {
        this.coupon = coupon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes appear in this object and in any
     * later parcel.
     */
    public ArrayList<PaidDoctor> getDoctors() {
        return doctors;
    }

    public void setDoctors(ArrayList<PaidDoctor> doctors) {
        this.doctors = doctors;
    }

    public ConsultProfile.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ConsultProfile.UserInfo info) {
        this.userInfo = info;
    }

    /**
     * One doctor's listing: display strings, scores and fees as whole ints, several numeric ids,
     * and an optional profile picture string. Gson fills it by JSON key, and the Parcel
     * constructor and writeToParcel move it between components.
     */
    public static class PaidDoctor implements Parcelable  {
        @SerializedName("name")
        private String name = "";
        @SerializedName("location")
        private String location = "";
        @SerializedName("qualifications")
        private String qualification = "";
        @SerializedName("years_of_experience")
        private int experience = 0;
        @SerializedName("patient_experience_score")
        private int recoScore = 0;
        /**
         * fee, internet_handling_charge and doctor_fee are decoded independently. Nothing in this
         * class computes one of them from the others.
         */
        @SerializedName("fee")
        private int consultationFee = 0;
        @SerializedName("speciality")
        private String speciality = "";
        @SerializedName("activity_status")
        private String status = "";
        /**
         * priridexAccountId, subscriptionId and fabricId are separate ids; none is derived from
         * another.
         */
        @SerializedName("priridex_account_id")
        private int priridexAccountId = 0;
        @SerializedName("doctor_subscription_id")
        private int subscriptionId = 0;
        @SerializedName("fabric_doctor_id")
        private int fabricId = 0;
        @SerializedName("validity")
        private int validity = 0;
        @SerializedName("internet_handling_charge")
        private int internetCharges = 0;
        @SerializedName("doctor_fee")
        private int doctorConsultationFee = 0;
        /**
         * Has no default, so it stays null unless JSON or the setter supplies a value. writeString
         * and readString carry that null through a parcel.
         */
        @SerializedName("profile_picture")
        private String profile_picture;

        public int getSubscriptionId() {
            return subscriptionId;
        }

        public void setSubscriptionId(int id) {
            this.subscriptionId = id;
        }

        public int getFabricId() {
            return fabricId;
        }

        public void setFabricId(int id) {
            this.fabricId = id;
        }

        public int getValidity() {
            return validity;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public int getInternetCharges() {
            return internetCharges;
        }

        public void setInternetCharges(int internetCharges) {
            this.internetCharges = internetCharges;
        }

        public int getDoctorConsultationFee() {
            return doctorConsultationFee;
        }

        public void setDoctorConsultationFee(int doctorConsultationFee) {
            this.doctorConsultationFee = doctorConsultationFee;
        }

        public PaidDoctor() {
        }

        /**
         * Must mirror writeToParcel line for line. profile_picture sits between priridexAccountId
         * and subscriptionId in both, so keep that position.
         */
        protected PaidDoctor(Parcel in) {
            // There are fifteen reads in all, and strings and ints are interleaved. A single
            // misplaced read therefore misaligns every later field, for example by reading an int
            // where a string was written.
            name = in.readString();
            location = in.readString();
            qualification = in.readString();
            experience = in.readInt();
            recoScore = in.readInt();
            consultationFee = in.readInt();
            speciality = in.readString();
            status = in.readString();
            priridexAccountId = in.readInt();
            profile_picture = in.readString();
            subscriptionId = in.readInt();
            fabricId = in.readInt();
            validity = in.readInt();
            internetCharges = in.readInt();
            doctorConsultationFee = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(location);
            dest.writeString(qualification);
            dest.writeInt(experience);
            dest.writeInt(recoScore);
            dest.writeInt(consultationFee);
            dest.writeString(speciality);
            dest.writeString(status);
            dest.writeInt(priridexAccountId);
            dest.writeString(profile_picture);
            dest.writeInt(subscriptionId);
            dest.writeInt(fabricId);
            dest.writeInt(validity);
            dest.writeInt(internetCharges);
            dest.writeInt(doctorConsultationFee);
        }

        /**
         * Called by createTypedArrayList in the outer Parcel constructor to rebuild each doctor.
         */
        public static final Creator<PaidDoctor> CREATOR = new Creator<PaidDoctor>() {
            @Override
            public PaidDoctor createFromParcel(Parcel in) {
                return new PaidDoctor(in);
            }

            @Override
            public PaidDoctor[] newArray(int size) {
                return new PaidDoctor[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public int getRecoScore() {
            return recoScore;
        }

        public void setRecoScore(int recoScore) {
            this.recoScore = recoScore;
        }

        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public int getConsultationFee() {
            return consultationFee;
        }

        public void setConsultationFee(int consultationFee) {
            this.consultationFee = consultationFee;
        }

        public String getSpeciality() {
            return speciality;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getPriridexAccountId() {
            return priridexAccountId;
        }

        public void setPriridexAccountId(int priridexAccountId) {
            this.priridexAccountId = priridexAccountId;
        }

        public String getProfilePicture() {
            return profile_picture;
        }

        public void setProfilePicture(String profilePicture) {
            this.profile_picture = profilePicture;
        }
    }

    /**
     * Coupon details: a code, an amount stored as a float, and a message. The Parcel constructor
     * reads the three fields in the order writeToParcel writes them.
     */
    public static class ConsultCoupon implements Parcelable {
        @SerializedName("code")
        private String code = "";
        @SerializedName("amount")
        private float amount = 0;
        @SerializedName("message")
        private String message = "";

        public ConsultCoupon() {
        }

        protected ConsultCoupon(Parcel in) {
            code = in.readString();
            amount = in.readFloat();
            message = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeFloat(amount);
            dest.writeString(message);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Casts the stored float to int, dropping the fraction toward zero, so 49.75 gives 49 and
         * -0.5 gives 0. Values beyond int's range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE,
         * and NaN gives 0.
         */
        public int getAmount() {
            return (int) amount;
        }

        /**
         * Takes a float, so a fraction set here survives in the parcel and is lost only when
         * getAmount is called.
         */
        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * The outer class's readParcelable locates this field by reflection through the supplied
         * class loader, so it must stay public, static and named CREATOR.
         */
        public static final Creator<ConsultCoupon> CREATOR = new Creator<ConsultCoupon>() {
            @Override
            public ConsultCoupon createFromParcel(Parcel in) {
                return new ConsultCoupon(in);
            }

            @Override
            public ConsultCoupon[] newArray(int size) {
                return new ConsultCoupon[size];
            }
        };
    }
}
