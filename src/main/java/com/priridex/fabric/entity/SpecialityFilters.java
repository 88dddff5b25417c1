/*
 * Holds speciality filter categories decoded from JSON by Gson, each category carrying its own
 * list of filters, and flattens that two-level tree into an Android Parcel. Both levels use typed
 * lists. writeTypedList writes only each element's fields, and createTypedArrayList rebuilds the
 * elements with the CREATOR passed to it, so element classes are fixed by the reader. Each
 * writeToParcel and Parcel constructor pair must keep the same field order.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialityFilters implements Parcelable {

    /**
     * The JSON key speciality_filters maps to this list; its empty default is replaced when the
     * object is read from a parcel.
     */
    @SerializedName("speciality_filters")
    public ArrayList<SpecialityFilterCategory> categories = new ArrayList<>();

    public static class SpecialityFilterCategory implements Parcelable {
        @SerializedName("id")
        public int id = 0;
        @SerializedName("category_name")
        public String category_name = "";
        @SerializedName("category_filters")
        public ArrayList<CategoryForFilter> categoryFilters = new ArrayList<>();

        public static class CategoryForFilter implements Parcelable {
            @SerializedName("id")
            public int id = 0;
            @SerializedName("filter_name")
            public String filter_name = "";
            @SerializedName("seo_name")
            public String seo_name = "";
            @SerializedName("slug")
            public String slug = "";
            @SerializedName("fabric_speciality_id")
            public int fabric_speciality_id = 0;

            /**
             * The five reads must match the order and types used in writeToParcel below; a
             * mismatch shifts every later field.
             */
            public CategoryForFilter(Parcel in) {
                this.id = in.readInt();
                this.filter_name = in.readString();
                this.seo_name = in.readString();
                this.slug = in.readString();
                this.fabric_speciality_id = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(filter_name);
                dest.writeString(seo_name);
                dest.writeString(slug);
                dest.writeInt(fabric_speciality_id);
            }

            /**
             * Used by createTypedArrayList in the category constructor. No class name is stored
             * per element, so every element must be a CategoryForFilter.
             */
            public static final Creator<CategoryForFilter> CREATOR = new Creator<CategoryForFilter>() {
                @Override
                public CategoryForFilter createFromParcel(Parcel in) {
                    return new CategoryForFilter(in);
                }

                @Override
                public CategoryForFilter[] newArray(int size) {
                    return new CategoryForFilter[size];
                }
            };
        }

        public SpecialityFilterCategory(Parcel in) {
            id = in.readInt();
            category_name = in.readString();
            // createTypedArrayList reads the count, then builds each element with
            // CategoryForFilter.CREATOR; a list written as null comes back as null rather than
            // empty.
            categoryFilters = in.createTypedArrayList(CategoryForFilter.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(category_name);
            // writeTypedList writes the size and then each element's fields without a class name,
            // matching the typed read in the constructor.
            dest.writeTypedList(categoryFilters);
        }

        public static final Parcelable.Creator<SpecialityFilterCategory> CREATOR = new Parcelable.Creator<SpecialityFilterCategory>() {
            public SpecialityFilterCategory createFromParcel(Parcel in) {
                return new SpecialityFilterCategory(in);
            }

            public SpecialityFilterCategory[] newArray(int size) {
                return new SpecialityFilterCategory[size];
            }
        };

    }


    public static final Parcelable.Creator<SpecialityFilters> CREATOR = new Parcelable.Creator<SpecialityFilters>() {
        public SpecialityFilters createFromParcel(Parcel in) {
            return new SpecialityFilters(in);
        }

        public SpecialityFilters[] newArray(int size) {
            return new SpecialityFilters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the category list is parcelled, and it must be read back with
        // SpecialityFilterCategory.CREATOR.
        dest.writeTypedList(categories);
    }

    public SpecialityFilters(Parcel in) {
        // Replaces the field's empty default with the rebuilt list; a list written as null yields
        // null here.
        categories = in.createTypedArrayList(SpecialityFilterCategory.CREATOR);
    }

}
