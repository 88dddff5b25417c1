/*
 * Models pharmacy orders that arrive as JSON, are stored as rows in a local SQLite table, and are
 * passed between Android components as Parcels. Gson fills Orders and its Order entries through
 * the SerializedName keys, and toString turns an Order back into JSON. For the database, the SQL
 * constants build the table and its later columns, and BaseEntity reads each column's value
 * through get, which finds the column's position in OrderColumnsMap. For Parcels, writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order, including the
 * flag byte placed before each nullable number or list.
 */
package com.priridex.fabric.entity.pharma;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;
import com.priridex.fabric.order.util.OrderAnalytics;
import com.priridex.fabric.order.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.order.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.order.upload.PrescriptionIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level result of parsing an order list: a count and the parsed orders, both read by Gson
 * through their field or SerializedName keys.
 */
public class Orders {
    /**
     * Has no SerializedName, so Gson reads it from a JSON key named exactly count. It stays 0 when
     * that key is absent.
     */
    public int count = 0;
    /**
     * Starts as an empty list, so when the JSON has no orders key the caller gets an empty list
     * instead of null.
     */
    @SerializedName("orders")
    public ArrayList<Order> orders = new ArrayList<>();

    /**
     * One order. It is a Gson target, a database row through BaseEntity and get, and a Parcelable.
     * Its static constants name the table, the content URIs and the SQL statements.
     */
    public static class Order extends BaseEntity implements Parcelable {
        public static final String PATH = "pharma_order";
        /**
         * Gives the MIME type for a set of rows, vnd.android.cursor.dir/vnd.priridex.pharma_order.
         * CONTENT_ITEM_TYPE below is the same type for a single row.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex." + PATH;
        public static final String TABLE_NAME = PATH;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.priridex." + PATH;
        /**
         * Content URI for the table: BASE_URI with pharma_order added as one extra path segment.
         */
        public static final Uri CONTENT_URI = ContentUris2.BASE_URI.buildUpon().appendPath(PATH).build();
        /**
         * PRIRIDEX_ID is UNIQUE NOT NULL, so a row cannot be inserted when priridexId is null. A
         * second row with the same priridexId hits the unique constraint. Column order here differs
         * from the position numbers in OrderColumnsMap; SUB_AREA_ID is last here but position 10
         * there.
         */
        public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS " + PATH + "(" +
                OrderColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                OrderColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, " +
                OrderColumns.ORDER_STATUS + " TEXT , " +
                OrderColumns.FAILED_REASON + " TEXT , " +
                OrderColumns.CUSTOMER_NAME + " TEXT , " +
                OrderColumns.CUSTOMER_ADDRESS_LINE1 + " TEXT , " +
                OrderColumns.CUSTOMER_ADDRESS_LINE2 + " TEXT , " +
                OrderColumns.CUSTOMER_PHONE_NUMBER + " TEXT , " +
                OrderColumns.DELETED_AT + " TEXT , " +
                OrderColumns.CREATED_AT + " TEXT , " +
                OrderColumns.DELIVERY_START_TIME + " TEXT , " +
                OrderColumns.DELIVERY_END_TIME + " TEXT , " +
                OrderColumns.ASSIGNEE_NAME + " TEXT , " +
                OrderColumns.ASSIGNEE_MOBILE + " TEXT , " +
                OrderColumns.PHARMACIST_NAME + " TEXT , " +
                OrderColumns.PHARMACIST_MOBILE + " TEXT , " +
                OrderColumns.FINAL_AMOUNT + " DOUBLE PRECISION , " +
                OrderColumns.SUB_AREA_ID + " INTEGER);";
        /**
         * Upgrade step that adds coupon_code to a table first made with SQL_CREATE_ORIGINAL. This
         * and the three ALTER statements below add the same four columns that SQL_CREATE adds for
         * a fresh install, with the same types.
         */
        public static final String ALTER_TABLE_ADD_COLUMN_COUPON = "ALTER TABLE " + PATH + " ADD COLUMN " + OrderColumns.COUPON_CODE + " TEXT";
        /**
         * Existing rows get is_feedback_submitted = 1 when this runs, because the column is NOT
         * NULL with default 1. This matches the default written into SQL_CREATE.
         */
        public static final String ALTER_TABLE_ADD_IS_FEEDBACK_SUBMITTED_COLUMN = "ALTER TABLE " + PATH + " ADD COLUMN " +
                OrderColumns.IS_FEEDBACK_SUBMITTED + " INTEGER NOT NULL  default " +
                1 + " ;";
        public static final String ADD_CANCEL_REASONS = "ALTER TABLE " + PATH + " ADD COLUMN " + OrderColumns.CANCEL_REASONS_STRING + " TEXT";
        public static final String ALTER_TABLE_ADD_COLUMN_DELIVERY_END_TIME_STRING = "ALTER TABLE " + PATH + " ADD COLUMN " + OrderColumns.DELIVERY_END_TIME_STRING + " TEXT";
        /**
         * Drops the last two characters ");" from SQL_CREATE_ORIGINAL and appends four more
         * columns before closing. For example "...sub_area_id INTEGER);" becomes "...sub_area_id
         * INTEGER , coupon_code TEXT , is_feedback_submitted INTEGER NOT NULL  default 1
         * ,cancel_reasons TEXT , delivery_end_time_string TEXT);". Editing the end of
         * SQL_CREATE_ORIGINAL changes what the substring cuts.
         */
        public static final String SQL_CREATE = SQL_CREATE_ORIGINAL.substring(0, SQL_CREATE_ORIGINAL.length() - 2) + " , " + OrderColumns.COUPON_CODE + " TEXT , " + OrderColumns.IS_FEEDBACK_SUBMITTED + " INTEGER NOT NULL  default " +
                1 + " ," + OrderColumns.CANCEL_REASONS_STRING + " TEXT" + " , " + OrderColumns.DELIVERY_END_TIME_STRING + " TEXT);";
        /**
         * Columns for an order summary query: status, delivery end time and end-time string,
         * assignee and pharmacist contacts, final amount, cancel reasons and the feedback flag.
         */
        public static final String[] ORDER_SUMMARY_PROJECTION = new String[]{OrderColumns.ORDER_STATUS, OrderColumns.DELIVERY_END_TIME,OrderColumns.ASSIGNEE_NAME,OrderColumns.ASSIGNEE_MOBILE,OrderColumns.PHARMACIST_NAME,OrderColumns.PHARMACIST_MOBILE,OrderColumns.FINAL_AMOUNT,OrderColumns.CANCEL_REASONS_STRING,OrderColumns.IS_FEEDBACK_SUBMITTED, OrderColumns.DELIVERY_END_TIME_STRING};
        public static final String[] ORDER_UPLOAD_PROJECTION = new String[]{OrderColumns.ORDER_STATUS, OrderColumns.CUSTOMER_NAME};

        /**
         * Nullable server id. It is stored in the priridex_id column and is parceled behind a
         * presence byte. getOrderId and setOrderId use this field.
         */
        @SerializedName("id")
        private Integer priridexId;
        @SerializedName("order_status")
        private String orderStatus;
        /**
         * JSON assignee object. get stores only its fullName and mobile, in the assignee_name and
         * assignee_mobile columns, and stores "" when it is null.
         */
        @SerializedName("assignee")
        private Assignee deliveryGuy;
        @SerializedName("pharmacist")
        private Assignee pharmacist;
        @SerializedName("failed_reason")
        private String failedReason;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_phone_number")
        private String customerPhoneNumber;
        @SerializedName("drug_orders")
        private List<DrugOrder> drugOrders;
        @SerializedName("prescription_images")
        private List<PrescriptionImageId> prescriptionImagesIds;
        @SerializedName("deleted_at")
        private String deletedAt;
        @SerializedName("sub_area_id")
        private Integer subAreaId;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Starts as "Android" for orders built here. The Parcel constructor overwrites it with
         * whatever value was parceled.
         */
        @SerializedName("device_type")
        private String deviceType = "Android";
        @SerializedName("device_reg_id")
        private String gcmRegId;
        @SerializedName("delivery_start_time")
        private String deliveryStartTime;
        @SerializedName("delivery_end_time")
        private String deliveryEndTime;
        @SerializedName("final_amount")
        private Double finalAmount;
        @SerializedName("instruction")
        private String instructions;
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("coupon_id")
        private Integer couponId;
        /**
         * Starts as "". get falls back to this value for the coupon_code column when coupons is
         * null or empty.
         */
        @SerializedName("coupon_code")
        private String couponCode = "";
        @SerializedName("source_prescription_id")
        private String sourcePrescriptionId;
        @SerializedName("parent_order_id")
        private Integer parentOrderId;
        @SerializedName("prescription_source")
        private String prescriptionSource;
        @SerializedName("prescription_modified_at")
        private String prescriptionModifiedAt;
        @SerializedName("address_orders")
        private OrderAddress address;
        @SerializedName("coupon_orders")
        private List<Coupon> coupons;
        /**
         * Parceled as a String array. The cancel_reasons column is not this array; get fills that
         * column from OrderAnalytics.getCancelReasons(this).
         */
        @SerializedName("customer_cancellation_reasons")
        private String[] orderCancelReasons;
        @SerializedName("use_promotional_credits")
        private boolean usePromotionalCredits;
        @SerializedName("promotional_credits")
        private String promotionalCredits;
        /**
         * The only public field of Order. Gson fills it from error_message, and it is parceled.
         */
        @SerializedName("error_message")
        public String rescheduleErrorMessage;
        /**
         * Primitive, so it is false when the JSON omits the key. It is not written to the Parcel,
         * so an unparceled Order always has false here.
         */
        @SerializedName("is_feedback_submitted")
        private boolean isFeedbackSubmitted;
        /**
         * Filled only by Gson and read by getOrderModification. It is not parceled, so it is null
         * after unparceling.
         */
        @SerializedName("order_detail_notif")
        private OrderModification orderModification;
        /**
         * Filled by Gson or by setDeliveryEndTimeString and stored in its own column. It is not
         * parceled.
         */
        @SerializedName("delivery_end_time_string")
        private String deliveryEndTimeString;
        /**
         * Gson skips transient fields, so this list and the three below are never read from or
         * written to JSON. All four are carried in the Parcel.
         */
        private transient ArrayList<String> prescriptionPathList;
        private transient ArrayList<HealthDriveFileRecord> fileRecordList;
        private transient ArrayList<HealthDriveRayRecord> rayRecordList;
        private transient ArrayList<PrescriptionIdentifier> prescriptionIdentifierList;

        @SerializedName("order_source")
        private String orderSource;

        @SerializedName("order_details")
        private PaymentOrderDetails paymentOrderDetails;
        /**
         * Filled only from JSON track_card. It is not parceled, so getTrackOrder returns null on
         * an Order rebuilt from a Parcel.
         */
        @SerializedName("track_card")
        private TrackOrder trackOrder;

        // Health Drive
        @SerializedName("health_records")
        private ArrayList<HealthRecord> healthRecordList;

        /**
         * Like healthRecordList above, this is set only by Gson or its setter and is not parceled.
         * No getter for it appears here.
         */
        @SerializedName("ray_prescriptions")
        private ArrayList<RayPrescription> rayPrescriptionIdList;

        /**
         * Maps column positions 0 to 21 to column names. get looks up a name's index here and
         * switches on it.
         */
        private static final SparseArray<String> OrderColumnsMap = new SparseArray<String>();

        static {
            // Keys are appended in ascending order starting at 0. Because of that, SparseArray's
            // index for each entry equals its key, and the case numbers in get can use either.
            // Adding a column means appending key 22 and adding a matching case.
            OrderColumnsMap.append(0, OrderColumns.ID);
            OrderColumnsMap.append(1, OrderColumns.PRIRIDEX_ID);
            OrderColumnsMap.append(2, OrderColumns.ORDER_STATUS);
            OrderColumnsMap.append(3, OrderColumns.FAILED_REASON);
            OrderColumnsMap.append(4, OrderColumns.CUSTOMER_NAME);
            OrderColumnsMap.append(5, OrderColumns.CUSTOMER_ADDRESS_LINE1);
            OrderColumnsMap.append(6, OrderColumns.CUSTOMER_ADDRESS_LINE2);
            OrderColumnsMap.append(7, OrderColumns.CUSTOMER_PHONE_NUMBER);
            OrderColumnsMap.append(8, OrderColumns.DELETED_AT);
            OrderColumnsMap.append(9, OrderColumns.CREATED_AT);
            // Position 10 is used only by get and OrderColumnsNames. The CREATE statement puts
            // sub_area_id after final_amount.
            OrderColumnsMap.append(10, OrderColumns.SUB_AREA_ID);
            OrderColumnsMap.append(11, OrderColumns.DELIVERY_START_TIME);
            OrderColumnsMap.append(12, OrderColumns.DELIVERY_END_TIME);
            OrderColumnsMap.append(13, OrderColumns.ASSIGNEE_NAME);
            OrderColumnsMap.append(14, OrderColumns.ASSIGNEE_MOBILE);
            OrderColumnsMap.append(15, OrderColumns.PHARMACIST_NAME);
            OrderColumnsMap.append(16, OrderColumns.PHARMACIST_MOBILE);
            OrderColumnsMap.append(17, OrderColumns.FINAL_AMOUNT);
            OrderColumnsMap.append(18, OrderColumns.COUPON_CODE);
            OrderColumnsMap.append(19, OrderColumns.CANCEL_REASONS_STRING);
            OrderColumnsMap.append(20, OrderColumns.IS_FEEDBACK_SUBMITTED);
            OrderColumnsMap.append(21, OrderColumns.DELIVERY_END_TIME_STRING);
        }

        /**
         * Column names of the pharma_order table. BaseEntity's lookups, the SQL constants and the
         * projections all use these constants.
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
            public static final String SUB_AREA_ID = "sub_area_id";
            public static final String DELIVERY_START_TIME = "delivery_start_time";
            public static final String DELIVERY_END_TIME = "delivery_end_time";
            public static final String ASSIGNEE_NAME = "assignee_name";
            public static final String ASSIGNEE_MOBILE = "assignee_mobile";
            public static final String PHARMACIST_NAME = "pharmacist_name";
            public static final String PHARMACIST_MOBILE = "pharmacist_mobile";
            public static final String FINAL_AMOUNT = "final_amount";
            public static final String COUPON_CODE = "coupon_code";
            public static final String CANCEL_REASONS_STRING = "cancel_reasons";
            public static final String IS_FEEDBACK_SUBMITTED = "is_feedback_submitted";
            public static final String DELIVERY_END_TIME_STRING = "delivery_end_time_string";

            /**
             * Same order as the OrderColumnsMap keys, so OrderColumnsNames[i] is the column that
             * get resolves at index i. Both must be changed together.
             */
            public static final String[] OrderColumnsNames = new String[]{ID, PRIRIDEX_ID, ORDER_STATUS, FAILED_REASON, CUSTOMER_NAME,
                    CUSTOMER_ADDRESS_LINE1, CUSTOMER_ADDRESS_LINE2, CUSTOMER_PHONE_NUMBER,
                    DELETED_AT, CREATED_AT, SUB_AREA_ID, DELIVERY_START_TIME, DELIVERY_END_TIME, ASSIGNEE_NAME, ASSIGNEE_MOBILE,
                    PHARMACIST_NAME, PHARMACIST_MOBILE, FINAL_AMOUNT, COUPON_CODE, CANCEL_REASONS_STRING, IS_FEEDBACK_SUBMITTED, DELIVERY_END_TIME_STRING
            };


        }

        /**
         * No-argument constructor used to build an empty order. The field initializers still set
         * deviceType to "Android" and couponCode to "".
         */
        public Order() {
        }

        @Override
        public String toString() {
            // Builds a new Gson on every call and serializes the non-transient fields. The four
            // transient lists never appear in the output.
            return (new Gson()).toJson(this);
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Any insertion, removal or
         * reordering on one side must be repeated on the other, or every later read shifts.
         */
        protected Order(Parcel in) {
            // The byte 0x00 means null was written and no int follows. Any other byte is followed
            // by the int. The same pattern is used for subAreaId, finalAmount, couponId and
            // parentOrderId.
            priridexId = in.readByte() == 0x00 ? null : in.readInt();
            orderStatus = in.readString();
            deliveryGuy = (Assignee) in.readValue(Assignee.class.getClassLoader());
            pharmacist = (Assignee) in.readValue(Assignee.class.getClassLoader());
            failedReason = in.readString();
            customerName = in.readString();
            customerPhoneNumber = in.readString();
            // The byte 0x01 means a list follows and is read into a new ArrayList. Any other byte
            // leaves the field null, so an empty list and a null list stay distinct.
            if (in.readByte() == 0x01) {
                drugOrders = new ArrayList<DrugOrder>();
                in.readList(drugOrders, DrugOrder.class.getClassLoader());
            } else {
                drugOrders = null;
            }
            if (in.readByte() == 0x01) {
                prescriptionImagesIds = new ArrayList<PrescriptionImageId>();
                in.readList(prescriptionImagesIds, PrescriptionImageId.class.getClassLoader());
            } else {
                prescriptionImagesIds = null;
            }
            deletedAt = in.readString();
            subAreaId = in.readByte() == 0x00 ? null : in.readInt();
            createdAt = in.readString();
            deviceType = in.readString();
            gcmRegId = in.readString();
            deliveryStartTime = in.readString();
            deliveryEndTime = in.readString();
            finalAmount = in.readByte() == 0x00 ? null : in.readDouble();
            instructions = in.readString();
            uuid = in.readString();
            // couponCode is written before couponId, and this read keeps that order. It can come
            // back null if null was written, even though the field starts as "".
            couponCode = in.readString();
            couponId = in.readByte() == 0x00 ? null : in.readInt();
            sourcePrescriptionId = in.readString();
            parentOrderId = in.readByte() == 0x00 ? null : in.readInt();
            prescriptionSource = in.readString();
            prescriptionModifiedAt = in.readString();
            address = (OrderAddress) in.readValue(OrderAddress.class.getClassLoader());
            if (in.readByte() == 0x01) {
                coupons = new ArrayList<Coupon>();
                in.readList(coupons, Coupon.class.getClassLoader());
            } else {
                coupons = null;
            }
            // Parcel writes a null array as a marker that createStringArray reads back as null, so
            // a null orderCancelReasons survives the round trip.
            orderCancelReasons = in.createStringArray();
            paymentOrderDetails = (PaymentOrderDetails) in.readValue(PaymentOrderDetails.class.getClassLoader());
            rescheduleErrorMessage = in.readString();
            // The boolean travels as one byte: 0x01 for true and 0x00 for false. Any nonzero byte
            // reads back as true.
            usePromotionalCredits = in.readByte() != 0x00;
            promotionalCredits = in.readString();
            // Transient prescription paths, read as a String list. A null list written by
            // writeStringList comes back as null.
            prescriptionPathList = in.createStringArrayList();
            orderSource = in.readString();

            // Each of the three transient record lists below is read behind its own flag byte. The
            // order here is file records, then ray records, then prescription identifiers,
            // matching the end of writeToParcel.
            if (in.readByte() == 0x01) {
                fileRecordList = new ArrayList<HealthDriveFileRecord>();
                in.readList(fileRecordList, HealthDriveFileRecord.class.getClassLoader());
            } else {
                fileRecordList = null;
            }


            if (in.readByte() == 0x01) {
                rayRecordList = new ArrayList<HealthDriveRayRecord>();
                in.readList(rayRecordList, HealthDriveRayRecord.class.getClassLoader());
            } else {
                rayRecordList = null;
            }
            if (in.readByte() == 0x01) {
                prescriptionIdentifierList = new ArrayList<PrescriptionIdentifier>();
                in.readList(prescriptionIdentifierList, PrescriptionIdentifier.class.getClassLoader());
            } else {
                prescriptionIdentifierList = null;
            }
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the read order in the Parcel constructor. trackOrder,
            // healthRecordList, rayPrescriptionIdList, isFeedbackSubmitted, orderModification and
            // deliveryEndTimeString are not written.
            if (priridexId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(priridexId);
            }
            dest.writeString(orderStatus);
            // writeValue writes a type tag with the value, which lets readValue rebuild the
            // Assignee or null with the given class loader.
            dest.writeValue(deliveryGuy);
            dest.writeValue(pharmacist);
            dest.writeString(failedReason);
            dest.writeString(customerName);
            dest.writeString(customerPhoneNumber);
            if (drugOrders == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(drugOrders);
            }
            if (prescriptionImagesIds == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(prescriptionImagesIds);
            }
            dest.writeString(deletedAt);
            if (subAreaId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(subAreaId);
            }
            dest.writeString(createdAt);
            dest.writeString(deviceType);
            dest.writeString(gcmRegId);
            dest.writeString(deliveryStartTime);
            dest.writeString(deliveryEndTime);
            if (finalAmount == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(finalAmount);
            }
            dest.writeString(instructions);
            dest.writeString(uuid);
            dest.writeString(couponCode);
            if (couponId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(couponId);
            }
            dest.writeString(sourcePrescriptionId);
            if (parentOrderId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(parentOrderId);
            }
            dest.writeString(prescriptionSource);
            dest.writeString(prescriptionModifiedAt);
            dest.writeValue(address);
            if (coupons == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(coupons);
            }
            // writeStringArray accepts null, which the reader turns back into null.
            dest.writeStringArray(orderCancelReasons);
            dest.writeValue(paymentOrderDetails);
            dest.writeString(rescheduleErrorMessage);
            dest.writeByte((byte) (usePromotionalCredits ? 0x01 : 0x00));
            dest.writeString(promotionalCredits);
            // writeStringList also accepts null here. The field is transient, so the Parcel is its
            // only copy path.
            dest.writeStringList(prescriptionPathList);
            dest.writeString(orderSource);
            if (fileRecordList == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(fileRecordList);
            }
            if (rayRecordList == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(rayRecordList);
            }
            if (prescriptionIdentifierList == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(prescriptionIdentifierList);
            }
        }

        /**
         * Parcelable factory that Android uses to rebuild Orders. It hands the Parcel to the
         * protected constructor.
         */
        public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel in) {
                return new Order(in);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };

        @Override
        protected Object get(String columnName) {
            Object value;

            // SparseArray.indexOfValue compares with ==, so columnName is expected to be the
            // OrderColumns constant itself or an equal interned literal.
            switch (OrderColumnsMap.indexOfValue(columnName)) {
                case 1:
                    value = priridexId;
                    break;
                case 2:
                    value = orderStatus;
                    break;
                case 3:
                    value = failedReason;
                    break;
                case 4:
                    value = customerName;
                    break;
                case 5:
                    // The address line columns are always stored as "". No order field feeds
                    // positions 5 and 6.
                    value = "";
                    break;
                case 6:
                    value = "";
                    break;
                case 7:
                    value = customerPhoneNumber;
                    break;
                case 8:
                    value = deletedAt;
                    break;
                case 9:
                    value = createdAt;
                    break;
                case 10:
                    value = subAreaId;
                    break;
                case 11:
                    value = deliveryStartTime;
                    break;
                case 12:
                    value = deliveryEndTime;
                    break;
                case 13:
                    // Stores the assignee's name and mobile when an assignee is present, and ""
                    // otherwise. The pharmacist columns at 15 and 16 follow the same rule.
                    value = deliveryGuy != null ? deliveryGuy.fullName : "";
                    break;
                case 14:
                    value = deliveryGuy != null ? deliveryGuy.mobile : "";
                    break;
                case 15:
                    value = pharmacist != null ? pharmacist.fullName : "";
                    break;
                case 16:
                    value = pharmacist != null ? pharmacist.mobile : "";
                    break;
                case 17:
                    value = finalAmount;
                    break;
                case 18:
                    // Prefers the first coupon's code. For example, with coupons [A, B] this gives
                    // A's couponCode. With coupons null or empty it gives the couponCode field,
                    // which is "" unless it was set.
                    value = coupons != null && coupons.size() > 0 ? coupons.get(0).couponCode : couponCode;
                    break;
                case 19:
                    // The stored text comes from OrderAnalytics.getCancelReasons(this).
                    value = OrderAnalytics.getCancelReasons(this);
                    break;
                case 20:
                    // Returns a Boolean object. BaseEntity decides how it becomes the INTEGER
                    // column value.
                    value = isFeedbackSubmitted;
                    break;
                case 21:
                    value = deliveryEndTimeString;
                    break;
                default:
                    // Position 0 (_id) also lands here, so get always returns null for the row id
                    // column.
                    value = null;
                    break;
            }
            return value;
        }


        /**
         * Takes an int, so once this setter is called priridexId can no longer be null.
         */
        public void setOrderId(int orderId) {
            this.priridexId = orderId;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhoneNumber(String customerPhoneNumber) {
            this.customerPhoneNumber = customerPhoneNumber;
        }

        public void setDrugOrders(List<DrugOrder> drugOrders) {
            this.drugOrders = drugOrders;
        }

        public void setPrescriptionImagesIds(List<PrescriptionImageId> prescriptionImagesIds) {
            this.prescriptionImagesIds = prescriptionImagesIds;
        }

        public void setSubAreaId(Integer subAreaId) {
            this.subAreaId = subAreaId;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setGcmRegId(String gcmRegId) {
            this.gcmRegId = gcmRegId;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setCouponId(Integer couponId) {
            this.couponId = couponId;
        }

        public void setSourcePrescriptionId(String sourcePrescriptionId) {
            this.sourcePrescriptionId = sourcePrescriptionId;
        }

        public String getSourcePrescriptionId() {
            return sourcePrescriptionId;
        }

        public List<PrescriptionImageId> getPrescriptionImagesIds() {
            return prescriptionImagesIds;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getSubAreaId() {
            return subAreaId;
        }

        public List<DrugOrder> getDrugOrders() {
            return drugOrders;
        }

        public String getCustomerPhoneNumber() {
            return customerPhoneNumber;
        }

        public String getCustomerName() {
            return customerName;
        }

        public Integer getOrderId() {
            return priridexId;
        }

        /**
         * Takes an int, like setOrderId, so after this call parentOrderId is never null and is
         * parceled with a 0x01 flag.
         */
        public void setParentOrderId(int parentOrderId) {
            this.parentOrderId = parentOrderId;
        }

        public void setPrescriptionSource(String prescriptionSource) {
            this.prescriptionSource = prescriptionSource;
        }

        public void setPrescriptionModifiedAt(String prescriptionModifiedAt) {
            this.prescriptionModifiedAt = prescriptionModifiedAt;
        }

        public OrderAddress getAddress() {
            return address;
        }

        public void setAddress(OrderAddress address) {
            this.address = address;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show on this order. The
         * other list getters below also return their fields directly.
         */
        public List<Coupon> getCoupons() {
            return coupons;
        }

        public PaymentOrderDetails getPaymentOrderDetails() {
            return paymentOrderDetails;
        }

        public TrackOrder getTrackOrder() {
            return trackOrder;
        }

        public void setUsePromotionalCredits(boolean usePromotionalCredits) {
            this.usePromotionalCredits = usePromotionalCredits;
        }

        public String getPromotionalCredits() {
            return promotionalCredits;
        }

        public void setPromotionalCredits(String promotionalCredits) {
            this.promotionalCredits = promotionalCredits;
        }

        /**
         * Transient, so this list is filled only through setPrescriptionPathList or a Parcel,
         * never from JSON.
         */
        public ArrayList<String> getPrescriptionPathList() {
            return prescriptionPathList;
        }

        public void setPrescriptionPathList(ArrayList<String> prescriptionPathList) {
            this.prescriptionPathList = prescriptionPathList;
        }

        public String[] getOrderCancelReasons() {
            return orderCancelReasons;
        }

        /**
         * Stays false for orders rebuilt from a Parcel, because the flag is not parceled.
         */
        public boolean isFeedbackSubmitted() {
            return isFeedbackSubmitted;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public OrderModification getOrderModification() {
            return orderModification;
        }

        public String getDeliveryEndTimeString() {
            return deliveryEndTimeString;
        }

        public void setDeliveryEndTimeString(String deliveryEndTimeString) {
            this.deliveryEndTimeString = deliveryEndTimeString;
        }

        public ArrayList<HealthDriveFileRecord> getFileRecordList() {
            return fileRecordList;
        }

        public void setFileRecordList(ArrayList<HealthDriveFileRecord> fileRecordList) {
            this.fileRecordList = fileRecordList;
        }

        public ArrayList<PrescriptionIdentifier> getPrescriptionIdentifierList() {
            return prescriptionIdentifierList;
        }

        public void setPrescriptionIdentifierList(ArrayList<PrescriptionIdentifier> prescriptionIdentifierList) {
            this.prescriptionIdentifierList = prescriptionIdentifierList;
        }

        public ArrayList<HealthDriveRayRecord> getRayRecordList() {
            return rayRecordList;
        }

        public void setRayRecordList(ArrayList<HealthDriveRayRecord> rayRecordList) {
            this.rayRecordList = rayRecordList;
        }

        /**
         * Sets a Gson-serialized list that is not parceled, so toString includes it but a Parcel
         * round trip drops it. setHealthRecordList below behaves the same way.
         */
        public void setRayPrescriptionIdList(ArrayList<RayPrescription> rayPrescriptionIdList) {
            this.rayPrescriptionIdList = rayPrescriptionIdList;
        }

        public void setHealthRecordList(ArrayList<HealthRecord> healthRecordList) {
            this.healthRecordList = healthRecordList;
        }
    }
}
