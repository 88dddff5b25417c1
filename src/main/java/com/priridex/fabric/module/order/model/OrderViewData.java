/*
 * Caches per-order JSON for display, namely the track card, its slots and the payment details, in
 * a table keyed by order UUID. The SQL constants hold the original order_id-keyed layout, an ALTER
 * for the slots column and the current layout, while MIGRATION_43 swaps the old table for the new.
 * The projections pick columns for queries. get serves BaseEntity lookups by column name through a
 * SparseArray, and the Parcelable side carries a subset of fields between components.
 */
package com.priridex.fabric.module.order.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;


import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

public class OrderViewData extends BaseEntity implements Parcelable {
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.order_view_data";
    public static final String PATH = "order_view_data";
    public static final String TABLE_NAME = PATH;
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    /**
     * Adds the slots column to a table built from SQL_CREATE_ORIGINAL; existing rows read NULL
     * there.
     */
    public static final String ALTER_ADD_TRACK_CARD_SLOTS_COLUMN =
        "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
            + OrderViewDataColumns.TRACK_CARD_SLOTS_JSON + " TEXT";
    public static final String SQL_CREATE_ORIGINAL =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + "order_id INTEGER PRIMARY KEY , "
            + OrderViewDataColumns.TRACK_CARD_JSON + " TEXT NOT NULL ,  "
            + OrderViewDataColumns.PAYMENT_DETAILS_JSON + " TEXT);";
    /**
     * order_uuid is the text primary key, so a second row for the same UUID conflicts, and
     * track_card_json is NOT NULL, so an insert without it fails.
     */
    public static final String SQL_CREATE =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + OrderViewDataColumns.ORDER_UUID + " TEXT PRIMARY KEY , "
            + OrderViewDataColumns.TRACK_CARD_JSON + " TEXT NOT NULL ,  "
            + OrderViewDataColumns.TRACK_CARD_SLOTS_JSON + " TEXT ,  "
            + OrderViewDataColumns.PAYMENT_DETAILS_JSON + " TEXT);";
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    public static final String[] TRACK_CARD_PROJECTION = new String[]{
        OrderViewDataColumns.TRACK_CARD_JSON,
        OrderViewDataColumns.TRACK_CARD_SLOTS_JSON
    };
    public static final String[] PAYMENT_DETAILS_PROJECTION = new String[]{
        OrderViewDataColumns.PAYMENT_DETAILS_JSON
    };
    /**
     * Meant for a query joining pharma_order. order_uuid and priridex_id carry the table prefix to
     * stay unambiguous, since this table also has order_uuid.
     */
    public static final String[] ORDER_VIEW_PROJECTION = new String[]{
        "pharma_order.order_uuid",
        OrderViewDataColumns.TRACK_CARD_JSON,
        "order_status",
        "sub_area_id",
        "created_at",
        "is_feedback_submitted",
        "pharma_order.priridex_id",
        "customer_name"
    };
    public static final Creator<OrderViewData> CREATOR = new Creator<OrderViewData>() {
        @Override
        public OrderViewData createFromParcel(Parcel in) {
            return new OrderViewData(in);
        }

        @Override
        public OrderViewData[] newArray(int size) {
            return new OrderViewData[size];
        }
    };
    /**
     * Keys 0 to 3 are appended in order, so the index that indexOfValue returns equals the key,
     * and get's switch can treat it as a column number.
     */
    private static final SparseArray<String> ORDER_VIEW_DATA_COLUMNS_MAP;

    static {
        ORDER_VIEW_DATA_COLUMNS_MAP = new SparseArray<>();
        ORDER_VIEW_DATA_COLUMNS_MAP.append(0, OrderViewDataColumns.ORDER_UUID);
        ORDER_VIEW_DATA_COLUMNS_MAP.append(1, OrderViewDataColumns.TRACK_CARD_JSON);
        ORDER_VIEW_DATA_COLUMNS_MAP.append(2, OrderViewDataColumns.PAYMENT_DETAILS_JSON);
        ORDER_VIEW_DATA_COLUMNS_MAP.append(3, OrderViewDataColumns.TRACK_CARD_SLOTS_JSON);
    }

    /**
     * Drops the table with all cached JSON, then recreates it. The order matters, since CREATE
     * TABLE IF NOT EXISTS would do nothing while the old table remained.
     */
    public static final String[] MIGRATION_43 = {SQL_DELETE, SQL_CREATE};
    public int orderId;
    public String orderUuid;
    public String trackCardJson;
    public String trackCardSlotsJson;
    public String paymentDetailsJson;
    public int subAreaId;
    public String createdAt;
    public String orderStatus;
    public String customerName;

    public OrderViewData() {
    }

    /**
     * Reads six values in the order writeToParcel writes them; orderId, createdAt and
     * trackCardSlotsJson are not in the parcel and come back with their Java defaults.
     */
    public OrderViewData(Parcel in) {
        orderUuid = in.readString();
        trackCardJson = in.readString();
        paymentDetailsJson = in.readString();
        orderStatus = in.readString();
        subAreaId = in.readInt();
        customerName = in.readString();
    }

    @Override
    public Object get(String columnName) {
        // SparseArray.indexOfValue compares with ==, not equals, so a match needs the same String
        // instance. The OrderViewDataColumns constants and equal literals qualify because
        // compile-time constant strings are interned, but a name built at runtime falls to default
        // and returns null. Example: TRACK_CARD_JSON gives index 1 and returns trackCardJson.
        switch (ORDER_VIEW_DATA_COLUMNS_MAP.indexOfValue(columnName)) {
            case 0:
                return orderUuid;
            case 1:
                return trackCardJson;
            case 2:
                return paymentDetailsJson;
            case 3:
                return trackCardSlotsJson;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderUuid);
        dest.writeString(trackCardJson);
        dest.writeString(paymentDetailsJson);
        dest.writeString(orderStatus);
        dest.writeInt(subAreaId);
        dest.writeString(customerName);
    }

    public static final class OrderViewDataColumns {
        public static final String ORDER_UUID = "order_uuid";
        public static final String TRACK_CARD_JSON = "track_card_json";
        public static final String PAYMENT_DETAILS_JSON = "payment_details_json";
        public static final String TRACK_CARD_SLOTS_JSON = "track_card_slots_json";
        /**
         * Same four names, in the same order as the map's keys 0 to 3.
         */
        public static final String[] ORDER_VIEW_DATA_COLUMNS = {
            ORDER_UUID, TRACK_CARD_JSON, PAYMENT_DETAILS_JSON, TRACK_CARD_SLOTS_JSON
        };
    }
}
