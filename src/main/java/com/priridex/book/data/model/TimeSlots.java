/*
 * Holds a Gson-mapped schedule of bookable time slots for several days and turns it into per-day
 * view holders. Each TimeSlot is one day: its Slot groups each hold TimeSlotsPerSlot entries with
 * a timestamp, a type, an available flag and procedures, and tatkal entries belong to the day.
 * getFormattedTimeSlots sorts every day's slots into four hour ranges and collapses consecutive
 * days without open slots into one entry. updateNextAvailability then points each such entry at
 * the next available one. The other helpers scan the same nested lists for the first available
 * slot, the distinct procedure names and the first slot type, and every class is Parcelable, with
 * each Parcel constructor reading fields in exactly the order writeToParcel writes them.
 */
package com.priridex.book.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.priridex.book.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeSlots implements Parcelable {
    /**
     * Lets Android rebuild instances and arrays from a Parcel through the Parcel constructor
     * below.
     */
    public static final Creator<TimeSlots> CREATOR = new Creator<TimeSlots>() {
        @Override
        public TimeSlots createFromParcel(Parcel parcel) {
            return new TimeSlots(parcel);
        }

        @Override
        public TimeSlots[] newArray(int size) {
            return new TimeSlots[size];
        }
    };
    /**
     * When mapped_service equals this value, ignoring case, slots are filtered by procedure and
     * tatkal entries are attached to each day.
     */
    public static final String INSTANT_MAPPED_SERVICE_FOR_QIKWELL = "qikwell";
    @SerializedName("slots")
    public ArrayList<TimeSlot> slots = new ArrayList<>();
    @SerializedName("appointment_token")
    public String appointment_token = "";
    @SerializedName("relation")
    public TimeSlotRelation relation = new TimeSlotRelation();
    /**
     * hoursToLastSlot, hoursToNextSlot and appointmentPaymentDetails are not written to the
     * parcel, so an instance rebuilt from a Parcel holds null for them.
     */
    @SerializedName("hours_to_last_slot")
    public Double hoursToLastSlot;
    @SerializedName("hours_to_next_slot")
    public Double hoursToNextSlot;
    @SerializedName("prepaid")
    public boolean prepaid;
    @SerializedName("mapped_service")
    public String mapped_service = "";
    @SerializedName("amount")
    public float amount;
    @SerializedName("discount")
    public float discount;
    /**
     * Field initializers such as this one are kept when the JSON omits the key, because Gson
     * builds the object through the no-argument constructor.
     */
    @SerializedName("currency")
    public String currency = "₹";
    @SerializedName("appointment_payment_details")
    public AppointmentPaymentDetails appointmentPaymentDetails;
    @SerializedName("prepaid_type")
    public String prepaid_type = "none";

    public TimeSlots() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a flag byte of 0 leaves slots as an empty
     * list rather than null, so a null list comes back empty.
     */
    public TimeSlots(Parcel in) {
        appointment_token = in.readString();
        slots = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(slots, TimeSlot.class.getClassLoader());
        }
        this.relation = in.readParcelable(TimeSlotRelation.class.getClassLoader());
        mapped_service = in.readString();
        amount = in.readFloat();
        discount = in.readFloat();
        // Any nonzero byte counts as true, matching the 1 that writeToParcel writes.
        prepaid = in.readByte() == 0 ? false : true;
        currency = in.readString();
        prepaid_type = in.readString();
    }

    /**
     * Groups the slots of every day into time-of-day periods and merges runs of days
     * without open slots.
     */
    public synchronized ArrayList<SlotDayHolder> getFormattedTimeSlots(
            Context context,
            @Nullable String firstProcedure) {

        // The method is synchronized on this instance because it writes into the model itself: in
        // the Qikwell case it sets available to false on the stored TimeSlotsPerSlot objects, and
        // those changes outlast the call.
        ArrayList<SlotDayHolder> consolidatedList = new ArrayList<>();
        //Set the slotPeriod details
        int slotTimes[][] = {
                {0, 12, R.drawable.ic_morning_grey, R.string.apmnt_slot_morning},
                {12, 16, R.drawable.ic_afternoon_grey, R.string.apmnt_slot_after_noon},
                {16, 20, R.drawable.ic_evening_grey, R.string.apmnt_slot_evening},
                {20, 24, R.drawable.ic_night_grey, R.string.apmnt_slot_night}
        };
        // One Calendar is reused for every parsed slot and only its HOUR_OF_DAY is read; both the
        // Calendar and the formatter use the device's default time zone, so the hour matches the
        // text of ts.
        Calendar slotCalendarCurrent = Calendar.getInstance();

        //Loop through all the days.
        for (int i = 0; i < slots.size(); i++) {
            TimeSlot thsDayTimeSlot = slots.get(i);
            ArrayList<TimeSlot.Slot> listThisDays = thsDayTimeSlot.slots;
            ArrayList<TimeSlot.Tatkal> tatkalArrayList = thsDayTimeSlot.tatkal;
            SlotDayHolder dayHolder = new SlotDayHolder();
            dayHolder.relDay = thsDayTimeSlot.relDay;
            dayHolder.day = thsDayTimeSlot.day;
            dayHolder.date = thsDayTimeSlot.date;
            dayHolder.bannerText = thsDayTimeSlot.bannerText;
            // slotPageIndex keeps the index into slots, which differs from the position in the
            // returned list once days without open slots are merged.
            dayHolder.slotPageIndex = i;
            dayHolder.mappedService = this.mapped_service;

            // The initial value is always overwritten by one of the branches below before it is
            // read.
            boolean isAvailableDateInsertionRequired = true;
            //Add the periods
            for (int j = 0; j < slotTimes.length; j++) {
                // Every day gets four fresh period holders, in the row order of slotTimes;
                // layoutId is that row index as text, "0" to "3".
                SlotPeriodHolder periodHolder =
                        new SlotPeriodHolder(slotTimes[j][0], slotTimes[j][1]);
                periodHolder.mSlotImage = slotTimes[j][2];
                periodHolder.layoutId = "" + j;
                periodHolder.primaryHeader = context.getString(slotTimes[j][3]);
                periodHolder.secondaryHeader = "";
                dayHolder.addPeroid(periodHolder);
            }
            //Day has one or more different types of  appointment slots.
            for (int j = 0; j < listThisDays.size(); j++) {
                ArrayList<TimeSlot.Slot.TimeSlotsPerSlot> currentSlots = listThisDays.get(j).timeslots;
                //Set if day has prime consult slot
                if (!currentSlots.isEmpty()) {
                    // Each non-empty group overwrites this value, so the first slot of the last
                    // non-empty group decides it.
                    dayHolder.hasPrimeConsultSlot = currentSlots.get(0).isOnlineConsult();
                }
                for (int k = 0; k < currentSlots.size(); k++) {
                    TimeSlot.Slot.TimeSlotsPerSlot slotTime = null;
                    //Stitch it together
                    try {
                        slotTime = currentSlots.get(k);
                        //Remember the first slot time of the day.
                        if (dayHolder.mSlotDate == null) {
                            // This is set before parsing, so an unparsable first ts still becomes
                            // the day's mSlotDate.
                            dayHolder.mSlotDate = slotTime.ts;
                        }
                        SimpleDateFormat dateFormat =
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        Date slotDate = null;
                        slotDate = dateFormat.parse(slotTime.ts);
                        slotCalendarCurrent.setTime(slotDate);
                        int hrOfTimeSlot = slotCalendarCurrent.get(Calendar.HOUR_OF_DAY);
                        SlotPeriodHolder periodHolder = dayHolder.findPeriod(hrOfTimeSlot);
                        // A slot whose hour findPeriod maps to no period is skipped without being
                        // stored.
                        if (periodHolder == null) {
                            continue;
                        }
                        //Lets check if this time has already been added; a group's first slot
                        //adds the group even when an earlier group of the day stored its hour
                        Integer returnedPosition = periodHolder.positionCache.get(hrOfTimeSlot);
                        // Example: a group with slots at 09:00, 09:30 and 10:00. k=0 caches hour 9
                        // at index 0 and adds the group's list. k=1 finds hour 9 cached with k not
                        // 0 and takes the else branch. k=2 hits the uncached hour 10, so the same
                        // group's list is added again at index 1.
                        if (returnedPosition == null || k == 0) {
                            //Remember where the list for this hour is stored
                            periodHolder.positionCache.put(hrOfTimeSlot, periodHolder.timeslot.size());
                            //If not a Qikwell, add the slot list as it is
                            if (!this.mapped_service.equalsIgnoreCase(INSTANT_MAPPED_SERVICE_FOR_QIKWELL) ||
                                    firstProcedure == null || firstProcedure.equalsIgnoreCase("")) {
                                periodHolder.timeslot.add(currentSlots);
                            } else { // if a Qikwell, slots of other procedures are marked unavailable
                                ArrayList<TimeSlot.Slot.TimeSlotsPerSlot> newList = new ArrayList<>();
                                //Get the procedure list
                                for (int ii = 0; ii < currentSlots.size(); ii++) {
                                    ArrayList<TimeSlot.Slot.TimeSlotsPerSlot.Procedures> currentProcedureList =
                                            currentSlots.get(ii).procedures;
                                    // Only the first procedure of each slot is compared, ignoring
                                    // case; every slot needs at least one procedure, or get(0)
                                    // throws IndexOutOfBoundsException, which the catch below does
                                    // not handle.
                                    if (!currentProcedureList.get(0).name.equalsIgnoreCase(firstProcedure)) {
                                        currentSlots.get(ii).available = false;
                                    }
                                    newList.add(currentSlots.get(ii));
                                }
                                // newList holds the same slot objects in the same order, so its
                                // size matches currentSlots.
                                periodHolder.timeslot.add(newList);
                            }
                        } else {
                            //This group already stored this hour; the loop goes on over the stored list
                            currentSlots = periodHolder.timeslot.get(returnedPosition);
                        }
                        //Mark OpenSlots if open slots available
                        if (periodHolder.isOpenSlotAvailable && periodHolder.isRegularSlotAvailable) {
                            continue;
                        }
                        periodHolder.checkAvailableSlots();
                    } catch (ParseException e) {
                        LogUtils.logException(e);
                    }
                }
            }
            // Building the tatkal slots
            if (this.mapped_service.equalsIgnoreCase(INSTANT_MAPPED_SERVICE_FOR_QIKWELL)) {
                for (int j = 0; j < tatkalArrayList.size(); j++) {
                    dayHolder.addTatkal(tatkalArrayList.get(j));
                }
            }

            // These run after all periods of the day are filled, so the day-level flags reflect
            // every stored slot.
            dayHolder.checkAvailableSlots();
            dayHolder.checkTatkalMessage();

            // Example: days A and B have no open slots and C has some. A is added with
            // mNoSlotEndDate set to its own date. B finds A unavailable at the end of the list,
            // moves A's end to B's date and is not added. C is added and trims A's end to the day
            // before C.
            if (!dayHolder.isOpenSlotAvailable) {

                //  it may be end date of the last one get it from saved slots
                if (!consolidatedList.isEmpty() && !consolidatedList.get(consolidatedList.size() - 1).isOpenSlotAvailable) {

                    // This extends the run held by the last list entry; this day's holder is
                    // dropped.
                    consolidatedList.get(consolidatedList.size() - 1).mNoSlotEndDate = thsDayTimeSlot.date;
                    isAvailableDateInsertionRequired = false;
                    //  it may be start date of day just next to the consolidated list
                } else {
                    dayHolder.mNoSlotEndDate = thsDayTimeSlot.date;
                    isAvailableDateInsertionRequired = true;
                }

            } else {

                //  dayHolder has open slots, so the preceding unavailable run ends the day before
                if ((!consolidatedList.isEmpty() && !consolidatedList.get(consolidatedList.size() - 1).isOpenSlotAvailable)) {
                    // The day before this day's first slot becomes the end of the preceding
                    // unavailable run, replacing the date copied from the last merged day.
                    String dateToCompare = dayHolder.mSlotDate;
                    Date nextAvalbleDayDate;
                    try {
                        // If parsing fails, the current time is used instead, so the run is made
                        // to end yesterday.
                        nextAvalbleDayDate = TimeUtils.DATE_FORMAT_2.parse(dateToCompare);

                    } catch (ParseException e) {
                        LogUtils.logException(e);
                        nextAvalbleDayDate = new Date();
                    }

                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.setTime(nextAvalbleDayDate);
                    currentCalendar.add(Calendar.DATE, -1);
                    String previousDay = TimeUtils.DATE_FORMAT_6.format(currentCalendar.getTime());

                    // The strings are compared ignoring case; the end date is rewritten only when
                    // it differs.
                    if (!previousDay.equalsIgnoreCase(consolidatedList.get(consolidatedList.size() - 1).mNoSlotEndDate)) {
                        consolidatedList.get(consolidatedList.size() - 1).mNoSlotEndDate = previousDay;

                    }
                }

                isAvailableDateInsertionRequired = true;
            }

            //Days without open slots are merged into the preceding run of unavailable days.
            if (isAvailableDateInsertionRequired) {
                consolidatedList.add(dayHolder);
            }
        }
        // This runs once after every day is merged, so positions refer to indexes in
        // consolidatedList.
        updateNextAvailability(consolidatedList);
        return consolidatedList;
    }

    /**
     * Walks the list backwards, carrying the index and getDayAndDate of the nearest later entry
     * with open slots. Each entry without open slots gets those values, or -1 and "" when no
     * available entry follows; available entries are left unchanged. Example: for [unavailable,
     * available, unavailable], entry 0 gets position 1 and entry 2 gets -1.
     */
    private void updateNextAvailability(ArrayList<SlotDayHolder> days) {
        int availableDayPosition = -1;
        String availabeDate = "";
        for (int i = days.size() - 1; i >= 0; i--) {
            SlotDayHolder day = days.get(i);
            if (day.isOpenSlotAvailable) {
                availableDayPosition = i;
                availabeDate = day.getDayAndDate();
                continue;
            }
            day.nextAvailabilityPosition = availableDayPosition;
            day.nextAvailabilityDate = availabeDate;
        }

    }

    /**
     * Scans days, groups and slots in list order and returns the day difference that TimeUtils
     * gives for the first available slot, cast to int; it returns -1 when no slot is available.
     */
    public int getAvailableDayIndex() {
        int availableDayIndex = -1;
        for (TimeSlots.TimeSlot currentTimeSlot : slots) {
            ArrayList<TimeSlots.TimeSlot.Slot> slotTimeList = currentTimeSlot.slots;
            for (TimeSlots.TimeSlot.Slot slotTimeHolder : slotTimeList) {
                ArrayList<TimeSlot.Slot.TimeSlotsPerSlot>
                        currentSlots = slotTimeHolder.timeslots;
                for (TimeSlot.Slot.TimeSlotsPerSlot currentTimeSlotPerSlot : currentSlots) {
                    if (currentTimeSlotPerSlot.available) {
                        availableDayIndex = (int)TimeUtils
                                .getDayDifference(currentTimeSlotPerSlot.ts, false);
                        return availableDayIndex;
                    }
                }
            }
        }
        return availableDayIndex;

    }

    //returns a procedure name list of all the appointments, or null when there are none.
    public List<String> getProcedureNamesList() {
        // Stays null until the first procedure is met, so the method never returns an empty list.
        List<String> procNameList = null;
        for (int i = 0; i < slots.size(); i++) {
            TimeSlot currentTimeSlot = slots.get(i);
            ArrayList<TimeSlot.Slot> slotTimeList = currentTimeSlot.slots;
            for (int j = 0; j < slotTimeList.size(); j++) {
                TimeSlot.Slot slotTimeHolder = slotTimeList.get(j);
                ArrayList<TimeSlot.Slot.TimeSlotsPerSlot>
                        currentSlots = slotTimeHolder.timeslots;
                for (int k = 0; k < currentSlots.size(); k++) {
                    TimeSlot.Slot.TimeSlotsPerSlot
                            currentTimeSlotPerSlot = currentSlots.get(k);
                    ArrayList<TimeSlot.Slot.TimeSlotsPerSlot.Procedures>
                            procedures = currentTimeSlotPerSlot.procedures;
                    for (int x = 0; x < procedures.size(); x++) {
                        TimeSlot.Slot.TimeSlotsPerSlot.Procedures currentProcedure = procedures.get(x);
                        if (procNameList == null) {
                            procNameList = new ArrayList<>();
                        }
                        // List.contains uses equals, so names differing only in case are both
                        // kept, unlike the case-insensitive procedure match in
                        // getFormattedTimeSlots; names keep first-seen order.
                        if (!procNameList.contains(currentProcedure.name)) {
                            procNameList.add(currentProcedure.name);
                        }
                    }
                }
            }
        }
        return procNameList;
    }

    /**
     * Returns true only when at least two distinct procedure names exist; null and single-name
     * lists give false.
     */
    public boolean hasMoreThanOneProcedures() {
        List<String> procNameList = getProcedureNamesList();
        if (procNameList == null || procNameList.size() <= 1) {
            return false;
        }
        return true;
    }

    /**
     * Returns the type of the first time slot found, or null when there is none.
     */
    public String getFormSubtype() {
        for (TimeSlots.TimeSlot currentTimeSlot : slots) {
            ArrayList<TimeSlots.TimeSlot.Slot> slotTimeList = currentTimeSlot.slots;
            for (TimeSlots.TimeSlot.Slot slotTimeHolder : slotTimeList) {
                ArrayList<TimeSlot.Slot.TimeSlotsPerSlot>
                        currentSlots = slotTimeHolder.timeslots;
                for (TimeSlot.Slot.TimeSlotsPerSlot currentTimeSlotPerSlot : currentSlots) {
                    // The loop returns on its first element, so this is the type of the earliest
                    // slot in list order, which is "" when the JSON gave none.
                    return currentTimeSlotPerSlot.type;
                }
            }
        }
        return null;
    }

    public boolean isQikWellDoctor() {
        // Calling equalsIgnoreCase on the constant keeps a null mapped_service from throwing and
        // yields false.
        return INSTANT_MAPPED_SERVICE_FOR_QIKWELL.equalsIgnoreCase(this.mapped_service);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in TimeSlots(Parcel); changing one without the
        // other corrupts every later field.
        dest.writeString(this.appointment_token);
        // The flag byte lets the reader tell a written list from a null one.
        if (this.slots == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeList(this.slots);
        }
        // relation goes through writeParcelable, so a null relation is read back as null rather
        // than as an empty TimeSlotRelation.
        dest.writeParcelable(this.relation, flags);
        dest.writeString(this.mapped_service);
        dest.writeFloat(this.amount);
        dest.writeFloat(this.discount);
        dest.writeByte(this.prepaid ? (byte)1 : (byte)0);
        dest.writeString(this.currency);
        dest.writeString(this.prepaid_type);
    }

    /**
     * One day of the schedule: its date texts, banner, fee limit, slot groups and tatkal entries.
     */
    public static class TimeSlot implements Parcelable {
        public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
            @Override
            public TimeSlot createFromParcel(Parcel parcel) {
                return new TimeSlot(parcel);
            }

            @Override
            public TimeSlot[] newArray(int size) {
                return new TimeSlot[size];
            }
        };
        @SerializedName("date")
        public String date = "";
        @SerializedName("day")
        public String day = "";
        @SerializedName("relDay")
        public String relDay = "";
        @SerializedName("max_fee_range")
        public int max_fee_range;
        @SerializedName("slots")
        public ArrayList<Slot> slots = new ArrayList<>();
        @SerializedName("tatkal")
        public ArrayList<Tatkal> tatkal = new ArrayList<>();
        @SerializedName("banner_text")
        public String bannerText = "";

        public TimeSlot() {

        }

        /**
         * The read order must match writeToParcel below; a flag byte of 0 leaves slots or tatkal
         * as empty lists.
         */
        public TimeSlot(Parcel in) {
            this.date = in.readString();
            this.day = in.readString();
            this.relDay = in.readString();
            this.max_fee_range = in.readInt();
            this.slots = new ArrayList<>();
            if (in.readByte() == 1) {
                in.readList(this.slots, Slot.class.getClassLoader());
            }
            this.tatkal = new ArrayList<>();
            if (in.readByte() == 1) {
                in.readList(this.tatkal, Tatkal.class.getClassLoader());
            }
            this.bannerText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeString(this.day);
            dest.writeString(this.relDay);
            dest.writeInt(this.max_fee_range);
            if (this.slots == null) {
                dest.writeByte((byte)0);
            } else {
                dest.writeByte((byte)1);
                dest.writeList(this.slots);
            }
            if (this.tatkal == null) {
                dest.writeByte((byte)0);
            } else {
                dest.writeByte((byte)1);
                dest.writeList(this.tatkal);
            }
            dest.writeString(this.bannerText);
        }

        /**
         * A tatkal entry carries a slot window, an opening time, a procedure name and two flags;
         * this class can be built only from a Parcel.
         */
        public static class Tatkal implements Parcelable {
            public static final Creator<Tatkal> CREATOR = new Creator<Tatkal>() {
                @Override
                public Tatkal createFromParcel(Parcel parcel) {
                    return new Tatkal(parcel);
                }

                @Override
                public Tatkal[] newArray(int size) {
                    return new Tatkal[size];
                }
            };

            @SerializedName("slot_start")
            public String slot_start = "";
            @SerializedName("slot_end")
            public String slot_end = "";
            @SerializedName("opening_time")
            public String opening_time = "";
            @SerializedName("procedure_name")
            public String procedure_name = "";
            @SerializedName("show_msg")
            public boolean show_msg;
            @SerializedName("user_accepted")
            public boolean user_accepted;


            public Tatkal(Parcel in) {
                this.slot_start = in.readString();
                this.slot_end = in.readString();
                this.opening_time = in.readString();
                this.procedure_name = in.readString();
                // Any nonzero byte counts as true, matching the 1 written by writeToParcel.
                this.show_msg = in.readByte() != 0;
                this.user_accepted = in.readByte() != 0;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.slot_start);
                dest.writeString(this.slot_end);
                dest.writeString(this.opening_time);
                dest.writeString(this.procedure_name);
                dest.writeByte(this.show_msg ? (byte)1 : (byte)0);
                dest.writeByte(this.user_accepted ? (byte)1 : (byte)0);
            }
        }

        /**
         * A group of slots within one day, keyed by a time label.
         */
        public static class Slot implements Parcelable {
            public static final Creator<Slot> CREATOR = new Creator<Slot>() {
                @Override
                public Slot createFromParcel(Parcel parcel) {
                    return new Slot(parcel);
                }

                @Override
                public Slot[] newArray(int size) {
                    return new Slot[size];
                }
            };
            @SerializedName("time")
            public String time = "";
            @SerializedName("timeslots")
            public ArrayList<TimeSlotsPerSlot> timeslots = new ArrayList<>();

            public Slot() {

            }

            public Slot(Parcel in) {
                this.time = in.readString();
                this.timeslots = new ArrayList<>();
                // Reading tests != 0 while the writer uses 1 and 0; both agree because only those
                // two values are written.
                if (in.readByte() != 0) {
                    in.readList(this.timeslots, TimeSlotsPerSlot.class.getClassLoader());
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.time);
                if (this.timeslots == null) {
                    dest.writeByte((byte)0);
                } else {
                    dest.writeByte((byte)1);
                    dest.writeList(this.timeslots);
                }
            }

            /**
             * A single bookable slot: ts is parsed as yyyy-MM-dd HH:mm:ss in
             * getFormattedTimeSlots, and available may be set to false there by Qikwell filtering.
             */
            public static class TimeSlotsPerSlot implements Parcelable {
                public static final Creator<TimeSlotsPerSlot> CREATOR = new Creator<TimeSlotsPerSlot>() {
                    @Override
                    public TimeSlotsPerSlot createFromParcel(Parcel parcel) {
                        return new TimeSlotsPerSlot(parcel);
                    }

                    @Override
                    public TimeSlotsPerSlot[] newArray(int size) {
                        return new TimeSlotsPerSlot[size];
                    }
                };
                @SerializedName("ts")
                public String ts = "";
                @SerializedName("index")
                public int index;
                @SerializedName("slot_id")
                public String slot_id = "";
                @SerializedName("type")
                public String type = "";
                @SerializedName("procedures")
                public ArrayList<Procedures> procedures = new ArrayList<>();
                @SerializedName("available")
                public boolean available;

                public TimeSlotsPerSlot() {

                }

                /**
                 * Unlike the other classes, available is the first field in the parcel, and
                 * writeToParcel below keeps that order.
                 */
                public TimeSlotsPerSlot(Parcel in) {
                    available = in.readByte() != 0;
                    ts = in.readString();
                    type = in.readString();
                    index = in.readInt();
                    slot_id = in.readString();
                    procedures = new ArrayList<>();
                    if (in.readByte() != 0) {
                        in.readList(this.procedures, Procedures.class.getClassLoader());
                    }
                }


                public String getAppointmentMode() {
                    // Any type other than online_consult, including abs, request_appointment or
                    // "", is reported as Offline.
                    return isOnlineConsult() ? "Schedule Consult" : "Offline";
                }

                public boolean isOnlineConsult() {
                    // The constant is on the left, so a null type gives false instead of throwing;
                    // the same holds for isAbs and isRequestAppointment.
                    return "online_consult".equalsIgnoreCase(type);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public boolean isAbs() {
                    return "abs".equalsIgnoreCase(type);
                }

                public boolean isRequestAppointment() {
                    return "request_appointment".equalsIgnoreCase(type);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeByte(this.available ? (byte)1 : (byte)0);
                    dest.writeString(this.ts);
                    dest.writeString(this.type);
                    dest.writeInt(this.index);
                    dest.writeString(this.slot_id);
                    if (this.procedures == null) {
                        dest.writeByte((byte)0);
                    } else {
                        dest.writeByte((byte)1);
                        dest.writeList(this.procedures);
                    }
                }

                /**
                 * Only the name of the first procedure decides Qikwell filtering, while every name
                 * feeds getProcedureNamesList.
                 */
                public static class Procedures implements Parcelable {
                    public static final Creator<Procedures> CREATOR = new Creator<Procedures>() {
                        @Override
                        public Procedures createFromParcel(Parcel parcel) {
                            return new Procedures(parcel);
                        }

                        @Override
                        public Procedures[] newArray(int size) {
                            return new Procedures[size];
                        }
                    };
                    @SerializedName("id")
                    public String id = "";
                    @SerializedName("name")
                    public String name = "";
                    @SerializedName("is_tatkal")
                    public boolean is_tatkal;

                    public Procedures() {

                    }

                    /**
                     * The read order is id, name, then the tatkal flag, the same order
                     * writeToParcel writes.
                     */
                    public Procedures(Parcel in) {
                        this.id = in.readString();
                        this.name = in.readString();
                        this.is_tatkal = in.readByte() != 0;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.id);
                        dest.writeString(this.name);
                        dest.writeByte(this.is_tatkal ? (byte)1 : (byte)0);
                    }
                }
            }


        }
    }
}
