/*
 * Holds one diagnostic test offered by a lab: its name, price range, a BaseProfile.Test record and
 * its discounts. Gson fills it, and it is passed between components as a Parcelable. writeToParcel
 * writes the scalars, a presence-flagged discount list and then the test record, and the Parcel
 * constructor reads them back in that order.
 */
package com.priridex.fabric.entity.diagnostic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Search;

import java.util.ArrayList;

public class DiagnosticTest implements Parcelable {

    @SerializedName("id")
    public int id = 0;

    @SerializedName("test_name")
    public String test_name = "";

    @SerializedName("price_min")
    public int price_min = 0;

    @SerializedName("price_max")
    public int price_max = 0;

    @SerializedName("test")
    public BaseProfile.Test test = new BaseProfile.Test();

    @SerializedName("diagnostic_test_discounts")
    public ArrayList<BaseProfile.TestDiscounts> diagnostic_test_discounts = new ArrayList<BaseProfile.TestDiscounts>();

    public DiagnosticTest() {}

    /**
     * The discount list is not reset here. Its initializer has already made it empty and readList
     * appends into it, so a list written as null reads back empty.
     */
    protected DiagnosticTest(Parcel in) {
        this.id = in.readInt();
        this.test_name = in.readString();
        this.price_min = in.readInt();
        this.price_max = in.readInt();
        
        if (in.readByte() == 0x01) {
            in.readList(this.diagnostic_test_discounts, Search.DoctorPhoto.class.getClassLoader());
        }

        this.test = in.readParcelable(BaseProfile.Test.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(test_name);
        dest.writeInt(price_min);
        dest.writeInt(price_max);

        if (diagnostic_test_discounts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(diagnostic_test_discounts);
        }

        // Written last, after the list, so the reader takes it last too.
        dest.writeParcelable(test, flags);
    }

    public static final Parcelable.Creator<DiagnosticTest> CREATOR = new Parcelable.Creator<DiagnosticTest>() {
        @Override
        public DiagnosticTest createFromParcel(Parcel in) {
            return new DiagnosticTest(in);
        }

        @Override
        public DiagnosticTest[] newArray(int size) {
            return new DiagnosticTest[size];
        }
    };
}
