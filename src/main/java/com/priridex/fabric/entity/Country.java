/*
 * Holds the country list parsed from JSON and passed between components as a Parcelable, with a
 * display ordering. CountryCode sorts the six names in liveCountries first, in their listed order,
 * and all other countries after them by name.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Country implements Parcelable {
    @SerializedName("countries")
    public ArrayList<CountryCode> countries = new ArrayList<>();

    public Country(Parcel in) {
        countries = in.createTypedArrayList(CountryCode.CREATOR);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(countries);
    }

    public static class CountryCode implements Parcelable, Comparable<CountryCode> {

        /**
         * This order sets the sort order of live countries; the list is public and static, so
         * changing it affects every comparison.
         */
        public static ArrayList<String> liveCountries = new ArrayList<>();

        static {
            liveCountries.add("India");
            liveCountries.add("United Arab Emirates");
            liveCountries.add("Singapore");
            liveCountries.add("Brazil");
            liveCountries.add("Indonesia");
            liveCountries.add("Philippines");
        }

        @SerializedName("name")
        public String name = "";
        @SerializedName("dial_code")
        public String dial_code = "";
        @SerializedName("code")
        public String code;

        /**
         * Reads name, dial code and code in the order writeToParcel writes them.
         */
        public CountryCode(Parcel in) {
            name = in.readString();
            dial_code = in.readString();
            code = in.readString();

        }

        public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
            @Override
            public CountryCode createFromParcel(Parcel in) {
                return new CountryCode(in);
            }

            @Override
            public CountryCode[] newArray(int size) {
                return new CountryCode[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.name);
            dest.writeString(this.dial_code);
            dest.writeString(this.code);
        }

        @Override
        public int compareTo(CountryCode another) {
            // Example: India against Singapore gives 0 - 2 = -2, so India sorts first. Brazil
            // against Argentina gives -1 because only Brazil is live. Two non-live names compare
            // with String.compareTo, which is case-sensitive.
            if (liveCountries.contains(name) && liveCountries.contains(another.name)) {
                return liveCountries.indexOf(name) - liveCountries.indexOf(another.name);
            } else if (liveCountries.contains(name) && !liveCountries.contains(another.name)) {
                return -1;
            } else if (!liveCountries.contains(name) && liveCountries.contains((another.name))) {
                return 1;
            }
            return name.compareTo(another.name);
        }
    }

}
