package com.priridex.fabric.todo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.phr.reminder.AdherenceData;

import java.util.ArrayList;

public class TodoCard implements Parcelable {

    /**
     * Because Gson builds through the no-arg constructor, this -1 and those on expiry, priority
     * and position stay whenever the JSON omits the key.
     */
    @SerializedName("id")
    public int id = -1;
    @SerializedName("expiry")
    public long expiry = -1;
    @SerializedName("title_txt")
    public String titleText = "";
    @SerializedName("time_txt")
    public String timeText = "";
    @SerializedName("subtitle_txt")
    public String subtitleText = "";
    @SerializedName("description_txt")
    public String descriptionText = "";
    @SerializedName("sub_description_txt")
    public String subDescriptionText = "";
    @SerializedName("description_img")
    public String descriptionImage = "";
    @SerializedName("background_image")
    public String backgroundImage = "";
    @SerializedName("dismissable")
    public boolean dismissible;
    @SerializedName("layout_type")
    public String layoutType = "";
    @SerializedName("cta")
    public ArrayList<CTAEntity> cta = new ArrayList<>();
    @SerializedName("service")
    public String service = "";
    @SerializedName("type")
    public String type = "";

    @SerializedName("sub_type")
    public String sub_type = "";
    @SerializedName("priority")
    public int priority = -1;
    @SerializedName("reminder")
    public AdherenceData reminder;
    /**
     * With no SerializedName, Gson maps this by its own field name.
     */
    public ArrayList<AdherenceData> reminders = new ArrayList<>();
    @SerializedName("extras")
    public ArrayList<Extras> extras = new ArrayList<>();
    /**
     * Also unannotated for JSON, but unlike reminders it is written to and read from the parcel.
     */
    public int position = -1;

    public TodoCard() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.expiry);
        dest.writeString(this.titleText);
        dest.writeString(this.timeText);
        dest.writeString(this.subtitleText);
        dest.writeString(this.descriptionText);
        dest.writeString(this.subDescriptionText);
        dest.writeString(this.descriptionImage);
        dest.writeString(this.backgroundImage);
        // The boolean travels as one byte, 1 or 0, and the reader takes any non-zero byte as true.
        dest.writeByte((byte) (this.dismissible ? 1 : 0));
        dest.writeString(this.layoutType);
        dest.writeList(this.cta);
        dest.writeString(this.service);
        dest.writeString(this.type);
        dest.writeString(this.sub_type);
        dest.writeInt(this.priority);
        dest.writeList(this.extras);
        dest.writeInt(this.position);
    }

    /**
     * Each read must mirror the write order above. A swapped pair of strings silently exchanges
     * them, and an int read where a long was written shifts every later field.
     */
    public TodoCard(Parcel in) {
        this.id = in.readInt();
        this.expiry = in.readLong();
        this.titleText = in.readString();
        this.timeText = in.readString();
        this.subtitleText = in.readString();
        this.descriptionText = in.readString();
        this.subDescriptionText = in.readString();
        this.descriptionImage = in.readString();
        this.backgroundImage = in.readString();
        this.dismissible = in.readByte() != 0;
        this.layoutType = in.readString();
        this.cta = in.readArrayList(CTAEntity.class.getClassLoader());
        this.service = in.readString();
        this.type = in.readString();
        this.sub_type = in.readString();
        this.priority = in.readInt();
        this.extras = in.readArrayList(Extras.class.getClassLoader());
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<TodoCard> CREATOR = new Parcelable.Creator<TodoCard>() {
        @Override
        public TodoCard createFromParcel(Parcel source) {
            return new TodoCard(source);
        }

        @Override
        public TodoCard[] newArray(int size) {
            return new TodoCard[size];
        }
    };
}
