/*
 * Holds nested slot data decoded by Gson from the JSON keys named in @SerializedName, and lets it
 * travel between Android components as a Parcel. The data nests four levels deep: TimeSlots holds
 * TimeSlot entries, each holds Slot entries, each holds TimeSlotsPerSlot entries, and each of
 * those holds Procedures. At every level, writeToParcel writes fields in a fixed order and the
 * Parcel constructor reads them back in that same order, so a field added on one side must go in
 * the same place on the other. Lists travel as a presence byte followed by the list, and each
 * level supplies the CREATOR that Parcel uses to rebuild list items.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimeSlots implements Parcelable {

    /**
     * Starts as an empty list. Gson builds the object through the public no-arg constructor, so a
     * response without a slots key still yields an empty list rather than null.
     */
    @SerializedName("slots")
    public ArrayList<TimeSlot> slots = new ArrayList<>();

    @SerializedName("appointment_token")
    public String appointment_token = "";

    @SerializedName("relation")
    public PracticeProfile.Relations relation = new PracticeProfile.Relations();

    @SerializedName("mapped_service")
    public String mapped_service = "";

    /**
     * Reads in exactly the order writeToParcel writes: token, presence byte, slot list, relation,
     * mapped_service. Any mismatch shifts every later read onto the wrong field.
     */
    protected TimeSlots(Parcel in) {
        appointment_token = in.readString();
        // Starts from an empty list, so a list written with marker 0x00 comes back empty rather
        // than null; a null slots therefore does not survive the round trip.
        slots = new ArrayList<TimeSlot>();
        if (in.readByte() == 0x01) {
            // readList appends into the given list. It needs TimeSlot's class loader to locate
            // that class's CREATOR for each element.
            in.readList(slots, TimeSlot.class.getClassLoader());
        }
        relation = in.readParcelable(PracticeProfile.Relations.class.getClassLoader());
        mapped_service = in.readString();
    }

    public TimeSlots() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appointment_token);
        // The marker byte lets the reader tell a null list from an empty one. An empty list writes
        // 0x01 followed by a list of length zero.
        if (slots == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(slots);
        }
        dest.writeParcelable(relation, flags);
        dest.writeString(mapped_service);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors. The same holds at every nested level.
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR when rebuilding TimeSlots from a Parcel,
     * including when TimeSlots appear inside parcelled lists.
     */
    public static final Parcelable.Creator<TimeSlots> CREATOR = new Parcelable.Creator<TimeSlots>() {
        @Override
        public TimeSlots createFromParcel(Parcel in) {
            return new TimeSlots(in);
        }

        @Override
        public TimeSlots[] newArray(int size) {
            return new TimeSlots[size];
        }
    };

    public static class TimeSlot implements Parcelable {

        @SerializedName("date")
        public String date = "";

        @SerializedName("day")
        public String day = "";

        @SerializedName("relDay")
        public String relDay = "";

        @SerializedName("max_fee_range")
        public int max_fee_range = 0;

        @SerializedName("slots")
        public ArrayList<Slot> slots = new ArrayList<>();

        /**
         * Reads date, day, relDay, max_fee_range, then the marker and the list. This is the same
         * sequence writeToParcel uses, with the int between the strings and the list.
         */
        protected TimeSlot(Parcel in) {
            date = in.readString();
            day = in.readString();
            relDay = in.readString();
            max_fee_range = in.readInt();
            slots = new ArrayList<Slot>();
            // Tests == 0x01 here, while Slot and TimeSlotsPerSlot test != 0x00. Both forms agree
            // on the only two bytes the writers produce, 0x00 and 0x01.
            if (in.readByte() == 0x01) {
                in.readList(slots, Slot.class.getClassLoader());
            }
        }

        public TimeSlot() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(day);
            dest.writeString(relDay);
            dest.writeInt(max_fee_range);
            if (slots == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(slots);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readList in TimeSlots to rebuild each element of the outer slots list.
         */
        public static final Parcelable.Creator<TimeSlot> CREATOR = new Parcelable.Creator<TimeSlot>() {
            @Override
            public TimeSlot createFromParcel(Parcel in) {
                return new TimeSlot(in);
            }

            @Override
            public TimeSlot[] newArray(int size) {
                return new TimeSlot[size];
            }
        };

        public static class Slot implements Parcelable {
            @SerializedName("time")
            public String time = "";

            @SerializedName("timeslots")
            public ArrayList<TimeSlotsPerSlot> timeslots = new ArrayList<>();

            /**
             * Reads time, then the marker and the timeslots list, mirroring writeToParcel below.
             */
            protected Slot(Parcel in) {
                time = in.readString();
                timeslots = new ArrayList<TimeSlotsPerSlot>();
                if (in.readByte() != 0x00) {
                    in.readList(timeslots, TimeSlotsPerSlot.class.getClassLoader());
                }
            }

            public Slot() {

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(time);
                if (timeslots == null) {
                    dest.writeByte((byte) (0x00));
                } else {
                    dest.writeByte((byte) (0x01));
                    dest.writeList(timeslots);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<Slot> CREATOR = new Parcelable.Creator<Slot>() {
                @Override
                public Slot createFromParcel(Parcel in) {
                    return new Slot(in);
                }

                @Override
                public Slot[] newArray(int size) {
                    return new Slot[size];
                }
            };

            public static class TimeSlotsPerSlot implements Parcelable {
                @SerializedName("available")
                public boolean available = false;

                @SerializedName("ts")
                public String ts = "";

                @SerializedName("index")
                public int index = 0;

                @SerializedName("slot_id")
                public String slot_id = "";

                @SerializedName("procedures")
                public ArrayList<Procedures> procedures = new ArrayList<>();

                protected TimeSlotsPerSlot(Parcel in) {
                    // The boolean travels as a single byte. Any non-zero byte reads back as true,
                    // and the writer only emits 0x01 or 0x00.
                    available = in.readByte() != 0x00;
                    ts = in.readString();
                    index = in.readInt();
                    slot_id = in.readString();
                    procedures = new ArrayList<Procedures>();
                    // As at the other levels, a null procedures list written as 0x00 comes back as
                    // the empty list created on the line above.
                    if (in.readByte() != 0x00) {
                        in.readList(procedures, Procedures.class.getClassLoader());
                    }
                }

                public TimeSlotsPerSlot() {

                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must stay the first write, because the constructor reads the flag byte
                    // before ts, index and slot_id.
                    dest.writeByte((byte) (available ? 0x01 : 0x00));
                    dest.writeString(ts);
                    dest.writeInt(index);
                    dest.writeString(slot_id);
                    if (procedures == null) {
                        dest.writeByte((byte) (0x00));
                    } else {
                        dest.writeByte((byte) (0x01));
                        dest.writeList(procedures);
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Parcelable.Creator<TimeSlotsPerSlot> CREATOR = new Parcelable.Creator<TimeSlotsPerSlot>() {
                    @Override
                    public TimeSlotsPerSlot createFromParcel(Parcel in) {
                        return new TimeSlotsPerSlot(in);
                    }

                    @Override
                    public TimeSlotsPerSlot[] newArray(int size) {
                        return new TimeSlotsPerSlot[size];
                    }
                };

                /**
                 * Leaf of the nesting: two strings and no list. Its parcel form is just id
                 * followed by name.
                 */
                public static class Procedures implements Parcelable {
                    @SerializedName("id")
                    public String id = "";

                    @SerializedName("name")
                    public String name = "";

                    /**
                     * Reads id before name, the order writeToParcel writes them; swapping either
                     * side swaps the two values.
                     */
                    protected Procedures(Parcel in) {
                        id = in.readString();
                        name = in.readString();
                    }

                    public Procedures() {

                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(id);
                        dest.writeString(name);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Parcelable.Creator<Procedures> CREATOR = new Parcelable.Creator<Procedures>() {
                        @Override
                        public Procedures createFromParcel(Parcel in) {
                            return new Procedures(in);
                        }

                        @Override
                        public Procedures[] newArray(int size) {
                            return new Procedures[size];
                        }
                    };
                }
            }
        }
    }
}
