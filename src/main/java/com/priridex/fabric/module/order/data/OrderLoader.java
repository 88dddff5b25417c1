/*
 * Loads orders from a content provider on a background thread and assembles them into an Orders
 * result. The constructor sets the filter for the main order query and registers one shared
 * observer on the orders URI. The with methods switch on extra per-order child queries and
 * register the same observer on each child URI, so a change to any included table triggers a
 * reload. loadInBackground runs the main query and, for each order row, the enabled child queries
 * keyed by order_uuid. deliverResult and onStartLoading cache the last result and replay it when
 * the loader restarts.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentOrderDetails;
import com.priridex.fabric.module.order.model.PrescriptionImageId;
import com.priridex.fabric.module.order.model.TrackOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The with methods must be called before the loader first starts, because loadInBackground reads
 * the include flags on every run.
 */
public final class OrderLoader extends AsyncTaskLoader<Orders> {

    public final String selection;
    public final String[] selectionArgs;
    public final String sortOrder;
    /**
     * A ForceLoadContentObserver calls forceLoad when a change arrives while the loader is
     * started; otherwise it marks the change for takeContentChanged to report later.
     */
    public final Loader<Orders>.ForceLoadContentObserver contentObserver;
    /**
     * Holds the last delivered result; it is cleared only in onReset.
     */
    public Orders cachedOrders;
    public boolean includeDrugs;
    public boolean includeViewData;
    public boolean includePrescriptions;
    public boolean includeAddress;

    public OrderLoader(@NonNull Context context, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        super(context);
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
        contentObserver = new ForceLoadContentObserver();
        // The observer watches descendant URIs too (notifyForDescendants is true), so changes to
        // single-order URIs under the orders URI also count.
        context.getContentResolver().registerContentObserver(Orders.Order.CONTENT_URI, true, contentObserver);
    }

    @Override
    public final void onReset() {
        cancelLoad();
        cachedOrders = null;
        // Removes the one shared observer that the constructor and the with methods registered.
        getContext().getContentResolver().unregisterContentObserver(contentObserver);
    }

    @Override
    public final void onStartLoading() {
        // A cached result is handed out at once through super.deliverResult, which skips the
        // caching override because the value is already stored.
        if (cachedOrders != null)
            super.deliverResult(cachedOrders);
        // Example: on the first start the cache is null, so a load runs; after a stop, if the
        // observer fired meanwhile, the stale cache is shown first and then a fresh load replaces
        // it.
        if (takeContentChanged() || cachedOrders == null)
            forceLoad();
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    public final OrderLoader withAddress() {
        includeAddress = true;
        getContext().getContentResolver().registerContentObserver(OrderAddress.CONTENT_URI, true, contentObserver);
        return this;
    }

    public final OrderLoader withDrugs() {
        includeDrugs = true;
        getContext().getContentResolver().registerContentObserver(DrugOrder.CONTENT_URI, true, contentObserver);
        return this;
    }

    public final OrderLoader withPrescriptions() {
        includePrescriptions = true;
        getContext().getContentResolver().registerContentObserver(PrescriptionImageId.CONTENT_URI, true, contentObserver);
        return this;
    }

    public final OrderLoader withViewData() {
        includeViewData = true;
        getContext().getContentResolver().registerContentObserver(OrderViewData.CONTENT_URI, true, contentObserver);
        return this;
    }

    @Override
    public final void deliverResult(Orders ordersData) {
        // A reset loader drops late results so that the cache stays cleared.
        if (isReset()) return;
        cachedOrders = ordersData;
        // While stopped, the result is only cached, and onStartLoading replays it on the next
        // start.
        if (isStarted()) {
            super.deliverResult(ordersData);
        }
    }

    @Override
    public final Orders loadInBackground() {
        Context context = getContext();
        // Stays null when the query returns no cursor or no rows, and OrderDbReader turns that
        // into a null callback.
        Orders curData = null;
        Cursor oCursor = context.getContentResolver()
                .query(Orders.Order.CONTENT_URI, null, selection, selectionArgs, sortOrder);
        if (oCursor != null) {
            if (oCursor.moveToFirst()) {
                curData = new Orders();
                ArrayList<Orders.Order> orders = new ArrayList<>();
                // Column indexes are looked up once per cursor and reused for every row in the
                // loop below.
                int oIdCol = oCursor.getColumnIndex("priridex_id");
                int oUUIDCol = oCursor.getColumnIndex("order_uuid");
                int oStateCol = oCursor.getColumnIndex("order_status");
                int oFinalAmtCol = oCursor.getColumnIndex("final_amount");
                int oDeliveryEndTimeCol = oCursor.getColumnIndex("delivery_end_time");
                int oDeliveryEndTimeStringCol = oCursor.getColumnIndex("delivery_end_time_string");
                int oIsPaymentDoneCol = oCursor.getColumnIndex("order_payment_done");
                int oDeliveredToCol = oCursor.getColumnIndex("customer_name");
                int oIsFeedbackSubmittedCol = oCursor.getColumnIndex("is_feedback_submitted");
                do {
                    Orders.Order order = new Orders.Order();

                    order.setOrderId(oCursor.getInt(oIdCol));
                    order.setOrderUuid(oCursor.getString(oUUIDCol));
                    order.setOrderStatus(oCursor.getString(oStateCol));
                    order.setDeliveryEndTimeString(oCursor.getString(oDeliveryEndTimeStringCol));
                    order.setCustomerName(oCursor.getString(oDeliveredToCol));
                    // Only a stored value of 1 marks the order as paid online; any other value
                    // leaves the order's default unchanged.
                    if (oCursor.getInt(oIsPaymentDoneCol) == 1) {
                        order.setPaidOnline();
                    }
                    // Example: 1 sets true, while 0 or 2 both set false.
                    order.setIsFeedbackSubmitted(1 == oCursor.getInt(oIsFeedbackSubmittedCol));

                    order.setFinalAmount(oCursor.getDouble(oFinalAmtCol));
                    order.setDeliveryEndTime(oCursor.getString(oDeliveryEndTimeCol));
                    // Each enabled child table costs one extra query per order, so N orders with
                    // all four options enabled means 4N further queries.
                    if (includePrescriptions) {
                        Cursor pCursor = context.getContentResolver()
                                .query(PrescriptionImageId.CONTENT_URI, null
                                        , "order_uuid = ?"
                                        , new String[]{String.valueOf(order.getOrderUuid())}
                                        , null);
                        if (pCursor != null) {
                            if (pCursor.moveToFirst()) {
                                int pImageIdCol = pCursor.getColumnIndex("priridex_id");
                                int pUrlCol = pCursor.getColumnIndex("url");
                                int pTypeCol = pCursor.getColumnIndex("type");
                                ArrayList<PrescriptionImageId> imageIds = new ArrayList<>();
                                do {
                                    PrescriptionImageId prescriptionImageId =
                                            new PrescriptionImageId();
                                    prescriptionImageId.id = pCursor.getInt(pImageIdCol);
                                    prescriptionImageId.url = pCursor.getString(pUrlCol);
                                    prescriptionImageId.type = pCursor.getString(pTypeCol);
                                    imageIds.add(prescriptionImageId);
                                } while (pCursor.moveToNext());
                                pCursor.close();
                                // The list is set only when at least one prescription row exists;
                                // with no rows the order keeps whatever default it has.
                                order.setPrescriptionImagesIds(imageIds);
                            } else {
                                pCursor.close();
                            }
                        }
                    }

                    if (includeAddress) {
                        Cursor aCursor = context.getContentResolver().query(
                                OrderAddress.CONTENT_URI
                                , null
                                , "order_uuid = ?"
                                , new String[]{String.valueOf(order.getOrderUuid())}
                                , null);
                        if (aCursor != null) {
                            // Only the first matching address row is read; any further rows for
                            // the same order_uuid are ignored.
                            if (aCursor.moveToFirst()) {
                                int aIdCol = aCursor.getColumnIndex("address_id");
                                int aLabelCol = aCursor.getColumnIndex("label");
                                int aGeoStringCol = aCursor.getColumnIndex("geo_string");
                                int aLatCol = aCursor.getColumnIndex("geo_lat");
                                int aLongCol = aCursor.getColumnIndex("geo_long");
                                int aNameCol = aCursor.getColumnIndex("addressee_name");
                                int aPhoneCol = aCursor.getColumnIndex("addressee_phone_no");
                                int aSubAreaCol = aCursor.getColumnIndex("sub_area_id");
                                int aBuildingCol = aCursor.getColumnIndex("building");
                                int aLandmarkCol = aCursor.getColumnIndex("land_mark");

                                OrderAddress address = new OrderAddress();
                                address.geoString = aCursor.getString(aGeoStringCol);
                                address.id = aCursor.getInt(aIdCol);
                                address.label = aCursor.getString(aLabelCol);
                                address.geoLat = aCursor.getDouble(aLatCol);
                                address.geoLong = aCursor.getDouble(aLongCol);
                                address.addresseeName = aCursor.getString(aNameCol);
                                address.addresseePhoneNumber = aCursor.getString(aPhoneCol);
                                address.subAreaId = aCursor.getInt(aSubAreaCol);
                                address.building = aCursor.getString(aBuildingCol);
                                address.landmark = aCursor.getString(aLandmarkCol);
                                order.setAddress(address);
                                aCursor.close();
                            } else {
                                aCursor.close();
                            }
                        }
                    }

                    if (includeDrugs) {
                        Cursor drugCursor = context.getContentResolver()
                                .query(DrugOrder.CONTENT_URI, null
                                        , "order_uuid = ?"
                                        , new String[]{String.valueOf(order.getOrderUuid())}
                                        , null);
                        if (drugCursor != null) {
                            if (drugCursor.moveToFirst()) {
                                ArrayList<DrugOrder> drugOrders = new ArrayList<>();
                                int dOrderIdCol = drugCursor.getColumnIndex("sku");
                                int dPackCol = drugCursor.getColumnIndex("pack");
                                int dDiscountCol = drugCursor.getColumnIndex("discount");
                                int dDrugTypeCol = drugCursor.getColumnIndex("drug_type");
                                int dQuantityCol = drugCursor.getColumnIndex("quantity");
                                int dMRPCol = drugCursor.getColumnIndex("drug_order_mrp");
                                int dBrandCol = drugCursor.getColumnIndex("brand");
                                int dRxRequiredCol = drugCursor.getColumnIndex("prescription_required");
                                int dCompanyCol = drugCursor.getColumnIndex("company");

                                do {
                                    DrugOrder drugOrder = new DrugOrder();
                                    drugOrder.sku = drugCursor.getString(dOrderIdCol);
                                    drugOrder.pack = drugCursor.getString(dPackCol);
                                    drugOrder.mrp = drugCursor.getDouble(dMRPCol);
                                    drugOrder.discount = drugCursor.getDouble(dDiscountCol);
                                    drugOrder.brand = drugCursor.getString(dBrandCol);
                                    drugOrder.drugType = drugCursor.getString(dDrugTypeCol);
                                    // The integer quantity is stored as text, for example 3
                                    // becomes "3".
                                    drugOrder.quantity = String.valueOf(drugCursor.getInt(dQuantityCol));
                                    drugOrder.prescriptionRequired = drugCursor.getString(dRxRequiredCol);
                                    drugOrder.company = drugCursor.getString(dCompanyCol);
                                    drugOrders.add(drugOrder);
                                } while (drugCursor.moveToNext());
                                order.setDrugOrders(drugOrders);
                                drugCursor.close();
                            } else {
                                drugCursor.close();
                            }
                        }
                    }

                    // View data holds JSON blobs that Gson turns into payment and tracking
                    // objects; only the first matching row is used.
                    if (includeViewData) {
                        Cursor viewCursor = context.getContentResolver()
                                .query(OrderViewData.CONTENT_URI, null
                                        , "order_uuid = ?"
                                        , new String[]{String.valueOf(order.getOrderUuid())}
                                        , null);
                        if (viewCursor != null) {
                            if (viewCursor.moveToFirst()) {
                                int trackJsonCol = viewCursor.getColumnIndex("track_card_json");
                                int trackSlotsJsonCol = viewCursor.getColumnIndex("track_card_slots_json");
                                int paymentDetailsJsonCol = viewCursor.getColumnIndex("payment_details_json");
                                String trackJson = viewCursor.getString(trackJsonCol);
                                String trackSlotJson = viewCursor.getString(trackSlotsJsonCol);
                                String paymentDetailsJson = viewCursor.getString(paymentDetailsJsonCol);
                                // The cursor is closed as soon as the three strings are read, so
                                // its closing does not depend on whether the JSON parses.
                                viewCursor.close();

                                // Payment details are parsed before tracking, so a syntax error in
                                // the tracking JSON still leaves the payment details set. An error
                                // in the payment JSON skips tracking altogether.
                                try {
                                    if (!TextUtils.isEmpty(paymentDetailsJson)) {
                                        PaymentOrderDetails paymentOrderDetails = new Gson().fromJson(paymentDetailsJson, PaymentOrderDetails.class);
                                        order.setPaymentOrderDetails(paymentOrderDetails);
                                    }
                                    if (!TextUtils.isEmpty(trackJson)) {
                                        TrackOrder trackOrder = new Gson().fromJson(trackJson, TrackOrder.class);
                                        // Slots are attached only when the track JSON itself is
                                        // present; slot JSON with no track JSON is never parsed.
                                        if (!TextUtils.isEmpty(trackSlotJson)) {
                                            trackOrder.trackOrderSlots = (List) new Gson()
                                                    .fromJson(trackSlotJson, new TrackOrderSlotListTypeToken().getType());
                                        }
                                        order.setTrackOrder(trackOrder);
                                    }
                                } catch (JsonSyntaxException exception) {
                                    // A parse failure is only logged, and the order is still added
                                    // below without the parts that failed.
                                    LogUtils.logException(exception);
                                }
                            } else {
                                viewCursor.close();
                            }
                        }
                    }

                    // Every order row is added even if some child queries found nothing, so the
                    // list length equals the number of rows in the main cursor.
                    orders.add(order);
                } while (oCursor.moveToNext());
                curData.orders = orders;
            }
            oCursor.close();
        }
        return curData;
    }
}
