/*
 * Describes one filter through Gson-mapped fields, with a list of FilterOption entries that each
 * carry a title, a key, and selected and default flags. getSelectedOptions and hasDefaultOption
 * scan that list. writeToParcel and the Parcel constructor carry every field in one shared order,
 * with a presence byte before the options.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.CollectionUtils;

import java.util.ArrayList;

public class FilterData implements Parcelable {

    @SerializedName("is_important")
    public boolean is_important;

    @SerializedName("sub_type")
    public String sub_type = "";

    @SerializedName("key")
    public String key = "";

    @SerializedName("options")
    public ArrayList<FilterOption> options;

    @SerializedName("title")
    public String title = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("autocomplete_search_api")
    public String autocomplete_search_api = "";


    public FilterData() {
    }

    /**
     * Returns null, not an empty list, when CollectionUtils.isEmptyList(options) holds. Otherwise
     * it returns a new list of the selected options in their original order, which may itself be
     * empty. For example, options A (selected), B and C (selected) give [A, C].
     */
    public ArrayList<FilterOption> getSelectedOptions() {
        if (!CollectionUtils.isEmptyList(options)) {
            ArrayList<FilterOption> selectedOptions = new ArrayList<>();
            for (int i = 0; i < options.size(); i++) {
                FilterOption filterOption = options.get(i);
                if (filterOption.selected) {
                    selectedOptions.add(filterOption);
                }
            }
            return selectedOptions;
        }
        return null;
    }

    /**
     * Returns true as soon as any option has is_default set, and false when isEmptyList(options)
     * holds.
     */
    public boolean hasDefaultOption() {
        if (CollectionUtils.isEmptyList(options)) {
            return false;
        }
        for (FilterOption option : options) {
            if (option.is_default) {
                return true;
            }
        }
        return false;
    }

    public static class FilterOption implements Parcelable {

        @SerializedName("title")
        public String title = "";

        @SerializedName("selected")
        public boolean selected;

        @SerializedName("key")
        public String key = "";

        /**
         * Maps the JSON key "default", which is a Java keyword, onto is_default.
         */
        @SerializedName("default")
        public boolean is_default;


        public FilterOption() {
        }


        /**
         * Reads title, key, selected and is_default, the order writeToParcel uses rather than the
         * declaration order.
         */
        public FilterOption(Parcel in) {
            title = in.readString();
            key = in.readString();
            selected = in.readByte() == 1;
            is_default = in.readByte() == 1;
        }

        public static final Creator<FilterOption> CREATOR = new Creator<FilterOption>() {
            @Override
            public FilterOption createFromParcel(Parcel in) {
                return new FilterOption(in);
            }

            @Override
            public FilterOption[] newArray(int size) {
                return new FilterOption[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeString(key);
            parcel.writeByte((byte) (selected ? 1 : 0));
            parcel.writeByte((byte) (is_default ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (is_important ? 1 : 0));
        parcel.writeString(sub_type);
        parcel.writeString(key);
        // Whenever isEmptyList(options) holds, flag 0 is written and no list follows; the
        // constructor then sets options to null, so an options list written this way is rebuilt as
        // null.
        if (!CollectionUtils.isEmptyList(options)) {
            parcel.writeByte((byte) 0x1);
            parcel.writeList(options);
        } else {
            parcel.writeByte((byte) 0x0);
        }
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(autocomplete_search_api);
    }

    /**
     * Mirrors writeToParcel's order: is_important, sub_type, key, the options flag and list,
     * title, type, then autocomplete_search_api.
     */
    public FilterData(Parcel in) {
        is_important = in.readByte() == 1;
        sub_type = in.readString();
        key = in.readString();
        if (in.readByte() == 1) {
            options = new ArrayList<FilterOption>();
            in.readList(options, FilterOption.class.getClassLoader());
        } else {
            options = null;
        }
        title = in.readString();
        type = in.readString();
        autocomplete_search_api = in.readString();
    }

    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel in) {
            return new FilterData(in);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };
}
