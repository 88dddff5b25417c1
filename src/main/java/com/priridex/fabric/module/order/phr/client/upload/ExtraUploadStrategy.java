/*
 * Presenter for adding prescriptions to an existing order known only by its UUID. start reads the
 * order from the local store. When the order is absent, the view is asked to fetch it, and this
 * object is registered to receive the result. Otherwise it takes the status, the patient name and
 * the SKUs of drugs that need a prescription from the first order, and opens the picker sheet
 * once. Picked photos and records collect in the inherited lists. onUploadButtonClicked packs them
 * into two bundles for the view to hand to a service.
 */
package com.priridex.fabric.module.order.phr.client.upload;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.misc.GetOrderResultReceiver;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.stream.Collectors;

public final class ExtraUploadStrategy extends UploadPrescriptionPresenter
        implements GetOrderResultReceiver.GetOrderResultListener {

    @NonNull
    public final DeviceServiceManager deviceServiceManager;
    public final String orderUuid;
    /**
     * Set from the loaded order and read by onUploadButtonClicked to choose the is_extra_records
     * flag; null until an order is loaded.
     */
    public String orderStatus;
    public String patientName;
    /**
     * Starts true and is cleared after the first post, so a later load of the order does not
     * reopen the picker sheet.
     */
    public boolean pickerPending = true;
    public final OrderDbReader orderDbReader;

    public ExtraUploadStrategy(@NonNull UploadPrescriptionContract.UploadView view, String orderUuid,
                        @NonNull OrderDbReader orderDbReader,
                        @NonNull DeviceServiceManager deviceServiceManager) {
        super(view);
        this.orderUuid = orderUuid;
        this.orderDbReader = orderDbReader;
        this.deviceServiceManager = deviceServiceManager;
    }

    @Override
    public void start() {
        // Runs when the store lookup finishes; it returns at once if the view was unbound in the
        // meantime.
        OrderDbReader.OrderLoaderCallback callback = new OrderDbReader.OrderLoaderCallback() {
            @Override
            public void onOrdersLoaded(@Nullable Orders orders) {
                if (view == null) {
                    return;
                }
                if (null == orders || orders.orders.isEmpty()) {
                    if (view == null) {
                        return;
                    }
                    // With no stored order, the fetch goes through the view with a
                    // GetOrderResultReceiver bound to a Handler on the current thread, which
                    // reports back to onGetOrderSuccess or onGetOrderFailure here; without the
                    // service an error is shown instead.
                    if (deviceServiceManager.isServiceAvailable(1)) {
                        Bundle data = new Bundle();
                        GetOrderResultReceiver receiver = new GetOrderResultReceiver(new Handler(), ExtraUploadStrategy.this);
                        data.putString("order_uuid", String.valueOf(orderUuid));
                        data.putParcelable("get_order_result_receiver", receiver);
                        view.fetchOrder(data);
                    } else {
                        view.showError(4,
                                view.getString(R.string.check_internet));
                    }
                } else {
                    view.showContent();
                    // Only the first order of the result is used.
                    Orders.Order order = orders.orders.get(0);
                    orderStatus = order.getOrderStatus();
                    patientName = order.getCustomerName();

                    // An empty or null customer name falls back to the address's addressee name,
                    // and to an empty string when there is no address or no addressee name, so
                    // patientName is never null after this block.
                    if (TextUtils.isEmpty(patientName)) {
                        if (null != order.getAddress() && !TextUtils.isEmpty(order.getAddress().addresseeName)) {
                            patientName = order.getAddress().addresseeName;
                        } else {
                            patientName = "";
                        }
                    }

                    // The picker is posted instead of shown directly, so it runs on a later pass
                    // of this thread's looper, after showContent and the drug list below;
                    // ActionRunnable checks the view again at that point.
                    if (pickerPending) {
                        new Handler().post(new ActionRunnable(ExtraUploadStrategy.this,
                                ActionRunnable.ActionType.SHOW_PRESCRIPTION_UPLOAD_BOTTOM_SHEET));
                        pickerPending = false;
                    }
                    // Only SKUs of drug orders flagged as needing a prescription are listed; with
                    // no drug orders no list is sent at all.
                    if (order.getDrugOrders() != null) {
                        ArrayList<String> drugsNames = new ArrayList<>();
                        for (DrugOrder drugOrder : order.getDrugOrders()) {
                            if (Boolean.valueOf(drugOrder.prescriptionRequired)) {
                                drugsNames.add(drugOrder.sku);
                            }
                        }
                        view.showDrugList(drugsNames);
                    }
                }

            }
        };

        // The result arrives in the callback above; nothing here waits for it.
        orderDbReader.getOrder(orderUuid, callback);
    }

    @Override
    public void onPickerDismissed() {
        if (null != view) {
            view.setAddRxMode(true);
        }
    }

    @Override
    public void onUploadButtonClicked(boolean isPrescriptionUploadOrder) {
        if (view == null) {
            return;
        }

        if (deviceServiceManager.isServiceAvailable(1)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("bundle_ray_record_list", rayRecords);
            bundle.putParcelableArrayList("bundle_file_record_list", fileRecords);
            bundle.putString("order_uuid", orderUuid);
            // True for every status except NASCENT with case ignored, including a null status when
            // no order was loaded: "nascent" gives false, any other string gives true.
            boolean isExtraRecords = !"NASCENT".equalsIgnoreCase(orderStatus);
            bundle.putBoolean("is_extra_records", isExtraRecords);

            // The second bundle carries only the self-uploaded photo paths (type 0 entries, via
            // SelfUploadFilter), the patient name and a one-element order UUID list; it goes to
            // the view as the first argument.
            Bundle bundle2 = new Bundle();
            bundle2.putStringArrayList("bundle_prescription_path_list",
                    prescriptionIdentifiers.stream().filter(new SelfUploadFilter())
                            .map(input -> input.identifier).collect(Collectors.toCollection(ArrayList::new)));
            bundle2.putString("patient_name", patientName);

            ArrayList<String> orderUuids = new ArrayList<>();
            orderUuids.add(orderUuid);
            bundle2.putStringArrayList("order_uuid_list", orderUuids);

            bundle2.putBoolean("is_extra_records", isExtraRecords);
            bundle2.putBoolean("is_prescription_upload_order", isPrescriptionUploadOrder);

            view.startServiceAndGoBack(bundle2, bundle);
        } else {
            view.showNoInternetDialog(view.getString(R.string.sorry),
                    view.getString(R.string.check_internet), view.getString(R.string.okay_caps), null);
        }
    }

    /**
     * Called when the order has been fetched successfully.
     */
    @Override
    public void onGetOrderSuccess(@Nullable Orders.Order order) {

    }

    /**
     * Called when fetching the order fails.
     *
     * @param errorMsg The error message.
     */
    @Override
    public void onGetOrderFailure(@Nullable String errorMsg) {
        // An empty or null message is replaced by the generic error string before it is shown.
        if (view != null) {
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = view.getString(R.string.something_went_wrong);
            }
            view.showError(3, errorMsg);
        }
    }
}
