package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * A person handling an order: the delivery agent ("assignee") or the pharmacist.
 */
public class Assignee {

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("mobile")
    public String mobile;
}
