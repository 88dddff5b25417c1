/*
 * Gathers constants and small helpers for the consult module: header type codes, request and
 * bundle keys, analytics event names, redirection actions and preference keys. The helpers print a
 * float without needless decimals and compute an age in whole years from a birth date. They also
 * build the bundle for an instant chat, flatten a payment web response into a string map, and read
 * the profile token and account id from preferences. None of the helpers keeps state between
 * calls.
 */
package com.priridex.fabric.module.consult.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.payments.model.PaymentWebResponse;

import java.util.Calendar;
import java.util.Date;

public final class ConsultUtils {

    public static final int PROFILE_HEADER_TYPE = 0;
    public static final int AUTH_HEADER_TYPE = 1;
    public static final String X_DEVICE_ID = "x-device-id";
    public static final String PARAM_PRIRIDEX_ID = "priridex_account_id";
    public static final String PAYMENT_SUMMARY_VERSION_2 = "v2";
    public static final int INSTANT_SUBSRIPTION_PLAN_ID = 4;
    public static final int GENERAL_PHYSICIAN_PROBLEM_AREA_ID = 22;

    /**
     * Request code for starting the payment screen for a result; it must differ from any other
     * request code handled by the same caller.
     */
    public static final int REQUEST_PAYMENT_ACTIVITY = 13389;
    public static final String BUNDLE_PARAM_PARTNER_ID = "partnerId";
    public static final String BUNDLE_PARAM_ORDER_ID = "orderId";

    public static final String ATTRIBUTION_SOURCE = "attribution_source";
    public static final String ATTRIBUTION_CAMPAIGN = "attribution_campaign";
    public static final String ATTRIBUTION_TYPE = "attribution_type";
    public static final String ATTRIBUTION = "attribution";
    public static final String CONSULT_SOURCE_ATTRIBUTION = "source_attribution";
    public static final String PAYMENT_SUMMARY = "Consult_payment_summary";
    public static final String PAYMENT_SUCCESS = "Consult_pay_success";
    public static final String PAY_BUTTON = "Consult_pay";
    public static final String PLUS_PURCHASE_SUCCESSFUL = "Plus_Purchase_Successful";
    public static final String SOURCE = "source";
    public static final String RE_NEW_PAYMENT = "Consult_re-new";
    public static final String BUNDLE_PROBLEM_AREA_FEE_SPLIT = "bundle_problem_area_fee_split";

    /**
     * These action strings begin with the literal text null, so any intent filter that matches
     * them must use the same literal.
     */
    public static final String REDIRECTION_ACTION_PAID_CONSULT = "null.action.VIEW_CHAT_LIST";
    public static final String REDIRECTION_ACTION_MESSAGE_ACTIVITY = "null.action.VIEW_MESSAGES";
    public static final String REDIRECTION_ACTION_MY_QUERIES = "null.action.VIEW_MY_QUERIES";

    public static final String CONSULT_INSTANT_TRANSACTION_ID = "consult_instant_transaction_id";
    public static final String CONSULT_INSTANT_START_TIME = "consult_instant_start_time";


    /**
     * Whole values print with no decimals and others with two: 5.0f gives "5" and 5.25f gives
     * "5.25". String.format uses the default locale, so the decimal separator can differ by
     * device.
     */
    public static String removeTrailingZeroes(float floatValue) {
        return floatValue == (long) floatValue
                ? String.format("%d", (long) floatValue)
                : String.format("%.2f", floatValue);
    }

    /**
     * @param birthday date of birth
     * @return age in years
     */
    public static int getAge(Date birthday) {
        int age;
        Calendar today = Calendar.getInstance();
        Calendar dateOfBirth = Calendar.getInstance();

        dateOfBirth.setTime(birthday);
        // A birth date later than the current moment is rejected with IllegalArgumentException
        // instead of producing a negative age.
        if (dateOfBirth.after(today)) {
            throw new IllegalArgumentException("Can't be born in the future");
        }

        // Starts from the difference in calendar years, then subtracts one below if the birthday
        // has not yet come this year.
        age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);


        int birthDayOfYear = dateOfBirth.get(Calendar.DAY_OF_YEAR);
        int birthMonthOfYear = dateOfBirth.get(Calendar.MONTH);
        int todaysDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        int todaysMonthOfYear = today.get(Calendar.MONTH);

        // if the birth date is greater (by 4 days) than todays date, subtract 1
        if ((birthDayOfYear - todaysDayOfYear) > 3) {
            // The first check compares day-of-year numbers, so a birthday more than three days
            // later in the year counts as not yet reached, for example birth day 100 against
            // today's day 90.
            age--;

        } else if (birthMonthOfYear > todaysMonthOfYear) {
            // Failing that, a later birth month also counts as not yet reached, which covers a gap
            // of three days or fewer that still crosses into a later month.
            age--;

        } else if (birthMonthOfYear == todaysMonthOfYear && dateOfBirth.get(Calendar.DAY_OF_MONTH)
                > today.get(Calendar.DAY_OF_MONTH)) {
            // Within the same month the day of month decides, so a birthday today or earlier this
            // month keeps the full year count.
            age--;

        }


        return age;
    }

    public static Bundle getInstantChatBundle(int problemArea) {
        Bundle bundle = new Bundle();
        // The keys problem_area_id and is_instant are plain literals, so the reading side must use
        // the same spellings; is_instant is always true here.
        bundle.putInt("problem_area_id", problemArea);
        bundle.putBoolean("is_instant", true);
        return bundle;
    }

    public static ArrayMap<String, String> getParamsForPaymentWebResponse(PaymentWebResponse response) {
        // The response must be non-null because its fields are read directly. A field is copied
        // only when its text is non-empty, so a null or empty field leaves its key absent rather
        // than mapping it to an empty string.
        ArrayMap<String, String> params = new ArrayMap<>();

        if (!TextUtils.isEmpty(response.message)) {
            params.put("message", response.message);
        }

        if (!TextUtils.isEmpty(response.status)) {
            params.put("status", response.status);
        }

        if (!TextUtils.isEmpty(response.netAmountDebit)) {
            params.put("netAmountDebit", response.netAmountDebit);
        }

        if (!TextUtils.isEmpty(response.paymentMode)) {
            params.put("paymentMode", response.paymentMode);
        }

        if (!TextUtils.isEmpty(response.productTransactionId)) {
            params.put("productTransactionId", response.productTransactionId);
        }

        if (!TextUtils.isEmpty(response.mappedStatus)) {
            params.put("mappedStatus", response.mappedStatus);
        }

        if (!TextUtils.isEmpty(response.cardCategory)) {
            params.put("cardCategory", response.cardCategory);
        }

        if (!TextUtils.isEmpty(response.paymentSource)) {
            params.put("paymentSource", response.paymentSource);
        }

        if (!TextUtils.isEmpty(response.pgType)) {
            params.put("pgType", response.pgType);
        }

        // bankCode and bankRefNo are stored under the keys bankcode and bankrefNo, which differ in
        // case from the field names.
        if (!TextUtils.isEmpty(response.bankCode)) {
            params.put("bankcode", response.bankCode);
        }

        if (!TextUtils.isEmpty(response.bankRefNo)) {
            params.put("bankrefNo", response.bankRefNo);
        }

        if (!TextUtils.isEmpty(response.cardNumber)) {
            params.put("cardNumber", response.cardNumber);
        }

        if (!TextUtils.isEmpty(response.signature)) {
            params.put("signature", response.signature);
        }

        if (!TextUtils.isEmpty(response.paymentStatus)) {
            params.put("paymentStatus", response.paymentStatus);
        }

        // isPaymentSDK is always added as the string "true", so a response with every field empty
        // still yields a map with one entry.
        params.put("isPaymentSDK", String.valueOf(true));

        return params;
    }

    @kotlin.Deprecated(message = "Use Accounts repository instead")
    public static String getProfileToken(PreferenceUtils preferenceUtils) {
        // Reads the stored profile token straight from preferences, passing an empty string as the
        // default value.
        return preferenceUtils.getStringPreference(
                "profile_token",
                ""
        );
    }

    @kotlin.Deprecated(message = "Use Accounts repository instead")
    public static String getAccountId(PreferenceUtils preferenceUtils) {
        // Reads the account id from the login_user_id preference, again passing an empty string as
        // the default value.
        return preferenceUtils.getStringPreference(
                "login_user_id",
                ""
        );
    }
}
