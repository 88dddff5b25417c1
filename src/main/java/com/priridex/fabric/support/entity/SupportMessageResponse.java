/*
 * Gson maps the ticket_id and attachment_status JSON keys onto these two public fields.
 */
package com.priridex.fabric.support.entity;

import com.google.gson.annotations.SerializedName;

public class SupportMessageResponse {
    @SerializedName("ticket_id")
    public int ticketId;
    @SerializedName("attachment_status")
    public boolean attachmentStatus;
}
