/*
 * Models a JSON speciality payload as a tree of Parcelable nodes: the root holds one problem-area
 * node, which holds a doctor-type structure (a list plus a count) and a list of categories, each
 * category holding problem areas that may carry a fee. Gson fills the tree through the
 * @SerializedName keys, and each node can also be flattened into an Android Parcel and rebuilt
 * from it. Every node writes its fields in a fixed order, and its Parcel constructor reads them
 * back in that same order, recursing into child nodes through their CREATOR or class loader. A
 * Parcel carries no field names, so a field added on one side must be added at the same position
 * on the other.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultSpeciality implements Parcelable {

    /**
     * The Android framework calls this creator to rebuild the root from a parcel and to size
     * arrays of it; each nested type below has its own creator used the same way.
     */
    public static final Parcelable.Creator<ConsultSpeciality> CREATOR = new Parcelable.Creator<ConsultSpeciality>() {
        @Override
        public ConsultSpeciality createFromParcel(Parcel in) {
            return new ConsultSpeciality(in);
        }

        @Override
        public ConsultSpeciality[] newArray(int size) {
            return new ConsultSpeciality[size];
        }
    };

    @SerializedName("problem_areas")
    public ProblemArea problemAreas = new ProblemArea();

    public ConsultSpeciality(Parcel in) {
        // Replaces the field default; if null was written, readParcelable returns null here, so a
        // non-null problem area cannot be assumed after unparceling.
        problemAreas = in.readParcelable(ProblemArea.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that this node carries no file descriptors; every node in the tree
        // answers the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the node's fields, which is what lets
        // readParcelable on the reading side pick ProblemArea's creator.
        dest.writeParcelable(problemAreas, 0);
    }

    public static class DoctorType implements Parcelable {

        public static final Parcelable.Creator<DoctorType> CREATOR = new Parcelable.Creator<DoctorType>() {
            @Override
            public DoctorType createFromParcel(Parcel in) {
                return new DoctorType(in);
            }

            @Override
            public DoctorType[] newArray(int size) {
                return new DoctorType[size];
            }
        };
        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";

        /**
         * The parcel layout is the int id followed by the name string, matching writeToParcel.
         */
        public DoctorType(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }
    }

    public static class DocTyeStrucure implements Parcelable {

        public static final Parcelable.Creator<DocTyeStrucure> CREATOR = new Parcelable.Creator<DocTyeStrucure>() {
            @Override
            public DocTyeStrucure createFromParcel(Parcel in) {
                return new DocTyeStrucure(in);
            }

            @Override
            public DocTyeStrucure[] newArray(int size) {
                return new DocTyeStrucure[size];
            }
        };

        /**
         * The count travels beside the list and is never derived from its size anywhere in this
         * file, so the two can differ.
         */
        @SerializedName("names")
        public ArrayList<DoctorType> names = new ArrayList<>();

        @SerializedName("count")
        public int count = 0;

        public DocTyeStrucure(Parcel in) {
            // createTypedArrayList reads the length prefix written by writeTypedList and rebuilds
            // each DoctorType through its CREATOR; a list written as null comes back as null
            // rather than empty.
            names = in.createTypedArrayList(DoctorType.CREATOR);
            count = in.readInt();
        }

        /**
         * Keeps the field defaults, so a structure built without a parcel starts with an empty
         * list and a count of zero.
         */
        public DocTyeStrucure() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(names);
            dest.writeInt(count);
        }
    }

    public static class ProblemArea implements Parcelable {

        public static final Parcelable.Creator<ProblemArea> CREATOR = new Parcelable.Creator<ProblemArea>() {
            @Override
            public ProblemArea createFromParcel(Parcel in) {
                return new ProblemArea(in);
            }

            @Override
            public ProblemArea[] newArray(int size) {
                return new ProblemArea[size];
            }
        };

        @SerializedName("doctor_types")
        public DocTyeStrucure doctorTypes = new DocTyeStrucure();
        @SerializedName("categories")
        public ArrayList<SpecialityCategory> categories = new ArrayList<>();

        public ProblemArea(Parcel in) {
            // The doctor-type structure is read before the category list because writeToParcel
            // writes it first.
            doctorTypes = in.readParcelable(DocTyeStrucure.class.getClassLoader());
            categories = in.createTypedArrayList(SpecialityCategory.CREATOR);
        }

        public ProblemArea() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(doctorTypes, 0);
            dest.writeTypedList(categories);
        }
    }

    public static class SpecialityCategory implements Parcelable {

        public static final Parcelable.Creator<SpecialityCategory> CREATOR = new Parcelable.Creator<SpecialityCategory>() {
            @Override
            public SpecialityCategory createFromParcel(Parcel in) {
                return new SpecialityCategory(in);
            }

            @Override
            public SpecialityCategory[] newArray(int size) {
                return new SpecialityCategory[size];
            }
        };

        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";
        @SerializedName("category_problem_areas")
        public ArrayList<CategoryProblemArea> category_problem_areas = new ArrayList<>();

        public SpecialityCategory(Parcel in) {
            id = in.readInt();
            name = in.readString();
            category_problem_areas = in.createTypedArrayList(CategoryProblemArea.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeTypedList(category_problem_areas);
        }
    }

    public static class CategoryProblemArea implements Parcelable {

        public static final Parcelable.Creator<CategoryProblemArea> CREATOR = new Parcelable.Creator<CategoryProblemArea>() {
            @Override
            public CategoryProblemArea createFromParcel(Parcel in) {
                return new CategoryProblemArea(in);
            }

            @Override
            public CategoryProblemArea[] newArray(int size) {
                return new CategoryProblemArea[size];
            }
        };

        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";
        /**
         * Mapped from the camel-case key disabledDoctorTypes, unlike the snake-case keys around
         * it; defaults to an empty array.
         */
        @SerializedName("disabledDoctorTypes")
        public int[] disabled_doctor_types = new int[0];
        @SerializedName("fabric_speciality_id")
        public int fabric_speciality_id = 0;
        /**
         * Defaults to true and travels through the parcel as a single byte, 1 for true and 0 for
         * false.
         */
        @SerializedName("is_activated_for_paid")
        public boolean is_paid_activated = true;
        /**
         * Has no default, so it stays null unless JSON or the parcel supplies a fee.
         */
        @SerializedName("fee")
        public Fee fee;
        @SerializedName("rank")
        public int rank;
        @SerializedName("default_doctor_type")
        public int defaultDoctorType;

        /**
         * Parcel order is id, name, defaultDoctorType, disabled_doctor_types,
         * fabric_speciality_id, the paid flag, rank, then fee, which differs from the declaration
         * order; writeToParcel uses the same sequence, and the two must change together.
         */
        public CategoryProblemArea(Parcel in) {
            id = in.readInt();
            name = in.readString();
            defaultDoctorType = in.readInt();
            // createIntArray reads the length written by writeIntArray and returns null if a null
            // array was written.
            disabled_doctor_types = in.createIntArray();
            fabric_speciality_id = in.readInt();
            is_paid_activated = in.readByte() != 0;
            rank = in.readInt();
            fee = in.readParcelable(Fee.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(defaultDoctorType);
            dest.writeIntArray(disabled_doctor_types);
            dest.writeInt(fabric_speciality_id);
            dest.writeByte((byte) (is_paid_activated ? 1 : 0));
            dest.writeInt(rank);
            // Written last so the reader ends with readParcelable; a null fee is written as a null
            // marker and reads back as null.
            dest.writeParcelable(fee, flags);
        }
    }

    public static class Fee implements Parcelable {

        public static final Parcelable.Creator<Fee> CREATOR = new Parcelable.Creator<Fee>() {
            @Override
            public Fee createFromParcel(Parcel in) {
                return new Fee(in);
            }

            @Override
            public Fee[] newArray(int size) {
                return new Fee[size];
            }
        };

        /**
         * The amounts are ints except gstAmount, which is a float, so each parcel slot must be
         * read with the matching readInt or readFloat.
         */
        @SerializedName("doctor_fee")
        public int doctorFee = 0;
        @SerializedName("internet_handling_charge")
        public int internetHandlingCharges = 0;
        @SerializedName("gst_amount")
        public float gstAmount = 0f;
        @SerializedName("gst_percent")
        public int gstPercent = 0;

        /**
         * Reads int, int, float, int; both types take four bytes, so swapping readFloat with a
         * neighbouring readInt would misread the bits rather than fail.
         */
        public Fee(Parcel in) {
            doctorFee = in.readInt();
            internetHandlingCharges = in.readInt();
            gstAmount = in.readFloat();
            gstPercent = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(doctorFee);
            dest.writeInt(internetHandlingCharges);
            dest.writeFloat(gstAmount);
            dest.writeInt(gstPercent);
        }
    }

}
