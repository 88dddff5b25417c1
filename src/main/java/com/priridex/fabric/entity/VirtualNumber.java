/*
 * Models a virtual number record from JSON: top-level ids, an extension, timestamps and a
 * soft-delete flag, plus a nested PhoneNumber and a nested Practice. Gson fills fields by their
 * SerializedName keys, and the initializers supply empty strings, false and fresh nested objects
 * when keys are missing. For parcelling, VirtualNumber writes its six scalar fields first and then
 * the two nested objects through writeParcelable. Its Parcel constructor reads them back in that
 * exact sequence, so any added field must go into both methods at the same position.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VirtualNumber implements Parcelable {

    /**
     * Number details found under "vn_phone_number": four strings and a soft-delete flag, parcelled
     * in declaration order.
     */
    public static class PhoneNumber implements Parcelable {

        @SerializedName("number")
        public String number = "";

        @SerializedName("operator")
        public String operator = "";

        @SerializedName("vn_zone_id")
        public String vn_zone_id = "";

        @SerializedName("id")
        public String id = "";

        @SerializedName("soft_deleted")
        public boolean soft_deleted = false;

        /**
         * Keeps the defaults, empty strings and false. The outer class uses it to give
         * vn_phone_number a non-null starting value.
         */
        public PhoneNumber() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.number);
            dest.writeString(this.operator);
            dest.writeString(this.vn_zone_id);
            dest.writeString(this.id);
            // The flag is one byte, 1 for true and 0 for false.
            dest.writeByte((byte) (this.soft_deleted ? 1 : 0));
        }

        public PhoneNumber(Parcel in) {
            this.number = in.readString();
            this.operator = in.readString();
            this.vn_zone_id = in.readString();
            this.id = in.readString();
            // Read last, after the four strings, to mirror the write order; any nonzero byte means
            // true.
            this.soft_deleted = in.readByte() != 0;
        }

        public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
            @Override
            public PhoneNumber createFromParcel(Parcel source) {
                return new PhoneNumber(source);
            }

            @Override
            public PhoneNumber[] newArray(int size) {
                return new PhoneNumber[size];
            }
        };
    }

    /**
     * Practice details found under "vn_practice_number". The only field is phone_no, parcelled as
     * a single string.
     */
    public static class Practice implements Parcelable {

        @SerializedName("phone_no")
        public String phone_no = "";

        public Practice() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.phone_no);
        }

        public Practice(Parcel in) {
            // readString can return null here if a null was written, even though the field starts
            // empty.
            this.phone_no = in.readString();
        }

        public static final Parcelable.Creator<Practice> CREATOR = new Parcelable.Creator<Practice>() {
            @Override
            public Practice createFromParcel(Parcel source) {
                return new Practice(source);
            }

            @Override
            public Practice[] newArray(int size) {
                return new Practice[size];
            }
        };
    }

    @SerializedName("extension")
    public String extension = "";

    @SerializedName("fabric_practice_id")
    public String fabric_practice_id = "";

    @SerializedName("created_at")
    public String created_at = "";

    @SerializedName("modified_at")
    public String modified_at = "";

    @SerializedName("id")
    public String id = "";

    @SerializedName("soft_deleted")
    public boolean soft_deleted = false;

    /**
     * Starts non-null, so callers can read nested fields when Gson finds no key. An explicit JSON
     * null still replaces it with null.
     */
    @SerializedName("vn_phone_number")
    public PhoneNumber vn_phone_number = new PhoneNumber();

    /**
     * Same defaulting as vn_phone_number: a fresh Practice unless the JSON supplies one or an
     * explicit null.
     */
    @SerializedName("vn_practice_number")
    public Practice vn_practice_number = new Practice();

    public VirtualNumber() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extension);
        dest.writeString(this.fabric_practice_id);
        dest.writeString(this.created_at);
        dest.writeString(this.modified_at);
        dest.writeString(this.id);
        // The scalar fields end with this byte. The nested objects follow in the order phone
        // number, then practice.
        dest.writeByte((byte) (this.soft_deleted ? 1 : 0));
        // writeParcelable records the nested class name before its fields, so the reader can
        // rebuild the right type, and a null nested object comes back as null.
        dest.writeParcelable(this.vn_phone_number, flags);
        dest.writeParcelable(this.vn_practice_number, flags);
    }

    public VirtualNumber(Parcel in) {
        this.extension = in.readString();
        this.fabric_practice_id = in.readString();
        this.created_at = in.readString();
        this.modified_at = in.readString();
        this.id = in.readString();
        // Must be read before the nested objects because the byte was written before them.
        this.soft_deleted = in.readByte() != 0;
        // Passing the nested class loader lets readParcelable find the PhoneNumber CREATOR named
        // in the parcel.
        this.vn_phone_number = in.readParcelable(PhoneNumber.class.getClassLoader());
        this.vn_practice_number = in.readParcelable(Practice.class.getClassLoader());

    }

    public static final Parcelable.Creator<VirtualNumber> CREATOR = new Parcelable.Creator<VirtualNumber>() {
        @Override
        public VirtualNumber createFromParcel(Parcel source) {
            return new VirtualNumber(source);
        }

        @Override
        public VirtualNumber[] newArray(int size) {
            return new VirtualNumber[size];
        }
    };
}
