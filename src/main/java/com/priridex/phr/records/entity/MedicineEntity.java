/*
 * Holds one medicine line of a prescription, with dosage, frequency, duration and intake, parsed
 * by Gson and copied through an Android Parcel. PrescriptionEntity keeps a list of these and
 * rebuilds each one through CREATOR. writeToParcel and the Parcel constructor handle the thirteen
 * fields in one shared order, which must be kept when fields change.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MedicineEntity implements Parcelable {

    /**
     * after_food, before_food and is_active are stored as ints and parcelled with writeInt, so any
     * integer value survives the round trip unchanged.
     */
    @SerializedName("after_food")
    public int after_food;

    @SerializedName("before_food")
    public int before_food;

    @SerializedName("display_frequency")
    public String display_frequency;

    @SerializedName("dosage")
    public String dosage;

    @SerializedName("dosage_unit")
    public String dosage_unit;

    @SerializedName("drug_name")
    public String drug_name;

    @SerializedName("drug_type")
    public String drug_type;

    @SerializedName("duration")
    public int duration;

    @SerializedName("duration_unit")
    public String duration_unit;

    @SerializedName("instruction")
    public String instruction;

    @SerializedName("intake")
    public float intake;

    @SerializedName("is_active")
    public int is_active;

    @SerializedName("prescription_detail_id")
    public Long prescription_detail_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        dest.writeInt(after_food);
        dest.writeInt(before_food);
        dest.writeString(display_frequency);
        dest.writeString(dosage);
        dest.writeString(dosage_unit);
        dest.writeString(drug_name);
        dest.writeString(drug_type);
        dest.writeInt(duration);
        dest.writeString(duration_unit);
        dest.writeString(instruction);
        dest.writeFloat(intake);
        dest.writeInt(is_active);
        // writeValue tags the Long with its type so that a null id can be written, matching
        // readValue in the constructor.
        dest.writeValue(prescription_detail_id);
    }

    public static final Parcelable.Creator<MedicineEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final MedicineEntity createFromParcel(final Parcel in) {
            return new MedicineEntity(in);
        }

        @Override
        public final MedicineEntity[] newArray(final int size) {
            return new MedicineEntity[size];
        }

    };

    /**
     * Reads each field in the exact order writeToParcel writes it. Reading duration before
     * drug_type, for example, would shift every later field and misread the data.
     */
    public MedicineEntity(final Parcel in) {
        after_food = in.readInt();
        before_food = in.readInt();
        display_frequency = in.readString();
        dosage = in.readString();
        dosage_unit = in.readString();
        drug_name = in.readString();
        drug_type = in.readString();
        duration = in.readInt();
        duration_unit = in.readString();
        instruction = in.readString();
        intake = in.readFloat();
        is_active = in.readInt();
        // After a round trip a missing id stays null, because it is read back as a boxed value.
        prescription_detail_id = (Long) in.readValue(Long.class.getClassLoader());
    }

}
