/*
 * Defines the appointment data model: Gson fills it from JSON through the SerializedName keys, an
 * SQLite table stores it behind a content provider URI, and Android components pass it to each
 * other as Parcelables. AppointmentObject wraps a list of appointments and one single appointment.
 * Appointment nests Patient, Practice, Doctor, TransactionDetails and Program, and it owns the
 * table schema, the upgrade statements and the column-name constants. get() turns a column name
 * into the matching field value through its key in ColumnsMap, and fromAppointmentCursor and
 * getAppointmentObjFromCursor rebuild an Appointment from a row. The schema strings, ColumnsMap,
 * the get() switch and the cursor readers must agree on column names, and each writeToParcel must
 * match its Parcel constructor field for field and in the same order.
 */
package com.priridex.fabric.entity;

import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.book.data.model.checkin.Disclaimer;
import com.priridex.book.data.model.checkin.ServiceAppointmentDetails;
import com.priridex.book.ui.checkin.CheckInContext;
import com.priridex.book.ui.checkin.CheckInDoctor;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.payments.model.PaymentResponseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable holder for one appointment and a list of appointments, both non-null after the
 * no-argument constructor. Its own parcel format writes a presence byte before the list and then
 * the single appointment, and the Parcel constructor near the end of the class reads them back in
 * that order.
 */
public class AppointmentObject implements Parcelable {

    /**
     * Starts as an empty list, so code that loops over it after a JSON payload without this key
     * sees no entries. writeToParcel still checks for null before writing the list.
     */
    @SerializedName("appointments")
    public ArrayList<Appointment> appointments = new ArrayList<>();

    /**
     * Built by default, so getAppointmentObjFromCursor can fill its nested patient, practice and
     * doctor without creating them first.
     */
    @SerializedName("appointment")
    public Appointment appointment = new Appointment();

    public AppointmentObject() {

    }

    /**
     * Payment and refund figures for one appointment. get() cases 41 to 49 map them onto the
     * payment_* and refund_* columns, and fromAppointmentCursor restores all nine fields from
     * those columns.
     */
    public static class TransactionDetails implements Parcelable {

        /**
         * Starts at -1, as does refund_amount, and not at 0. A value from JSON or from the cursor
         * replaces it, and a NULL database column comes back from getDouble as 0, not -1.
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

        @SerializedName("refund_amount")
        public double refund_amount = -1;

        @SerializedName("refund_status")
        public String refundStatus = "";

        public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
            @Override
            public TransactionDetails createFromParcel(Parcel in) {
                return new TransactionDetails(in);
            }

            @Override
            public TransactionDetails[] newArray(int size) {
                return new TransactionDetails[size];
            }
        };

        public TransactionDetails() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or
         * removing a field on only one side shifts every later read onto the wrong bytes. prepaid
         * travels as a byte, with any non-zero value read as true.
         */
        public TransactionDetails(Parcel in) {
            amount = in.readDouble();
            currency = in.readString();
            discount = in.readDouble();
            payment_status = in.readString();
            transaction_code = in.readString();
            prepaid = in.readByte() != 0;
            refundId = in.readInt();
            refund_amount = in.readDouble();
            refundStatus = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the order the Parcel constructor above reads them. prepaid becomes
         * 1 or 0 because Parcel has no boolean writer used here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(amount);
            dest.writeString(currency);
            dest.writeDouble(discount);
            dest.writeString(payment_status);
            dest.writeString(transaction_code);
            dest.writeByte((byte) (prepaid ? 1 : 0));
            dest.writeInt(refundId);
            dest.writeDouble(refund_amount);
            dest.writeString(refundStatus);
        }
    }

    /**
     * One name/value pair from the prime attribute list. Program's getters and
     * Appointment.getPrimeAttributeValue choose an entry by comparing its name, in any letter
     * case, with the PRIME_ATTRIBUTE_* constants on Appointment.
     */
    public static class PrimeAttributes implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("value")
        public String value = "";

        public static final Creator<PrimeAttributes> CREATOR = new Creator<PrimeAttributes>() {
            public PrimeAttributes createFromParcel(Parcel source) {
                return new PrimeAttributes(source);
            }

            public PrimeAttributes[] newArray(int size) {
                return new PrimeAttributes[size];
            }
        };

        public PrimeAttributes() {

        }

        /**
         * Reads name, then value, the same order writeToParcel uses.
         */
        public PrimeAttributes(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
        }
    }

    /**
     * Membership flags plus three prime values. Each value can live in two places: as an entry in
     * primeAttributes, which JSON fills, or in a flat string field, which fromAppointmentCursor
     * fills from its own column. The getters below prefer the list and fall back to the flat
     * field.
     */
    public static class Program implements Parcelable {

        @SerializedName("gc_status")
        public boolean gcStatus;

        @SerializedName("prime_status")
        public boolean primeStatus;

        /**
         * Gson fills this list from either the prime_attributes key or the primebasic_attributes
         * key. Rows rebuilt by fromAppointmentCursor leave it empty, because the table keeps only
         * the flat copies of these values.
         */
        @SerializedName(value = "prime_attributes",
                alternate = {"primebasic_attributes"})
        public ArrayList<PrimeAttributes> primeAttributes = new ArrayList<>();

        @SerializedName("plus_status")
        public boolean plusStatus;

        @SerializedName("pluscashback_status")
        public boolean plusCashBackStatus;

        /**
         * Has no SerializedName, so Gson maps it under its own field name. In this class
         * fromAppointmentCursor fills it from the prime_wait_time column, and getWaitTimeAttribute
         * uses it as a fallback. The two fields below work the same way for the fee and the coupon
         * fulfillment.
         */
        public String primeWaitTime = "";

        public String primeConsultationFee = "";

        public String primeCouponFulfillment = "";

        @SerializedName("primebasic_status")
        public boolean primeBasicStatus;

        public static final Creator<Program> CREATOR = new Creator<Program>() {
            public Program createFromParcel(Parcel source) {
                return new Program(source);
            }

            public Program[] newArray(int size) {
                return new Program[size];
            }
        };

        public Program() {

        }

        /**
         * Returns the value of the first list entry named FEE in any case, even when that value is
         * empty or null. Only when no entry matches does it fall back to primeConsultationFee,
         * turning null or "" into "". Example: entries WAITTIME "10" and fee "300" give "300". An
         * empty list with primeConsultationFee "250" gives "250".
         */
        public String getFeeAttribute() {
            for(PrimeAttributes primeAttributes : this.primeAttributes) {
                if(Appointment.PRIME_ATTRIBUTE_FEE.equalsIgnoreCase(primeAttributes.name)) {
                    return primeAttributes.value;
                }
            }
            return !TextUtils.isEmpty(primeConsultationFee)?primeConsultationFee:"";
        }

        /**
         * Same lookup as getFeeAttribute, matching COUPON_FULFILLMENT and falling back to
         * primeCouponFulfillment.
         */
        public String getFulfillmentAttribute() {
            for(PrimeAttributes primeAttributes : this.primeAttributes) {
                if(Appointment.PRIME_ATTRIBUTE_COUPON_FULFILLMENT.equalsIgnoreCase(primeAttributes.name)) {
                    return primeAttributes.value;
                }
            }
            return !TextUtils.isEmpty(primeCouponFulfillment)?primeCouponFulfillment:"";
        }

        /**
         * Same lookup as getFeeAttribute, matching WAITTIME and falling back to primeWaitTime. A
         * matching entry wins even if primeWaitTime is also set.
         */
        public String getWaitTimeAttribute() {
            for(PrimeAttributes primeAttributes : this.primeAttributes) {
                if(Appointment.PRIME_ATTRIBUTE_WAITTIME.equalsIgnoreCase(primeAttributes.name)) {
                    return primeAttributes.value;
                }
            }
            return !TextUtils.isEmpty(primeWaitTime)?primeWaitTime:"";
        }

        /**
         * True when either prime flag is set. Appointment.isPrime uses the same test after
         * checking that program is not null.
         */
        public boolean isStatusPrime() {
            return primeStatus || primeBasicStatus;
        }

        /**
         * The read order differs from the declaration order but matches writeToParcel: four status
         * bytes, the list presence byte and list, three strings, then primeBasicStatus. The list
         * is created fresh before reading, so a parcel written with a null list reads back as an
         * empty list and not null.
         */
        public Program(Parcel in) {
            gcStatus = in.readByte() != 0;
            primeStatus = in.readByte() != 0;
            plusStatus = in.readByte() != 0;
            plusCashBackStatus = in.readByte() != 0;
            primeAttributes = new ArrayList<>();
            if (in.readByte() == 1) {
                in.readList(primeAttributes, PrimeAttributes.class.getClassLoader());
            }
            primeWaitTime = in.readString();
            primeConsultationFee = in.readString();
            primeCouponFulfillment = in.readString();
            primeBasicStatus = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (gcStatus ? 1 : 0));
            dest.writeByte((byte) (primeStatus ? 1 : 0));
            dest.writeByte((byte) (plusStatus ? 1 : 0));
            dest.writeByte((byte) (plusCashBackStatus ? 1 : 0));
            // The presence byte tells the reader whether to call readList. Without it, a null list
            // would leave the reader taking primeWaitTime's bytes as list data.
            if (primeAttributes == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(primeAttributes);
            }
            dest.writeString(primeWaitTime);
            dest.writeString(primeConsultationFee);
            dest.writeString(primeCouponFulfillment);
            dest.writeByte((byte) (primeBasicStatus ? 1 : 0));
        }
    }

    /**
     * One appointment. It carries the table schema and upgrade statements, the column-to-field
     * mapping used by its get(String) override of BaseEntity, two cursor readers, type and status
     * checks, and its own parcel format. Fields that have no column, such as
     * serviceAppointmentDetails and the disclaimers, exist only while the object lives in memory
     * or is parcelled.
     */
    public static class Appointment extends BaseEntity implements Parcelable {



        /**
         * Every SQL statement in this class uses this name. PATH holds the same text but serves as
         * the URI segment that getContentUri appends.
         */
        public static final String TABLE_NAME = "appointments";

        public static final String PATH = "appointments";

        /**
         * Expands to vnd.android.cursor.dir/vnd.fabric.appointment, the MIME form for a set of
         * rows. CONTENT_ITEM_TYPE below uses the vnd.android.cursor.item prefix for a single row.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                "/vnd.fabric.appointment";

        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
                "/vnd.fabric.appointment";

        /**
         * Columns that the SQL_ALTER_* statements add also appear here, so created and upgraded
         * tables share the same column set. Defaults differ: the ALTER statements give
         * queue_position, clinic_radius and checkin_time_limit a default of -1, and this statement
         * gives them none. priridex_id is unique on its own here.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                " (" +
                "_id INTEGER PRIMARY KEY," +
                "priridex_id INTEGER UNIQUE," +
                "created_at TEXT," +
                "modified_at TEXT," +
                "deleted_at TEXT," +
                AppointmentColumns.RAY_ID + " INTEGER," +
                AppointmentColumns.DOCTOR_ID + " INTEGER," +
                AppointmentColumns.STATUS + " TEXT," +
                AppointmentColumns.REASON + " TEXT," +
                AppointmentColumns.APPOINTMENT_FROM + " TEXT," +
                AppointmentColumns.VIEW + " BOOLEAN," +
                AppointmentColumns.TYPE + " TEXT," +
                AppointmentColumns.SOURCE + " TEXT," +
                AppointmentColumns.PATIENT_ID + " INTEGER," +
                AppointmentColumns.PATIENT_NAME + " TEXT," +
                AppointmentColumns.PATIENT_MOBILE + " INTEGER," +
                AppointmentColumns.PATIENT_EMAIL + " INTEGER," +
                AppointmentColumns.PATIENT_VERIFIED + " BOOLEAN," +
                AppointmentColumns.APPOINTMENT_TOKEN + " BOOLEAN," +
                AppointmentColumns.PRACTICE_ID + " INTEGER," +
                AppointmentColumns.CLINIC_NAME + " TEXT," +
                AppointmentColumns.LOCALITY_LATITUDE + " TEXT," +
                AppointmentColumns.LOCALITY_LONGITUDE + " TEXT," +
                AppointmentColumns.DOCTOR_NAME + " TEXT," +
                AppointmentColumns.DOCTOR_LOCALITY + " TEXT," +
                AppointmentColumns.DOCTOR_PIC + " TEXT," +
                AppointmentColumns.DOCTOR_SLUG + " TEXT," +
                AppointmentColumns.PRACTICE_DOCTOR_ID + " INTEGER," +
                AppointmentColumns.SPECIALITY + " TEXT," +
                AppointmentColumns.FEEDBACK + " BOOLEAN NOT NULL DEFAULT '0' " +
                "," +
                AppointmentColumns.CLINIC_ADDRESS + " TEXT," +
                AppointmentColumns.PRACTICE_CONTACT_NUM + " TEXT," +
                AppointmentColumns.CHECKED_IN + " BOOLEAN," +
                AppointmentColumns.CHECKED_OUT + " BOOLEAN," +
                AppointmentColumns.CHECK_IN_ENABLED + " BOOLEAN," +
                AppointmentColumns.PROCEDURE_NAME + " TEXT," +
                AppointmentColumns.CLINIC_RADIUS + " INTEGER," +
                AppointmentColumns.CHECK_IN_TIME_LIMIT + " INTEGER," +
                AppointmentColumns.DOCTOR_STATUS + " TEXT," +
                AppointmentColumns.QUEUE_POSITION + " INTEGER," +
                AppointmentColumns.APPT_ESTIMATED_TIME + " TEXT," +
                AppointmentColumns.APPT_SOURCE + " TEXT," +
                AppointmentColumns.PAYMENT_TRANSACTION_ID + " TEXT," +
                AppointmentColumns.PAYMENT_AMOUNT + " FLOAT," +
                AppointmentColumns.PAYMENT_DISCOUNT + " FLOAT," +
                AppointmentColumns.PAYMENT_STATUS + " TEXT," +
                AppointmentColumns.PAYMENT_CURRENCY + " TEXT," +
                AppointmentColumns.IS_PREPAID + " BOOLEAN," +
                AppointmentColumns.REFUND_ID + " INTEGER," +
                AppointmentColumns.REFUND_AMOUNT + " FLOAT," +
                AppointmentColumns.REFUND_STATUS + " TEXT," +
                AppointmentColumns.GC_STATUS + " BOOLEAN NOT NULL DEFAULT '0' " +
                "," +
                AppointmentColumns.PRIME_STATUS + " BOOLEAN NOT NULL DEFAULT '0' " +
                "," +
                AppointmentColumns.PRIME_WAIT_TIME + " TEXT," +
                AppointmentColumns.PRIME_CONSULTATION_FEE + " TEXT," +
                AppointmentColumns.PRIME_COUPON_FULFILLMENT + " TEXT," +
                AppointmentColumns.PRACTICE_CURRENCY + " TEXT," +
                AppointmentColumns.DOCTOR_UUID + " TEXT," +
                AppointmentColumns.PLUS_STATUS + " BOOLEAN DEFAULT '0' " +
                "," +
                AppointmentColumns.PRACTICE_UUID + " TEXT," +
                AppointmentColumns.PLUS_CASHBACK_STATUS + " BOOLEAN NOT NULL DEFAULT '0' " +
                "," +
                AppointmentColumns.PRIME_BASIC_STATUS + " BOOLEAN NOT NULL DEFAULT '0' " +
                ")";

        /**
         * A narrower variant of the table. Uniqueness is the pair priridex_id and the "service"
         * column rather than priridex_id alone.
         */
        public static final String SQL_CREATE_ORG = "CREATE TABLE IF NOT EXISTS "
                + TABLE_NAME + " (_id"
                + " INTEGER PRIMARY KEY,priridex_id"
                + " INTEGER UNIQUE,created_at"
                + " TEXT,modified_at"
                + " TEXT,deleted_at"
                + " TEXT," + AppointmentColumns.RAY_ID
                + " INTEGER," + AppointmentColumns.DOCTOR_ID
                + " INTEGER," + AppointmentColumns.STATUS
                + " TEXT," + AppointmentColumns.REASON
                + " TEXT," + AppointmentColumns.APPOINTMENT_FROM
                + " TEXT," + AppointmentColumns.VIEW
                + " BOOLEAN," + AppointmentColumns.TYPE
                + " TEXT," + AppointmentColumns.SOURCE
                + " TEXT," + AppointmentColumns.PATIENT_ID
                + " INTEGER," + AppointmentColumns.PATIENT_NAME
                + " INTEGER," + AppointmentColumns.PATIENT_MOBILE
                + " INTEGER," + AppointmentColumns.PATIENT_EMAIL
                + " TEXT," + AppointmentColumns.PATIENT_VERIFIED
                + " BOOLEAN," + AppointmentColumns.APPOINTMENT_TOKEN
                + " TEXT," + AppointmentColumns.PRACTICE_ID
                + " INTEGER," + AppointmentColumns.CLINIC_NAME
                + " TEXT," + AppointmentColumns.LOCALITY_LATITUDE
                + " TEXT," + AppointmentColumns.LOCALITY_LONGITUDE
                + " TEXT," + AppointmentColumns.DOCTOR_NAME
                + " TEXT," + AppointmentColumns.DOCTOR_LOCALITY
                + " TEXT," + AppointmentColumns.DOCTOR_PIC
                + " TEXT," + AppointmentColumns.DOCTOR_SLUG
                + " TEXT," + AppointmentColumns.PRACTICE_DOCTOR_ID
                + " INTEGER," + "UNIQUE ( priridex_id"
                + "," + AppointmentColumns.SOURCE + " ) )";

        /**
         * Drops the table together with its schema. SQL_DELETE_ALL below removes only the rows and
         * keeps the columns. DROP_TABLE_IF_EXISTS_APPOINTMENT is the same statement with a
         * trailing semicolon.
         */
        public static final String SQL_DELETE =
                "DROP TABLE IF EXISTS " + TABLE_NAME;

        /**
         * Each ALTER adds one column that SQL_CREATE already declares. Running one on a table that
         * already has the column fails with a duplicate-column error, so each applies only to
         * tables that lack it. Here rows present when the column is added read back -1 through
         * getInt, which matches the field's initial value.
         */
        public static final String SQL_ALTER_ADD_QUEUE_POSITION = "ALTER TABLE "
                + TABLE_NAME + " ADD COLUMN " +
                AppointmentColumns.QUEUE_POSITION + " INTEGER DEFAULT '-1'";

        /**
         * SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given. For that
         * reason every NOT NULL column added by these statements carries DEFAULT '0', and existing
         * rows read back as false.
         */
        public static final String SQL_ALTER_ADD_FEEDBACK =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.FEEDBACK + " BOOLEAN NOT NULL DEFAULT '0'";

        /**
         * Plain nullable TEXT. Existing rows get NULL, which getString returns as null and not "".
         */
        public static final String SQL_ALTER_ADD_DOCTOR_SLUG =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.DOCTOR_SLUG + " TEXT";

        public static final String SQL_ALTER_ADD_SPECIALITY =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.SPECIALITY + " TEXT";

        public static final String SQL_ALTER_ADD_CLINIC_ADDRESS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.CLINIC_ADDRESS + " TEXT";

        public static final String SQL_ALTER_ADD_CLINIC_CONTACT_NUM =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRACTICE_CONTACT_NUM + " TEXT";

        /**
         * This column and CHECKED_OUT allow NULL. Both cursor readers turn a NULL into false,
         * because getInt yields 0 for NULL.
         */
        public static final String SQL_ALTER_ADD_CHECKED_IN =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                AppointmentColumns.CHECKED_IN + " BOOLEAN";

        public static final String SQL_ALTER_ADD_CHECKED_OUT =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                AppointmentColumns.CHECKED_OUT + " BOOLEAN";

        /**
         * Added as NOT NULL DEFAULT '0' here, while SQL_CREATE declares the same column as a plain
         * nullable BOOLEAN. A freshly created table and an upgraded one therefore differ in
         * whether this column accepts NULL.
         */
        public static final String SQL_ALTER_ADD_CHECK_IN_ENABLED =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.CHECK_IN_ENABLED + " BOOLEAN NOT NULL DEFAULT '0'";

        /**
         * Existing rows read back -1 through fromAppointmentCursor, while an Appointment fresh
         * from its constructor starts with clinic_radius 0. SQL_CREATE gives no default, so new
         * rows without a value read back 0.
         */
        public static final String SQL_ALTER_ADD_CLINIC_RADIUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.CLINIC_RADIUS + " INTEGER DEFAULT '-1'";

        /**
         * Upgraded rows read back -1, matching the check_in_time_limit field's initial value. Rows
         * in a table built by SQL_CREATE get NULL instead, which getInt turns into 0.
         */
        public static final String SQL_ALTER_ADD_CHECK_IN_TIME_LIMIT =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.CHECK_IN_TIME_LIMIT + " INTEGER DEFAULT '-1'";

        public static final String SQL_ALTER_ADD_PROCEDURE_NAME =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PROCEDURE_NAME + " TEXT";

        public static final String SQL_ALTER_ADD_DOCTOR_STATUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.DOCTOR_STATUS + " TEXT";

        public static final String SQL_ALTER_ADD_APPT_ESTIMATED_TIME =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.APPT_ESTIMATED_TIME + " TEXT";

        public static final String SQL_ALTER_ADD_APPT_SOURCE =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.APPT_SOURCE + " TEXT";

        /**
         * The payment and refund columns map one to one onto TransactionDetails fields. The FLOAT
         * columns are read back with getDouble and the TEXT ones with getString.
         */
        public static final String SQL_ALTER_ADD_PAYMENT_TRANSACTION_ID =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PAYMENT_TRANSACTION_ID + " TEXT";

        public static final String SQL_ALTER_ADD_PAYMENT_AMOUNT =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PAYMENT_AMOUNT + " FLOAT";

        public static final String SQL_ALTER_ADD_PAYMENT_DISCOUNT =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PAYMENT_DISCOUNT + " FLOAT";

        public static final String SQL_ALTER_ADD_PAYMENT_STATUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PAYMENT_STATUS + " TEXT";

        public static final String SQL_ALTER_ADD_PAYMENT_CURRENCY =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PAYMENT_CURRENCY + " TEXT";

        public static final String SQL_ALTER_ADD_IS_PREPAID =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.IS_PREPAID + " BOOLEAN";

        public static final String SQL_ALTER_ADD_REFUND_ID =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.REFUND_ID + " INTEGER";

        public static final String SQL_ALTER_ADD_REFUND_AMOUNT =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.REFUND_AMOUNT + " FLOAT";

        public static final String SQL_ALTER_ADD_REFUND_STATUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.REFUND_STATUS + " TEXT";

        /**
         * Program flags are NOT NULL with default 0, so a row written without them reads back as
         * false in both the created and the upgraded table.
         */
        public static final String SQL_ALTER_ADD_GC_STATUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.GC_STATUS + " BOOLEAN NOT NULL DEFAULT '0'";

        public static final String SQL_ALTER_ADD_PRIME_STATUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRIME_STATUS + " BOOLEAN NOT NULL DEFAULT '0'";

        public static final String SQL_ALTER_ADD_PRIME_WAIT_TIME =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRIME_WAIT_TIME + " TEXT";

        public static final String SQL_ALTER_ADD_PRIME_CONSULTATION_FEE =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRIME_CONSULTATION_FEE + " TEXT";

        public static final String SQL_ALTER_ADD_PRIME_COUPON_FULFILLMENT =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRIME_COUPON_FULFILLMENT + " TEXT";

        public static final String SQL_ALTER_ADD_PRACTICE_CURRENCY =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRACTICE_CURRENCY + " TEXT";

        /**
         * This statement is also the second step of MIGRATION_49.
         */
        public static final String SQL_ALTER_ADD_DOCTOR_UUID =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.DOCTOR_UUID + " TEXT";

        public static final String SQL_ALTER_ADD_PLUS_CASHBACK_STATUS =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PLUS_CASHBACK_STATUS + " BOOLEAN NOT NULL DEFAULT '0'";

        /**
         * Holds establishmentUuid from Appointment, not a field of Practice.
         */
        public static final String SQL_ALTER_ADD_PRACTICE_UUID =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRACTICE_UUID + " TEXT";

        /**
         * Adds the prime_basic_status column, which get() case 58 fills and fromAppointmentCursor
         * reads into program.primeBasicStatus.
         */
        public static final String SQL_ALTER_ADD_PRIME_BASIC_ENABLED =
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        AppointmentColumns.PRIME_BASIC_STATUS + " BOOLEAN NOT NULL DEFAULT '0'";

        public static final String SQL_DELETE_ALL =
                "DELETE FROM " + TABLE_NAME;

        /**
         * The statements run in array order: the table is emptied first, so once doctor_uuid is
         * added no remaining row has it NULL.
         */
        public static final String[] MIGRATION_49 = new String[] {
                SQL_DELETE_ALL,
                SQL_ALTER_ADD_DOCTOR_UUID
        };

        public static final String DROP_TABLE_IF_EXISTS_APPOINTMENT = "DROP TABLE IF EXISTS " +
                TABLE_NAME + ";";

        /**
         * Compared with PrimeAttributes.name using equalsIgnoreCase, so "fee" or "Fee" in the JSON
         * also match. The two constants below are compared the same way.
         */
        public static final String PRIME_ATTRIBUTE_FEE = "FEE";

        public static final String PRIME_ATTRIBUTE_COUPON_FULFILLMENT = "COUPON_FULFILLMENT";

        public static final String PRIME_ATTRIBUTE_WAITTIME = "WAITTIME";

        /**
         * The server's appointment id. get() case 1 stores it in the priridex_id column, not _id,
         * and both cursor readers read it back from there.
         */
        @SerializedName("id")
        public int id;

        /**
         * Stored in the ray_appointment_id column by get() case 5. Neither cursor reader restores
         * it, so a rebuilt appointment has ray_id 0.
         */
        @SerializedName("ray_id")
        public int ray_id;

        @SerializedName("practice_doctor_id")
        public int practice_doctor_id;

        @SerializedName("status")
        public String status = "";

        @SerializedName("reason")
        public String reason = "";

        @SerializedName("appointment_from")
        public String appointment_from = "";

        @SerializedName("view")
        public boolean view;

        /**
         * The type checks below compare this case-insensitively and need it to be non-null. A NULL
         * type column read by a cursor reader, or a null in the parcel, leaves it null, and those
         * checks then throw NullPointerException.
         */
        @SerializedName("type")
        public String type = "";

        /**
         * Stored in appt_source by get() case 31. The service field below goes to the column named
         * service, which AppointmentColumns.SOURCE holds. Neither cursor reader restores source or
         * service.
         */
        @SerializedName("source")
        public String source = "";

        @SerializedName("service")
        public String service = "";

        @SerializedName("patient")
        public Patient patient = new Patient();

        @SerializedName("practice")
        public Practice practice = new Practice();

        @SerializedName("doctor")
        public Doctor doctor = new Doctor();

        @SerializedName("created_at")
        public String created_at = "";

        /**
         * get() case 18 writes this to the appointment_token column, and both cursor readers load
         * that column back here. The appointment_token field below is only parcelled.
         */
        @SerializedName("auth_token")
        public String auth_token = "";

        @SerializedName("failure_type")
        public int failure_type;

        @SerializedName("feedback")
        public boolean feedback;

        /**
         * Starts true and maps to the feedback_collected column through get() case 28.
         * getAppointmentObjFromCursor restores it from that column. fromAppointmentCursor instead
         * sets feedback to the inverse of the column and leaves this field at true.
         */
        @SerializedName("feedback_collected")
        public boolean feedback_collected = true;

        @SerializedName("appointment_token")
        public String appointment_token = "";

        @SerializedName("mobile")
        public String mobile = "";

        /**
         * When true, this flag by itself makes isVerificationNeeded return true, whatever type and
         * status hold.
         */
        @SerializedName("check_reschedule_otp")
        public boolean check_reschedule_otp;

        /**
         * Can remain null, as voucher can. writeParcelable and readParcelable carry a null through
         * the parcel.
         */
        @SerializedName("appointment_payment")
        public AppointmentPayment appointmentPayment;

        @SerializedName("voucher")
        public Voucher voucher;

        @SerializedName("checked_in")
        public boolean checked_in;

        @SerializedName("checked_out")
        public boolean checked_out;

        @SerializedName("check_in_enabled")
        public boolean check_in_enabled;

        @SerializedName("procedure_name")
        public String procedure_name = "";

        @SerializedName("clinic_radius")
        public int clinic_radius;

        /**
         * Starts at -1, as queue_position does. fromAppointmentCursor overwrites both from their
         * columns, and a NULL column turns them into 0.
         */
        @SerializedName("check_in_time_limit")
        public int check_in_time_limit = -1;

        @SerializedName("doctor_status")
        public String doctor_status;

        @SerializedName("queue_position")
        public int queue_position = -1;

        /**
         * Null by default. get() case 40 stores it converted with the practice country's offset
         * when it is set, and null otherwise.
         */
        @SerializedName("appt_estimated_time")
        public String appt_estimated_time;

        /**
         * Only JSON fills this field: it is neither parcelled nor read from the cursor. On an
         * appointment that came from a parcel or a row, isCheckInEnabled, isCheckedIn and
         * isExpired therefore return false, and toCheckInContext passes null insurance ids.
         */
        @SerializedName("service_appointment_details")
        public ServiceAppointmentDetails serviceAppointmentDetails;

        @SerializedName("transaction_details")
        public TransactionDetails transactionDetails = new TransactionDetails();

        @SerializedName("payment_payload")
        public PaymentResponseObject paymentResponseObject;

        @SerializedName("program")
        public Program program = new Program();

        /**
         * Used by disclaimers() only when appointmentPaymentDetails has no disclaimers. It is not
         * parcelled, so a parcelled copy keeps the empty list from this initializer.
         */
        @SerializedName("disclaimers")
        public ArrayList<Disclaimer> disclaimerList = new ArrayList<>();

        @SerializedName("timestamp")
        public String timestamp;

        @SerializedName("doctor_uuid")
        public String doctorUuid;

        @SerializedName("practice_uuid")
        public String establishmentUuid;

        @SerializedName("appointment_payment_details")
        public AppointmentPaymentDetails appointmentPaymentDetails;

        @SerializedName("confirmation_tat")
        public String confirmationTat;

        /**
         * Parcelled but not used for dates: getAppointmentDate and getApptEstimatedTimeDate take
         * the offset from practice.locality.city.state.country.tz_offset instead.
         */
        @SerializedName("tz_offset")
        public int tzOffset;

        @SerializedName("service_appointment_id")
        public String serviceAppointmentId;

        /**
         * Column names for the appointments table. Several differ from their constant names, for
         * example SOURCE holds service, FEEDBACK holds feedback_collected, DOCTOR_SLUG holds
         * new_slug and CLINIC_ADDRESS holds street_address.
         */
        public static final class AppointmentColumns implements BaseColumns {

            public static final String RAY_ID = "ray_appointment_id";

            public static final String PRACTICE_DOCTOR_ID = "practice_doctor_id";

            public static final String DOCTOR_ID = "doctor_id";

            public static final String PRACTICE_ID = "practice_id";

            public static final String STATUS = "status";

            public static final String REASON = "reason";

            public static final String APPOINTMENT_FROM = "appointment_from";

            public static final String VIEW = "view";

            public static final String TYPE = "type";

            /**
             * Holds the column name service, which get() fills from the service field. The source
             * field goes to APPT_SOURCE instead.
             */
            public static final String SOURCE = "service";

            public static final String PATIENT_NAME = "patient_name";

            public static final String PATIENT_ID = "patient_id";

            public static final String PATIENT_EMAIL = "patient_email";

            public static final String PATIENT_MOBILE = "patient_mobile";

            public static final String PATIENT_VERIFIED = "patient_verified";

            public static final String APPOINTMENT_TOKEN = "appointment_token";

            public static final String LOCALITY_LATITUDE = "latitude";

            public static final String LOCALITY_LONGITUDE = "longitude";

            public static final String CLINIC_NAME = "clinic_name";

            public static final String DOCTOR_NAME = "doctor_name";

            /**
             * get() fills this column from practice.locality.name. getAppointmentObjFromCursor
             * reads it back into practice.locality.name and fromAppointmentCursor into
             * doctor.locality.
             */
            public static final String DOCTOR_LOCALITY = "locality";

            public static final String DOCTOR_PIC = "photo";

            public static final String DOCTOR_SLUG = "new_slug";

            public static final String SPECIALITY = "specialization";

            public static final String FEEDBACK = "feedback_collected";

            public static final String CLINIC_ADDRESS = "street_address";

            public static final String PRACTICE_CONTACT_NUM = "primary_contact_number";

            public static final String CHECKED_IN = "checked_in";

            public static final String CHECKED_OUT = "checked_out";

            public static final String CHECK_IN_ENABLED = "checkin_enabled";

            public static final String PROCEDURE_NAME = "procedure_name";

            public static final String CLINIC_RADIUS = "clinic_radius";

            public static final String CHECK_IN_TIME_LIMIT = "checkin_time_limit";

            public static final String DOCTOR_STATUS = "doctor_status";

            public static final String QUEUE_POSITION = "queue_position";

            public static final String APPT_ESTIMATED_TIME = "appt_estimated_time";

            public static final String APPT_SOURCE = "appt_source";

            public static final String PAYMENT_TRANSACTION_ID = "payment_transaction_id";

            public static final String PAYMENT_AMOUNT = "payment_amount";

            public static final String PAYMENT_DISCOUNT = "payment_discount";

            public static final String PAYMENT_STATUS = "payment_status";

            public static final String PAYMENT_CURRENCY = "payment_currency";

            public static final String IS_PREPAID = "is_prepaid";

            public static final String REFUND_ID = "refund_id";

            public static final String REFUND_AMOUNT = "refund_amount";

            public static final String REFUND_STATUS = "refund_status";

            public static final String GC_STATUS = "gc_status";

            public static final String PRIME_STATUS = "prime_status";

            public static final String PRIME_WAIT_TIME = "prime_wait_time";

            public static final String PRIME_CONSULTATION_FEE = "prime_consultation_fee";

            public static final String PRIME_COUPON_FULFILLMENT = "prime_coupon_fulfillment";

            public static final String PRACTICE_CURRENCY = "practice_currency";

            public static final String DOCTOR_UUID = "doctor_uuid";

            public static final String PLUS_STATUS = "plus_status";

            public static final String PRACTICE_UUID = "practice_uuid";

            public static final String PLUS_CASHBACK_STATUS = "plus_cashback_status";

            public static final String PRIME_BASIC_STATUS = "prime_basic_status";

            /**
             * Lists the table's columns in an order that does not match ColumnsMap. For example,
             * DOCTOR_SLUG sits at position 26 here but has key 61 there, so a position in this
             * array is not a get() switch case.
             */
            public static final String[] ColumnNames = new String[] {
                    "_id",
                    "priridex_id",
                    "created_at",
                    "modified_at",
                    "deleted_at",
                    RAY_ID,
                    DOCTOR_ID,
                    STATUS,
                    REASON,
                    APPOINTMENT_FROM,
                    VIEW,
                    TYPE,
                    SOURCE,
                    PATIENT_ID,
                    PATIENT_NAME,
                    PATIENT_MOBILE,
                    PATIENT_EMAIL,
                    PATIENT_VERIFIED,
                    APPOINTMENT_TOKEN,
                    PRACTICE_ID,
                    CLINIC_NAME,
                    LOCALITY_LATITUDE,
                    LOCALITY_LONGITUDE,
                    DOCTOR_NAME,
                    DOCTOR_LOCALITY,
                    DOCTOR_PIC,
                    DOCTOR_SLUG,
                    PRACTICE_DOCTOR_ID,
                    SPECIALITY,
                    FEEDBACK,
                    PRACTICE_UUID,
                    CLINIC_ADDRESS,
                    PRACTICE_CONTACT_NUM,
                    APPT_SOURCE,
                    CHECKED_IN,
                    CHECKED_OUT,
                    CHECK_IN_ENABLED,
                    PROCEDURE_NAME,
                    CLINIC_RADIUS,
                    CHECK_IN_TIME_LIMIT,
                    DOCTOR_STATUS,
                    QUEUE_POSITION,
                    APPT_ESTIMATED_TIME,
                    PAYMENT_TRANSACTION_ID,
                    PAYMENT_AMOUNT,
                    PAYMENT_DISCOUNT,
                    PAYMENT_STATUS,
                    PAYMENT_CURRENCY,
                    IS_PREPAID,
                    REFUND_ID,
                    REFUND_AMOUNT,
                    REFUND_STATUS,
                    GC_STATUS,
                    PRIME_STATUS,
                    PRIME_WAIT_TIME,
                    PRIME_CONSULTATION_FEE,
                    PRIME_COUPON_FULFILLMENT,
                    PRACTICE_CURRENCY,
                    DOCTOR_UUID,
                    PLUS_STATUS,
                    PRIME_BASIC_STATUS,
                    PLUS_CASHBACK_STATUS
            };

            /**
             * A subset of ColumnNames holding the check-in, queue and estimated-time columns.
             */
            public static final String[] ColumnNamesForBookNotification = new String[] {
                    CHECKED_IN,
                    CHECKED_OUT,
                    CHECK_IN_ENABLED,
                    CLINIC_RADIUS,
                    CHECK_IN_TIME_LIMIT,
                    DOCTOR_STATUS,
                    QUEUE_POSITION,
                    APPT_ESTIMATED_TIME
            };
        }

        /**
         * The key is the get() switch case and the value is the column name. Keys run from 0 with
         * no gaps, so the SparseArray index of each value equals its key, and that is what lets
         * get() switch on the result of indexOfValue. Adding a column means appending the next key
         * and adding the matching case.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<>();

        static {
            // The keys must be appended in ascending order. append with a smaller key inserts it
            // in sorted position, which shifts the indexes of later entries and makes get() return
            // the wrong field for them.
            ColumnsMap.append(0, "_id");
            ColumnsMap.append(1, "priridex_id");
            ColumnsMap.append(2, "created_at");
            ColumnsMap.append(3, "modified_at");
            // Keys 0, 3 and 4 yield null from get(): case 0 breaks out of the switch, and 3 and 4
            // have no case. So _id, modified_at and deleted_at never receive a value from this
            // object.
            ColumnsMap.append(4, "deleted_at");
            ColumnsMap.append(5, AppointmentColumns.RAY_ID);
            ColumnsMap.append(6, AppointmentColumns.DOCTOR_ID);
            ColumnsMap.append(7, AppointmentColumns.STATUS);
            ColumnsMap.append(8, AppointmentColumns.REASON);
            ColumnsMap.append(9, AppointmentColumns.APPOINTMENT_FROM);
            ColumnsMap.append(10, AppointmentColumns.VIEW);
            ColumnsMap.append(11, AppointmentColumns.TYPE);
            ColumnsMap.append(12, AppointmentColumns.SOURCE);
            ColumnsMap.append(13, AppointmentColumns.PATIENT_ID);
            ColumnsMap.append(14, AppointmentColumns.PATIENT_NAME);
            ColumnsMap.append(15, AppointmentColumns.PATIENT_MOBILE);
            ColumnsMap.append(16, AppointmentColumns.PATIENT_EMAIL);
            ColumnsMap.append(17, AppointmentColumns.PATIENT_VERIFIED);
            ColumnsMap.append(18, AppointmentColumns.APPOINTMENT_TOKEN);
            ColumnsMap.append(19, AppointmentColumns.PRACTICE_ID);
            ColumnsMap.append(20, AppointmentColumns.CLINIC_NAME);
            ColumnsMap.append(21, AppointmentColumns.LOCALITY_LATITUDE);
            ColumnsMap.append(22, AppointmentColumns.LOCALITY_LONGITUDE);
            ColumnsMap.append(23, AppointmentColumns.DOCTOR_NAME);
            ColumnsMap.append(24, AppointmentColumns.DOCTOR_LOCALITY);
            ColumnsMap.append(25, AppointmentColumns.DOCTOR_PIC);
            // Key 26 is PRACTICE_DOCTOR_ID, and DOCTOR_SLUG comes last at 61, unlike their
            // positions in ColumnNames.
            ColumnsMap.append(26, AppointmentColumns.PRACTICE_DOCTOR_ID);
            ColumnsMap.append(27, AppointmentColumns.SPECIALITY);
            ColumnsMap.append(28, AppointmentColumns.FEEDBACK);
            ColumnsMap.append(29, AppointmentColumns.CLINIC_ADDRESS);
            ColumnsMap.append(30, AppointmentColumns.PRACTICE_CONTACT_NUM);
            ColumnsMap.append(31, AppointmentColumns.APPT_SOURCE);
            ColumnsMap.append(32, AppointmentColumns.CHECKED_IN);
            ColumnsMap.append(33, AppointmentColumns.CHECKED_OUT);
            ColumnsMap.append(34, AppointmentColumns.CHECK_IN_ENABLED);
            ColumnsMap.append(35, AppointmentColumns.PROCEDURE_NAME);
            ColumnsMap.append(36, AppointmentColumns.CLINIC_RADIUS);
            ColumnsMap.append(37, AppointmentColumns.CHECK_IN_TIME_LIMIT);
            ColumnsMap.append(38, AppointmentColumns.DOCTOR_STATUS);
            ColumnsMap.append(39, AppointmentColumns.QUEUE_POSITION);
            ColumnsMap.append(40, AppointmentColumns.APPT_ESTIMATED_TIME);
            ColumnsMap.append(41, AppointmentColumns.PAYMENT_TRANSACTION_ID);
            ColumnsMap.append(42, AppointmentColumns.PAYMENT_AMOUNT);
            ColumnsMap.append(43, AppointmentColumns.PAYMENT_DISCOUNT);
            ColumnsMap.append(44, AppointmentColumns.PAYMENT_STATUS);
            ColumnsMap.append(45, AppointmentColumns.PAYMENT_CURRENCY);
            ColumnsMap.append(46, AppointmentColumns.IS_PREPAID);
            ColumnsMap.append(47, AppointmentColumns.REFUND_ID);
            ColumnsMap.append(48, AppointmentColumns.REFUND_AMOUNT);
            ColumnsMap.append(49, AppointmentColumns.REFUND_STATUS);
            ColumnsMap.append(50, AppointmentColumns.GC_STATUS);
            ColumnsMap.append(51, AppointmentColumns.PRIME_STATUS);
            ColumnsMap.append(52, AppointmentColumns.PRIME_WAIT_TIME);
            ColumnsMap.append(53, AppointmentColumns.PRIME_CONSULTATION_FEE);
            ColumnsMap.append(54, AppointmentColumns.PRIME_COUPON_FULFILLMENT);
            ColumnsMap.append(55, AppointmentColumns.PRACTICE_CURRENCY);
            ColumnsMap.append(56, AppointmentColumns.DOCTOR_UUID);
            ColumnsMap.append(57, AppointmentColumns.PLUS_STATUS);
            ColumnsMap.append(58, AppointmentColumns.PRIME_BASIC_STATUS);
            ColumnsMap.append(59, AppointmentColumns.PRACTICE_UUID);
            ColumnsMap.append(60, AppointmentColumns.PLUS_CASHBACK_STATUS);
            ColumnsMap.append(61, AppointmentColumns.DOCTOR_SLUG);
        }

        /**
         * Field initializers supply a non-null patient, practice, doctor, transactionDetails and
         * program, which get() and the cursor readers reach into without their own null checks.
         */
        public Appointment() {
        }

        /**
         * The flags are ignored. CREATOR calls this constructor with 0, and it hands the parcel to
         * the private constructor below.
         */
        public Appointment(Parcel in, int flags) {
            this(in);
        }

        // Maps a column name to its field value via the column's position in ColumnsMap
        @Override
        public Object get(String column) {
            // SparseArray.indexOfValue compares with ==, not equals. The lookup therefore succeeds
            // only for the same String instance, which holds for the AppointmentColumns constants
            // and literals because they are interned. A name built at runtime gives -1, matches no
            // case and returns null. Example: AppointmentColumns.DOCTOR_UUID has index 56 and
            // returns doctorUuid.
            int index = ColumnsMap.indexOfValue(column);
            switch (index) {
                case 0:
                    break;
                case 1:
                    return id;
                case 2:
                    return created_at;
                case 5:
                    return ray_id;
                case 6:
                    return doctor.id;
                case 7:
                    return status;
                case 8:
                    return reason;
                case 9:
                    // Stores the time as converted by getAppointmentDate with the practice
                    // country's offset, not the raw appointment_from. Both cursor readers load
                    // that stored value back into appointment_from.
                    return getAppointmentDate();
                case 10:
                    return view;
                case 11:
                    return type;
                case 12:
                    return service;
                case 13:
                    return patient.id;
                case 14:
                    return patient.name;
                case 15:
                    return patient.mobile;
                case 16:
                    return patient.email;
                case 17:
                    return patient.verified;
                case 18:
                    return auth_token;
                case 19:
                    return practice.id;
                case 20:
                    return practice.name;
                case 21:
                    return practice.latitude;
                case 22:
                    return practice.longitude;
                case 23:
                    return doctor.name;
                case 24:
                    // The locality column takes the practice's locality name here. Which field
                    // receives it on the way back depends on the reader: practice.locality.name or
                    // doctor.locality.
                    return practice.locality.name;
                case 25:
                    return doctor.photo_url;
                case 26:
                    return practice_doctor_id;
                case 27:
                    return doctor.specialization;
                case 28:
                    return feedback_collected;
                case 29:
                    return practice.street_address;
                case 30:
                    return practice.primary_contact_number;
                case 31:
                    return source;
                case 32:
                    return checked_in;
                case 33:
                    return checked_out;
                case 34:
                    return check_in_enabled;
                case 35:
                    return procedure_name;
                case 36:
                    return clinic_radius;
                case 37:
                    return check_in_time_limit;
                case 38:
                    return doctor_status;
                case 39:
                    return queue_position;
                case 40:
                    return appt_estimated_time != null ? getApptEstimatedTimeDate() : null;
                case 41:
                    // Cases 41 to 49 read straight from transactionDetails. amount and
                    // refund_amount are still -1 here if nothing set them.
                    return transactionDetails.transaction_code;
                case 42:
                    return transactionDetails.amount;
                case 43:
                    return transactionDetails.discount;
                case 44:
                    return transactionDetails.payment_status;
                case 45:
                    return transactionDetails.currency;
                case 46:
                    return transactionDetails.prepaid;
                case 47:
                    return transactionDetails.refundId;
                case 48:
                    return transactionDetails.refund_amount;
                case 49:
                    return transactionDetails.refundStatus;
                case 50:
                    return program.gcStatus;
                case 51:
                    return program.primeStatus;
                case 52:
                    // Cases 52 to 54 read only the primeAttributes list through
                    // getPrimeAttributeValue, without the flat-field fallback that Program's
                    // getters have. An appointment rebuilt from the cursor, whose list is empty,
                    // yields "" for these three columns.
                    return getPrimeAttributeValue(PRIME_ATTRIBUTE_WAITTIME);
                case 53:
                    return getPrimeAttributeValue(PRIME_ATTRIBUTE_FEE);
                case 54:
                    return getPrimeAttributeValue(PRIME_ATTRIBUTE_COUPON_FULFILLMENT);
                case 55:
                    // Reaches through the practice's locality chain. fromAppointmentCursor writes
                    // practice_currency back to the same place.
                    return practice.locality.city.state.country.currency;
                case 56:
                    return doctorUuid;
                case 57:
                    return program.plusStatus;
                case 58:
                    return program.primeBasicStatus;
                case 59:
                    return establishmentUuid;
                case 60:
                    return program.plusCashBackStatus;
                case 61:
                    return doctor.newSlug;
            }
            // Reached for keys 0, 3 and 4, and for any name that indexOfValue does not find.
            return null;
        }

        /**
         * Passes appointment_from and the country's tz_offset, reached through
         * practice.locality.city.state.country, to Utils.getDateWithOffset.
         * getApptEstimatedTimeDate below follows the same chain, so both need every link in it to
         * be non-null.
         */
        public String getAppointmentDate() {
            return Utils.getDateWithOffset(appointment_from, practice.locality.city.state.country.tz_offset);
        }

        public String getApptEstimatedTimeDate() {
            return Utils.getDateWithOffset(appt_estimated_time, practice.locality.city.state.country.tz_offset);
        }

        /**
         * Returns the value of the first entry whose name matches attribute in any case. It
         * returns "" when program is null, when CollectionUtils.isEmptyList reports the list
         * empty, or when nothing matches. Unlike Program.getFeeAttribute, it never uses the flat
         * fields. Example: entry FEE "500" and attribute "fee" give "500".
         */
        public String getPrimeAttributeValue(@NonNull String attribute) {
            String value = "";
            if(program == null) {
                return value;
            }
            if(CollectionUtils.isEmptyList(program.primeAttributes)) {
                return value ;
            }
            for(PrimeAttributes primeAttributes : this.program.primeAttributes) {
                if(attribute.equalsIgnoreCase(primeAttributes.name)) {
                    value = primeAttributes.value;
                    break;
                }
            }
            return value;
        }

        public static Uri getContentUri() {
            return Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
        }

        /**
         * Builds a partial Appointment from the cursor's first row, or returns null for a null or
         * empty cursor. It moves the cursor but does not close it, so the caller keeps ownership.
         * The AppointmentObject is only a carrier for its default appointment, and fields not read
         * here keep their initial values.
         */
        public static Appointment getAppointmentObjFromCursor(Cursor cursor) {
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }
            // Goes to the first row whatever the current position is. Any later rows are ignored.
            cursor.moveToFirst();
            AppointmentObject appointmentObject = new AppointmentObject();
            // getColumnIndex returns -1 for a column that is not in the cursor, and the getter
            // then throws. Every column named here must therefore be in the projection of the
            // query that produced the cursor.
            appointmentObject.appointment.id = cursor.getInt(cursor.getColumnIndex("priridex_id"));
            appointmentObject.appointment.status = cursor.getString(cursor.getColumnIndex(AppointmentColumns.STATUS));
            appointmentObject.appointment.type = cursor.getString(cursor.getColumnIndex(AppointmentColumns.TYPE));
            appointmentObject.appointment.appointment_from = cursor.getString(cursor.getColumnIndex(AppointmentColumns.APPOINTMENT_FROM));
            appointmentObject.appointment.practice_doctor_id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PRACTICE_DOCTOR_ID));
            appointmentObject.appointment.patient.name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PATIENT_NAME));
            appointmentObject.appointment.patient.mobile = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PATIENT_MOBILE));
            // Any non-zero stored value counts as collected. A NULL column gives 0 and so false.
            appointmentObject.appointment.feedback_collected = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.FEEDBACK)) != 0;
            appointmentObject.appointment.doctor.id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.DOCTOR_ID));
            appointmentObject.appointment.practice.id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PRACTICE_ID));
            appointmentObject.appointment.practice.locality.name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_LOCALITY));
            appointmentObject.appointment.practice.street_address = cursor.getString(cursor.getColumnIndex(AppointmentColumns.CLINIC_ADDRESS));
            appointmentObject.appointment.auth_token = cursor.getString(cursor.getColumnIndex(AppointmentColumns.APPOINTMENT_TOKEN));
            appointmentObject.appointment.practice.primary_contact_number = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRACTICE_CONTACT_NUM));
            appointmentObject.appointment.practice.name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.CLINIC_NAME));
            return appointmentObject.appointment;
        }

        /**
         * Depends only on serviceAppointmentDetails, not on the check_in_enabled field or column.
         * Without details the result is false.
         */
        public boolean isCheckInEnabled() {
            if (serviceAppointmentDetails != null) {
                return serviceAppointmentDetails.getShowCheckInButton();
            }
            return false;
        }

        /**
         * Like isExpired below, this reads serviceAppointmentDetails and ignores the checked_in
         * field. It is false when the details are absent.
         */
        public boolean isCheckedIn() {
            return serviceAppointmentDetails != null && serviceAppointmentDetails.isCheckedIn();
        }

        public boolean isExpired() {
            return serviceAppointmentDetails != null && serviceAppointmentDetails.isExpired();
        }

        /**
         * Each type check compares case-insensitively, so "CHOICE_ONLINE_CONSULT" also matches.
         * type must be non-null when it runs.
         */
        public boolean isChoiceOnlineConsult() {
            return type.equalsIgnoreCase("choice_online_consult");
        }

        public boolean isRequestAppointment() {
            return type.equalsIgnoreCase("request_appointment");
        }

        public boolean isRestartOnlineConsult() {
            return type.equalsIgnoreCase("restart_online_consult");
        }

        public boolean isOnlineConsult() {
            return type.equalsIgnoreCase("online_consult");
        }

        public boolean isAbs() {
            return type.equalsIgnoreCase("abs");
        }

        /**
         * The status checks compare case-insensitively, so "initiated" matches. A null status,
         * possible after a cursor reads a NULL column, throws NullPointerException.
         */
        public boolean isInitiated() {
            return status.equalsIgnoreCase("INITIATED");
        }

        public boolean isConfirmed() {
            return status.equalsIgnoreCase("CONFIRMED");
        }

        public boolean isCancelled() {
            return status.equalsIgnoreCase("CANCELLED");
        }

        public boolean isFailed() {
            return status.equalsIgnoreCase("FAILED");
        }

        /**
         * Looks up one appointment by its server id through the content resolver and returns it
         * wrapped in an AppointmentObject. The result is null only when the resolver returns no
         * cursor. An empty result gives an AppointmentObject with a default appointment, and the
         * cursor is closed in finally even when reading a column throws.
         */
        public static AppointmentObject getAppointmentFromId(Context context, String appointmentId) {
            String[] selectionArgs = {appointmentId};
            // Must include every column that fromAppointmentCursor reads, since a missing one
            // gives index -1 and makes its getter throw.
            String[] projectionArgs = {
                    "_id",
                    "priridex_id",
                    AppointmentColumns.RAY_ID,
                    AppointmentColumns.DOCTOR_ID,
                    "created_at",
                    AppointmentColumns.STATUS,
                    AppointmentColumns.REASON,
                    AppointmentColumns.APPOINTMENT_FROM,
                    AppointmentColumns.VIEW,
                    AppointmentColumns.TYPE,
                    AppointmentColumns.SOURCE,
                    AppointmentColumns.PATIENT_ID,
                    AppointmentColumns.PATIENT_NAME,
                    AppointmentColumns.PATIENT_MOBILE,
                    AppointmentColumns.PATIENT_EMAIL,
                    AppointmentColumns.PATIENT_VERIFIED,
                    AppointmentColumns.APPOINTMENT_TOKEN,
                    AppointmentColumns.PRACTICE_DOCTOR_ID,
                    AppointmentColumns.DOCTOR_UUID,
                    AppointmentColumns.PRACTICE_ID,
                    AppointmentColumns.PRACTICE_UUID,
                    AppointmentColumns.CLINIC_NAME,
                    AppointmentColumns.LOCALITY_LATITUDE,
                    AppointmentColumns.LOCALITY_LONGITUDE,
                    AppointmentColumns.DOCTOR_NAME,
                    AppointmentColumns.DOCTOR_LOCALITY,
                    AppointmentColumns.DOCTOR_PIC,
                    AppointmentColumns.DOCTOR_SLUG,
                    AppointmentColumns.SPECIALITY,
                    AppointmentColumns.FEEDBACK,
                    AppointmentColumns.CLINIC_ADDRESS,
                    AppointmentColumns.PRACTICE_CONTACT_NUM,
                    AppointmentColumns.APPT_SOURCE,
                    AppointmentColumns.CHECKED_IN,
                    AppointmentColumns.CHECKED_OUT,
                    AppointmentColumns.CHECK_IN_ENABLED,
                    AppointmentColumns.CLINIC_RADIUS,
                    AppointmentColumns.CHECK_IN_TIME_LIMIT,
                    AppointmentColumns.PROCEDURE_NAME,
                    AppointmentColumns.DOCTOR_STATUS,
                    AppointmentColumns.QUEUE_POSITION,
                    AppointmentColumns.APPT_ESTIMATED_TIME,
                    AppointmentColumns.CLINIC_ADDRESS,
                    AppointmentColumns.PRACTICE_CONTACT_NUM,
                    AppointmentColumns.PAYMENT_TRANSACTION_ID,
                    AppointmentColumns.PAYMENT_AMOUNT,
                    AppointmentColumns.PAYMENT_DISCOUNT,
                    AppointmentColumns.PAYMENT_STATUS,
                    AppointmentColumns.PAYMENT_CURRENCY,
                    AppointmentColumns.IS_PREPAID,
                    AppointmentColumns.REFUND_ID,
                    AppointmentColumns.REFUND_AMOUNT,
                    AppointmentColumns.REFUND_STATUS,
                    AppointmentColumns.GC_STATUS,
                    AppointmentColumns.PRIME_STATUS,
                    AppointmentColumns.PRIME_WAIT_TIME,
                    AppointmentColumns.PRIME_CONSULTATION_FEE,
                    AppointmentColumns.PRIME_COUPON_FULFILLMENT,
                    AppointmentColumns.PRACTICE_CURRENCY,
                    AppointmentColumns.PLUS_STATUS,
                    AppointmentColumns.PLUS_CASHBACK_STATUS,
                    AppointmentColumns.PRIME_BASIC_STATUS
            };
            Uri uri = getContentUri();
            // The id is matched against priridex_id, the column get() fills from the id field.
            Cursor cursor = context.getContentResolver().query(uri, projectionArgs, "priridex_id = ? ", selectionArgs, null);
            if (cursor != null) {
                try {
                    // Positions the cursor for fromAppointmentCursor, which does not move it. On
                    // an empty cursor this returns false, and fromAppointmentCursor's own getCount
                    // check handles that case.
                    cursor.moveToFirst();
                    return fromAppointmentCursor(cursor);
                } finally {
                    cursor.close();
                }
            }
            return null;
        }

        /**
         * Reads the row at the cursor's current position without moving it, so the caller must
         * position the cursor first. An empty cursor gives an AppointmentObject whose appointment
         * is a fresh default. Practice and Doctor are replaced with new instances, while patient,
         * transactionDetails and program are the ones the new Appointment's initializers built.
         */
        public static AppointmentObject fromAppointmentCursor(Cursor cursor) {
            AppointmentObject appointmentObject = new AppointmentObject();
            if (cursor.getCount() == 0) {
                return appointmentObject;
            }

            appointmentObject.appointment = new Appointment();
            appointmentObject.appointment.id = cursor.getInt(cursor.getColumnIndex("priridex_id"));
            appointmentObject.appointment.practice = new Practice();
            appointmentObject.appointment.practice.id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PRACTICE_ID));
            appointmentObject.appointment.created_at = cursor.getString(cursor.getColumnIndex("created_at"));
            appointmentObject.appointment.practice.name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.CLINIC_NAME));
            appointmentObject.appointment.practice.latitude = cursor.getString(cursor.getColumnIndex(AppointmentColumns.LOCALITY_LATITUDE));
            appointmentObject.appointment.practice.longitude = cursor.getString(cursor.getColumnIndex(AppointmentColumns.LOCALITY_LONGITUDE));
            appointmentObject.appointment.practice.primary_contact_number = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRACTICE_CONTACT_NUM));

            appointmentObject.appointment.practice_doctor_id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PRACTICE_DOCTOR_ID));

            appointmentObject.appointment.establishmentUuid = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRACTICE_UUID));
            appointmentObject.appointment.doctorUuid = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_UUID));

            appointmentObject.appointment.doctor = new Doctor();
            appointmentObject.appointment.doctor.name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_NAME));
            appointmentObject.appointment.doctor.id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.DOCTOR_ID));
            // The locality column goes into doctor.locality here, whereas get() fills that column
            // from practice.locality.name.
            appointmentObject.appointment.doctor.locality = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_LOCALITY));
            appointmentObject.appointment.doctor.photo_url = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_PIC));
            appointmentObject.appointment.doctor.newSlug = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_SLUG));
            appointmentObject.appointment.doctor.specialization = cursor.getString(cursor.getColumnIndex(AppointmentColumns.SPECIALITY));
            appointmentObject.appointment.type = cursor.getString(cursor.getColumnIndex(AppointmentColumns.TYPE));
            appointmentObject.appointment.appointment_from = cursor.getString(cursor.getColumnIndex(AppointmentColumns.APPOINTMENT_FROM));

            appointmentObject.appointment.auth_token = cursor.getString(cursor.getColumnIndex(AppointmentColumns.APPOINTMENT_TOKEN));
            appointmentObject.appointment.patient.id = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PATIENT_ID));
            appointmentObject.appointment.patient.name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PATIENT_NAME));
            appointmentObject.appointment.patient.email = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PATIENT_EMAIL));
            appointmentObject.appointment.patient.mobile = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PATIENT_MOBILE));
            appointmentObject.appointment.patient.verified = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PATIENT_VERIFIED)) != 0;

            // Sets feedback to true when the stored feedback_collected value is 0, so feedback
            // holds the opposite of that column. feedback_collected itself stays at its initial
            // true.
            appointmentObject.appointment.feedback = (cursor.getInt(cursor.getColumnIndex(AppointmentColumns.FEEDBACK))) == 0;
            appointmentObject.appointment.reason = cursor.getString(cursor.getColumnIndex(AppointmentColumns.REASON));
            appointmentObject.appointment.status = cursor.getString(cursor.getColumnIndex(AppointmentColumns.STATUS));

            appointmentObject.appointment.checked_in = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.CHECKED_IN)) != 0;
            appointmentObject.appointment.checked_out = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.CHECKED_OUT)) != 0;
            appointmentObject.appointment.check_in_enabled = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.CHECK_IN_ENABLED)) != 0;
            // A NULL clinic_radius column gives 0, since getInt maps NULL to 0.
            appointmentObject.appointment.clinic_radius = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.CLINIC_RADIUS));
            appointmentObject.appointment.check_in_time_limit = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.CHECK_IN_TIME_LIMIT));
            appointmentObject.appointment.procedure_name = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PROCEDURE_NAME));
            appointmentObject.appointment.doctor_status = cursor.getString(cursor.getColumnIndex(AppointmentColumns.DOCTOR_STATUS));
            // Overwrites the initial -1. Upgraded rows hold -1 from the ALTER default, while NULL
            // columns in a table built by SQL_CREATE give 0.
            appointmentObject.appointment.queue_position = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.QUEUE_POSITION));
            appointmentObject.appointment.appt_estimated_time = cursor.getString(cursor.getColumnIndex(AppointmentColumns.APPT_ESTIMATED_TIME));
            appointmentObject.appointment.practice.street_address = cursor.getString(cursor.getColumnIndex(AppointmentColumns.CLINIC_ADDRESS));
            appointmentObject.appointment.transactionDetails.transaction_code = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PAYMENT_TRANSACTION_ID));
            // getDouble replaces the -1 initial amount, and a NULL column yields 0. refund_amount
            // below works the same way.
            appointmentObject.appointment.transactionDetails.amount = cursor.getDouble(cursor.getColumnIndex(AppointmentColumns.PAYMENT_AMOUNT));
            appointmentObject.appointment.transactionDetails.discount = cursor.getDouble(cursor.getColumnIndex(AppointmentColumns.PAYMENT_DISCOUNT));
            appointmentObject.appointment.transactionDetails.payment_status = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PAYMENT_STATUS));
            appointmentObject.appointment.transactionDetails.currency = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PAYMENT_CURRENCY));
            appointmentObject.appointment.transactionDetails.refund_amount = cursor.getDouble(cursor.getColumnIndex(AppointmentColumns.REFUND_AMOUNT));
            appointmentObject.appointment.transactionDetails.prepaid = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.IS_PREPAID)) != 0;
            appointmentObject.appointment.transactionDetails.refundStatus = cursor.getString(cursor.getColumnIndex(AppointmentColumns.REFUND_STATUS));
            appointmentObject.appointment.transactionDetails.refundId = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.REFUND_ID));

            appointmentObject.appointment.program.gcStatus = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.GC_STATUS)) != 0;
            appointmentObject.appointment.program.primeStatus = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PRIME_STATUS)) != 0;
            appointmentObject.appointment.program.plusStatus = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PLUS_STATUS)) != 0;
            appointmentObject.appointment.program.plusCashBackStatus = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PLUS_CASHBACK_STATUS)) != 0;
            // The three prime values go only into Program's flat fields, and primeAttributes stays
            // empty. Program's getters then return these values, while getPrimeAttributeValue and
            // get() cases 52 to 54 return "".
            appointmentObject.appointment.program.primeWaitTime = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRIME_WAIT_TIME));
            appointmentObject.appointment.program.primeConsultationFee = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRIME_CONSULTATION_FEE));
            appointmentObject.appointment.program.primeCouponFulfillment = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRIME_COUPON_FULFILLMENT));
            // Writes into the currency field reached through practice.locality.city.state.country,
            // the same chain get() case 55 reads.
            appointmentObject.appointment.practice.locality.city.state.country.currency = cursor.getString(cursor.getColumnIndex(AppointmentColumns.PRACTICE_CURRENCY));
            appointmentObject.appointment.program.primeBasicStatus = cursor.getInt(cursor.getColumnIndex(AppointmentColumns.PRIME_BASIC_STATUS)) != 0;

            return appointmentObject;
        }

        /**
         * True when type is one of the five listed kinds and status is INITIATED, or when
         * check_reschedule_otp is set. Examples: type "ABS" with status "initiated" gives true.
         * Type "abs" with "CONFIRMED" and no OTP flag gives false. Any type with
         * check_reschedule_otp true gives true.
         */
        public boolean isVerificationNeeded() {
            return ((isAbs() ||
                    isRequestAppointment() ||
                    isOnlineConsult() ||
                    isRestartOnlineConsult() ||
                    isChoiceOnlineConsult())
                    && isInitiated()) || check_reschedule_otp;
        }

        /**
         * Packs the ids, the patient name, a membership flag and a doctor card into a
         * CheckInContext. Both ids are turned into strings, so id 42 becomes "42". Insurance ids
         * stay null unless serviceAppointmentDetails is present.
         */
        public CheckInContext toCheckInContext() {
            String insuranceProviderId = null;
            String insurancePatientId = null;

            if (serviceAppointmentDetails != null) {
                // The provider patient id goes to insurancePatientId and the master provider id to
                // insuranceProviderId, in that order in the constructor call below.
                insurancePatientId = serviceAppointmentDetails.getInsuranceProviderPatientId();
                insuranceProviderId = serviceAppointmentDetails.getMasterInsuranceProviderId();
            }

            // By Java precedence the flag is isPlus() || (isPrime() && isPlus()), which is true
            // exactly when isPlus() is true. For example, prime true and plus false gives false.
            // The doctor line joins practice and locality names, such as "Clinic A, Locality B",
            // and a null name appears as "null".
            return new CheckInContext(
                    String.valueOf(this.id),
                    String.valueOf(this.practice.id),
                    insurancePatientId,
                    insuranceProviderId,
                    this.patient.name,
                    this.isPlus() || this.isPrime() && this.isPlus(),
                    new CheckInDoctor(
                            this.doctor.name,
                            this.doctor.photo_url,
                            this.practice.name + ", " + this.practice.locality.name
                    )
            );
        }

        /**
         * Checks that program is non-null. The Parcel constructor leaves program null when the
         * parcel carried none.
         */
        public boolean isPlus() {
            return program != null && program.plusStatus;
        }

        public boolean isPrime() {
            return program != null && (program.primeBasicStatus || program.primeStatus);
        }

        /**
         * Prefers the payment details' disclaimers, then the appointment's own list, and otherwise
         * returns a new empty ArrayList. A non-empty result is an unmodifiable view, so later
         * changes to the underlying list show through, while the empty result is a separate list
         * the caller may modify.
         */
        @NonNull
        public List<Disclaimer> disclaimers() {
            if (this.appointmentPaymentDetails != null &&
                this.appointmentPaymentDetails.disclaimerList != null &&
                !this.appointmentPaymentDetails.disclaimerList.isEmpty()) {
                return Collections.unmodifiableList(this.appointmentPaymentDetails.disclaimerList);
            }

            if (this.disclaimerList != null && !this.disclaimerList.isEmpty()) {
                return Collections.unmodifiableList(this.disclaimerList);
            }

            return new ArrayList<Disclaimer>();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the private Parcel constructor field for field.
         * serviceAppointmentDetails, disclaimerList, appointmentPaymentDetails and timestamp are
         * not written. Booleans travel as bytes of 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.ray_id);
            dest.writeInt(this.practice_doctor_id);
            dest.writeString(this.status);
            dest.writeString(this.reason);
            dest.writeString(this.appointment_from);
            dest.writeByte((byte) (this.view ? 1 : 0));
            dest.writeString(this.type);
            dest.writeString(this.service);
            dest.writeString(this.created_at);
            dest.writeString(this.auth_token);
            dest.writeInt(this.failure_type);
            dest.writeByte((byte) (this.feedback ? 1 : 0));
            dest.writeString(this.appointment_token);
            dest.writeString(this.mobile);
            dest.writeByte((byte) (this.feedback_collected ? 1 : 0));
            dest.writeByte((byte) (this.check_reschedule_otp ? 1 : 0));
            // Nested objects go through writeParcelable, which records the class name. The reader
            // must therefore pass a class loader able to load it, and null values round-trip as
            // null.
            dest.writeParcelable(this.patient, flags);
            dest.writeParcelable(this.practice, flags);
            dest.writeParcelable(this.doctor, flags);
            dest.writeParcelable(this.appointmentPayment, flags);
            dest.writeParcelable(this.voucher, flags);
            dest.writeByte((byte) (this.checked_in ? 1 : 0));
            dest.writeByte((byte) (this.checked_out ? 1 : 0));
            dest.writeByte((byte) (this.check_in_enabled ? 1 : 0));
            dest.writeString(this.procedure_name);
            dest.writeInt(this.clinic_radius);
            dest.writeInt(this.check_in_time_limit);
            dest.writeString(this.doctor_status);
            dest.writeInt(this.queue_position);
            dest.writeString(this.appt_estimated_time);
            // These three go last among the nested objects, and the strings and tzOffset follow
            // them. The reader consumes them in the same sequence.
            dest.writeParcelable(this.transactionDetails, flags);
            dest.writeParcelable(this.paymentResponseObject, flags);
            dest.writeParcelable(this.program, flags);
            dest.writeString(this.doctorUuid);
            dest.writeString(this.establishmentUuid);
            dest.writeString(this.confirmationTat);
            dest.writeInt(this.tzOffset);
            dest.writeString(this.serviceAppointmentId);
        }

        /**
         * Field initializers run before this body, so the fields the parcel omits keep their
         * initial values: disclaimerList is an empty list, and serviceAppointmentDetails,
         * appointmentPaymentDetails and timestamp are null.
         */
        private Appointment(Parcel in) {
            this.id = in.readInt();
            this.ray_id = in.readInt();
            this.practice_doctor_id = in.readInt();
            this.status = in.readString();
            this.reason = in.readString();
            this.appointment_from = in.readString();
            this.view = in.readByte() != 0;
            this.type = in.readString();
            this.service = in.readString();
            this.created_at = in.readString();
            this.auth_token = in.readString();
            this.failure_type = in.readInt();
            this.feedback = in.readByte() != 0;
            this.appointment_token = in.readString();
            this.mobile = in.readString();
            this.feedback_collected = in.readByte() != 0;
            this.check_reschedule_otp = in.readByte() != 0;
            this.patient = in.readParcelable(Patient.class.getClassLoader());
            this.practice = in.readParcelable(Practice.class.getClassLoader());
            this.doctor = in.readParcelable(Doctor.class.getClassLoader());
            this.appointmentPayment = in.readParcelable(AppointmentPayment.class.getClassLoader());
            this.voucher = in.readParcelable(Voucher.class.getClassLoader());
            this.checked_in = in.readByte() != 0;
            this.checked_out = in.readByte() != 0;
            this.check_in_enabled = in.readByte() != 0;
            this.procedure_name = in.readString();
            this.clinic_radius = in.readInt();
            this.check_in_time_limit = in.readInt();
            this.doctor_status = in.readString();
            this.queue_position = in.readInt();
            this.appt_estimated_time = in.readString();
            this.transactionDetails = in.readParcelable(TransactionDetails.class.getClassLoader());
            this.paymentResponseObject = in.readParcelable(PaymentResponseObject.class.getClassLoader());
            this.program = in.readParcelable(Program.class.getClassLoader());
            this.doctorUuid = in.readString();
            this.establishmentUuid = in.readString();
            this.confirmationTat = in.readString();
            this.tzOffset = in.readInt();
            this.serviceAppointmentId = in.readString();
        }

        /**
         * The Parcel machinery finds this static field by its name CREATOR. It builds each
         * Appointment through the two-argument constructor with flags 0.
         */
        public static final Creator CREATOR = new Creator() {
            @Override
            public Appointment createFromParcel(Parcel source) {
                return new Appointment(source, 0);
            }

            @Override
            public Appointment[] newArray(int size) {
                return new Appointment[size];
            }
        };
    }

    /**
     * Patient details from JSON. get() stores id, name, mobile, email and verified in the
     * patient_* columns, and fromAppointmentCursor restores all five. created_at is only
     * parcelled.
     */
    public static class Patient implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name = "";

        @SerializedName("mobile")
        public String mobile = "";

        @SerializedName("email")
        public String email = "";

        @SerializedName("verified")
        public boolean verified;

        @SerializedName("created_at")
        public String created_at = "";

        public Patient() {
        }

        /**
         * Reads id, name, mobile, email, verified, created_at, the same order writeToParcel writes
         * them. verified is true for any non-zero byte.
         */
        public Patient(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.mobile = in.readString();
            this.email = in.readString();
            this.verified = in.readByte() != 0;
            this.created_at = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.email);
            dest.writeByte((byte) (this.verified ? 1 : 0));
            dest.writeString(this.created_at);
        }

        public static final Creator<Patient> CREATOR = new Creator<Patient>() {
            @Override
            public Patient createFromParcel(Parcel source) {
                return new Patient(source);
            }

            @Override
            public Patient[] newArray(int size) {
                return new Patient[size];
            }
        };
    }

    /**
     * Clinic details. get() stores id, name, coordinates, address and contact number in their own
     * columns, and the locality name and currency through the nested locality chain.
     */
    public static class Practice implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name = "";

        @SerializedName("latitude")
        public String latitude = "";

        @SerializedName("longitude")
        public String longitude = "";

        @SerializedName("street_address")
        public String street_address = "";

        @SerializedName("primary_contact_number")
        public String primary_contact_number = "";

        @SerializedName("locality")
        public BaseProfile.Locality locality = new BaseProfile.Locality();

        public Practice() {
        }

        /**
         * Joins street address, locality name and city name, each followed by a space, skipping
         * null parts. The city is added only when the locality name is non-null. Example: "12 Main
         * Rd", "Central", "Metro" give "12 Main Rd Central Metro " with a trailing space. All
         * parts null give "".
         */
        public String getAddress() {
            StringBuilder address = new StringBuilder();
            if (street_address != null) {
                address.append(street_address + " ");
            }
            if (locality != null && locality.name != null) {
                address.append(locality.name + " ");
                if (locality.city!=null && locality.city.name != null) {
                    address.append(locality.city.name + " ");
                }
            }
            return address.toString();
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so both coordinates must be non-empty
         * strings. For example, latitude "19.0" with longitude "" gives false.
         */
        public boolean hasLocation() {
            return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
        }

        /**
         * Reads fields in writeToParcel's order, with the locality last. readParcelable returns
         * null if a null locality was written, so the default Locality is not kept in that case.
         */
        public Practice(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.street_address = in.readString();
            this.primary_contact_number = in.readString();
            this.locality = in.readParcelable(BaseProfile.Locality.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.street_address);
            dest.writeString(this.primary_contact_number);
            dest.writeParcelable(this.locality, flags);
        }

        public static final Creator<Practice> CREATOR = new Creator<Practice>() {
            @Override
            public Practice createFromParcel(Parcel source) {
                return new Practice(source);
            }

            @Override
            public Practice[] newArray(int size) {
                return new Practice[size];
            }
        };
    }

    /**
     * Doctor details. Its parcel order is id, name, photo_url, newSlug, status, locality,
     * specialization, which differs from the declaration order. Both parcel methods must keep that
     * same order.
     */
    public static class Doctor implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name = "";

        @SerializedName("photo_url")
        public String photo_url = "";

        @SerializedName("locality")
        public String locality = "";

        @SerializedName("specialization")
        public String specialization = "";

        @SerializedName("new_slug")
        public String newSlug = "";

        /**
         * Not stored in any column. Appointment.doctor_status is a separate field with its own
         * doctor_status column.
         */
        @SerializedName("status")
        public String status = "";

        public Doctor() {
        }

        public Doctor(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.photo_url = in.readString();
            this.newSlug = in.readString();
            this.status = in.readString();
            this.locality = in.readString();
            this.specialization = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.photo_url);
            dest.writeString(this.newSlug);
            dest.writeString(this.status);
            dest.writeString(this.locality);
            dest.writeString(this.specialization);
        }

        public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
            @Override
            public Doctor createFromParcel(Parcel source) {
                return new Doctor(source);
            }

            @Override
            public Doctor[] newArray(int size) {
                return new Doctor[size];
            }
        };
    }

    /**
     * Parcelable holder for three JSON fields. success travels as a byte and reads back true only
     * when it equals 1, which is the value writeToParcel writes for true.
     */
    public static class VerifcationStatus implements Parcelable {

        @SerializedName("success")
        public boolean success;

        @SerializedName("verification_type")
        public String verification_type = "";

        @SerializedName("verification_code")
        public int verification_code;

        public VerifcationStatus() {
        }

        public VerifcationStatus(Parcel in) {
            this.success = in.readByte() == 1;
            this.verification_type = in.readString();
            this.verification_code = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.success ? 1 : 0));
            dest.writeString(this.verification_type);
            dest.writeInt(this.verification_code);
        }

        public static final Creator<VerifcationStatus> CREATOR = new Creator<VerifcationStatus>() {
            @Override
            public VerifcationStatus createFromParcel(Parcel source) {
                return new VerifcationStatus(source);
            }

            @Override
            public VerifcationStatus[] newArray(int size) {
                return new VerifcationStatus[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The presence byte tells the reader whether a list follows. writeList stores each element
     * with its class so readList can rebuild Appointment objects. The single appointment is
     * written after the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.appointments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.appointments);
        }
        dest.writeParcelable(this.appointment, flags);
    }


    /**
     * The list is always created here, so a parcel written with a null list reads back as an empty
     * list. appointment comes back null if null was written, unlike the non-null default of the
     * no-argument constructor.
     */
    public AppointmentObject(Parcel in) {
        this.appointments = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.appointments, Appointment.class.getClassLoader());
        }
        this.appointment = in.readParcelable(Appointment.class.getClassLoader());
    }


    public static final Creator<AppointmentObject> CREATOR = new Creator<AppointmentObject>() {
        @Override
        public AppointmentObject createFromParcel(Parcel source) {
            return new AppointmentObject(source);
        }

        @Override
        public AppointmentObject[] newArray(int size) {
            return new AppointmentObject[size];
        }
    };

    /**
     * AsyncQueryHandler runs resolver operations on a worker thread and delivers the on*Complete
     * callbacks on the thread whose Looper created it. It must therefore be constructed on a
     * thread that has a Looper, such as the main thread.
     */
    @SuppressLint("HandlerLeak")
    public static class CallQueryHandler extends AsyncQueryHandler {
        public CallQueryHandler(ContentResolver cr) {
            super(cr);
        }

        /**
         * Only forwards to the base implementation, so an update started through this handler
         * finishes with no further action here. result is the number of rows the update changed.
         */
        @Override
        public void onUpdateComplete(int token, Object cookie, int result) {
            super.onUpdateComplete(token, cookie, result);
        }
    }
}
