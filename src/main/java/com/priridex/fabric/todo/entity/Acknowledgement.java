package com.priridex.fabric.todo.entity;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.misc.Utils;

public final class Acknowledgement {

    @SerializedName("account_id")
    public int accountId;
    @SerializedName("action")
    public String action;
    @SerializedName("visibility")
    public boolean visibility;
    @SerializedName("screen_identifier")
    public String screenIdentifier;
    @SerializedName("todo_card_id")
    public int todoCardId;
    @SerializedName("action_time")
    public String actionTime = "";

    public Acknowledgement(int accountId, String action, boolean visibility, String screenIdentifier, int todoCardId) {
        this.accountId = accountId;
        this.action = action;
        this.visibility = visibility;
        this.screenIdentifier = screenIdentifier;
        this.todoCardId = todoCardId;
        // The time is taken when the object is built, not when it is serialized.
        this.actionTime = Utils.getCurrentUTCTime();
    }
}
