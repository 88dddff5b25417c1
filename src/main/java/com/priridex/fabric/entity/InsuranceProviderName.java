/*
 * Wraps one provider name, mapped by Gson to the key "name" and exposed only through getName.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class InsuranceProviderName {

    @SerializedName("name")
    private String name;

    public InsuranceProviderName(String name){

        this.name = name;
    }

    public String getName() {
        return name;

    }
}
