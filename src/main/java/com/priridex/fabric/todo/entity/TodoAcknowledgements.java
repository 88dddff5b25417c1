/*
 * Batches Acknowledgement records with a Payload of one-signal and device ids into one JSON body
 * under Gson names. The list starts empty, and payload stays null until it is assigned.
 */
package com.priridex.fabric.todo.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TodoAcknowledgements {

    @SerializedName("acknowledgements")
    public ArrayList<Acknowledgement> acknowledgements = new ArrayList<>();
    @SerializedName("payload")
    public Payload payload;

    public static final class Payload {

        public Payload(String oneSignalId, String deviceId) {
            this.oneSignalId = oneSignalId;
            this.deviceId = deviceId;
        }

        @SerializedName("one_signal_id")
        public String oneSignalId;
        @SerializedName("device_id")
        public String deviceId;
    }
}
