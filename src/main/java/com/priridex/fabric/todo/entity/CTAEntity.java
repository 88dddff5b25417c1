/*
 * Carries a card's call to action: display text, an id and a list of Extras key/value pairs. Gson
 * reads it from JSON by the serialized names, and as a Parcelable it can pass between Android
 * components. writeToParcel and the Parcel constructor must keep the same order (text, ctaId,
 * extras), or values land in the wrong fields.
 */
package com.priridex.fabric.todo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CTAEntity implements Parcelable {

    @SerializedName("text")
    public String text = "";

    @SerializedName("cta_id")
    public String ctaId = "";

    @SerializedName("extras")
    public ArrayList<Extras> extras = new ArrayList<>(2);

    public CTAEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.ctaId);
        dest.writeList(this.extras);
    }

    public CTAEntity(Parcel in) {
        this.text = in.readString();
        this.ctaId = in.readString();
        // Passing the Extras class loader lets readArrayList rebuild each element through
        // Extras.CREATOR.
        this.extras = in.readArrayList(Extras.class.getClassLoader());
    }

    public static final Parcelable.Creator<CTAEntity> CREATOR = new Parcelable.Creator<CTAEntity>() {
        @Override
        public CTAEntity createFromParcel(Parcel source) {
            return new CTAEntity(source);
        }

        @Override
        public CTAEntity[] newArray(int size) {
            return new CTAEntity[size];
        }
    };
}
