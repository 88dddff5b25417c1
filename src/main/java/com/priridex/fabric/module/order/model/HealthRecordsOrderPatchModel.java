/*
 * Gson request body pairing an order uuid with its health records. Gson reads both fields by
 * reflection, so no getters are needed.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class HealthRecordsOrderPatchModel {

    @SerializedName(value = "order_uuid")
    String orderUuid;
    @SerializedName(value = "health_records")
    private ArrayList<HealthRecord> healthRecords;

    /**
     * Keeps the given list reference, so later changes to that list appear when this object is
     * serialized.
     */
    public HealthRecordsOrderPatchModel(String orderUuid, ArrayList<HealthRecord> healthRecords) {
        this.orderUuid = orderUuid;
        this.healthRecords = healthRecords;
    }

}
