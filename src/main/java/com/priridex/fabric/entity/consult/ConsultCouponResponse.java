/*
 * Holds coupon data decoded by Gson: code, where it applies, discount type and value, minimum
 * order amount, active flag, messages, the discounted amount and the discount amount. Fields are
 * private and reached only through getters and setters. The @SerializedName keys fix the JSON
 * names, so a Java field can be renamed without changing what Gson reads.
 */
package com.priridex.fabric.entity.consult;

import com.google.gson.annotations.SerializedName;

public class ConsultCouponResponse {

    /**
     * The class has only the implicit no-arg constructor, which Gson uses. Keys missing from the
     * JSON therefore leave these default values in place.
     */
    @SerializedName("id")
    private int id = 0;

    @SerializedName("coupon_code")
    private String couponCode = "";

    @SerializedName("applied_on")
    private String appliedOn = "";

    @SerializedName("discount_type")
    private String discountType = "";

    /**
     * A float, so a fractional JSON value such as 12.5 is kept as is.
     */
    @SerializedName("discount_value")
    private float discountValue = 0;

    /**
     * Filled from the JSON key min_order_amount; Gson follows the annotation, not the field name.
     */
    @SerializedName("min_order_amount")
    private int minAmount = 0;

    /**
     * Filled from the JSON key active; it is read through getIsActive.
     */
    @SerializedName("active")
    private boolean isActive = false;

    @SerializedName("type")
    private String type = "";

    @SerializedName("error_message")
    private String errorMessage = "";

    @SerializedName("coupon_message")
    private String couponMessage = "";

    /**
     * Filled from the JSON key discounted_transaction_amount, and kept as a float like
     * discountValue.
     */
    @SerializedName("discounted_transaction_amount")
    private float finalTransactionAmount = 0;

    /**
     * An int, so Gson rejects a fractional JSON number such as 12.5 for this key, unlike the two
     * float fields.
     */
    @SerializedName("discount_amount")
    private int discountAmount = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getAppliedOn() {
        return appliedOn;
    }

    public void setAppliedOn(String appliedOn) {
        this.appliedOn = appliedOn;
    }

    public float getDiscountValue() {
        return discountValue;
    }

    /**
     * Takes an int, which Java widens into the float field. Values set through this setter are
     * therefore whole numbers, while Gson can still store fractions.
     */
    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public float getFinalTransactionAmount() {
        return finalTransactionAmount;
    }

    public void setFinalTransactionAmount(float finalTransactionAmount) {
        this.finalTransactionAmount = finalTransactionAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }
}
