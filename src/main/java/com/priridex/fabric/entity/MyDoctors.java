/*
 * Holds doctor and practice records in three forms: Gson-bound objects parsed from a JSON
 * response, rows of a local SQLite table, and Parcelables passed between Android components.
 * MyDoctor is the row type. Its SQL strings create and migrate the table, ColumnsMap and
 * MyDoctorColumns.ColumnNames fix one column order, and get(String) flattens the nested
 * PracticeDoctor, Doctor, Practice, Program and payment objects into one value per column.
 * Specializations and photos are stored as JSON text, which the two static helpers parse back into
 * lists. Each Parcelable writes and reads its fields in a fixed order, so its writeToParcel and
 * Parcel constructor must change together.
 */
package com.priridex.fabric.entity;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Top-level Gson target for a response whose "my_doctors" key holds the list of entries. It also
 * serves as the namespace for the nested model classes below.
 */
public class MyDoctors {

  public static final String MY_DOCTORS_LAST_SYNCED_TIME = "my_doctors_last_synced_time";

  /**
   * The class has an implicit no-arg constructor, so Gson keeps this initializer when the key is
   * absent and callers get an empty list rather than null.
   */
  @SerializedName("my_doctors")
  public ArrayList<MyDoctor> my_doctors = new ArrayList<>();



  /**
   * Parses the JSON text stored in the doctor_pic column, which get(String) produces by
   * serializing Doctor.photos. It then copies each photo's photo_url and photo_default into url
   * and is_default, so code that reads either pair of fields sees the same values.
   */
  public static ArrayList<Search.DoctorPhoto> getDoctorPhotoList(String doctorPhoto) {
    Type founderType = new TypeToken<ArrayList<Search.DoctorPhoto>>() {
    }.getType();
    ArrayList<Search.DoctorPhoto> photos = new Gson().fromJson(doctorPhoto, founderType);
    // Gson returns null for null or empty input, and get(String) stores "" when there are no
    // photos. In that case the method returns null, not an empty list, so callers must check for
    // it.
    if (photos != null) {
      for (Search.DoctorPhoto photo : photos) {
        photo.url = photo.photo_url;
        photo.is_default = photo.photo_default;
      }
    }
    return photos;
  }

  /**
   * Rebuilds a flat specialty list from the JSON text stored in the doctor_specialization column.
   * Each Specializations entry is read through subspecialization.speciality.speciality and wrapped
   * in a new Specialties.Specialty. The nesting is dropped, and only the name string survives.
   */
  public static ArrayList<Specialties.Specialty> getDoctorSpecialization(String docSpecialization) {
    Type listType = new TypeToken<ArrayList<Specializations>>() {
    }.getType();
    ArrayList<Specializations> specializations = new Gson().fromJson(docSpecialization, listType);
    ArrayList<Specialties.Specialty> specialtyList = new ArrayList<>();
    // Unlike the photo helper, a null parse result (for example the "" stored for a doctor with no
    // specializations) yields an empty list.
    if (specializations == null) {
      return specialtyList;
    }
    for (Specializations specialization : specializations) {
      Specialties.Specialty docSpecialty = new Specialties.Specialty();
      // Every parsed entry must carry both subspecialization and speciality objects. A missing
      // level throws NullPointerException and aborts the whole conversion.
      docSpecialty.specialty = specialization.subspecialization.speciality.speciality;
      specialtyList.add(docSpecialty);
    }
    return specialtyList;
  }


  /**
   * One row of the mydoctors table, built from the JSON entry of a doctor at a practice. Only the
   * top-level fields are stored directly; get(String) reaches into practice_doctor for the other
   * columns. Reading a row back into nested objects is not done here.
   */
  public static class MyDoctor  extends BaseEntity implements Parcelable {
    /**
     * Maps column position to column name. get(String) uses it to turn a name back into the
     * position that its switch tests.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();
    public static final String PATH = "mydoctors";
    /**
     * Content URI formed by appending "mydoctors" to the app's base URI. It also serves as
     * TABLE_NAME, so the URI path and the table share one name.
     */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    /**
     * Evaluates to "vnd.android.cursor.dir/vnd.fabric.mydoctors", the MIME type for a set of rows.
     * CONTENT_ITEM_TYPE below is the single-row form,
     * "vnd.android.cursor.item/vnd.fabric.mydoctors".
     */
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + "vnd.fabric" + "." + PATH;


    public static final String TABLE_NAME = PATH;

    public static final String MYDOCTOR = "mydoctor";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/"
        + "vnd.fabric" + "." + PATH;

    /**
     * Removes every row but keeps the table and its schema.
     */
    public static final String SQL_DELETE_ALL = "DELETE FROM " + PATH;

    /**
     * Full current schema. The column order matches ColumnsMap and ColumnNames. priridex_id is
     * UNIQUE, so at most one row exists per server id. The boolean flags has_plus and
     * has_cash_back are declared INTEGER.
     */
    public static final String SQL_CREATE =
        "CREATE TABLE IF NOT EXISTS " + PATH +
        " (" +
        "_id" + " INTEGER PRIMARY KEY," +
        "priridex_id" + " INTEGER UNIQUE," +
        "created_at" + " TEXT," +
        "modified_at" + " TEXT," +
        "deleted_at" + " TEXT," +
        MyDoctorColumns.PRACTICE_DOCTOR_ID + " INTEGER,"+
        MyDoctorColumns.PRACTICE_DOCTOR_STATUS + " TEXT,"+
        MyDoctorColumns.DOCTOR_ID + " INTEGER,"+
        MyDoctorColumns.DOCTOR_NAME + " TEXT,"+
        MyDoctorColumns.DOCTOR_SPECIALIZATION + " TEXT,"+
        MyDoctorColumns.DOCTOR_PIC + " TEXT,"+
        MyDoctorColumns.DOCTOR_GENDER + " TEXT,"+
        MyDoctorColumns.PRACTICE_ID + " INTEGER,"+
        MyDoctorColumns.PRACTICE_NAME + " TEXT,"+
        MyDoctorColumns.PRACTICE_LOCALITY + " TEXT,"+
        MyDoctorColumns.PRACTICE_LONGITUDE + " TEXT,"+
        MyDoctorColumns.PRACTICE_LATITUDE + " TEXT,"+
        MyDoctorColumns.PRACTICE_CITY + " TEXT,"+
        MyDoctorColumns.PRACTICE_VN_ACTIVE + " TEXT,"+
        MyDoctorColumns.LAST_APPOINTMENT_TIME + " TEXT,"+
        MyDoctorColumns.APPOINTMENT_COUNT + " INTEGER," +
        MyDoctorColumns.DOCTOR_UUID + " TEXT," +
        MyDoctorColumns.PROGRAM_CODE + " TEXT," +
        MyDoctorColumns.PRIME_WAIT_TIME + " TEXT," +
        MyDoctorColumns.PRIME_VOUCHER_AMOUNT + " TEXT," +
        MyDoctorColumns.PRIME_VOUCHER_CURRENCY + " TEXT," +
        MyDoctorColumns.REQUEST_STATUS_TYPE + " TEXT," +
        MyDoctorColumns.APPOINTMENT_CANCELLATION_CHARGE + " FLOAT," +
        MyDoctorColumns.APPOINTMENT_CANCELLATION_FEE_TYPE + " TEXT," +
        MyDoctorColumns.HAS_PLUS + " INTEGER," +
        MyDoctorColumns.HAS_CASH_BACK + " INTEGER," +
        MyDoctorColumns.CONSULTATION_FEE + " INTEGER)";

    /**
     * Older schema ending at the appointment-count column. A table created from it lacks every
     * column from doctor_uuid onward, and those columns are added one by one by the ALTER
     * statements below.
     */
    @Deprecated
    public static final String SQL_CREATE_ORG =
        "CREATE TABLE IF NOT EXISTS " + PATH +
        " (" +
        "_id" + " INTEGER PRIMARY KEY," +
        "priridex_id" + " INTEGER UNIQUE," +
        "created_at" + " TEXT," +
        "modified_at" + " TEXT," +
        "deleted_at" + " TEXT," +
        MyDoctorColumns.PRACTICE_DOCTOR_ID + " INTEGER,"+
        MyDoctorColumns.PRACTICE_DOCTOR_STATUS + " TEXT,"+

        MyDoctorColumns.DOCTOR_ID + " INTEGER,"+
        MyDoctorColumns.DOCTOR_NAME + " TEXT,"+
        MyDoctorColumns.DOCTOR_SPECIALIZATION + " TEXT,"+
        MyDoctorColumns.DOCTOR_PIC + " TEXT,"+
        MyDoctorColumns.DOCTOR_GENDER + " TEXT,"+

        MyDoctorColumns.PRACTICE_ID + " INTEGER,"+
        MyDoctorColumns.PRACTICE_NAME + " TEXT,"+
        MyDoctorColumns.PRACTICE_LOCALITY + " TEXT,"+
        MyDoctorColumns.PRACTICE_LONGITUDE + " TEXT,"+
        MyDoctorColumns.PRACTICE_LATITUDE + " TEXT,"+
        MyDoctorColumns.PRACTICE_CITY + " TEXT,"+
        MyDoctorColumns.PRACTICE_VN_ACTIVE + " TEXT,"+
        MyDoctorColumns.LAST_APPOINTMENT_TIME + " TEXT,"+
            MyDoctorColumns.APPOINTMENT_COUNT + " INTEGER)";

    /**
     * Each ALTER below adds one column with the same name and type it has in SQL_CREATE. Running
     * one against a table that already has the column fails in SQLite with a duplicate-column
     * error, so each runs only on a table that lacks it.
     */
    public static final String SQL_ADD_DOCTOR_UUID_COLUMN = "ALTER TABLE " + PATH
        + " ADD COLUMN " + MyDoctorColumns.DOCTOR_UUID + " TEXT";

    public static final String SQL_ALTER_ADD_PROGRAM_CODE =
        "ALTER TABLE " + PATH + " ADD COLUMN " + MyDoctorColumns.PROGRAM_CODE
            + " TEXT";

    public static final String SQL_ALTER_ADD_PRIME_WAIT_TIME =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.PRIME_WAIT_TIME + " TEXT";
    public static final String SQL_ALTER_ADD_PRIME_VOUCHER_AMOUNT =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.PRIME_VOUCHER_AMOUNT + " TEXT";
    public static final String SQL_ALTER_ADD_PRIME_VOUCHER_CURRENCY =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.PRIME_VOUCHER_CURRENCY + " TEXT";
    public static final String SQL_ALTER_ADD_REQUEST_STATUS_TYPE =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.REQUEST_STATUS_TYPE + " TEXT";
    public static final String SQL_ALTER_ADD_APPOINTMENT_CANCELLATION_CHARGE =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.APPOINTMENT_CANCELLATION_CHARGE + " FLOAT";
    public static final String SQL_ALTER_ADD_APPOINTMENT_CANCELLATION_FEE_TYPE =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.APPOINTMENT_CANCELLATION_FEE_TYPE + " TEXT";
    public static final String SQL_ALTER_ADD_HAS_PLUS =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.HAS_PLUS + " INTEGER";
    public static final String SQL_ALTER_ADD_CASH_BACK =
            "ALTER TABLE " + PATH + " ADD COLUMN "
                    + MyDoctorColumns.HAS_CASH_BACK + " INTEGER";
    public static final String SQL_ALTER_ADD_CONSULTATION_FEE =
        "ALTER TABLE " + PATH + " ADD COLUMN "
            + MyDoctorColumns.CONSULTATION_FEE + " INTEGER";

    /**
     * Removes the table itself, unlike SQL_DELETE_ALL, which keeps the table.
     */
    public static final String DROP_TABLE_IF_EXISTS_MYDOCTORS =
        "DROP TABLE IF EXISTS  " + PATH + " ;";

    /**
     * Runs in array order: existing rows are cleared first, then the doctor_uuid column is added.
     * No surviving row is left with an empty uuid.
     */
    public static final String[] MIGRATION_49 =
        {
          MyDoctors.MyDoctor.SQL_DELETE_ALL, MyDoctors.MyDoctor.SQL_ADD_DOCTOR_UUID_COLUMN,
        };

    static {
      // Keys are appended in ascending order starting at 0, so each entry's position equals its
      // key. get(String) relies on this, because its switch tests positions returned by
      // indexOfValue rather than keys.
      ColumnsMap.append(0, "_id");
      ColumnsMap.append(1, "priridex_id");
      ColumnsMap.append(2, "created_at");
      ColumnsMap.append(3, "modified_at");
      ColumnsMap.append(4, "deleted_at");
      ColumnsMap.append(5, MyDoctorColumns.PRACTICE_DOCTOR_ID);
      ColumnsMap.append(6, MyDoctorColumns.PRACTICE_DOCTOR_STATUS);
      ColumnsMap.append(7, MyDoctorColumns.DOCTOR_ID);
      ColumnsMap.append(8, MyDoctorColumns.DOCTOR_NAME);
      ColumnsMap.append(9, MyDoctorColumns.DOCTOR_SPECIALIZATION);
      ColumnsMap.append(10, MyDoctorColumns.DOCTOR_PIC);
      ColumnsMap.append(11, MyDoctorColumns.DOCTOR_GENDER);
      ColumnsMap.append(12, MyDoctorColumns.PRACTICE_ID);
      ColumnsMap.append(13, MyDoctorColumns.PRACTICE_NAME);
      ColumnsMap.append(14, MyDoctorColumns.PRACTICE_LOCALITY);
      ColumnsMap.append(15, MyDoctorColumns.PRACTICE_LONGITUDE);
      ColumnsMap.append(16, MyDoctorColumns.PRACTICE_LATITUDE);
      ColumnsMap.append(17, MyDoctorColumns.PRACTICE_CITY);
      ColumnsMap.append(18, MyDoctorColumns.PRACTICE_VN_ACTIVE);
      ColumnsMap.append(19, MyDoctorColumns.LAST_APPOINTMENT_TIME);
      ColumnsMap.append(20, MyDoctorColumns.APPOINTMENT_COUNT);
      ColumnsMap.append(21, MyDoctorColumns.DOCTOR_UUID);
      ColumnsMap.append(22, MyDoctorColumns.PROGRAM_CODE);
      ColumnsMap.append(23, MyDoctorColumns.PRIME_WAIT_TIME);
      ColumnsMap.append(24, MyDoctorColumns.PRIME_VOUCHER_AMOUNT);
      ColumnsMap.append(25, MyDoctorColumns.PRIME_VOUCHER_CURRENCY);
      ColumnsMap.append(26, MyDoctorColumns.REQUEST_STATUS_TYPE);
      ColumnsMap.append(27, MyDoctorColumns.APPOINTMENT_CANCELLATION_CHARGE);
      ColumnsMap.append(28, MyDoctorColumns.APPOINTMENT_CANCELLATION_FEE_TYPE);
      ColumnsMap.append(28, MyDoctorColumns.APPOINTMENT_CANCELLATION_FEE_TYPE);
      ColumnsMap.append(29, MyDoctorColumns.HAS_PLUS);
      ColumnsMap.append(30, MyDoctorColumns.HAS_CASH_BACK);
      ColumnsMap.append(31, MyDoctorColumns.CONSULTATION_FEE);
    }

    /**
     * Returns the value for a column name by locating the name in ColumnsMap and switching on its
     * position. Example: "doctor_name" sits at position 8 and returns practice_doctor.doctor.name.
     * A name not in the map gives -1 and falls through to null.
     */
    @Override
    public Object get(String key) {
      // indexOfValue compares values by reference, so the key should be the same constant string
      // held in ColumnsMap. An equal but separately built string is not found and yields null.
      switch (ColumnsMap.indexOfValue(key)) {
        // Index 0 ("_id") has no case and yields null. priridex_id carries the server id, and
        // because that column is UNIQUE, two entries with the same id conflict on insert.
        case 1:
          return id;
        case 2:
          return created_at;
        case 3:
          return modified_at;
        case 4:
          return deleted_at;
        case 5:
          // From here on the cases dereference practice_doctor and, depending on the column, its
          // doctor, practice, program or appointmentPaymentDetails. Each of these must be non-null
          // before the matching column is read.
          return practice_doctor.id;
        case 6:
          return practice_doctor.status;
        case 7:
          return practice_doctor.doctor.id;
        case 8:
          return practice_doctor.doctor.name;
        case 9:
          // A null or empty list is stored as "" rather than "[]" or null. getDoctorSpecialization
          // maps that back to an empty list.
          if (practice_doctor.doctor.specializations == null
              || practice_doctor.doctor.specializations.isEmpty()) {
            return "";
          } else {
            return new Gson().toJson(practice_doctor.doctor.specializations);
          }
        case 10:
          // Same rule as specializations: no photos are stored as "". getDoctorPhotoList returns
          // null for that stored value.
          if (practice_doctor.doctor.photos == null || practice_doctor.doctor.photos.isEmpty()) {
            return "";
          } else {
            return new Gson().toJson(practice_doctor.doctor.photos);
          }
        case 11:
          // A missing gender is stored as "", not null.
          return practice_doctor.doctor.gender != null ? practice_doctor.doctor.gender : "";
        case 12:
          return practice_doctor.practice.id;
        case 13:
          return practice_doctor.practice.name;
        case 14:
          // A missing locality gives null for practice_locality, while the city column below gives
          // "" when either locality or its city is missing. The two columns treat absence
          // differently.
          return practice_doctor.practice.locality != null ? practice_doctor.practice.locality.name
              : null;
        case 15:
          return practice_doctor.practice.longitude;
        case 16:
          return practice_doctor.practice.latitude;
        case 17:
          return practice_doctor.practice.locality != null && practice_doctor.practice.locality.city != null ? practice_doctor.practice.locality.city.name : "";
        case 18:
          return practice_doctor.practice.vn_active;
        case 19:
          return last_interacted_time;
        case 20:
          return count;
        case 21:
          return practice_doctor.doctor.uuid;
        case 22:
          // program is initialized to a Program with code "" and voucherAmount -1. A response
          // without "program" therefore stores those defaults here and in the voucher columns.
          return practice_doctor.program.code;
        case 23:
          return practice_doctor.waitTime;
        case 24:
          return practice_doctor.program.voucherAmount;
        case 25:
          return practice_doctor.program.voucherCurrency;
        case 26:
          return practice_doctor.requestStatusType;
        case 27:
          // appointmentPaymentDetails has no initializer, so it must be present in the response
          // before columns 27, 28 or 31 are read. The consultation-fee column takes its value from
          // the same object's amount.
          return practice_doctor.appointmentPaymentDetails.cancellationCharge;
        case 28:
          return practice_doctor.appointmentPaymentDetails.cancellationFeeType;
        case 29:
          // These two columns return Boolean, not a stored flag. Example: programs with keys
          // {"PLUS"} gives true here and false for "PLUSCASHBACK". Only the key matters; the
          // JsonObject value is ignored.
          return practice_doctor.programs.containsKey("PLUS");
        case 30:
          return practice_doctor.programs.containsKey("PLUSCASHBACK");
        case 31:
          return practice_doctor.appointmentPaymentDetails.amount;
        default:
      }
      return null;
    }

    @SerializedName("created_at")
    public String created_at = "";

    @SerializedName("modified_at")
    public String modified_at = "";

    @SerializedName("deleted_at")
    public String deleted_at = "";

    /**
     * The server id, returned for the priridex_id column. It stays 0 when the JSON lacks "id".
     */
    @SerializedName("id")
    public int id = 0;

    @SerializedName("practice_doctor")
    public PracticeDoctor practice_doctor;

    @SerializedName("last_interacted_time")
    public String last_interacted_time;

    @SerializedName("count")
    public int count;

    @Override public int describeContents() {
      return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor below reads back. Reordering
     * or adding a field in one method without the other misaligns every later read.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeParcelable(this.practice_doctor, flags);
      dest.writeString(this.last_interacted_time);
      dest.writeInt(this.count);
      dest.writeString(this.created_at);
      dest.writeString(this.modified_at);
      dest.writeString(this.deleted_at);
    }

    public MyDoctor() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. created_at, modified_at and
     * deleted_at come back null if they were written as null, so the "" defaults do not survive
     * that case.
     */
    public MyDoctor(Parcel in) {
      this.id = in.readInt();
      this.practice_doctor = in.readParcelable(PracticeDoctor.class.getClassLoader());
      this.last_interacted_time = in.readString();
      this.count = in.readInt();
      this.created_at = in.readString();
      this.modified_at = in.readString();
      this.deleted_at = in.readString();
    }

    /**
     * Required by Parcelable. Both methods delegate to the constructor and array allocation.
     */
    public static final Parcelable.Creator<MyDoctor> CREATOR = new Parcelable.Creator<MyDoctor>() {
      public MyDoctor createFromParcel(Parcel source) {
        return new MyDoctor(source);
      }

      public MyDoctor[] newArray(int size) {
        return new MyDoctor[size];
      }
    };

    /**
     * Columns for the mydoctors table
     *
     * note when you added any columns here also needs to update the ColumnsMap as well as their
     * index numbers
     */
    public static final class MyDoctorColumns implements BaseColumns{
      /**
       * Column for the count field. The stored name is "last_appointment_count" even though the
       * constant is APPOINTMENT_COUNT.
       */
      public static final String APPOINTMENT_COUNT = "last_appointment_count";

      public static final String LAST_APPOINTMENT_TIME = "last_appointment_time";

      public static final String DOCTOR_UUID =  "doctor_uuid";

      /**
       * The person's gender
       */
      public static final String DOCTOR_GENDER = "doctor_gender";

      public static final String HAS_PLUS = "has_plus";

      public static final String HAS_CASH_BACK = "has_cash_back";

      public static final String CONSULTATION_FEE= "consultation_fee";

      public static final String PROGRAM_CODE = "program_code";

      public static final String PRIME_WAIT_TIME = "prime_wait_time";
      public static final String PRIME_VOUCHER_AMOUNT = "prime_voucher_amount";
      public static final String PRIME_VOUCHER_CURRENCY = "prime_voucher_currency";

      public static final String REQUEST_STATUS_TYPE = "request_status_type";

      public static final String APPOINTMENT_CANCELLATION_CHARGE = "appointment_cancellation_charge";

      public static final String APPOINTMENT_CANCELLATION_FEE_TYPE = "appointment_cancellation_fee_type";

      /**
       * The doctor  Pratice status
       */
      public static final String PRACTICE_DOCTOR_STATUS = "practice_doctor_status";

      /**
       * The pratice id
       */
      public static final String PRACTICE_ID = "practice_id";

      public static final String PRACTICE_CITY = "practice_city";

      public static final String PRACTICE_VN_ACTIVE = "practice_vn_active";
      /**
       * The practice Name
       */
      public static final String PRACTICE_NAME = "practice_name";
      /**
       * The practice address
       */
      public static final String PRACTICE_LOCALITY = "practice_locality";
      public static final String PRACTICE_LONGITUDE = "practice_longitude";
      public static final String PRACTICE_LATITUDE = "practice_latitude";



      /**
       * The Doctor Id
       */
      public static final String DOCTOR_ID = "doctor_id";
      /**
       * The person's name
       */
      public static final String DOCTOR_NAME = "doctor_name";

      public static final String DOCTOR_SPECIALIZATION = "doctor_specialization";

      public static final String DOCTOR_PIC = "doctor_pic";

      /**
       * The practice Doctor Id
       */
      public static final String PRACTICE_DOCTOR_ID = "practice_doctor_id";

      /**
       * Same order as SQL_CREATE and ColumnsMap, so position i here names the column that
       * get(String) answers for position i.
       */
      public static final String[] ColumnNames = {
        "_id",
        "priridex_id",
        "created_at",
        "modified_at",
        "deleted_at",
        PRACTICE_DOCTOR_ID,
        PRACTICE_DOCTOR_STATUS,
        DOCTOR_ID,
        DOCTOR_NAME,
        DOCTOR_SPECIALIZATION,
        DOCTOR_PIC,
        DOCTOR_GENDER,
        PRACTICE_ID,
        PRACTICE_NAME,
        PRACTICE_LOCALITY,
        PRACTICE_LONGITUDE,
        PRACTICE_LATITUDE,
        PRACTICE_CITY,
        PRACTICE_VN_ACTIVE,
        LAST_APPOINTMENT_TIME,
          APPOINTMENT_COUNT,
        DOCTOR_UUID,
          PROGRAM_CODE,
          PRIME_WAIT_TIME,
          PRIME_VOUCHER_AMOUNT,
          PRIME_VOUCHER_CURRENCY,
          REQUEST_STATUS_TYPE,
          APPOINTMENT_CANCELLATION_CHARGE,
          APPOINTMENT_CANCELLATION_FEE_TYPE,
          HAS_PLUS,HAS_CASH_BACK,CONSULTATION_FEE
      };
    }
  }


  /**
   * Program attached to a practice-doctor. PRIME and PRIME_BASIC are code values compared
   * elsewhere. The defaults apply when the JSON omits a field, because Gson uses the no-arg
   * constructor.
   */
  public static class Program implements Parcelable {
    public static final String PRIME = "PRIME";

    public static final String PRIME_BASIC = "PRIMEBASIC";

    @SerializedName("code")
    public String code = "";

    /**
     * -1 remains when the response has no voucherAmount and is copied unchanged into the
     * prime_voucher_amount column.
     */
    @SerializedName("voucherAmount")
    public int voucherAmount = -1;

    @SerializedName("voucherCurrency")
    public String voucherCurrency = "";
    public Program() {
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * The Parcel constructor reads the same three fields in the same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.code);
      dest.writeInt(this.voucherAmount);
      dest.writeString(this.voucherCurrency);
    }

    public Program(Parcel in) {
      this.code = in.readString();
      this.voucherAmount = in.readInt();
      this.voucherCurrency = in.readString();
    }

    public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
      public Program createFromParcel(Parcel source) {
        return new Program(source);
      }

      public Program[] newArray(int size) {
        return new Program[size];
      }
    };
  }

  /**
   * Practice location data. id and the coordinates are strings here, while the schema declares
   * practice_id INTEGER and stores the coordinates as TEXT.
   */
  public static class Practice implements Parcelable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("locality")
    public Locality locality;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;

    @SerializedName("vn_active")
    public String vn_active;

    public Practice() {
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * uuid is written last, after vn_active, and the constructor reads it last too. The order is
     * independent of the field declarations.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeParcelable(this.locality, flags);
      dest.writeString(this.latitude);
      dest.writeString(this.longitude);
      dest.writeString(this.vn_active);
      dest.writeString(this.uuid);
    }

    public Practice(Parcel in) {
      this.id = in.readString();
      this.name = in.readString();
      this.locality = in.readParcelable(Locality.class.getClassLoader());
      this.latitude = in.readString();
      this.longitude = in.readString();
      this.vn_active = in.readString();
      this.uuid = in.readString();
    }

    public static final Parcelable.Creator<Practice> CREATOR = new Parcelable.Creator<Practice>() {
      public Practice createFromParcel(Parcel source) {
        return new Practice(source);
      }

      public Practice[] newArray(int size) {
        return new Practice[size];
      }
    };
  }

  /**
   * Doctor details. Specializations and photos are lists that get(String) serializes to JSON for
   * storage.
   */
  public static class Doctor implements Parcelable {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("specializations")
    public ArrayList<Specializations> specializations;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("photos")
    public ArrayList<Search.DoctorPhoto> photos;

    @SerializedName("gender")
    public String gender = "";


    public Doctor() {
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * specializations goes through writeTypedList, which uses each element's own writeToParcel.
     * photos goes through writeList behind a presence byte, so the reader knows whether a list
     * follows.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeString(this.name);
      dest.writeTypedList(this.specializations);
      // The byte 0 or 1 marks whether a photo list follows. The constructor checks the same byte
      // before reading.
      if (this.photos == null) {
        dest.writeByte((byte) 0);
      } else {
        dest.writeByte((byte) 1);
        dest.writeList(this.photos);
      }
      dest.writeString(this.gender);
      dest.writeString(this.uuid);
    }

    /**
     * Both lists are created before reading, so neither is ever null after unparceling. A doctor
     * written with photos == null comes back with an empty photo list.
     */
    public Doctor(Parcel in) {
      this.id = in.readInt();
      this.name = in.readString();
      this.specializations = new ArrayList<>();
      in.readTypedList(this.specializations, Specializations.CREATOR);
      this.photos = new ArrayList<>();
      // Byte 1 means a list follows. Byte 0 leaves photos as the empty list created above.
      if (in.readByte() == 1) {
        in.readList(this.photos, Search.DoctorPhoto.class.getClassLoader());
      }
      this.gender = in.readString();
      this.uuid = in.readString();
    }

    public static final Parcelable.Creator<Doctor> CREATOR = new Parcelable.Creator<Doctor>() {
      public Doctor createFromParcel(Parcel source) {
        return new Doctor(source);
      }

      public Doctor[] newArray(int size) {
        return new Doctor[size];
      }
    };

  }

  /**
   * Wrapper level in the JSON nesting specializations → subspecialization → speciality →
   * speciality string, which getDoctorSpecialization walks to reach the name.
   */
  public static class Specializations implements Parcelable {
    @SerializedName("subspecialization")
    public SubSpecialization subspecialization;

    public Specializations() {
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.subspecialization, flags);
    }

    public Specializations(Parcel in) {
      this.subspecialization = in.readParcelable(SubSpecialization.class.getClassLoader());
    }

    public static final Parcelable.Creator<Specializations> CREATOR =
        new Parcelable.Creator<Specializations>() {
          public Specializations createFromParcel(Parcel source) {
            return new Specializations(source);
          }

          public Specializations[] newArray(int size) {
            return new Specializations[size];
          }
        };
  }

  /**
   * Middle level of the specialization nesting. It parcels its single nested object.
   */
  public static class SubSpecialization implements Parcelable {
    @SerializedName("speciality")
    public Speciality speciality;

    public SubSpecialization() {
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.speciality, flags);
    }

    public SubSpecialization(Parcel in) {
      this.speciality = in.readParcelable(Speciality.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubSpecialization> CREATOR =
        new Parcelable.Creator<SubSpecialization>() {
          @Override public SubSpecialization createFromParcel(Parcel source) {
            return new SubSpecialization(source);
          }

          @Override public SubSpecialization[] newArray(int size) {
            return new SubSpecialization[size];
          }
        };
  }

  /**
   * Innermost level, holding the specialty name that getDoctorSpecialization copies out.
   */
  public static class Speciality implements Parcelable {
    @SerializedName("speciality")
    public String speciality;

    public Speciality() {
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.speciality);
    }

    public Speciality(Parcel in) {
      this.speciality = in.readString();
    }

    public static final Parcelable.Creator<Speciality> CREATOR =
        new Parcelable.Creator<Speciality>() {
          @Override public Speciality createFromParcel(Parcel source) {
            return new Speciality(source);
          }

          @Override public Speciality[] newArray(int size) {
            return new Speciality[size];
          }
        };
  }

  /**
   * Locality of a practice. get(String) stores name for practice_locality and city.name for
   * practice_city.
   */
  public static class Locality implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("city")
    public Cities.City city;

    public Locality() {
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      dest.writeParcelable(this.city, flags);
    }

    public Locality(Parcel in) {
      this.name = in.readString();
      this.city = in.readParcelable(Cities.City.class.getClassLoader());
    }

    public static final Parcelable.Creator<Locality> CREATOR = new Parcelable.Creator<Locality>() {
      @Override public Locality createFromParcel(Parcel source) {
        return new Locality(source);
      }

      @Override public Locality[] newArray(int size) {
        return new Locality[size];
      }
    };
  }


  /**
   * Links one doctor to one practice and carries the program, wait time, payment details, request
   * status and program flags that fill most columns of a MyDoctor row.
   */
  public static class PracticeDoctor implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("status")
    public String status;

    @SerializedName("doctor")
    public Doctor doctor;

    @SerializedName("practice")
    public Practice practice;

    /**
     * program and waitTime (-1) have initializers that remain when the JSON omits those keys.
     * doctor, practice and appointmentPaymentDetails have none and stay null in that case.
     */
    @SerializedName("program")
    public Program program = new Program();

    @SerializedName("wait_time")
    public int waitTime = -1;

    @SerializedName("appointment_payment_details")
    public AppointmentPaymentDetails appointmentPaymentDetails;

    @SerializedName("request_status_type")
    public String requestStatusType;


    /**
     * Only the keys are read by get(String), to set the has_plus and has_cash_back flags. The
     * values are kept as raw JsonObjects.
     */
    @SerializedName("programs")
    public ArrayMap<String, JsonObject> programs =  new ArrayMap<String, JsonObject>();
    public PracticeDoctor() {
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * Field order must match the Parcel constructor. The programs map follows last, because its
     * length is only known at write time.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeString(this.status);
      dest.writeParcelable(this.doctor, flags);
      dest.writeParcelable(this.practice, flags);
      dest.writeParcelable(this.program, flags);
      dest.writeInt(this.waitTime);
      dest.writeString(this.requestStatusType);
      dest.writeParcelable(this.appointmentPaymentDetails, flags);
      // A count prefix lets the reader know how many pairs follow: -1 marks a null map, otherwise
      // size() pairs of key and JSON text. Example: {"PLUS": {...}} writes 1, "PLUS", then the
      // object's toString.
      if (this.programs == null) {
        dest.writeInt(-1);
      } else {
        dest.writeInt(this.programs.size());
        for (int i = 0; i < this.programs.size(); i++) {
          dest.writeString(this.programs.keyAt(i));
          JsonObject value = this.programs.valueAt(i);
          dest.writeString(value == null ? null : value.toString());
        }
      }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, with programs last.
     */
    public PracticeDoctor(Parcel in) {
      this.id = in.readInt();
      this.status = in.readString();
      this.doctor = in.readParcelable(Doctor.class.getClassLoader());
      this.practice = in.readParcelable(Practice.class.getClassLoader());
      this.program = in.readParcelable(Program.class.getClassLoader());
      this.waitTime = in.readInt();
      this.requestStatusType = in.readString();
      this.appointmentPaymentDetails = in.readParcelable(AppointmentPaymentDetails.class.getClassLoader());
      // A count of -1 (null map) or 0 skips the loop, leaving programs as the empty ArrayMap from
      // its initializer. A null map therefore comes back empty, not null.
      int programCount = in.readInt();
      for (int i = 0; i < programCount; i++) {
        String key = in.readString();
        String value = in.readString();
        // Each value was written as JSON text and is parsed back into a new JsonObject. A null
        // value was written as a null string and is put back as null.
        this.programs.put(key, value == null ? null : new Gson().fromJson(value, JsonObject.class));
      }
    }

    public static final Parcelable.Creator<PracticeDoctor> CREATOR =
        new Parcelable.Creator<PracticeDoctor>() {
          public PracticeDoctor createFromParcel(Parcel source) {
            return new PracticeDoctor(source);
          }

          public PracticeDoctor[] newArray(int size) {
            return new PracticeDoctor[size];
          }
        };
  }

  /**
   * Gson target for a delete response. It carries the success value and the deletion time as
   * strings.
   */
  public static class MyDoctorsDeleteResponse {
    @SerializedName("success")
    public String success;

    @SerializedName("deleted_at")
    public String deleted_at;
  }
}
