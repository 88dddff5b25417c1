/*
 * Presenter for the prescription step while an order is being placed, working on an Orders.Order
 * it is given. start copies the order's prescription identifiers, file records and ray records
 * into the inherited lists and shows the SKUs that need a prescription. Both the upload path and
 * the upload-later path go to the delivery details screen with the same lists; they differ only in
 * the deferred flag set on the order. The lists are written to RxUploadStateRetentionHelper when
 * the view stops and after gallery removals.
 */
package com.priridex.fabric.module.order.phr.client.upload;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.order.R;
import com.priridex.pel.android.Event;

import java.util.ArrayList;

public final class OrderFlowUploadStrategy extends UploadPrescriptionPresenter {

    @NonNull
    public final DeviceServiceManager deviceServiceManager;
    public final Orders.Order order;
    public final RxUploadStateRetentionHelper rxUploadStateRetentionHelper;

    public OrderFlowUploadStrategy(@NonNull UploadPrescriptionContract.UploadView view, @NonNull Orders.Order order,
                            @NonNull DeviceServiceManager deviceServiceManager,
                            @NonNull RxUploadStateRetentionHelper rxUploadStateRetentionHelper) {
        super(view);
        this.order = order;
        this.deviceServiceManager = deviceServiceManager;
        this.rxUploadStateRetentionHelper = rxUploadStateRetentionHelper;
    }

    @Override
    public void start() {
        if (view == null) {
            return;
        }
        view.showContent();
        view.setAddRxMode(false);
        // Called with the order before any of its lists are read below.
        rxUploadStateRetentionHelper.initialize(order);
        // The identifier list is replaced, not merged, so a repeated start does not duplicate
        // entries; a null list leaves the current entries as they are.
        if (null != order.getPrescriptionIdentifierList()) {
            prescriptionIdentifiers.clear();
            prescriptionIdentifiers.addAll(order.getPrescriptionIdentifierList());
        }

        // Each drug order's drug is read directly; only drugs flagged as needing a prescription
        // contribute a SKU.
        if (order.getDrugOrders() != null && !order.getDrugOrders().isEmpty()) {
            ArrayList<String> drugsNames = new ArrayList<>();
            for (int i = 0; i < order.getDrugOrders().size(); i++) {
                Drugs.Drug drug = order.getDrugOrders().get(i).drug;
                if (Boolean.valueOf(drug.prescriptionRequired)) {
                    drugsNames.add(drug.sku);
                }
            }
            view.showDrugList(drugsNames);
        }
        // File records already held are skipped; each new record's URLs are mapped to it in
        // fileRecordByUrl so gallery removals can find it.
        if (order.getFileRecordList() != null && !order.getFileRecordList().isEmpty()) {
            for (HealthDriveFileRecord record : order.getFileRecordList()) {
                if (!fileRecords.contains(record)) {
                    fileRecords.add(record);
                    for (String url : record.fileUrls) {
                        fileRecordByUrl.put(url, record);
                    }
                }
            }
        }
        // Ray records are replaced by the order's own list object, not copied.
        if (order.getRayRecordList() != null && !order.getRayRecordList().isEmpty()) {
            rayRecords = order.getRayRecordList();
        }

        // Notify-only call: it adds nothing, just sends the list copied above to the view and sets
        // the add-Rx mode through the override below.
        addPrescriptionIdentifiers(order.getPrescriptionIdentifierList(), true);
    }

    @Override
    public void addPrescriptionIdentifiers(ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList,
                                    boolean refreshOnly) {
        // After the base class appends or refreshes, add-Rx mode is on exactly when at least one
        // identifier is held.
        super.addPrescriptionIdentifiers(prescriptionIdentifiersList, refreshOnly);
        if (view != null) {
            view.setAddRxMode(!prescriptionIdentifiers.isEmpty());
        }
    }

    @Override
    public void onAddYesClicked() {
        view.showPickerSheet();
    }

    @Override
    public void onUploadButtonClicked(boolean isPrescriptionUploadOrder) {
        if (view == null) {
            return;
        }

        if (deviceServiceManager.isServiceAvailable(1)) {
            // Upload continues with the order marked not deferred; uploadLaterClicked takes the
            // same path with the order marked deferred.
            order.setOrderAsDeferred(false);
            view.goToDeliveryDetailsScreen(fileRecords, rayRecords, prescriptionIdentifiers);
        } else {
            view.showNoInternetDialog(view.getString(R.string.sorry),
                    view.getString(R.string.check_internet), view.getString(R.string.okay_caps), null);
        }
    }

    @Override
    public void onViewStopped() {
        rxUploadStateRetentionHelper.storePrescriptionsData(fileRecords, rayRecords, prescriptionIdentifiers);
    }

    /**
     * @param data intent with the photos removed in the gallery
     */
    @Override
    public void onGalleryViewResult(@NonNull Intent data) {
        super.onGalleryViewResult(data);
        // Stored again after the removals; the gallery result changes only file records and
        // identifiers, and ray records are passed as null here.
        rxUploadStateRetentionHelper.storePrescriptionsData(fileRecords, null, prescriptionIdentifiers);
    }

    @Override
    public void uploadLaterClicked() {
        if (view == null) {
            return;
        }
        if (deviceServiceManager.isServiceAvailable(1)) {
            // An analytics event is tracked before the order is marked deferred.
            Event pelEvent = new com.priridex.pel.android.Event();
            pelEvent.object = "Order Add Rx";
            pelEvent.action = "Skipped";
            PelManager.Instance.getInstance().trackEvent(pelEvent);

            order.setOrderAsDeferred(true);
            view.goToDeliveryDetailsScreen(fileRecords, rayRecords, prescriptionIdentifiers);
        } else {
            view.showNoInternetDialog(view.getString(R.string.sorry),
                    view.getString(R.string.check_internet), view.getString(R.string.okay_caps), null);
        }
    }
}
