/*
 * Upload strategy for adding records to an existing order identified by orderId. The injected
 * cursor loader supplies the order row, and onLoadFinished caches its status and customer name and
 * notifies the upload context. If the cursor has no row, fetchOrder asks the context for a network
 * fetch, and a result receiver reports failures. openNextApp then packs the inherited record lists
 * together with the cached status and name into two bundles. If it runs before any row has loaded,
 * the name is null and the status check treats the records as extra.
 */
package com.priridex.fabric.order.upload;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;

import com.priridex.fabric.R;
import com.priridex.fabric.order.others.ConnectionChecker;
import com.priridex.fabric.order.upload.callback.UploadContext;
import com.priridex.fabric.order.util.OrderAnalytics;

public class ExtraUploadStrategy extends UploadStrategy implements LoaderManager.LoaderCallbacks<Cursor> {

    private final ConnectionChecker connectionChecker;
    private final int orderId;
    private final CursorLoader orderCursorLoader;
    private final LoaderManager loaderManager;
    /**
     * Guards the one-time onFirstOrderLoaded call. The loader can deliver results again, and only
     * the first result that has a row triggers it.
     */
    private boolean firstLoad = true;
    /**
     * Both fields are filled from the cursor in onLoadFinished and stay null until a row has
     * loaded.
     */
    private String orderStatus;
    private String customerName;

    public ExtraUploadStrategy(UploadContext uploadContext, int orderId,
                               LoaderManager loaderManager, CursorLoader orderCursorLoader,
                               ConnectionChecker connectionChecker) {
        super(uploadContext);
        this.orderId = orderId;
        this.loaderManager = loaderManager;
        this.orderCursorLoader = orderCursorLoader;
        this.connectionChecker = connectionChecker;
    }

    @Override
    public void startLoader() {
        loaderManager.a(25, null, this);
    }
    @Override
    public void releaseResources() {}

    @Override
    public void openNextApp() {
        // Without a connection only an alert is shown, and no bundles are built or sent.
        if(connectionChecker.isConnected(1)){
            OrderAnalytics.trackEvent(uploadContext.getString(R.string.order_upload_next_app));

            // If no row has loaded yet, orderStatus is null, so equalsIgnoreCase returns false and
            // these records are flagged as extra.
            Bundle uploadRecords = new Bundle();
            uploadRecords.putParcelableArrayList("bundle_ray_record_list", rayRecords);
            uploadRecords.putParcelableArrayList("bundle_file_record_list", fileRecords);
            uploadRecords.putInt("orderid", orderId);

            // Any status other than NASCENT means these records are extra records
            // for an order that already went through.
            uploadRecords.putBoolean("is_extra_records",
                                    !"NASCENT".equalsIgnoreCase(orderStatus));

            Bundle otherOrder = new Bundle();
            otherOrder.putParcelableArrayList("bundle_prescription_identifier_list", prescriptionIdentifiers);
            otherOrder.putString("patient_name", customerName);
            otherOrder.putInt("orderid", orderId);
            // The other-order bundle is always marked as not extra, whatever the order status.
            otherOrder.putBoolean("is_extra_records", false);

            uploadContext.startNextApp(otherOrder, uploadRecords);
        }else{
            uploadContext.showAlert(uploadContext.getString(R.string.sorry),
                    uploadContext.getString(R.string.check_internet),
                    uploadContext.getString(R.string.okay_caps), null);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Returns the injected loader for any id, so every request made through these callbacks
        // gets the same cursor loader.
        return orderCursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor is ignored; a cursor with no rows triggers the network fetch instead.
        if(data != null){
            if(data.moveToFirst()) {
                uploadContext.onOrderLoaded();
                if(firstLoad) {
                    // Posted rather than called directly, so the callback runs on a later pass of
                    // this thread's message loop, after onLoadFinished has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            uploadContext.onFirstOrderLoaded();
                        }
                    });
                    firstLoad=false;
                }
                orderStatus = data.getString(data.getColumnIndex("order_status"));
                customerName = data.getString(data.getColumnIndex("customer_name"));
            } else { // data not found in database, network call to get details
                fetchOrder();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * The receiver uses a Handler on the calling thread, so results arrive on that thread. When
     * offline, error 4 is shown and no request is made.
     */
    private void fetchOrder() {
        if (connectionChecker.isConnected(1)) {
            Bundle orderIds = new Bundle();
            GetOrderResultReceiver getOrderResultReceiver =
                    new GetOrderResultReceiver(new Handler());

            orderIds.putString("orderid", String.valueOf(orderId));
            orderIds.putParcelable("get_order_result_receiver",
                                    getOrderResultReceiver);

            uploadContext.fetchOrder(orderIds);
        } else {
            uploadContext.showError(4,
                    uploadContext.getString(R.string.check_internet));
        }
    }

    @SuppressLint("ParcelCreator")
    private class GetOrderResultReceiver extends ResultReceiver {

        GetOrderResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int statusCode, Bundle bundle) {
            // Reports an error only while the context is active and the status is not 768. The
            // bundle's error_message is used if present, otherwise a generic string.
            if(uploadContext.isActive() && statusCode != 768) {
                String errorMessage = null;
                if (bundle != null) {
                    errorMessage = bundle.getString("error_message");
                }
                if(TextUtils.isEmpty(errorMessage)) {
                    errorMessage = uploadContext.getString(R.string.something_went_wrong);
                }
                uploadContext.showError(3, errorMessage);
            }
        }
    }
}
