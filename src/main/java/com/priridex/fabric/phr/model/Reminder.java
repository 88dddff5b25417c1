/*
 * Medication reminder model. It is built with defaults for a new reminder, from explicit parts,
 * from a reminders cursor row, from a Parcel, or by copying another Reminder. The cursor
 * constructor decides whether a row has a schedule: a non-empty rrule yields recurrence and
 * timings, while an empty one leaves both null, sets isUselessReminder and keeps the row's
 * display-frequency text. In both constructors that take a Context, the dosage unit comes from the
 * medicine type through DrugTypeToQunatityUnitMapper. Nested parts are handled by
 * ReminderBasicInformation, Timing, Duration and ReminderUtil.
 */
package com.priridex.fabric.phr.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.phr.misc.DrugTypeToQunatityUnitMapper;
import com.priridex.phr.model.Quantity;
import com.priridex.phr.model.Recurrence;
import com.priridex.phr.model.Reminders;

public class Reminder implements Parcelable {
    public String localReminderId;         // local reminder Id

    public ReminderBasicInformation reminderBasicInformation;                //object having name, type, source & medicineType.

    public String prescriptionId;

    public String medicineId;             //corresponding id for the medicineId --this will be present for reminders picked from prescription.

    public boolean isReminderOn;          //is reminder on or off

    /**
     * Starts false here and is carried through the parcel and the copy constructor.
     */
    public boolean mImageModified = false;

    public String imageUri;               //image uri for the image

    public Quantity dosage;          //number of pills/millilitre

    public Timing timings;                      //timings while reminder goes off

    public String notes;                  //notes given while adding reminder

    public Recurrence recurrence;                                    //reminder recurrence

    public String instruction;

    public String doctorName;             //prescribed by doctor --case of prescription driven reminders.

    public String clinicName;             //prescribed by clinic --case of prescription driven reminders.

    public Duration duration;           //duration of reminder after which it will not be triggered.

    /**
     * Set true by the cursor constructor when the row has no rrule, and in that case displayText
     * holds the row's display-frequency text.
     */
    public boolean isUselessReminder;

    public String displayText;

    /**
     * Defaults for a new reminder: enabled, a dosage of 1 in the unit mapped from medicineType,
     * and ReminderUtil's default timing, recurrence and duration. reminderBasicInformation must be
     * non-null, because its medicineType is read here.
     */
    public Reminder(ReminderBasicInformation reminderBasicInformation
            , Context context) {

        isReminderOn = true;
        this.reminderBasicInformation = reminderBasicInformation;

        DrugTypeToQunatityUnitMapper drugTypeToQunatityUnitMapper = new DrugTypeToQunatityUnitMapper(context);
        dosage = new Quantity(1.0F, drugTypeToQunatityUnitMapper.getQuantityUnit(reminderBasicInformation.medicineType));
        timings = ReminderUtil.getDafultTimingObject();
        recurrence = ReminderUtil.getDafultRecurrenceObject();
        duration = ReminderUtil.getDefaultDurationObject();
        imageUri = null;
    }

    /**
     * Keeps the given objects by reference without copying them, and leaves all other fields at
     * their Java defaults.
     */
    public Reminder(boolean isReminderOn
            , ReminderBasicInformation reminderBasicInformation
            , Quantity dosageQuantity                              //dosage
            , Timing timings                      //timings
            , Recurrence recurrence                                    //interval, as set in recurrence entity.
            , Duration durationDays                                       //duration, as set in the duration entity.
    ) {

        this.isReminderOn = isReminderOn;
        this.reminderBasicInformation = reminderBasicInformation;
        this.dosage = dosageQuantity;
        this.timings = timings;
        this.recurrence = recurrence;
        this.duration = durationDays;
    }

    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel source) {
            return new Reminder(source);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is a contract with Reminder(Parcel). Each field must be read back at the
     * same position and with the matching type, or every later field is misread, so a new field
     * has to be added at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localReminderId);
        dest.writeString(this.medicineId);
        dest.writeByte(this.isReminderOn ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.reminderBasicInformation, flags);
        dest.writeParcelable(this.dosage, flags);
        dest.writeParcelable(this.timings, flags);
        dest.writeParcelable(this.recurrence, flags);
        dest.writeParcelable(this.duration, flags);
        dest.writeString(this.imageUri);
        dest.writeString(this.notes);
        dest.writeString(this.instruction);
        dest.writeString(this.doctorName);
        dest.writeString(this.clinicName);
        dest.writeByte(this.isUselessReminder ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayText);
        dest.writeByte(mImageModified ? (byte) 1 : (byte) 0);
        dest.writeString(this.prescriptionId);
    }

    public Reminder(Parcel in) {
        this.localReminderId = in.readString();
        this.medicineId = in.readString();
        this.isReminderOn = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader, so that its CREATOR can be
        // found.
        this.reminderBasicInformation = in.readParcelable(ReminderBasicInformation.class.getClassLoader());
        this.dosage = in.readParcelable(Quantity.class.getClassLoader());
        this.timings = in.readParcelable(Timing.class.getClassLoader());
        this.recurrence = in.readParcelable(Recurrence.class.getClassLoader());
        this.duration = in.readParcelable(Duration.class.getClassLoader());
        this.imageUri = in.readString();
        this.notes = in.readString();
        this.instruction = in.readString();
        this.doctorName = in.readString();
        this.clinicName = in.readString();
        this.isUselessReminder = in.readByte() != 0;
        this.displayText = in.readString();
        this.mImageModified = in.readByte() != 0;
        this.prescriptionId = in.readString();
    }

    /**
     * Creates a medication from the current cursor state
     * medicine id, name, reminder(quantity, duration, recurrence)
     * and current state of imageUri in cursor
     */
    public Reminder(Cursor cursor, Context context) {

        this.localReminderId = cursor.getString(cursor.getColumnIndex("local_reminder_id"));

        this.medicineId = cursor.getString(cursor.getColumnIndex("prescription_detail_id"));

        // Enabled only when the stored text is "1"; null, "0" or any other value gives false.
        this.isReminderOn = "1".equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("is_enabled"))) == true;

        this.imageUri = cursor.getString(cursor.getColumnIndex("image_uri"));

        this.reminderBasicInformation = new ReminderBasicInformation(cursor);

        String quan = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.QUANTITY));
        String[] s = null;
        float quantity = 1.0F;
        DrugTypeToQunatityUnitMapper drugTypeToQunatityUnitMapper = new DrugTypeToQunatityUnitMapper(context);
        // Only the part before the first comma is parsed. For example, "2.5,abc" gives 2.5, while
        // null, "" or ",abc" keep the default 1.0. A non-numeric first part makes Float.valueOf
        // throw NumberFormatException.
        if (quan != null && !TextUtils.isEmpty((s = quan.split(","))[0])) {
            quantity = Float.valueOf(s[0]);
        }
        // The unit comes from the medicine type, not from any text after the comma.
        String quantityUnit = drugTypeToQunatityUnitMapper.getQuantityUnit(reminderBasicInformation.medicineType);
        this.dosage = new Quantity(quantity, quantityUnit);

        //line below creates recurrance object having frequency unit and interval.
        String rRrule = cursor.getString(cursor.getColumnIndex("rrule"));

        // With a rule, recurrence is built from rrule together with start_date. Timings can still
        // be null here, because Timing.parse returns null for an empty timings column.
        if (!TextUtils.isEmpty(rRrule)) {
            String dt = cursor.getString(cursor.getColumnIndex("start_date"));
            this.recurrence = ReminderUtil.getRecurrenceFromString(rRrule, dt);
            //timing object having string timings
            this.timings = Timing.parse(cursor);
            isUselessReminder = false;

        } else {
            // Without a rule the row carries no recurrence or timings, is flagged with
            // isUselessReminder, and keeps the stored display frequency in displayText.
            this.recurrence = null;
            this.timings = null;
            isUselessReminder = true;
            displayText = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.DISPLAY_FREQUENCY));
        }
        // Duration is parsed in both branches from start_date and end_date.
        this.duration = Duration.parse(cursor);

        this.prescriptionId = cursor.getString(cursor.getColumnIndex("prescription_object_identifier"));
    }

    //copy constructor
    public Reminder(Reminder src) {

        // ReminderBasicInformation, Quantity and Duration are copied unconditionally, so src must
        // have all three non-null. Timings and recurrence are copied only when present and are
        // otherwise left null, while strings are shared as immutable values.
        this.localReminderId = src.localReminderId;
        this.medicineId = src.medicineId;
        this.isReminderOn = src.isReminderOn;
        this.reminderBasicInformation = new ReminderBasicInformation(src.reminderBasicInformation);
        this.dosage = new Quantity(src.dosage);
        // Timing's copy constructor keeps the same timings list, so changes to that list show up
        // in both reminders.
        if (src.timings != null) {
            this.timings = new Timing(src.timings);
        }

        if (src.recurrence != null) {
            this.recurrence = new Recurrence(src.recurrence);
        }

        this.duration = new Duration(src.duration);
        this.imageUri = src.imageUri;
        this.notes = src.notes;
        this.instruction = src.instruction;
        this.doctorName = src.doctorName;
        this.clinicName = src.clinicName;
        this.isUselessReminder = src.isUselessReminder;
        this.displayText = src.displayText;
        this.mImageModified = src.mImageModified;
        this.prescriptionId = src.prescriptionId;
    }
}
