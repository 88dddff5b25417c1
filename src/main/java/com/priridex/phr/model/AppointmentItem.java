/*
 * Appointment record that Gson fills from JSON through the SerializedName keys and that Android
 * can pass between components as a Parcelable. It extends TimelineItem. The superclass's fields
 * are written first by super.writeToParcel and read back first by super(in), and then this class
 * adds its own. The Parcel constructor must read exactly the types and the order that
 * writeToParcel writes, field by field, or every later value is misread. CREATOR rebuilds
 * instances through that constructor.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentItem extends TimelineItem {
  @SerializedName("status")
  public String status;
  @SerializedName("appointment_from")
  public String appointment_from;
  @SerializedName("type")
  public String type;
  @SerializedName("doctorname")
  public String doctorname;
  @SerializedName("doctorid")
  public int doctorid;
  @SerializedName("doctorpic")
  public String doctorpic;
  @SerializedName("new_slug")
  public String doctorSlug;
  @SerializedName("speciality")
  public String speciality;
  @SerializedName("feedback")
  public boolean feedback;
  @SerializedName("clinic_name")
  public String clinic_name;
  @SerializedName("priridex_id")
  public int priridex_id;
  @SerializedName("patiend_id")
  public int patiend_id;
  @SerializedName("patient_name")
  public String patient_name;
  @SerializedName("patient_mobile")
  public String patient_mobile;
  @SerializedName("patient_email")
  public String patient_email;
  @SerializedName("appointment_token")
  public String appointment_token;
  @SerializedName("practice_id")
  public int practice_id;
  @SerializedName("locality_latitude")
  public String locality_latitude;
  @SerializedName("locality_longitude")
  public String locality_longitude;
  @SerializedName("doctor_locality")
  public String doctor_locality;
  @SerializedName("practice_doctor_id")
  public int practice_doctor_id;
  @SerializedName("clinic_address")
  public String clinic_address;
  @SerializedName("practice_contact_num")
  public String practice_contact_num;
  /**
   * Starts at -1. When Gson builds the object through the no-argument constructor and the JSON has
   * no amount key, the value stays -1 and can be told apart from an explicit 0.
   */
  @SerializedName("amount")
  public double amount = -1;
  @SerializedName("currency")
  public String currency = "";
  @SerializedName("discount")
  public double discount;
  @SerializedName("payment_status")
  public String payment_status = "";
  @SerializedName("transaction_code")
  public String transaction_code = "";
  @SerializedName("prepaid")
  public boolean prepaid;
  @SerializedName("refund_id")
  public int refundId;
  /**
   * Uses the same -1 starting value as amount, which is kept when refund_amount is absent from the
   * JSON.
   */
  @SerializedName("refund_amount")
  public double refund_amount = -1;
  @SerializedName("refund_status")
  public String refundStatus = "";
  @SerializedName("procedure_name")
  public String procedure_name;
  @SerializedName("queue_position")
  public int queue_position;
  @SerializedName("checked_in")
  public boolean checked_in;
  @SerializedName("check_in_time_limit")
  public int check_in_time_limit;
  @SerializedName("check_in_enabled")
  public boolean check_in_enabled;
  @SerializedName("clinic_radius")
  public int clinic_radius;
  @SerializedName("appt_estimated_time")
  public String appt_estimated_time;
  @SerializedName("doctor_status")
  public String doctor_status;
  @SerializedName("checked_out")
  public boolean checked_out;

  @SerializedName("plus_status")
  public boolean plusStatus;

  @SerializedName("plus_cashback_status")
  public boolean plusCashbackStatus;

  /**
   * Marked transient, so Gson neither reads nor writes these. doctorUuid is still carried through
   * the parcel, while practiceUuid is not and comes back as its initial empty string.
   */
  public transient String doctorUuid = "";
  public transient String practiceUuid = "";

  public AppointmentItem() {
    super();
  }

  public AppointmentItem(long appointmentStartTime, long appointmentEndTime) {
    super(appointmentStartTime, appointmentEndTime);
  }

  /**
   * Rebuilds an instance from a parcel written by writeToParcel. Only the fields read here are
   * restored, so fields such as queue_position, checked_in or plusStatus keep their initial
   * values.
   */
  public AppointmentItem(Parcel in) {
    // Superclass data sits at the front of the parcel, so it has to be consumed before the first
    // string of this class.
    super(in);
    status = in.readString();
    appointment_from = in.readString();
    type = in.readString();
    doctorname = in.readString();
    doctorid = in.readInt();
    doctorpic = in.readString();
    doctorSlug = in.readString();
    speciality = in.readString();
    // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
    // true.
    feedback = in.readByte() != 0;
    clinic_name = in.readString();
    priridex_id = in.readInt();
    patiend_id = in.readInt();
    patient_name = in.readString();
    patient_mobile = in.readString();
    patient_email = in.readString();
    appointment_token = in.readString();
    practice_id = in.readInt();
    locality_latitude = in.readString();
    locality_longitude = in.readString();
    doctor_locality = in.readString();
    practice_doctor_id = in.readInt();
    clinic_address = in.readString();
    practice_contact_num = in.readString();
    amount = in.readDouble();
    currency = in.readString();
    discount = in.readDouble();
    payment_status = in.readString();
    transaction_code = in.readString();
    prepaid = in.readByte() != 0;
    refundId = in.readInt();
    refund_amount = in.readDouble();
    refundStatus = in.readString();
    doctorUuid = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing the superclass first mirrors super(in) in the Parcel constructor; moving it would
    // shift every following read.
    super.writeToParcel(dest, flags);
    dest.writeString(status);
    dest.writeString(appointment_from);
    dest.writeString(type);
    dest.writeString(doctorname);
    dest.writeInt(doctorid);
    dest.writeString(doctorpic);
    dest.writeString(doctorSlug);
    dest.writeString(speciality);
    dest.writeByte((byte) (feedback ? 1 : 0));
    dest.writeString(clinic_name);
    dest.writeInt(priridex_id);
    dest.writeInt(patiend_id);
    dest.writeString(patient_name);
    dest.writeString(patient_mobile);
    dest.writeString(patient_email);
    dest.writeString(appointment_token);
    dest.writeInt(practice_id);
    dest.writeString(locality_latitude);
    dest.writeString(locality_longitude);
    dest.writeString(doctor_locality);
    dest.writeInt(practice_doctor_id);
    dest.writeString(clinic_address);
    dest.writeString(practice_contact_num);
    dest.writeDouble(amount);
    dest.writeString(currency);
    dest.writeDouble(discount);
    dest.writeString(payment_status);
    dest.writeString(transaction_code);
    dest.writeByte((byte) (prepaid ? 1 : 0));
    dest.writeInt(refundId);
    dest.writeDouble(refund_amount);
    dest.writeString(refundStatus);
    // This is the last value in the parcel. A new field must be appended here and read after
    // doctorUuid in the Parcel constructor, with the same type.
    dest.writeString(doctorUuid);
  }

  @Override
  public int describeContents() {
    // Returning 0 means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android looks up this static CREATOR field to unparcel AppointmentItem objects and arrays of
   * them.
   */
  public static final Parcelable.Creator<AppointmentItem> CREATOR =
      new Parcelable.Creator<AppointmentItem>() {
        @Override
        public AppointmentItem createFromParcel(Parcel in) {
          return new AppointmentItem(in);
        }

        @Override
        public AppointmentItem[] newArray(int size) {
          return new AppointmentItem[size];
        }
      };
}
