/*
 * Holds the custom_token string from a JSON response, exposed only through a getter.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class FirebaseCustomToken {

    @SerializedName("custom_token")
    private String mCustomToken;

    public String getCustomToken() {
        return mCustomToken;
    }

}
