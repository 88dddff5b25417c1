/*
 * Core identity of a reminder: its name, medicine name, numeric type, medicine type and source
 * enum. It is built from explicit values, from a cursor row, by copying, or from a Parcel. The
 * Parcel form stores the source as its enum name, writing an empty string for null. On reading, an
 * empty or unknown name is logged and becomes null. medicineName starts equal to reminderName in
 * both the value constructor and the cursor constructor.
 */
package com.priridex.fabric.phr.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.phr.misc.PhrUtils;
import com.priridex.phr.model.Reminders;

import java.util.Locale;

public class ReminderBasicInformation implements Parcelable, Cloneable  {

    public String reminderName;                     //text from text field in the popup to add reminder

    public String medicineName;                     //medicine name for client based medication

    public int reminderType;                        //1 for a medicine reminder, 2 otherwise

    public String medicineType;                     //indicates the type of medicine if reminder is med

    public PhrUtils.REMINDER_SOURCE reminder_source;

    //default constructor indicating a client based reminder.
    public ReminderBasicInformation(String reminderName, int reminderType, String medicineType) {

        this.reminderName = reminderName;
        this.reminderType = reminderType;
        this.medicineType = medicineType;
        this.medicineName = reminderName;
        // Reminders built from explicit values are always marked with the CLIENT source.
        this.reminder_source = PhrUtils.REMINDER_SOURCE.CLIENT;
    }

    public static final Creator<ReminderBasicInformation> CREATOR = new Creator<ReminderBasicInformation>() {
        @Override
        public ReminderBasicInformation createFromParcel(Parcel source) {
            return new ReminderBasicInformation(source);
        }

        @Override
        public ReminderBasicInformation[] newArray(int size) {
            return new ReminderBasicInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ReminderBasicInformation{" +
                "reminderName='" + reminderName + '\'' +
                ", reminderType='" + reminderType + '\'' +
                ", medicineType='" + medicineType + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order must mirror the Parcel constructor: two strings, an int, a string, and
        // then the source name.
        dest.writeString(reminderName);
        dest.writeString(medicineName);
        dest.writeInt(this.reminderType);
        dest.writeString(this.medicineType);
        // A null source is written as "". valueOf rejects that value on read, so the catch in the
        // Parcel constructor turns it back into null.
        String reminderSource = (reminder_source == null) ? "" : reminder_source.name();
        dest.writeString(reminderSource);
    }

    public ReminderBasicInformation(Cursor cursor) {

        this.reminderName = cursor.getString(cursor.getColumnIndex("reminder_name"));
        this.medicineName = reminderName;
        String type = cursor.getString(cursor.getColumnIndex("reminder_type"));
        // Any reminder_type other than "Medicine", ignoring case, maps to 2.
        this.reminderType = type.equalsIgnoreCase("Medicine") ? 1 : 2;
        this.medicineType = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE));
        // The source text is uppercased with Locale.ROOT so the result does not depend on the
        // device locale. Unlike the Parcel constructor, an unrecognised value is not caught here,
        // so valueOf's IllegalArgumentException reaches the caller.
        this.reminder_source = PhrUtils.REMINDER_SOURCE.valueOf((cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.SOURCE))).toUpperCase(Locale.ROOT));
    }

    //copy constructor
    public ReminderBasicInformation(ReminderBasicInformation copyInstance) {
        // Every field is an immutable string, an int or an enum, so this shallow copy does not
        // change when the source does.
        this.reminderName = copyInstance.reminderName;
        this.reminderType = copyInstance.reminderType;
        this.medicineType = copyInstance.medicineType;
        this.medicineName = copyInstance.medicineName;
        this.reminder_source = copyInstance.reminder_source;
    }

    public ReminderBasicInformation(Parcel in) {

        this.reminderName = in.readString();
        this.medicineName = in.readString();
        this.reminderType = in.readInt();
        this.medicineType = in.readString();
        String reminderSource = in.readString();
        try {
            // valueOf throws IllegalArgumentException for "" or an unknown name. The exception is
            // logged and the source is left null.
            this.reminder_source = PhrUtils.REMINDER_SOURCE.valueOf(reminderSource);
        } catch (IllegalArgumentException e) {
            LogUtils.logException(e);
            this.reminder_source = null;
        }
    }
}
