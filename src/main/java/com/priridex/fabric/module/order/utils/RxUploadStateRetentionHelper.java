/*
 * Saves prescription upload state to preferences and restores it into an order.
 * storePrescriptionsData turns three lists into JSON under three keys. initialize reads those keys
 * back and sets the lists on the order. clearRxUploadRetentionData blanks those keys plus the
 * image-id key. An empty string means "nothing stored" in both directions.
 */
package com.priridex.fabric.module.order.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.model.Orders;

import java.util.ArrayList;

import javax.inject.Inject;

public final class RxUploadStateRetentionHelper {

    public static final String FILE_RECORD_LIST_KEY = "file_record_list_key";
    public static final String RAY_RECORD_LIST_KEY = "ray_record_list_key";
    public static final String PRESCRIPTION_IDENTIFIER_LIST_KEY = "prescription_identifier_list_key";
    public static final String PRESCRIPTION_IMAGE_IDS = "prescription_image_ids";

    public final PreferenceUtils preferenceUtils;

    @Inject
    public RxUploadStateRetentionHelper(PreferenceUtils preferenceUtils) {
        this.preferenceUtils = preferenceUtils;
    }

    /**
     * Store(for later use) details of prescriptions uploaded to health drive
     *
     * @param fileRecordList details of prescription uploaded to health drive
     */
    public final void storePrescriptionsData(ArrayList<HealthDriveFileRecord> fileRecordList,
                                       ArrayList<HealthDriveRayRecord> rayRecordList,
                                       ArrayList<PrescriptionIdentifier> prescriptionIdentifierList) {
        // A list that is null or empty writes "", so it overwrites any value stored by an earlier
        // call. After a store, all three keys always reflect only the current arguments.
        String fileRecords = "";
        String rayRecords = "";
        String prescriptionIdentifiers = "";
        if(fileRecordList != null && !fileRecordList.isEmpty()){
            fileRecords = new Gson().toJson(fileRecordList);
        }

        if(rayRecordList != null && !rayRecordList.isEmpty()){
            rayRecords = new Gson().toJson(rayRecordList);
        }

        if(prescriptionIdentifierList != null && !prescriptionIdentifierList.isEmpty()){
            prescriptionIdentifiers = new Gson().toJson(prescriptionIdentifierList);
        }
        // All three keys are written on every call, even when empty, so JSON from an earlier
        // upload cannot mix with the new data.
        preferenceUtils.set(FILE_RECORD_LIST_KEY, fileRecords);
        preferenceUtils.set(RAY_RECORD_LIST_KEY, rayRecords);
        preferenceUtils.set(PRESCRIPTION_IDENTIFIER_LIST_KEY, prescriptionIdentifiers);
    }

    /**
     * Initialize the order with prescription details saved in previous upload rx states
     *
     * @param order order to be initialized
     */
    public final void initialize(@NonNull Orders.Order order) {
        // TextUtils.isEmpty below treats both null and "" as absent. A key that was never set, or
        // one that was cleared, leaves the matching list on the order untouched.
        String fileRecords = preferenceUtils.getStringPreference(FILE_RECORD_LIST_KEY);
        String rayRecords = preferenceUtils.getStringPreference(RAY_RECORD_LIST_KEY);
        String presIdentifiers = preferenceUtils.getStringPreference(PRESCRIPTION_IDENTIFIER_LIST_KEY);

        Gson gson = new Gson();
        if (!TextUtils.isEmpty(fileRecords)) {
            // Without the type token, Gson's erasure-blind parsing would give maps, not records. A
            // stored array of two file-record objects comes back as a two-element
            // List<HealthDriveFileRecord>.
            order.setFileRecordList(gson.fromJson(fileRecords, new FileRecordListType().getType()));
        }

        if (!TextUtils.isEmpty(rayRecords)) {
            order.setRayRecordList(gson.fromJson(rayRecords, new RayRecordListType().getType()));
        }

        if (!TextUtils.isEmpty(presIdentifiers)) {
            order.setPrescriptionIdentifierList(gson.fromJson(presIdentifiers, new PrescriptionIdentifierListType().getType()));
        }

    }

    /**
     * Clears Rx Upload retention data
     */
    public final void clearRxUploadRetentionData() {
        // Writes "" rather than removing each key, matching the empty marker that initialize
        // skips.
        preferenceUtils.set(FILE_RECORD_LIST_KEY, "");
        preferenceUtils.set(RAY_RECORD_LIST_KEY, "");
        preferenceUtils.set(PRESCRIPTION_IDENTIFIER_LIST_KEY, "");
        preferenceUtils.set(PRESCRIPTION_IMAGE_IDS, "");
    }
}
