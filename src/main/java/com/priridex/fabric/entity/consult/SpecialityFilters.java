/*
 * Gson-mapped tree of speciality filters: a list of categories, each with an id, a name and its
 * own list of filters. Each filter has an id, a filter name, an SEO name, a slug and a speciality
 * id. Every level is Parcelable, and each list is written with writeTypedList and rebuilt by
 * createTypedArrayList using the child class's CREATOR. The whole tree therefore passes through
 * one Parcel in nested order.
 */
package com.priridex.fabric.entity.consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialityFilters implements Parcelable {

    @SerializedName("speciality_filters")
    public ArrayList<SpecialityFilterCategory> categories = new ArrayList<>();

    protected SpecialityFilters(Parcel in) {
        categories = in.createTypedArrayList(SpecialityFilterCategory.CREATOR);
    }

    public static final Creator<SpecialityFilters> CREATOR = new Creator<SpecialityFilters>() {
        @Override
        public SpecialityFilters createFromParcel(Parcel in) {
            return new SpecialityFilters(in);
        }

        @Override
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
        // Writes the list size and then each category through its own writeToParcel;
        // createTypedArrayList in the constructor reads that same layout back.
        dest.writeTypedList(categories);
    }

    public static class SpecialityFilterCategory implements Parcelable {

        @SerializedName("id")
        public int id = 0;
        @SerializedName("category_name")
        public String category_name = "";


        protected SpecialityFilterCategory(Parcel in) {
            id = in.readInt();
            category_name = in.readString();
            // Reads the filter list last, matching writeToParcel. The field is declared further
            // down, but its initializer has already run, so this assignment is the value that
            // remains.
            categoryFilters = in.createTypedArrayList(CategoryForFilter.CREATOR);
        }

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

        @SerializedName("category_filters")
        public ArrayList<CategoryForFilter> categoryFilters = new ArrayList<>();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(category_name);
            dest.writeTypedList(categoryFilters);
        }

        /**
         * One selectable filter; its fields are declared after the constructor that fills them.
         */
        public static class CategoryForFilter implements Parcelable {

            /**
             * Field initializers run before this body even though they appear below it, so the
             * values read from the Parcel replace the defaults and are not overwritten by them.
             */
            protected CategoryForFilter(Parcel in) {
                id = in.readInt();
                filter_name = in.readString();
                seo_name = in.readString();
                slug = in.readString();
                fabric_speciality_id = in.readInt();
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
             * Writes five fields in the order the Parcel constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(filter_name);
                dest.writeString(seo_name);
                dest.writeString(slug);
                dest.writeInt(fabric_speciality_id);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
