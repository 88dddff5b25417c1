/*
 * One entry of the failure-reasons response, mapped by Gson from the JSON keys "reason" and
 * "other".
 */
package com.priridex.fabric.module.order.verificationfailure.data;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.order.utils.Objects;

import java.util.List;

public class FailureReasons {

    @SerializedName("reason")
    public List<String> reason = null;

    @SerializedName("other")
    public String other;

    /**
     * groupDrugs relies on this value equality to put entries with the same reasons together. Two
     * instances match when both their reason lists and their other texts compare equal through the
     * module's Objects.equals helper.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FailureReasons that = (FailureReasons) o;
        return Objects.equals(reason, that.reason) &&
                Objects.equals(other, that.other);
    }
}
