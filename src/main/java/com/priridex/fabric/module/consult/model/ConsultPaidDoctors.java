/*
 * Models a list of paid doctors parsed from JSON, together with a coupon, a count and the user's
 * details, and lets the whole set travel between Android components as a Parcelable. Gson fills
 * each field from the key named in its @SerializedName annotation. The nested PaidDoctor and
 * ConsultCoupon classes parcel themselves, and the outer class writes its list and objects through
 * them. Each constructor that takes a Parcel reads values in exactly the order its writeToParcel
 * writes them, so adding, removing or reordering a field means changing both methods together.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultPaidDoctors implements Parcelable {

    /**
     * Parcelled with writeTypedList and rebuilt with createTypedArrayList, so the list's parcel
     * format is whatever PaidDoctor's own writeToParcel and CREATOR define.
     */
    @SerializedName("doctors")
    private ArrayList<PaidDoctor> doctors = new ArrayList<>();

    @SerializedName("coupon")
    private ConsultCoupon coupon = new ConsultCoupon();

    @SerializedName("count")
    private int count = 0;

    @SerializedName("user_info")
    private ConsultProfile.UserInfo userInfo = new ConsultProfile.UserInfo();

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray only
     * allocates an empty array of the given size.
     */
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

    /**
     * Reads the four values in the order writeToParcel writes them: list, int count, coupon, user
     * info. readParcelable uses the given class loader to find the stored object's CREATOR, and
     * returns null when null was written.
     */
    public ConsultPaidDoctors(Parcel in) {
        doctors = in.createTypedArrayList(PaidDoctor.CREATOR);
        count = in.readInt();
        coupon = in.readParcelable(ConsultCoupon.class.getClassLoader());
        userInfo = in.readParcelable(ConsultPostProfile.UserInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name ahead of its data, which is why the
        // reading side needs only a class loader and no type argument.
        dest.writeTypedList(doctors);
        dest.writeInt(count);
        dest.writeParcelable(coupon, flags);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One doctor entry as parsed from JSON. It carries two fee fields plus internet charges and
     * GST values, all ints except gstAmount, and none of them is combined or checked here.
     */
    public static class PaidDoctor implements Parcelable {
        @SerializedName("name")
        private String name;

        @SerializedName("location")
        private String location;

        @SerializedName("qualifications")
        private String qualification;

        @SerializedName("years_of_experience")
        private int experience;

        @SerializedName("patient_experience_score")
        private int recoScore;

        @SerializedName("fee")
        private int consultationFee;

        @SerializedName("speciality")
        private String speciality;

        @SerializedName("activity_status")
        private String status;

        @SerializedName("priridex_account_id")
        private int priridexAccountId;

        @SerializedName("profile_picture")
        private String profile_picture;

        @SerializedName("doctor_subscription_id")
        private int subscriptionId;

        @SerializedName("fabric_doctor_id")
        private int fabricId;

        @SerializedName("validity")
        private int validity;

        @SerializedName("internet_handling_charge")
        private int internetCharges;

        @SerializedName("doctor_fee")
        private int doctorConsultationFee;

        /**
         * Public with no accessors, like the other GST, profile and thread fields below. It is a
         * float while every other money field is an int, so it can hold fractional amounts such as
         * 18.5.
         */
        @SerializedName("gst_amount")
        public float gstAmount;

        @SerializedName("gst_percent")
        public int gstPercent;

        /**
         * Stays false when the key is absent, because the no-argument constructor does not set it.
         */
        @SerializedName("is_available")
        private boolean isAvailable;

        @SerializedName("fabric_profile_published")
        public boolean isProfilePublished;

        /**
         * Not set by the no-argument constructor, so it stays null until Gson or a parcel supplies
         * it.
         */
        @SerializedName("doctor_uuid")
        public String doctorUuid;

        @SerializedName("private_thread_id")
        public int privateThreadId;

        /**
         * Gson uses a no-argument constructor when one exists, so keys missing from the JSON keep
         * these empty strings and zeros instead of null. A key that is present with a JSON null
         * still overwrites its field with null.
         */
        public PaidDoctor(){
            name = "";
            location = "";
            qualification = "";
            experience = 0;
            recoScore = 0;
            consultationFee = 0;
            speciality = "";
            status = "";
            priridexAccountId = 0;
            profile_picture = "";
            subscriptionId = 0;
            fabricId = 0;
            validity = 0;
            internetCharges = 0;
            doctorConsultationFee = 0;
            gstAmount = 0;
            gstPercent= 0;
        }

        /**
         * Reads twenty-one values in the exact order of writeToParcel. Each boolean comes back
         * from a single byte, where any non-zero value means true.
         */
        public PaidDoctor(Parcel in) {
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
            gstAmount = in.readFloat();
            gstPercent = in.readInt();
            isAvailable = in.readByte() != 0;
            isProfilePublished = in.readByte() != 0;
            doctorUuid = in.readString();
            privateThreadId = in.readInt();
        }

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
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return this.location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getQualification() {
            return this.qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public int getExperience() {
            return this.experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public int getRecoScore() {
            return this.recoScore;
        }

        public void setRecoScore(int recoScore) {
            this.recoScore = recoScore;
        }

        public int getConsultationFee() {
            return this.consultationFee;
        }

        public void setConsultationFee(int consultationFee) {
            this.consultationFee = consultationFee;
        }

        public String getSpeciality() {
            return this.speciality;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public String getStatus() {
            return this.status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getPriridexAccountId() {
            return this.priridexAccountId;
        }

        public void setPriridexAccountId(int priridexAccountId) {
            this.priridexAccountId = priridexAccountId;
        }

        public String getProfilePicture() {
            return profile_picture;
        }

        public void setProfilePicture(String profile_picture) {
            this.profile_picture = profile_picture;
        }

        public int getSubscriptionId() {
            return this.subscriptionId;
        }

        public void setSubscriptionId(int subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public int getFabricId() {
            return this.fabricId;
        }

        public void setFabricId(int fabricId) {
            this.fabricId = fabricId;
        }

        public int getValidity() {
            return this.validity;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public int getInternetCharges() {
            return this.internetCharges;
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

        /**
         * Gson matches this field by its annotated key is_available, so renaming the accessors
         * does not affect parsing.
         */
        public boolean isAvailable() {
            return isAvailable;
        }

        public void setAvailable(boolean available) {
            isAvailable = available;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Booleans go out as one byte each, 1 or 0, which the Parcel constructor turns back into
         * booleans with != 0. Strings may be null: writeString records the null and readString
         * returns null for it.
         */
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
            dest.writeFloat(gstAmount);
            dest.writeInt(gstPercent);
            dest.writeByte((byte) (isAvailable ? 1 : 0));
            dest.writeByte((byte) (isProfilePublished ? 1 : 0));
            dest.writeString(doctorUuid);
            dest.writeInt(privateThreadId);
        }
    }

    /**
     * Discount returned alongside the doctor list. The no-argument constructor gives an empty code
     * and message and a zero amount, which is also the coupon the outer class starts with.
     */
    public static class ConsultCoupon implements Parcelable {
        @SerializedName("code")
        private String code;

        @SerializedName("amount")
        private float amount;

        @SerializedName("message")
        private String message;

        public ConsultCoupon(){
            code = "";
            amount = 0;
            message = "";
        }

        public ConsultCoupon(Parcel in) {
            code = in.readString();
            amount = in.readFloat();
            message = in.readString();
        }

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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Narrows the stored float with a cast, which drops the fraction toward zero: 49.99
         * returns 49 and -0.5 returns 0. The full float is still what gets parcelled, so the
         * fraction survives a round trip even though callers of this getter never see it.
         */
        public int getAmount() {
            return (int) amount;
        }

        /**
         * Takes a float while getAmount returns an int, so setAmount(12.75f) followed by
         * getAmount() gives 12.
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
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove doctors change this object
     * and what it later parcels.
     */
    public ArrayList<PaidDoctor> getDoctors() {
        return doctors;
    }

    /**
     * Replaces the list reference. A null list is written to the parcel as a null marker and read
     * back as null.
     */
    public void setDoctors(ArrayList<PaidDoctor> doctors) {
        this.doctors = doctors;
    }

    public int getCount() {
        return count;
    }

    /**
     * Kept separately from doctors.size(); nothing here keeps the two values in step.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public ConsultCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(ConsultCoupon coupon) {
        this.coupon = coupon;
    }

    public ConsultProfile.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ConsultProfile.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
