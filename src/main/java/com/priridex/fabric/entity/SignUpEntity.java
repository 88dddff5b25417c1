/*
 * Gson target for a sign-up response: a status string plus, under errors, lists of messages keyed
 * by email, new_password and mobile.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignUpEntity {
    
    @SerializedName("status")
    String status = "";
    @SerializedName("errors")
    Error errors = new Error();

    public static class Error {
        @SerializedName("email")
        ArrayList<String> email = new ArrayList<String>();
        @SerializedName("new_password")
        ArrayList<String> new_password = new ArrayList<String>();
        @SerializedName("mobile")
        ArrayList<String> mobile = new ArrayList<String>();
    }
}
