/*
 * Holds a three-level tree of speciality filters. Gson reads it from JSON through the
 * @SerializedName keys, and Android components pass it to each other as a Parcelable. The outer
 * list holds categories, and each category holds its filters. Each level writes and reads its own
 * fields in one fixed order and hands nested lists to the next level's CREATOR.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialityFilters implements Parcelable {
    /**
     * Rebuilds an instance from a parcel through the Parcel constructor; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<SpecialityFilters> CREATOR = new Creator<SpecialityFilters>() {
        @Override
        public SpecialityFilters createFromParcel(Parcel source) {
            return new SpecialityFilters(source);
        }

        @Override
        public SpecialityFilters[] newArray(int size) {
            return new SpecialityFilters[size];
        }
    };

    @SerializedName("speciality_filters")
    public ArrayList<SpecialityFilterCategory> categories = new ArrayList<>();

    public SpecialityFilters(Parcel in) {
        // Replaces the default empty list with whatever the parcel held; createTypedArrayList
        // returns null for a list that was written as null, so a null list round-trips as null.
        this.categories = in.createTypedArrayList(SpecialityFilterCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list length and then each element through
        // SpecialityFilterCategory.writeToParcel, in the form the constructor's
        // createTypedArrayList reads back.
        dest.writeTypedList(this.categories);
    }

    /**
     * One category of filters: an id, a display name and its list of filters.
     */
    public static class SpecialityFilterCategory implements Parcelable {

        @SerializedName("id")
        public int id = 0;
        @SerializedName("category_name")
        public String category_name = "";
        @SerializedName("category_filters")
        public ArrayList<CategoryForFilter> categoryFilters = new ArrayList<>();

        /**
         * Reads fields in the exact order writeToParcel writes them (int, string, list); changing
         * one order without the other misaligns every later read.
         */
        public SpecialityFilterCategory(Parcel in) {
            this.id = in.readInt();
            this.category_name = in.readString();
            this.categoryFilters = in.createTypedArrayList(CategoryForFilter.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.category_name);
            dest.writeTypedList(this.categoryFilters);
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each category.
         */
        public static final Creator<SpecialityFilterCategory> CREATOR = new Creator<SpecialityFilterCategory>() {
            @Override
            public SpecialityFilterCategory createFromParcel(Parcel in) {
                return new SpecialityFilterCategory(in);
            }

            @Override
            public SpecialityFilterCategory[] newArray(int size) {
                return new SpecialityFilterCategory[size];
            }
        };

        /**
         * A single filter entry with its id, names, slug and the speciality id it belongs to.
         */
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
             * Read order must mirror writeToParcel: the int id, three strings in the same
             * sequence, then the int speciality id.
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
                dest.writeInt(this.id);
                dest.writeString(this.filter_name);
                dest.writeString(this.seo_name);
                dest.writeString(this.slug);
                dest.writeInt(this.fabric_speciality_id);
            }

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
    }
}
