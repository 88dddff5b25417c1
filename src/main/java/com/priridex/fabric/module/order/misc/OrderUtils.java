/*
 * Static helpers for the order module: price totals and rupee formatting over drug lists, date and
 * text formatting, keyboard and snackbar handling guarded by activity liveness, and preference
 * reads for login, address, credits and feature gating. generateOrderDatabaseOperations turns an
 * order into one delete plus a set of content-provider inserts keyed by the order's uuid, and only
 * builds that list for a caller to apply. orderLoginSync starts the requests that refill order
 * data after login. The one instance member, shouldShowRx, needs the injected
 * FirebaseRemoteConfig, so it is reached through an OrderUtils instance rather than statically.
 */
package com.priridex.fabric.module.order.misc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.plus.NetworkResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.Coupon;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.HealthRecord;
import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.fabric.module.order.model.OrderCredits;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentOrderDetails;
import com.priridex.fabric.module.order.model.PrescriptionImageId;
import com.priridex.fabric.module.order.model.TrackOrder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.NonNls;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderUtils {

    /**
     * Remote Config key read by shouldShowRx.
     */
    public static final String RX_FIREBASE_FLAG = "is_rx_enabled";
    public static final String PEL_ORDER_HISTORY = "order history";
    /**
     * Set once by the injecting constructor and used only by shouldShowRx.
     */
    public final FirebaseRemoteConfig remoteConfig;

    /**
     * Built through OrderUtils_Factory, which supplies the config from its provider.
     */
    @Inject
    public OrderUtils(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Returns early when the activity is not alive, so no system service is fetched from a
     * finishing activity. With no focused view there is no window token to hide the keyboard from,
     * so nothing happens. For an AppCompatActivity argument Java picks this overload over the
     * Activity one below.
     */
    public static void hideSoftKeyboard(AppCompatActivity activity) {
        if (!CentralUtils.isActivityAlive(activity)) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // Intentionally empty.
    public static void oye(Object o) {
    }

    // Intentionally empty.
    public static void oye(@NonNls String s) {
    }

    // Intentionally empty.
    public static void oye(Object o, String s) {
    }

    /**
     * Stores the credits as JSON under "order_credits", the same key getOrderCredits reads back.
     */
    public static void saveOrderCredits(PreferenceUtils preferenceUtils, OrderCredits orderCredit) {
        String json = new Gson().toJson(orderCredit);
        preferenceUtils.set("order_credits", json);
    }

    /**
     * Reads the JSON stored by saveOrderCredits. A missing or empty value yields a fresh
     * OrderCredits, so callers get defaults before any save.
     */
    public static OrderCredits getOrderCredits(Context context) {
        String orderCreditJson = new PreferenceUtils(context).getStringPreference("order_credits", null);
        if (!TextUtils.isEmpty(orderCreditJson)) {
            return (OrderCredits) new Gson().fromJson(orderCreditJson, OrderCredits.class);
        } else {
            return new OrderCredits();
        }
    }

    /**
     * Builds one HealthRecord per drive record, carrying its identifier as a string and one File
     * per URL in fileUrls, all sharing that record's source and type.
     */
    public static ArrayList<HealthRecord> getHealthRecords(ArrayList<HealthDriveFileRecord> healthDriveFileRecords) {

        ArrayList<HealthRecord> healthRecords = new ArrayList<>();
        for (HealthDriveFileRecord fileRecord : healthDriveFileRecords) {
            HealthRecord healthRecord = new HealthRecord();
            healthRecord.objectIdentifier = String.valueOf(fileRecord.objectIdentifier);

            ArrayList<HealthRecord.File> healthRecordFiles = new ArrayList<>();
            for (String url : fileRecord.fileUrls) {
                HealthRecord.File file = new HealthRecord.File();
                file.fileUrl = url;
                // A source equal, ignoring case, to the PHR helper's order source is reported as
                // the self-upload source; any other source passes through unchanged.
                file.source = OrderApplication
                        .getInstance().getPhrHelper().getSourceOrder()
                        .equalsIgnoreCase(fileRecord.source) ?
                        OrderApplication.getInstance().getPhrHelper().getSourceSelfUpload() :
                        fileRecord.source;
                file.recordType = fileRecord.recordType;
                // Lowercased only when present, so a null or empty type stays as it was.
                if (!TextUtils.isEmpty(file.recordType))
                    file.recordType = file.recordType.toLowerCase();
                healthRecordFiles.add(file);
            }

            healthRecord.files = healthRecordFiles;
            healthRecords.add(healthRecord);
        }

        return healthRecords;
    }

    /**
     * Sums the discounted price of each line, with discount as a percentage of mrp: mrp 100,
     * discount 10 and quantity 2 give (100 - 10) × 2 = 180. Each term is computed in double and
     * narrowed to float on addition; an empty list gives 0.
     */
    public static float calculateDiscountPrice(List<Drugs.Drug> drugList) {
        float finalPrice = 0;

        for (Drugs.Drug drug : drugList) {
            finalPrice += (drug.mrp - drug.mrp * drug.discount / 100.0) * drug.quantity;
        }
        return finalPrice;
    }

    /**
     * Sums mrp × quantity over all lines with no discount applied, so it is at least the
     * discounted total whenever every discount lies between 0 and 100.
     */
    public static float calculateMrpPrice(List<Drugs.Drug> drugList) {
        float finalPrice = 0;
        for (Drugs.Drug drug : drugList) {
            finalPrice += drug.mrp * drug.quantity;
        }
        return finalPrice;
    }

    // Comma-separated SKUs without brackets or spaces.
    public static String getCartSKUs(List<Drugs.Drug> drugList) {
        // List.toString gives "[A, B C]"; stripping the brackets and all spaces turns that into
        // "A,BC", so spaces inside a SKU are removed too, and an empty list gives "".
        ArrayList<Object> skus = new ArrayList<>();
        for (Drugs.Drug drug : drugList) {
            skus.add(drug.sku);
        }
        return skus.toString().replace("[", "").replace("]", "").replace(" ", "");
    }

    /**
     * False until the "logged_in" preference has been set true.
     */
    public static boolean isLoggedIn(Context context) {
        return new PreferenceUtils(context).getBooleanPreference("logged_in", Boolean.FALSE);
    }

    /**
     * Reads a separate preferences file for feature gates; a null context or an absent key means
     * ordering is off.
     */
    public static boolean isOrderEnabled(Context context) {
        if (context == null) return false;
        SharedPreferences featuresPreferences =
                context.getSharedPreferences("feature_gating_list_pref",
                        Context.MODE_PRIVATE);
        return featuresPreferences.getBoolean("order_available",
                false);
    }

    /**
     * Maps density to the highest bucket it reaches: 2.625 falls in [2.0, 3.0) and returns
     * "xhdpi". Densities below 1.0, such as 0.75, return null, so callers must handle a missing
     * bucket.
     */
    public static String getScreenDensity(Context context) {
        float screenDensity = context.getResources().getDisplayMetrics().density;
        if (screenDensity >= 4.0)
            return "xxxhdpi";
        if (screenDensity >= 3.0)
            return "xxhdpi";
        if (screenDensity >= 2.0)
            return "xhdpi";
        if (screenDensity >= 1.5)
            return "hdpi";
        if (screenDensity >= 1.0)
            return "mdpi";
        return null;
    }

    /**
     * Null when the activity is not alive, otherwise the activity's resource display metrics.
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        if (!CentralUtils.isActivityAlive(activity)) return null;
        return activity.getResources().getDisplayMetrics();
    }

    /**
     * Only the three exact upper-case statuses count as finished; "delivered" in lower case, null
     * and "" all return false.
     */
    public static boolean isFinishedOrder(String status) {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        switch (status) {
            case "DELIVERED":
            case "CANCELLED":
            case "FAILED":
                return true;
            default:
                return false;
        }
    }

    /**
     * Starts the refresh of order data after login: saved addresses, the first page of delivered
     * orders with a limit of one, feedback tags and suggested drugs. The method reads no result
     * back from these calls.
     */
    public static void orderLoginSync(Context context, OrderRequestHelper orderRequestHelper, DrugRequestHelper drugRequestHelper) {
        OrderService.getAddresses(context);
        Bundle args = new Bundle();
        args.putInt("order_page", 1);
        args.putInt("order_limit", 1);
        args.putString("order_status", "DELIVERED");
        OrderService.getAllOrders(context, args);
        orderRequestHelper.syncFeedbackTags();
        drugRequestHelper.getSuggestedDrugs();
    }

    /**
     * False until the preference under this exact key has been set true.
     */
    public static boolean isAddressAvailable(Context context) {
        return new PreferenceUtils(context).getBooleanPreference("is_address_avialable", Boolean.FALSE);
    }

    /**
     * Builds, without applying, the operations that store one order: first a delete of its drug
     * rows, then inserts for the order, each drug line, each prescription image, the address and
     * the view data, with every child row tagged with the order's uuid.
     */
    public static ArrayList<ContentProviderOperation> generateOrderDatabaseOperations(Orders.Order order) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();

        // Removing existing drug rows for this uuid first means storing the same order again
        // replaces its drug lines instead of adding a second copy.
        ops.add(ContentProviderOperation.newDelete(DrugOrder.CONTENT_URI)
                .withSelection("order_uuid=?", new String[]{order.getOrderUuid()})
                .build());

        List<Coupon> couponList = order.getCoupons();
        // The coupon code is copied onto the order before its content values are read below, so it
        // lands in the inserted order row. Only the first coupon is used, and prescription-upload
        // orders keep the code they already have.
        if (couponList != null && !couponList.isEmpty()) {
            if (!order.isPrescriptionUploadOrder()) order.setCouponCode(couponList.get(0).couponCode);
        }

        ContentValues contentValues = order.getContentValues(Orders.Order.OrderColumns.ORDER_COLUMNS_NAMES);
        ops.add(ContentProviderOperation.newInsert(Orders.Order.CONTENT_URI)
                .withValues(contentValues).build());

        if (order.getDrugOrders() != null) {
            for (DrugOrder drugOrder : order.getDrugOrders()) {
                // Stamped before the content values are built so the row refers back to its order.
                drugOrder.orderUuid = order.getOrderUuid();
                contentValues = drugOrder.getContentValues(DrugOrder.DrugOrderColumns.DRUG_ORDER_COLUMNS_NAMES);
                ops.add(ContentProviderOperation.newInsert(DrugOrder.CONTENT_URI)
                        .withValues(contentValues).build());
            }
        }

        if (order.getPrescriptionImagesIds() != null) {
            for (PrescriptionImageId prescriptionImageId : order.getPrescriptionImagesIds()) {
                prescriptionImageId.orderUuid = order.getOrderUuid();
                // Inserted as already uploaded and patched, so these rows are recorded as done
                // rather than pending.
                prescriptionImageId.isUploaded = true;
                prescriptionImageId.isPatched = true;
                contentValues = prescriptionImageId.getContentValues(PrescriptionImageId.PrescriptionImageIdColumns.PRESCRIPTION_IMAGE_ID_COLUMNS_NAMES);
                ops.add(ContentProviderOperation.newInsert(PrescriptionImageId.CONTENT_URI)
                        .withValues(contentValues).build());
            }
        }

        // Address
        OrderAddress orderAddress = order.getAddress();
        // An order without an address simply gets no address row.
        if (orderAddress != null) {
            orderAddress.orderUuid = order.getOrderUuid();
            contentValues = orderAddress.getContentValues(OrderAddress.AddressColumns.ADDRESS_COLUMNS_NAMES);
            ops.add(ContentProviderOperation.newInsert(OrderAddress.CONTENT_URI)
                    .withValues(contentValues).build());
        }

        //TrackOrder and PaymentSummary in OrderViewData
        TrackOrder trackOrder = order.getTrackOrder();
        // View data is written only when tracking exists; without it the payment details are not
        // stored either. Both are kept as JSON strings.
        PaymentOrderDetails paymentOrderDetails = order.getPaymentOrderDetails();
        if (trackOrder != null) {
            OrderViewData orderViewData = new OrderViewData();
            orderViewData.orderUuid = order.getOrderUuid();
            orderViewData.trackCardJson = new Gson().toJson(trackOrder);

            // The slots JSON is left unset when the slot list is empty.
            if (!trackOrder.trackOrderSlots.isEmpty()) {
                orderViewData.trackCardSlotsJson = new Gson().toJson(trackOrder.trackOrderSlots);
            }

            // Gson writes null payment details as the string "null".
            orderViewData.paymentDetailsJson = new Gson().toJson(paymentOrderDetails);

            contentValues = orderViewData.getContentValues(OrderViewData.OrderViewDataColumns.ORDER_VIEW_DATA_COLUMNS);
            ops.add(ContentProviderOperation.newInsert(OrderViewData.CONTENT_URI)
                    .withValues(contentValues).build());
        }
        return ops;
    }

    /**
     * Content URI for the order_view_join path under the shared database base URI.
     */
    public static Uri getOrderViewJoinUri() {
        return DBUtils.BASE_CONTENT_URI.buildUpon().appendPath("order_view_join").build();
    }

    /**
     * Formats with a rupee sign and a non-breaking space before the amount and exactly two
     * decimals, using the default locale's symbols. DecimalFormat applies only the last grouping
     * interval, three digits here, so in an English locale 1234567.5 gives "₹ 1,234,567.50". On a
     * runtime failure the exception is logged and the plain String.valueOf of the amount is
     * returned.
     */
    public static String getFormattedDouble(double amount) {
        String formattedString;
        try {
            formattedString = "\u20b9" + "\u00A0" + "##,##,##0.00";
            DecimalFormat decimalFormat = new DecimalFormat(formattedString);
            decimalFormat.setMaximumFractionDigits(2);
            formattedString = decimalFormat.format(amount);
        } catch (RuntimeException e) {
            formattedString = String.valueOf(amount);
            LogUtils.logException(e);
        }
        return formattedString;
    }

    /**
     * Splits on single spaces and proper-cases each token, so "hELLO  wORLD" becomes "Hello
     * World": the empty token between the two spaces keeps the double space, and trim drops only
     * the trailing one. Null or empty input gives "".
     */
    public static String toCamelCase(String inputString) {
        if (TextUtils.isEmpty(inputString)) return "";

        String result = "";

        String[] tokens = inputString.split(" ");
        for (String token : tokens) {
            result += toProperCase(token) + " ";
        }

        return result.trim();
    }

    /**
     * Upper-cases the first character and lower-cases the rest in the default locale, so "aBC"
     * becomes "Abc"; null or empty gives "".
     */
    public static String toProperCase(String s) {
        if (TextUtils.isEmpty(s))
            return "";

        return s.substring(0, 1).toUpperCase() +
                s.substring(1).toLowerCase();
    }

    /**
     * Does nothing for a dead activity; otherwise anchors the snackbar to the window's content
     * view.
     */
    public static void showSnackBarFromActivity(String msg, Activity activity) {
        if (CentralUtils.isActivityAlive(activity)) {
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity);
            snackbarBuilder.messageText = msg;
            snackbarBuilder.show(activity.findViewById(android.R.id.content));
        }
    }

    /**
     * Returns silently when the fragment is null or has no context; the anchor is the fragment's
     * view, which is null before it is created or after it is destroyed.
     */
    public static void showSnackBarFromFrag(String msg, Fragment fragment) {
        if (fragment == null) return;
        Context context = fragment.getContext();
        if (context == null) return;
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(context);
        snackbarBuilder.messageText = msg;
        snackbarBuilder.show(fragment.getView());
    }

    /**
     * Copies a saved address into a new order address with no order uuid, so it belongs to no
     * order until one is assigned.
     */
    public static OrderAddress getOrderAddress(Addresses.Address address) {
        OrderAddress orderAddress = new OrderAddress();
        orderAddress.orderUuid = null;
        orderAddress.subAreaId = address.subAreaId;
        orderAddress.label = address.label;
        orderAddress.addresseeName = address.addresseeName;
        orderAddress.addresseePhoneNumber = address.addresseePhoneNumber;
        orderAddress.building = address.building;
        orderAddress.geoLat = address.geoLat;
        orderAddress.geoLong = address.geoLong;
        orderAddress.landmark = address.landmark;
        orderAddress.geoString = address.geoString;
        orderAddress.pincode = address.pincode;
        orderAddress.addresseeEmail = address.addresseeEmail;
        orderAddress.streetDetails = address.streetDetails;
        // An addressId of 0 is treated as unset, leaving the OrderAddress's own default id.
        if (address.addressId != 0) {
            orderAddress.id = address.addressId;
        }
        return orderAddress;
    }

    /**
     * Joins the cancel reasons with "^", so {"Late", "Wrong item"} gives "Late^Wrong item". An
     * empty array gives "" while a missing array gives null.
     */
    public static String createCancelReasonsString(Orders.Order order) {
        String[] orderCancelReasons = order.getOrderCancelReasons();
        if (orderCancelReasons == null) return null;
        int length = orderCancelReasons.length;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            s.append(order.getOrderCancelReasons()[i]);
            if (i != length - 1) {
                s.append("^");
            }
        }
        return s.toString();
    }

    /**
     * Parses a timestamp whose zone is a numeric offset such as +0530 and formats it as short
     * weekday, day and short month in the device's time zone and locale. Null gives "", and
     * unparseable text is logged and returned unchanged.
     */
    public static String giveMeWeekDayAndMonth(String dateString) {
        if (dateString == null) return "";
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date newDate = spf.parse(dateString);
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM");
            format.setTimeZone(TimeZone.getDefault());
            return format.format(newDate);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return dateString;
    }

    /**
     * Same parsing as giveMeWeekDayAndMonth, formatted as day, short month and four-digit year.
     * Null gives "" and unparseable text comes back unchanged.
     */
    public static String giveMeDayMonthAndYear(String dateString) {
        if (dateString == null) return "";
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date newDate = spf.parse(dateString);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
            format.setTimeZone(TimeZone.getDefault());
            return format.format(newDate);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return dateString;
    }

    /**
     * Twelve-hour clock with a marker, so 14:05 local time prints as "02:05 PM" in an English
     * locale; null gives "".
     */
    public static String giveMeHour(Date date) {
        if (date == null) return "";
        SimpleDateFormat spf = new SimpleDateFormat("hh:mm aa");
        spf.setTimeZone(TimeZone.getDefault());
        return spf.format(date);
    }

    /**
     * Same behaviour as the AppCompatActivity overload, used for any other Activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (!CentralUtils.isActivityAlive(activity)) return;
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Opens the app's store listing with the no-history, new-document and multiple-task flags. If
     * no activity handles that intent, it logs and retries once with a plain view intent without
     * those flags; a second ActivityNotFoundException is not caught.
     */
    public static void openPlayStore(Context context) {
        String packageName = "https://play.google.com/store/apps/details?id=com.priridex.fabric&referrer=utm_source%3Din-app%26utm_medium%3Drating%2520button";
        Uri uri = Uri.parse(packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            LogUtils.logException(e);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Parses the response body as a JSON object and returns the value under key, coerced to a
     * string by org.json. An absent key, a body that is not a JSON object, or a null pointer
     * during parsing gives "".
     */
    public static String getErrorData(NetworkResponse response, String key) {
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject(NetworkUtils.parseResponse(response));
            if (jsonObject.has(key)) {
                data = jsonObject.getString(key);
            }
        } catch (JSONException | NullPointerException e) {
            LogUtils.logException(e);
        }
        return data;
    }

    /**
     * Parses a timestamp with no zone in the device's time zone and returns the milliseconds from
     * now until it, negative once it has passed. Any failure, including null or unparseable input,
     * is logged and returns 0, which is also the result for a time equal to now.
     */
    public static Long getTimeInMilliSecond(String dateString) {
        Long time;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf.parse(dateString);
            time = date.getTime();
            time = time - System.currentTimeMillis();
        } catch (Exception e) {
            time = 0L;
            LogUtils.logException(e);
        }
        return time;
    }

    /**
     * Reads the flag from Remote Config on every call, so it reflects whatever values are
     * currently active; a key with no value reads as false.
     */
    public final Boolean shouldShowRx() {
        return remoteConfig.getBoolean(RX_FIREBASE_FLAG);
    }
}
