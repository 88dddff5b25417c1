/*
 * Models pharmacy orders in three forms: JSON read and written through Gson field names, Android
 * Parcels for passing between components, and rows of the pharma_order SQLite table. Orders wraps
 * a count and a list of Order, and parcels that list after a null flag byte. Order holds server
 * fields and transient client-only fields, most of which go through its Parcel but never into Gson
 * JSON. It also caches totals derived from its drug orders. Its get method maps each OrderColumns
 * name, through ORDER_COLUMNS_MAP, to the value for that column, while the SQL strings create,
 * drop and extend the table.
 */
package com.priridex.fabric.module.order.model;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;

import java.util.ArrayList;
import java.util.List;

public class Orders implements Parcelable {

    /**
     * Set separately from orders; nothing in this class keeps it equal to orders.size(). With no
     * SerializedName, Gson reads and writes it under the key count.
     */
    public int count = 0;

    /**
     * Starts as an empty list, but the Parcel constructor sets it to null when the sender's list
     * was null, so readers must allow both.
     */
    @SerializedName("orders")
    public ArrayList<Order> orders = new ArrayList<>();

    /**
     * Because this no-arg constructor exists, Gson runs the field initializers, so orders starts
     * empty and count at 0 when their keys are absent from the JSON.
     */
    public Orders() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format: the Parcel constructor reads count first,
        // then the flag byte, then the list.
        dest.writeInt(this.count);
        // The flag byte lets a null list come back as null instead of an empty list; a null list
        // writes only count and 0, while a list of two writes count, 1 and both entries.
        if (this.orders == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.orders);
        }
    }

    public Orders(Parcel in) {
        this.count = in.readInt();
        if (in.readByte() == 1) {
            this.orders = new ArrayList<Order>();
            // Entries are rebuilt with Order's class loader so that Order.CREATOR can be found for
            // each parcelled element.
            in.readList(this.orders, Order.class.getClassLoader());
        } else {
            this.orders = null;
        }
    }

    /**
     * Required by the Parcelable contract; the framework calls createFromParcel to rebuild an
     * Orders and newArray to size typed arrays.
     */
    public static final Parcelable.Creator<Orders> CREATOR = new Parcelable.Creator<Orders>() {
        @Override
        public Orders createFromParcel(Parcel source) {
            return new Orders(source);
        }

        @Override
        public Orders[] newArray(int size) {
            return new Orders[size];
        }
    };

    /**
     * Adding a parcelled field means inserting its read and its write at the same position in both
     * methods; adding a column means updating OrderColumns, ORDER_COLUMNS_MAP and get with one
     * shared index.
     */
    public static class Order extends BaseEntity implements Parcelable {

        /**
         * Each ALTER statement adds one column that SQL_CREATE already declares, so it applies
         * only to a table built from an earlier schema; on a table made by SQL_CREATE, SQLite
         * rejects it as a duplicate column.
         */
        public static final String ALTER_TABLE_ADD_COLUMN_COUPON = "ALTER TABLE " + Order.TABLE_NAME + " ADD COLUMN "
                + Order.OrderColumns.COUPON_CODE + " TEXT";
        public static final String ALTER_TABLE_ADD_COLUMN_PAYMENT_DONE = "ALTER TABLE " + Order.TABLE_NAME + " ADD COLUMN "
                + Order.OrderColumns.ORDER_PAYMENT_DONE + " INTEGER";
        public static final String ALTER_TABLE_ADD_COLUMN_DELIVERY_END_TIME_STRING = "ALTER TABLE " + Order.TABLE_NAME + " ADD COLUMN "
                + Order.OrderColumns.DELIVERY_END_TIME_STRING + " TEXT";
        public static final String ALTER_TABLE_ADD_COLUMN_DELIVERED_DATE_STRING = "ALTER TABLE " + Order.TABLE_NAME + " ADD COLUMN "
                + Order.OrderColumns.DELIVERED_DATE_STRING + " TEXT";

        /**
         * SQLite only allows adding a NOT NULL column when it has a non-null default, so every
         * existing row gets 1 here, matching the default in SQL_CREATE.
         */
        public static final String ALTER_TABLE_ADD_IS_FEEDBACK_SUBMITTED_COLUMN = "ALTER TABLE " + Order.TABLE_NAME + " ADD COLUMN "
                + OrderColumns.IS_FEEDBACK_SUBMITTED + " INTEGER" + " NOT NULL " + " default 1 ;";

        public static final String ADD_CANCEL_REASONS = "ALTER TABLE " + Order.TABLE_NAME + " ADD COLUMN " + OrderColumns.CANCEL_REASONS_STRING + " TEXT";


        public static final String PATH = "pharma_order";

        /**
         * Content URI for this table, formed by appending PATH to DBUtils.BASE_CONTENT_URI.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

        /**
         * Works out to "vnd.android.cursor.dir/vnd.priridex.pharma_order".
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex." + PATH;

        /**
         * Holds the same text as PATH; the URI segment and the table name are separate constants,
         * so changing one does not change the other.
         */
        public static final String TABLE_NAME = "pharma_order";

        /**
         * In this schema priridex_id is UNIQUE NOT NULL and there is no order_uuid column.
         */
        public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + OrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + OrderColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " + OrderColumns.ORDER_STATUS + " TEXT , " + OrderColumns.FAILED_REASON + " TEXT , " + OrderColumns.CUSTOMER_NAME + " TEXT , " + OrderColumns.CUSTOMER_ADDRESS_LINE1 + " TEXT , " + OrderColumns.CUSTOMER_ADDRESS_LINE2 + " TEXT , " + OrderColumns.CUSTOMER_PHONE_NUMBER + " TEXT , " + OrderColumns.DELETED_AT + " TEXT , " + OrderColumns.CREATED_AT + " TEXT , " + OrderColumns.DELIVERY_START_TIME + " TEXT , " + OrderColumns.DELIVERY_END_TIME + " TEXT , " + OrderColumns.ASSIGNEE_NAME + " TEXT , " + OrderColumns.ASSIGNEE_MOBILE + " TEXT , " + OrderColumns.PHARMACIST_NAME + " TEXT , " + OrderColumns.PHARMACIST_MOBILE + " TEXT , " + OrderColumns.FINAL_AMOUNT + " DOUBLE PRECISION , " + OrderColumns.SUB_AREA_ID + " INTEGER);";

        /**
         * In this schema priridex_id is nullable and not unique, and order_uuid is UNIQUE NOT NULL.
         * Every inserted row must carry an order UUID, and two rows with the same one conflict.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + OrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + OrderColumns.PRIRIDEX_ID + " INTEGER , " + OrderColumns.ORDER_STATUS + " TEXT , " + OrderColumns.FAILED_REASON + " TEXT , " + OrderColumns.CUSTOMER_NAME + " TEXT , " + OrderColumns.CUSTOMER_ADDRESS_LINE1 + " TEXT , " + OrderColumns.CUSTOMER_ADDRESS_LINE2 + " TEXT , " + OrderColumns.CUSTOMER_PHONE_NUMBER + " TEXT , " + OrderColumns.DELETED_AT + " TEXT , " + OrderColumns.CREATED_AT + " TEXT , " + OrderColumns.DELIVERY_START_TIME + " TEXT , " + OrderColumns.DELIVERY_END_TIME + " TEXT , " + OrderColumns.ASSIGNEE_NAME + " TEXT , " + OrderColumns.ASSIGNEE_MOBILE + " TEXT , " + OrderColumns.PHARMACIST_NAME + " TEXT , " + OrderColumns.PHARMACIST_MOBILE + " TEXT , " + OrderColumns.FINAL_AMOUNT + " DOUBLE PRECISION , " + OrderColumns.SUB_AREA_ID + " INTEGER , " + OrderColumns.COUPON_CODE + " TEXT , " + OrderColumns.IS_FEEDBACK_SUBMITTED + " INTEGER NOT NULL " + " default 1 ," + OrderColumns.CANCEL_REASONS_STRING + " TEXT , " + OrderColumns.DELIVERY_END_TIME_STRING + " TEXT , " + OrderColumns.ORDER_PAYMENT_DONE + " INTEGER , " + OrderColumns.DELIVERED_DATE_STRING + " TEXT , " + OrderColumns.ORDER_UUID + " TEXT UNIQUE NOT NULL " + ");";

        public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;

        /**
         * Run in array order: the DROP must come first, because SQL_CREATE uses IF NOT EXISTS and
         * would otherwise leave the old table and its schema untouched. Every stored order row is
         * discarded.
         */
        public static final String[] MIGRATION_43 = {SQL_DELETE, SQL_CREATE};

        /**
         * The server's "id" is held here and stored as priridex_id. getOrderId and setOrderId read
         * and write this field.
         */
        @SerializedName("id")
        private Integer mPriridexId;

        @SerializedName("order_status")
        private String mOrderStatus;

        /**
         * Returned by get for failed_reason; it is not carried through the Parcel.
         */
        @SerializedName("failed_reason")
        private String mFailedReason;

        @SerializedName("customer_name")
        private String mCustomerName;

        @SerializedName("customer_phone_number")
        private String mCustomerPhoneNumber;

        /**
         * Supplies the assignee_name and assignee_mobile values in get; when null, both become
         * empty strings.
         */
        @SerializedName("assignee")
        private Assignee mDeliveryGuy;

        /**
         * Supplies pharmacist_name and pharmacist_mobile in get, with the same empty-string
         * fallback.
         */
        @SerializedName("pharmacist")
        private Assignee mPharmacist;

        @SerializedName("address_orders")
        private OrderAddress mAddress;

        /**
         * OrderSerializeExclude only drops this from toString output; the exclusion strategy is
         * registered for serialization alone, so Gson still reads drug_orders from JSON. It is the
         * source for cart value, medicine count, quantity and the prescription check.
         */
        @SerializedName("drug_orders")
        @OrderSerializeExclude
        private List<DrugOrder> mDrugOrders;

        @SerializedName("drugs_summary")
        @OrderSerializeExclude
        private List<DrugSummary> drugsSummary;

        @SerializedName("prescription_images")
        private List<PrescriptionImageId> mPrescriptionImagesIds;

        @SerializedName("deleted_at")
        private String mDeletedAt;

        /**
         * Left out of toString output but still read from JSON, parcelled, and returned by get for
         * sub_area_id.
         */
        @SerializedName("sub_area_id")
        @OrderSerializeExclude
        private Integer mSubAreaId;

        @SerializedName("created_at")
        private String mCreatedAt;

        /**
         * Gson builds Order through its no-arg constructor, so this default survives when the JSON
         * lacks device_type.
         */
        @SerializedName("device_type")
        private String mDeviceType = "Android";

        @SerializedName("device_reg_id")
        private String mGcmRegId;

        @SerializedName("delivery_start_time")
        private String mDeliveryStartTime;

        @SerializedName("delivery_end_time")
        private String mDeliveryEndTime;

        /**
         * Nullable Double, parcelled behind a flag byte and returned by get for final_amount.
         */
        @SerializedName("final_amount")
        private Double mFinalAmount;

        @SerializedName("instruction")
        private String mInstructions;

        @SerializedName("customer_cancellation_reasons")
        private String[] mOrderCancelReasons;

        @SerializedName("uuid")
        private String mUuid;

        @SerializedName("coupon_code")
        private String mCouponCode;

        @SerializedName("coupon_id")
        private Integer mCouponId;

        @SerializedName("source_prescription_id")
        private String mSourcePrescriptionId;

        @SerializedName("parent_order_id")
        private Integer mParentOrderId;

        @SerializedName("order_source")
        private String mOrderSource;

        @SerializedName("prescription_source")
        private String mPrescriptionSource;

        @SerializedName("prescription_modified_at")
        private String mPrescriptionModifiedAt;

        /**
         * When non-empty, its first coupon's code is what get returns for coupon_code, taking
         * priority over mCouponCode.
         */
        @SerializedName("coupon_orders")
        private List<Coupon> mCoupons;

        @SerializedName("track_card")
        private TrackOrder mTrackOrder;

        @SerializedName("order_detail_notif")
        private OrderModification mOrderModification;

        /**
         * Supplies delivery_end_time_string in get; it is not parcelled.
         */
        @SerializedName("delivery_end_time_string")
        private String mDeliveryEndTimeString;

        @SerializedName("ray_prescriptions")
        private ArrayList<RayPrescription> mRayPrescriptionIdList;

        /**
         * Starts empty, yet both JSON and the Parcel can replace it with null.
         */
        @SerializedName("health_records")
        private ArrayList<HealthRecord> mHealthRecordList = new ArrayList<>();

        /**
         * Transient, so Gson neither reads nor writes it; it is carried only through the Parcel,
         * as is mRayRecordList below.
         */
        private transient ArrayList<HealthDriveFileRecord> mFileRecordList;

        private transient ArrayList<HealthDriveRayRecord> mRayRecordList;

        /**
         * Server-reported payment flag served for the order_payment_done column; it is separate
         * from the transient mIsPaidOnline that setPaidOnline sets, and it is not written to the
         * Parcel.
         */
        @SerializedName("paid_online")
        @OrderSerializeExclude
        private boolean mOrderPaymentDone;

        /**
         * Supplies delivered_date_string in get; it is not parcelled.
         */
        @SerializedName("delivered_date")
        private String mDeliveredDate;

        /**
         * Supplies the order_uuid column through get; it is a different field from mUuid, which
         * comes from the uuid key and has no column.
         */
        @SerializedName("order_uuid")
        private String mOrderUuid;

        @SerializedName("priridex_account_id")
        private String priridexAccountId;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("is_consent")
        private boolean isConsent;

        @SerializedName("product_transaction_id")
        private String mProductTransactionId;

        @SerializedName("online_payment_transaction_id")
        private Integer mPaymentTransactionId;

        @SerializedName("missing_drugs")
        private ArrayList<MissingDrug> mMissingDrugList;

        @SerializedName("is_health_plan_user")
        private boolean mIsHealthPlanUser;

        @SerializedName("is_subscription_user")
        private boolean mIsSubscriptionUser;

        /**
         * Defaults to an empty string; getSubscriptionUhid also turns a null from JSON or the
         * Parcel into an empty string.
         */
        @SerializedName("subscription_uhid")
        private String mSubscriptionUhid = "";

        /**
         * Defaults to COD until setPaymentMode, JSON or the Parcel supplies another mode.
         */
        @SerializedName("payment_mode")
        private String mPaymentMode = "COD";

        @SerializedName("split_type")
        private String mSplitType;

        /**
         * Read from JSON but left out of toString output; get returns it boxed for the
         * is_feedback_submitted column.
         */
        @SerializedName("is_feedback_submitted")
        @OrderSerializeExclude
        private boolean mIsFeedbackSubmitted;

        @SerializedName("utm_medium")
        public String mUtmMedium;
        @SerializedName("utm_source")
        public String mUtmSource;
        @SerializedName("utm_campaign")
        public String mUtmCampaign;

        /**
         * Filled from the error_message key of the response and carried through the Parcel.
         */
        @SerializedName("error_message")
        public String mRescheduleErrorMessage;

        @SerializedName("order_details")
        private PaymentOrderDetails mPaymentOrderDetails;


        /**
         * Caches for getCartValue, getMedicineQuantity and hasRxMedicines. Zero or false means not
         * yet computed; none is parcelled, so a copy rebuilt from a Parcel computes them again.
         */
        private transient float mCartValue;
        private transient int mMedicineQuantity;
        private transient boolean mHasRxItems;

        /**
         * Primitive, so it is always parcelled as a double with no null flag and reads back as 0.0
         * when never set.
         */
        private transient double mPayableAmount;
        /**
         * Maps positions 0 to 24 to column names; it is filled once in the static block and
         * searched by value in get.
         */
        private static final SparseArray<String> ORDER_COLUMNS_MAP;
        /**
         * Client-only delivery time set through setDeliveryTime and parcelled right after
         * mOrderUuid.
         */
        private transient String mDeliveryTime;
        private transient boolean mIsDeferredOrder;
        private transient boolean isPrescriptionUploadOrder = false;
        private transient ArrayList<String> mPrescriptionPathList;
        private transient boolean mIsPaidOnline;
        private transient ArrayList<PrescriptionIdentifier> mPrescriptionIdentifierList;

        public Order() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every
         * later read. Fields not read here, such as mFailedReason, mTrackOrder and
         * mOrderCancelReasons, keep their defaults in the rebuilt copy.
         */
        public Order(Parcel in) {
            // A nullable Integer travels as a flag byte followed by the int: 0 means null and no
            // int follows, while 42 arrives as byte 1 and then 42.
            this.mPriridexId = in.readByte() == 0x00 ? null : in.readInt();
            this.mOrderStatus = in.readString();
            this.mCustomerName = in.readString();
            this.mCustomerPhoneNumber = in.readString();
            // List fields use the same flag byte, which keeps a null list apart from an empty one.
            if (in.readByte() == 0x01) {
                mDrugOrders = new ArrayList();
                in.readList(mDrugOrders, DrugOrder.class.getClassLoader());
            } else {
                mDrugOrders = null;
            }
            if (in.readByte() == 0x01) {
                drugsSummary = new ArrayList();
                in.readList(drugsSummary, DrugSummary.class.getClassLoader());
            } else {
                drugsSummary = null;
            }
            if (in.readByte() == 0x01) {
                mPrescriptionImagesIds = new ArrayList();
                in.readList(mPrescriptionImagesIds, PrescriptionImageId.class.getClassLoader());
            } else {
                mPrescriptionImagesIds = null;
            }
            this.mDeletedAt = in.readString();
            this.mSubAreaId = in.readByte() == 0x00 ? null : in.readInt();
            this.mCreatedAt = in.readString();
            this.mDeviceType = in.readString();
            this.mGcmRegId = in.readString();
            this.mDeliveryStartTime = in.readString();
            this.mDeliveryEndTime = in.readString();
            this.mFinalAmount = in.readByte() == 0x00 ? null : in.readDouble();
            this.mInstructions = in.readString();
            this.mUuid = in.readString();
            this.mCouponCode = in.readString();
            this.mCouponId = in.readByte() == 0x00 ? null : in.readInt();
            this.mSourcePrescriptionId = in.readString();
            this.mParentOrderId = in.readByte() == 0x00 ? null : in.readInt();
            this.mPrescriptionSource = in.readString();
            this.mPrescriptionModifiedAt = in.readString();
            // readValue reads the type tag that writeValue stored, so a null address comes back as
            // null without a separate flag.
            this.mAddress = (OrderAddress) in.readValue(OrderAddress.class.getClassLoader());
            if (in.readByte() == 0x01) {
                mCoupons = new ArrayList<>();
                in.readList(mCoupons, Coupon.class.getClassLoader());
            } else {
                mCoupons = null;
            }
            this.mPaymentOrderDetails = (PaymentOrderDetails) in.readValue(PaymentOrderDetails.class.getClassLoader());
            this.mRescheduleErrorMessage = in.readString();
            // createStringArrayList returns null when writeStringList was given null, so no flag
            // byte is needed here.
            this.mPrescriptionPathList = in.createStringArrayList();
            this.mOrderSource = in.readString();
            if (in.readByte() == 0x01) {
                mFileRecordList = new ArrayList();
                in.readList(mFileRecordList, HealthDriveFileRecord.class.getClassLoader());
            } else {
                mFileRecordList = null;
            }
            if (in.readByte() == 0x01) {
                this.mRayRecordList = new ArrayList();
                in.readList(this.mRayRecordList, HealthDriveRayRecord.class.getClassLoader());
            } else {
                mRayRecordList = null;
            }
            if (in.readByte() == 0x01) {
                mPrescriptionIdentifierList = new ArrayList();
                in.readList(mPrescriptionIdentifierList, PrescriptionIdentifier.class.getClassLoader());
            } else {
                mPrescriptionIdentifierList = null;
            }
            // Booleans travel as one byte each; any non-zero byte reads as true.
            mIsDeferredOrder = in.readByte() != 0;
            mIsPaidOnline = in.readByte() != 0;
            isPrescriptionUploadOrder = in.readByte() != 0;
            priridexAccountId = in.readString();
            mobile = in.readString();
            isConsent = in.readByte() != 0;
            mPayableAmount = in.readDouble();
            mProductTransactionId = in.readString();
            mPaymentTransactionId = in.readByte() == 0 ? null : in.readInt();
            if (in.readByte() == 1) {
                mMissingDrugList = new ArrayList<>();
                in.readList(mMissingDrugList, MissingDrug.class.getClassLoader());
            } else {
                mMissingDrugList = null;
            }
            mOrderUuid = in.readString();
            mDeliveryTime = in.readString();
            mIsHealthPlanUser = in.readByte() != 0;
            mIsSubscriptionUser = in.readByte() != 0;
            mSubscriptionUhid = in.readString();
            mPaymentMode = in.readString();
            mSplitType = in.readString();
            // Rebuilt with HealthRecord.CREATOR to match writeTypedList; a null list written there
            // comes back as null.
            mHealthRecordList = in.createTypedArrayList(HealthRecord.CREATOR);
            mUtmMedium = in.readString();
            mUtmSource = in.readString();
            mUtmCampaign = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order below is the layout the Parcel constructor reads; a new field must be
         * inserted at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (mPriridexId == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeInt(mPriridexId);
            }
            dest.writeString(this.mOrderStatus);
            dest.writeString(this.mCustomerName);
            dest.writeString(this.mCustomerPhoneNumber);
            if (this.mDrugOrders == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(mDrugOrders);
            }
            if (this.drugsSummary == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(drugsSummary);
            }
            if (mPrescriptionImagesIds == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(mPrescriptionImagesIds);
            }
            dest.writeString(this.mDeletedAt);
            if (mSubAreaId == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeInt(mSubAreaId);
            }
            dest.writeString(this.mCreatedAt);
            dest.writeString(this.mDeviceType);
            dest.writeString(this.mGcmRegId);
            dest.writeString(this.mDeliveryStartTime);
            dest.writeString(this.mDeliveryEndTime);
            if (mFinalAmount == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeDouble(mFinalAmount);
            }
            dest.writeString(this.mInstructions);
            dest.writeString(this.mUuid);
            dest.writeString(this.mCouponCode);
            if (this.mCouponId == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeInt(mCouponId);
            }
            dest.writeString(this.mSourcePrescriptionId);
            if (this.mParentOrderId == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeInt(mParentOrderId);
            }
            dest.writeString(this.mPrescriptionSource);
            dest.writeString(this.mPrescriptionModifiedAt);
            // writeValue records the value's type along with it, so a null address or null payment
            // details needs no flag.
            dest.writeValue(this.mAddress);
            if (this.mCoupons == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(mCoupons);
            }
            dest.writeValue(this.mPaymentOrderDetails);
            dest.writeString(this.mRescheduleErrorMessage);
            dest.writeStringList(this.mPrescriptionPathList);
            dest.writeString(this.mOrderSource);
            if (mFileRecordList == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(mFileRecordList);
            }
            if (this.mRayRecordList == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(this.mRayRecordList);
            }
            if (this.mPrescriptionIdentifierList == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(mPrescriptionIdentifierList);
            }
            dest.writeByte((byte) (mIsDeferredOrder ? 0x01 : 0x00));
            dest.writeByte((byte) (mIsPaidOnline ? 0x01 : 0x00));
            dest.writeByte((byte) (isPrescriptionUploadOrder ? 0x01 : 0x00));
            dest.writeString(priridexAccountId);
            dest.writeString(mobile);
            dest.writeByte((byte) (isConsent ? 1 : 0));
            dest.writeDouble(mPayableAmount);
            dest.writeString(mProductTransactionId);
            if (mPaymentTransactionId == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeInt(mPaymentTransactionId);
            }
            if (mMissingDrugList == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeList(mMissingDrugList);
            }
            dest.writeString(mOrderUuid);
            dest.writeString(mDeliveryTime);
            dest.writeByte((byte) (mIsHealthPlanUser ? 1 : 0));
            dest.writeByte((byte) (mIsSubscriptionUser ? 1 : 0));
            dest.writeString(mSubscriptionUhid);
            dest.writeString(mPaymentMode);
            dest.writeString(mSplitType);
            // Written as a typed list, so the reader must use createTypedArrayList with
            // HealthRecord.CREATOR rather than readList.
            dest.writeTypedList(this.mHealthRecordList);
            dest.writeString(this.mUtmMedium);
            dest.writeString(this.mUtmSource);
            dest.writeString(this.mUtmCampaign);
        }

        /**
         * Column names of pharma_order, shared by the SQL strings, ORDER_COLUMNS_MAP and get.
         */
        public static final class OrderColumns {
            public static final String ID = "_id";
            public static final String PRIRIDEX_ID = "priridex_id";
            public static final String ORDER_STATUS = "order_status";
            public static final String FAILED_REASON = "failed_reason";
            public static final String CUSTOMER_NAME = "customer_name";
            public static final String CUSTOMER_ADDRESS_LINE1 = "customer_address_line1";
            public static final String CUSTOMER_ADDRESS_LINE2 = "customer_address_line2";
            public static final String CUSTOMER_PHONE_NUMBER = "customer_phone_number";
            public static final String DELETED_AT = "deleted_at";
            public static final String CREATED_AT = "created_at";
            public static final String DELIVERY_START_TIME = "delivery_start_time";
            public static final String DELIVERY_END_TIME = "delivery_end_time";
            public static final String ASSIGNEE_NAME = "assignee_name";
            public static final String ASSIGNEE_MOBILE = "assignee_mobile";
            public static final String PHARMACIST_NAME = "pharmacist_name";
            public static final String PHARMACIST_MOBILE = "pharmacist_mobile";
            public static final String FINAL_AMOUNT = "final_amount";
            public static final String SUB_AREA_ID = "sub_area_id";
            public static final String COUPON_CODE = "coupon_code";
            public static final String IS_FEEDBACK_SUBMITTED = "is_feedback_submitted";
            public static final String CANCEL_REASONS_STRING = "cancel_reasons";

            public static final String DELIVERY_END_TIME_STRING = "delivery_end_time_string";
            public static final String ORDER_PAYMENT_DONE = "order_payment_done";
            public static final String DELIVERED_DATE_STRING = "delivered_date_string";
            public static final String ORDER_UUID = "order_uuid";



            /**
             * Listed in the same order as the ORDER_COLUMNS_MAP keys, so ORDER_COLUMNS_NAMES[i] is
             * the column that get serves at index i; for example, position 18 is coupon_code in
             * both.
             */
            public static final String[] ORDER_COLUMNS_NAMES = new String[]{
                    ID, PRIRIDEX_ID, ORDER_STATUS, FAILED_REASON, CUSTOMER_NAME, CUSTOMER_ADDRESS_LINE1,
                    CUSTOMER_ADDRESS_LINE2, CUSTOMER_PHONE_NUMBER, DELETED_AT, CREATED_AT, SUB_AREA_ID,
                    DELIVERY_START_TIME, DELIVERY_END_TIME, ASSIGNEE_NAME, ASSIGNEE_MOBILE, PHARMACIST_NAME,
                    PHARMACIST_MOBILE, FINAL_AMOUNT, COUPON_CODE,CANCEL_REASONS_STRING,IS_FEEDBACK_SUBMITTED,
                    DELIVERY_END_TIME_STRING,ORDER_PAYMENT_DONE,DELIVERED_DATE_STRING,ORDER_UUID
            };
        }

        static {
            // Keys are appended in rising order from 0, so each entry's index equals its key and
            // get can switch on the index that indexOfValue returns.
            ORDER_COLUMNS_MAP = new SparseArray<>();
            ORDER_COLUMNS_MAP.append(0, OrderColumns.ID);
            ORDER_COLUMNS_MAP.append(1, OrderColumns.PRIRIDEX_ID);
            ORDER_COLUMNS_MAP.append(2, OrderColumns.ORDER_STATUS);
            ORDER_COLUMNS_MAP.append(3, OrderColumns.FAILED_REASON);
            ORDER_COLUMNS_MAP.append(4, OrderColumns.CUSTOMER_NAME);
            ORDER_COLUMNS_MAP.append(5, OrderColumns.CUSTOMER_ADDRESS_LINE1);
            ORDER_COLUMNS_MAP.append(6, OrderColumns.CUSTOMER_ADDRESS_LINE2);
            ORDER_COLUMNS_MAP.append(7, OrderColumns.CUSTOMER_PHONE_NUMBER);
            ORDER_COLUMNS_MAP.append(8, OrderColumns.DELETED_AT);
            ORDER_COLUMNS_MAP.append(9, OrderColumns.CREATED_AT);
            ORDER_COLUMNS_MAP.append(10, OrderColumns.SUB_AREA_ID);
            ORDER_COLUMNS_MAP.append(11, OrderColumns.DELIVERY_START_TIME);
            ORDER_COLUMNS_MAP.append(12, OrderColumns.DELIVERY_END_TIME);
            ORDER_COLUMNS_MAP.append(13, OrderColumns.ASSIGNEE_NAME);
            ORDER_COLUMNS_MAP.append(14, OrderColumns.ASSIGNEE_MOBILE);
            ORDER_COLUMNS_MAP.append(15, OrderColumns.PHARMACIST_NAME);
            ORDER_COLUMNS_MAP.append(16, OrderColumns.PHARMACIST_MOBILE);
            ORDER_COLUMNS_MAP.append(17, OrderColumns.FINAL_AMOUNT);
            ORDER_COLUMNS_MAP.append(18, OrderColumns.COUPON_CODE);
            ORDER_COLUMNS_MAP.append(19, OrderColumns.CANCEL_REASONS_STRING);
            ORDER_COLUMNS_MAP.append(20, OrderColumns.IS_FEEDBACK_SUBMITTED);
            ORDER_COLUMNS_MAP.append(21, OrderColumns.DELIVERY_END_TIME_STRING);
            ORDER_COLUMNS_MAP.append(22, OrderColumns.ORDER_PAYMENT_DONE);
            ORDER_COLUMNS_MAP.append(23, OrderColumns.DELIVERED_DATE_STRING);
            ORDER_COLUMNS_MAP.append(24, OrderColumns.ORDER_UUID);

        }

        @Override
        public Object get(String key) {

            // SparseArray.indexOfValue compares with ==, not equals, so key must be an
            // OrderColumns constant or another reference to the same interned string; a string
            // built at run time with equal text gives -1 and falls through to null.
            switch (ORDER_COLUMNS_MAP.indexOfValue(key)) {
                // Index 0 is _id, which yields null, so the entity supplies no value for the
                // autoincrement key.
                case 0:
                    break;

                case 1:
                    return mPriridexId;
                case 2:
                    return mOrderStatus;
                case 3:
                    return mFailedReason;
                case 4:
                    return mCustomerName;
                // Both address-line columns always get empty strings; mAddress is not consulted.
                case 5:
                    return "";
                case 6:
                    return "";
                case 7:
                    return mCustomerPhoneNumber;
                case 8:
                    return mDeletedAt;
                case 9:
                    return mCreatedAt;
                case 10:
                    return mSubAreaId;
                case 11:
                    return mDeliveryStartTime;
                case 12:
                    return mDeliveryEndTime;
                case 13:

                    if (mDeliveryGuy != null) {
                        return mDeliveryGuy.fullName;
                    } else {
                        return "";
                    }

                case 14:

                    if (mDeliveryGuy != null) {
                        return mDeliveryGuy.mobile;
                    } else {
                        return "";
                    }

                case 15:
                    if (mPharmacist != null) {
                        return mPharmacist.fullName;
                    } else {
                        return "";
                    }
                case 16:

                    if (mPharmacist != null) {
                        return mPharmacist.mobile;
                    } else {
                        return "";
                    }

                case 17:
                    return mFinalAmount;
                case 18:

                    // With coupons [A, B] this returns A's code whatever mCouponCode holds; with
                    // null or empty coupons it returns mCouponCode.
                    if (mCoupons != null && mCoupons.size() > 0) {
                        return mCoupons.get(0).couponCode;
                    }

                    return mCouponCode;
                case 19:
                    // The cancel_reasons text is built by OrderUtils from this whole order rather
                    // than read from a single field.
                    return OrderUtils.createCancelReasonsString(this);
                case 20:
                    // Returned as a boxed Boolean for the INTEGER column, as is case 22.
                    return mIsFeedbackSubmitted;
                case 21:
                    return mDeliveryEndTimeString;
                case 22:
                    return mOrderPaymentDone;
                case 23:
                    return mDeliveredDate;
                case 24:
                    return mOrderUuid;

            }

            // Reached for index 0 and for a key not in the map, where indexOfValue gives -1.
            return null;
        }

        public OrderAddress getAddress() {
            return mAddress;
        }

        /**
         * Gathers the drug of every drug order, totals the discounted price through
         * OrderUtils.calculateDiscountPrice, and caches the float.
         */
        public float getCartValue() {

            // Zero is the not-yet-computed marker, so a true total of 0 is recomputed on each
            // call, and once a non-zero total is cached, setDrugOrders does not reset it.
            if (mCartValue == 0
                    && getDrugOrders() != null && !getDrugOrders().isEmpty()) {

                ArrayList<Drugs.Drug> drugList = new ArrayList<>();
                List<DrugOrder> drugOrders = getDrugOrders();

                for (int i = 0; i < drugOrders.size(); i++) {
                    drugList.add(drugOrders.get(i).drug);
                }

                mCartValue = OrderUtils.calculateDiscountPrice(drugList);

                return mCartValue;
            }

            return mCartValue;
        }

        public String getCouponCode() {
            return mCouponCode;
        }

        public List<Coupon> getCoupons() {
            return mCoupons;
        }

        public String getCreatedAt() {
            return mCreatedAt;
        }

        public String getCustomerName() {
            return mCustomerName;
        }

        public String getCustomerPhoneNumber() {
            return mCustomerPhoneNumber;
        }

        public String getDeliveryTime() {
            return mDeliveryTime;
        }

        public List<DrugOrder> getDrugOrders() {
            return mDrugOrders;
        }

        public List<DrugSummary> getDrugsSummary() {
            return drugsSummary;
        }

        public ArrayList<HealthDriveFileRecord> getFileRecordList() {
            return mFileRecordList;
        }

        public Double getFinalAmount() {
            return mFinalAmount;
        }

        public ArrayList<HealthRecord> getHealthRecordList() {
            return mHealthRecordList;
        }

        public boolean getIsHealthPlanUser() {
            return mIsHealthPlanUser;
        }

        /**
         * Counts drug-order entries, not units; two orders of 3 and 5 units give 2 here and 8 from
         * getMedicineQuantity.
         */
        public int getMedicineCount() {
            if (getDrugOrders() != null) {
                return getDrugOrders().size();
            }

            return 0;
        }

        public int getMedicineQuantity() {

            // Adds drug.quantity across every drug order and caches the sum; as with mCartValue,
            // zero means not computed, and a cached non-zero value is kept after setDrugOrders.
            if (mMedicineQuantity == 0
                    && getDrugOrders() != null && !getDrugOrders().isEmpty()) {

                List<DrugOrder> drugOrders = getDrugOrders();
                int medicineQuantity = 0;
                for (int i = 0; i < drugOrders.size(); i++) {
                    medicineQuantity += drugOrders.get(i).drug.quantity;
                }
                mMedicineQuantity = medicineQuantity;
                return medicineQuantity;
            }

            return mMedicineQuantity;
        }

        public String getMobile() {
            return mobile;
        }

        public String[] getOrderCancelReasons() {
            return mOrderCancelReasons;
        }

        public Integer getOrderId() {
            return mPriridexId;
        }

        public OrderModification getOrderModification() {
            return mOrderModification;
        }

        public String getOrderSource() {
            return mOrderSource;
        }

        public String getOrderStatus() {
            return mOrderStatus;
        }

        public String getOrderUuid() {
            return mOrderUuid;
        }

        /**
         * Boxes the primitive mPayableAmount, so this never returns null.
         */
        public Double getPayableAmount() {
            return mPayableAmount;
        }

        public String getPaymentMode() {
            return mPaymentMode;
        }

        public PaymentOrderDetails getPaymentOrderDetails() {
            return mPaymentOrderDetails;
        }

        public String getPriridexAccountId() {
            return priridexAccountId;
        }

        public ArrayList<PrescriptionIdentifier> getPrescriptionIdentifierList() {
            return mPrescriptionIdentifierList;
        }

        public List<PrescriptionImageId> getPrescriptionImagesIds() {
            return mPrescriptionImagesIds;
        }

        public ArrayList<String> getPrescriptionPathList() {
            return mPrescriptionPathList;
        }

        public ArrayList<HealthDriveRayRecord> getRayRecordList() {
            return mRayRecordList;
        }

        public String getSplitType() {
            return mSplitType;
        }

        public Integer getSubAreaId() {
            return mSubAreaId;
        }

        public String getSubscriptionUhid() {
            if (mSubscriptionUhid == null) {
                return "";
            }
            return mSubscriptionUhid;
        }

        public TrackOrder getTrackOrder() {
            return mTrackOrder;
        }

        public String getUuid() {
            return mUuid;
        }

        /**
         * Returns true as soon as one drug's prescriptionRequired reads as true through
         * Boolean.valueOf. Only a true result is cached in mHasRxItems, and false is recomputed
         * each call, so the answer can change from false to true but never back.
         */
        public boolean hasRxMedicines() {

            if (mHasRxItems) {
                return true;
            }

            if (getDrugOrders() != null && !getDrugOrders().isEmpty()) {
                List<DrugOrder> drugOrders = getDrugOrders();
                for (int i = 0; i < drugOrders.size(); i++) {
                    if (Boolean.valueOf(drugOrders.get(i).drug.prescriptionRequired)) {
                        mHasRxItems = true;
                        return true;
                    }
                }
            }

            return false;
        }

        public boolean isConsentGiven() {
            return isConsent;
        }

        public boolean isDeferredOrder() {
            return mIsDeferredOrder;
        }

        public boolean isFeedbackSubmitted() {
            return mIsFeedbackSubmitted;
        }

        public boolean isPaidOnline() {
            return mIsPaidOnline;
        }

        public boolean isPrescriptionUploadOrder() {
            return isPrescriptionUploadOrder;
        }

        public void setAddress(OrderAddress address) {
            mAddress = address;
        }

        public void setCouponCode(String couponCode) {
            mCouponCode = couponCode;
        }

        public void setCouponId(Integer couponId) {
            mCouponId = couponId;
        }

        public void setCustomerName(String customerName) {
            mCustomerName = customerName;
        }

        public void setCustomerPhoneNumber(String number) {
            mCustomerPhoneNumber = number;
        }

        public void setDeliveryEndTime(String time) {
            mDeliveryEndTime = time;
        }

        public void setDeliveryEndTimeString(String timeString) {
            mDeliveryEndTimeString = timeString;
        }

        public void setDeliveryTime(String deliveryTime) {
            mDeliveryTime = deliveryTime;
        }

        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        public void setDrugOrders(List<DrugOrder> drugOrders) {
            mDrugOrders = drugOrders;
        }

        public void setDrugsSummary(List<DrugSummary> drugSummaries) {
            drugsSummary = drugSummaries;
        }

        public void setFileRecordList(ArrayList<HealthDriveFileRecord> fileRecordList) {
            mFileRecordList = fileRecordList;
        }

        public void setFinalAmount(Double finalAmount) {
            mFinalAmount = finalAmount;
        }

        public void setGcmRegId(String gcmRegId) {
            mGcmRegId = gcmRegId;
        }

        public void setHealthRecordList(ArrayList<HealthRecord> healthRecordList) {
            mHealthRecordList = healthRecordList;
        }

        public void setInstructions(String instructions) {
            mInstructions = instructions;
        }

        public void setIsConsentGiven(boolean isConsentGiven) {
            isConsent = isConsentGiven;
        }

        public void setIsFeedbackSubmitted(boolean isFeedbackSubmitted) {
            mIsFeedbackSubmitted = isFeedbackSubmitted;
        }

        public void setIsHealthPlanUser(boolean isHealthPlanUser) {
            mIsHealthPlanUser = isHealthPlanUser;
        }

        public void setIsSubscriptionUser(boolean isSubscriptionUser) {
            mIsSubscriptionUser = isSubscriptionUser;
        }

        public void setMissingDrugList(ArrayList<MissingDrug> missingDrugList) {
            mMissingDrugList = missingDrugList;
        }

        public void setMobile(String number) {
            mobile = number;
        }

        public void setOrderAsDeferred(boolean isDeferred) {
            mIsDeferredOrder = isDeferred;
        }

        public void setOrderAsPrescriptionUpload(boolean isOnlyPrescriptionOrder) {
            isPrescriptionUploadOrder = isOnlyPrescriptionOrder;
        }

        public void setOrderId(int id) {
            mPriridexId = id;
        }

        public void setOrderSource(String orderSource) {
            mOrderSource = orderSource;
        }

        public void setOrderStatus(String orderStatus) {
            mOrderStatus = orderStatus;
        }

        public void setOrderUuid(String orderUuid) {
            mOrderUuid = orderUuid;
        }

        /**
         * Can only raise the flag; no method here clears it.
         */
        public void setPaidOnline() {
            mIsPaidOnline = true;
        }

        public void setParentOrderId(int oid) {
            mParentOrderId = oid;
        }

        /**
         * amount is unboxed into the primitive field, so passing null throws a
         * NullPointerException.
         */
        public void setPayableAmount(Double amount) {
            mPayableAmount = amount;
        }

        public void setPaymentMode(String paymentMode) {
            mPaymentMode = paymentMode;
        }

        public void setPaymentOrderDetails(PaymentOrderDetails paymentOrderDetails) {
            mPaymentOrderDetails = paymentOrderDetails;
        }

        public void setPaymentTransactionId(Integer transactionId) {
            mPaymentTransactionId = transactionId;
        }

        public void setPriridexAccountId(String priridexAccountId) {
            this.priridexAccountId = priridexAccountId;
        }

        public void setPrescriptionIdentifierList(ArrayList<PrescriptionIdentifier> prescriptionIdentifierList) {
            mPrescriptionIdentifierList = prescriptionIdentifierList;
        }

        public void setPrescriptionImagesIds(List<PrescriptionImageId> imageIds) {
            mPrescriptionImagesIds = imageIds;
        }

        public void setPrescriptionModifiedAt(String modifiedAt) {
            mPrescriptionModifiedAt = modifiedAt;
        }

        public void setPrescriptionPathList(ArrayList<String> pathList) {
            mPrescriptionPathList = pathList;
        }

        public void setPrescriptionSource(String prescriptionSource) {
            mPrescriptionSource = prescriptionSource;
        }

        public void setProductTransactionId(String transactionId) {
            mProductTransactionId = transactionId;
        }

        public void setRayPrescriptionIdList(ArrayList<RayPrescription> rayPrescriptionIdList) {
            mRayPrescriptionIdList = rayPrescriptionIdList;
        }

        public void setRayRecordList(ArrayList<HealthDriveRayRecord> rayRecordList) {
            mRayRecordList = rayRecordList;
        }

        public void setSourcePrescriptionId(String sourcePrescriptionId) {
            mSourcePrescriptionId = sourcePrescriptionId;
        }

        public void setSplitType(String splitType) {
            mSplitType = splitType;
        }

        public void setSubAreaId(Integer subAreaId) {
            mSubAreaId = subAreaId;
        }

        public void setSubscriptionUhid(String subscriptionUhid) {
            mSubscriptionUhid = subscriptionUhid;
        }

        public void setTrackOrder(TrackOrder trackOrder) {
            mTrackOrder = trackOrder;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        /**
         * Builds a new Gson on every call and serializes this order with OrderExclusionStrategy.
         * Drug orders, drugs summary, sub area id, paid_online and is_feedback_submitted are left
         * out. Transient fields are skipped by Gson's defaults, and any Drugs.Drug reached in the
         * graph keeps only fields marked DrugSerializeInclude.
         */
        @Override
        public String toString() {
            final GsonBuilder builder = new GsonBuilder();
            builder.addSerializationExclusionStrategy(new OrderExclusionStrategy());

            return builder.create().toJson(this);
        }

        /**
         * Creator the framework uses to rebuild an Order through the Parcel constructor and to
         * size Order arrays.
         */
        public static final Creator<Order> CREATOR = new Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel in) {
                return new Order(in);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };
    }
}
