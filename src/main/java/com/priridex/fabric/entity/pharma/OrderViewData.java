/*
 * Stores per-order display data as JSON text in the order_view_data table, keyed by order id, and
 * moves part of it through Parcels. The static strings give the content URI, MIME types, two
 * CREATE statements and an ALTER that adds the slots column to a table built by the first, plus
 * query projections. get resolves column names through a SparseArray of the four table columns.
 * orderStatus, subAreaId and customerName are not table columns, so get never returns them.
 */
package com.priridex.fabric.entity.pharma;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class OrderViewData extends BaseEntity implements Parcelable {
    public static final String PATH = "order_view_data";
    public static final String TABLE_NAME = PATH;
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI
            .buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd.priridex." + TABLE_NAME;
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd.priridex." + TABLE_NAME;
    /**
     * The ALTER appends track_card_slots_json last, while SQL_CREATE places it third, so rows must
     * be read by column name, not position.
     */
    public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + OrderViewDataColumns.ORDER_ID + " INTEGER PRIMARY KEY , "
            + OrderViewDataColumns.TRACK_CARD_JSON + " TEXT NOT NULL ,  "
            + OrderViewDataColumns.PAYMENT_DETAILS_JSON + " TEXT"
            + ");";
    /**
     * track_card_json is NOT NULL, so an insert without it fails. order_id, as INTEGER PRIMARY
     * KEY, is the rowid, so inserting an existing order id conflicts.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + OrderViewDataColumns.ORDER_ID + " INTEGER PRIMARY KEY , "
            + OrderViewDataColumns.TRACK_CARD_JSON + " TEXT NOT NULL ,  "
            + OrderViewDataColumns.TRACK_CARD_SLOTS_JSON + " TEXT ,  "
            + OrderViewDataColumns.PAYMENT_DETAILS_JSON + " TEXT"
            + ");";
    public static final String ALTER_ADD_TRACK_CARD_SLOTS_COLUMN =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                    OrderViewDataColumns.TRACK_CARD_SLOTS_JSON + " TEXT";

    public static final String[] TRACK_CARD_PROJECTION = {OrderViewDataColumns.TRACK_CARD_JSON,
            OrderViewDataColumns.TRACK_CARD_SLOTS_JSON};

    public static final String[] PAYMENT_DETAILS_PROJECTION = {OrderViewDataColumns.PAYMENT_DETAILS_JSON};

    /**
     * Names columns beyond this table's four, such as order_status and customer_name, so it fits
     * only a query source that provides them.
     */
    public static final String[] ORDER_VIEW_PROJECTION = {
            "order_id",
            OrderViewDataColumns.TRACK_CARD_JSON,
            "order_status",
            "sub_area_id",
            "created_at",
            "is_feedback_submitted",
            "customer_name"
    };


    public static final class OrderViewDataColumns {
        public static final String ORDER_ID = "order_id";
        public static final String TRACK_CARD_JSON = "track_card_json";
        public static final String TRACK_CARD_SLOTS_JSON = "track_card_slots_json";
        public static final String PAYMENT_DETAILS_JSON = "payment_details_json";
        public static final String[] ORDER_VIEW_DATA_COLUMNS = {ORDER_ID, TRACK_CARD_JSON,
                PAYMENT_DETAILS_JSON, TRACK_CARD_SLOTS_JSON};
    }

    /**
     * Keys 0 to 3 are appended in order, so each value's index equals its key; get depends on this
     * when it switches on indexOfValue.
     */
    private static final SparseArray<String> ORDER_VIEW_DATA_COLUMNS_MAP = new SparseArray<>();

    static {
        ORDER_VIEW_DATA_COLUMNS_MAP.append(0, OrderViewDataColumns.ORDER_ID);
        ORDER_VIEW_DATA_COLUMNS_MAP.append(1, OrderViewDataColumns.TRACK_CARD_JSON);
        ORDER_VIEW_DATA_COLUMNS_MAP.append(2, OrderViewDataColumns.PAYMENT_DETAILS_JSON);
        ORDER_VIEW_DATA_COLUMNS_MAP.append(3, OrderViewDataColumns.TRACK_CARD_SLOTS_JSON);
    }

    public String orderId;
    public String trackCardJson;
    public String paymentDetailsJson;
    public String customerName;
    public int subAreaId;
    public String orderStatus;
    public String trackCardSlotsJson;

    @Override
    protected Object get(String name) {

        Object value;

        // indexOfValue compares with ==, not equals. The column constants and equal literals are
        // interned and match, but a name built at run time falls to default and yields null. For
        // example, "payment_details_json" sits at index 2 and returns paymentDetailsJson.
        switch (ORDER_VIEW_DATA_COLUMNS_MAP.indexOfValue(name)) {
            case 0:
                value = orderId;
                break;
            case 1:
                value = trackCardJson;
                break;
            case 2:
                value = paymentDetailsJson;
                break;
            case 3:
                value = trackCardSlotsJson;
                break;
            default:
                value = null;
        }

        return value;
    }

    public OrderViewData() {

    }

    /**
     * Reads orderId, trackCardJson, paymentDetailsJson, orderStatus, subAreaId, then customerName,
     * the order writeToParcel writes them; a change to one side needs the same change on the
     * other.
     */
    protected OrderViewData(Parcel in) {
        this.orderId = in.readString();
        this.trackCardJson = in.readString();
        this.paymentDetailsJson = in.readString();
        this.orderStatus = in.readString();
        this.subAreaId = in.readInt();
        this.customerName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.trackCardJson);
        dest.writeString(this.paymentDetailsJson);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.subAreaId);
        dest.writeString(this.customerName);
    }

    public static final Creator<OrderViewData> CREATOR = new Creator<OrderViewData>() {
        @Override
        public OrderViewData createFromParcel(Parcel source) {
            return new OrderViewData(source);
        }

        @Override
        public OrderViewData[] newArray(int size) {
            return new OrderViewData[size];
        }
    };
}
