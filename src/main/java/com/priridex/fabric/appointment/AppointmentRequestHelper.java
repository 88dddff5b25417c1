/*
 * Builds authenticated Volley GSON requests against the health API for appointments: fetch by ID
 * or token, fetch refund details, and cancel. Each method appends path segments to the
 * locale-aware API base URL. It then attaches the GCM auth token, the stored fabric_token
 * preference and API version "3.0", and hands the request to FabricTokenValidator with this
 * class's simple name as the tag. The validator and the preferences are created once per helper
 * from the injected context.
 */
package com.priridex.fabric.appointment;

import android.content.Context;
import android.net.Uri;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.RefundResponse;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;

import java.util.Map;

import javax.inject.Inject;

/**
 * Endpoint, ParamKey, ParamValue and QueryParam hold the path pieces and query keys that the
 * request methods join into URLs.
 */
public final class AppointmentRequestHelper {

    public final Context context;
    public final PreferenceUtils preferenceUtils;
    public final FabricTokenValidator tokenValidator;

    public static final class Endpoint {
        public static final String APPOINTMENT = "appointment";
        public static final String APPOINTMENTS = "/appointments";
        public static final String APPOINTMENTREFUNDS = "/appointmentrefunds";
        public static final String HELP = "help";
        public static final String CANCELLATIONS = "/cancellations";
        public static final String VERIFICATIONSTATUS = "/verificationstatus";
        public static final String FORWARD_SLASH = "/";
        public static final String DOT_JSON = ".json";
    }

    public static final class ParamKey {
        public static final String WITH_DOCTOR = "with_doctor";
        public static final String WITH_PRACTICE = "with_practice";
        public static final String WITH_SERVICE_DETAILS = "with_service_details";
        public static final String CANCELLATION_SOURCE = "cancellation_source";
        public static final String UTM_SOURCE = "utm_source";
        public static final String HIDE = "hide";
    }

    public static final class ParamValue {
        public static final String TRUE = "true";
        public static final String NAV_HEADER = "nav,header";
    }

    public static final class QueryParam {
        public static final String WITH_DOCTOR_TRUE_AND_WITH_PRACTICE_TRUE =
                "?with_doctor=true&with_practice=true&with_service_details=true";
    }

    @Inject
    public AppointmentRequestHelper(final Context context) {
        this.context = context;
        this.preferenceUtils = new PreferenceUtils(context);
        this.tokenValidator = new FabricTokenValidator(context);

    }

    /**
     * Fetch an appointment using appointment ID.
     *
     * @param appointmentId appointment ID
     * @param listener      Response listener
     * @param errorListener Error listener
     */
    public void requestAppointment(final int appointmentId,
                                   Response.Listener<AppointmentObject.Appointment> listener,
                                   Response.ErrorListener errorListener) {
        // For ID 42 the URL is the API base followed by "/appointments/42".
        String url = Utils.getHealthApiUrlWithLocale()
                + Endpoint.APPOINTMENTS
                + Endpoint.FORWARD_SLASH + appointmentId;

        final String authorization = GCMUtils.getAuthToken(context);
        final String fabricToken = preferenceUtils.getStringPreference("fabric_token", "");
        // The three flags are passed to the request as a parameter map rather than written into
        // the URL, unlike in cancelAppointment.
        Map<String, String> params = new ArrayMap<>();
        params.put(ParamKey.WITH_DOCTOR, ParamValue.TRUE);
        params.put(ParamKey.WITH_PRACTICE, ParamValue.TRUE);
        params.put(ParamKey.WITH_SERVICE_DETAILS, ParamValue.TRUE);

        final PriridexFabricGsonRequest<AppointmentObject.Appointment> gsonRequest
                = new PriridexFabricGsonRequest<>(
                Request.Method.GET,
                url,
                AppointmentObject.Appointment.class,
                authorization,
                fabricToken,
                "3.0",
                params,
                listener,
                errorListener);

        // The request is passed to the validator rather than queued directly; the response reaches
        // the listeners only through it.
        tokenValidator.validateToken(gsonRequest, AppointmentRequestHelper.class.getSimpleName());
    }

    /**
     * Fetch an appointment using appointment token.
     *
     * @param apptToken     appointment token
     * @param listener      Response listener
     * @param errorListener Error listener
     */
    public void requestAppointment(final String apptToken,
                                   Response.Listener<AppointmentObject.Appointment> listener,
                                   Response.ErrorListener errorListener) {
        // The token goes straight into the path, so for token "abc" the URL ends in
        // "/appointments/abc".
        String url = Utils.getHealthApiUrlWithLocale()
                + Endpoint.APPOINTMENTS
                + Endpoint.FORWARD_SLASH + apptToken;

        final String authorization = GCMUtils.getAuthToken(context);
        final String fabricToken = preferenceUtils.getStringPreference("fabric_token", "");
        Map<String, String> params = new ArrayMap<>();
        params.put(ParamKey.WITH_DOCTOR, ParamValue.TRUE);
        params.put(ParamKey.WITH_PRACTICE, ParamValue.TRUE);
        params.put(ParamKey.WITH_SERVICE_DETAILS, ParamValue.TRUE);

        final PriridexFabricGsonRequest<AppointmentObject.Appointment> gsonRequest
                = new PriridexFabricGsonRequest<>(
                Request.Method.GET,
                url,
                AppointmentObject.Appointment.class,
                authorization,
                fabricToken,
                "3.0",
                params,
                listener,
                errorListener);

        tokenValidator.validateToken(gsonRequest, AppointmentRequestHelper.class.getSimpleName());
    }

    /**
     * Fetch the refund details using an appointment ID.
     *
     * @param appointmentId appointment ID
     * @param listener      Response listener
     * @param errorListener Error listener
     */
    public void fetchRefundAmount(
            final int appointmentId,
            Response.Listener<RefundResponse> listener,
            Response.ErrorListener errorListener) {
        // For ID 42 the URL ends in "/appointmentrefunds/42.json"; this is the only endpoint with
        // the .json suffix.
        String url = Utils.getHealthApiUrlWithLocale()
                + Endpoint.APPOINTMENTREFUNDS
                + Endpoint.FORWARD_SLASH + appointmentId
                + Endpoint.DOT_JSON;
        final String authorization = GCMUtils.getAuthToken(context);
        final String fabricToken = preferenceUtils.getStringPreference("fabric_token", "");

        // No parameter map is passed, so this request carries no extra parameters.
        final PriridexFabricGsonRequest<RefundResponse> gsonRequest
                = new PriridexFabricGsonRequest<>(
                Request.Method.GET,
                url,
                RefundResponse.class,
                authorization,
                fabricToken,
                "3.0",
                null,
                listener,
                errorListener);

        tokenValidator.validateToken(gsonRequest, AppointmentRequestHelper.class.getSimpleName());
    }


    /**
     * Cancel an appointment.
     *
     * @param appointmentId      Appointment Id
     * @param cancellationSource Cancellation Source
     * @param listener           Response listener
     * @param errorListener      Error listener
     */
    public void cancelAppointment(
            final int appointmentId,
            final String cancellationSource,
            final Response.Listener<AppointmentObject.Appointment> listener,
            final Response.ErrorListener errorListener) {

        String url = Utils.getHealthApiUrlWithLocale();

        // A Uri.Builder with only query parameters renders as
        // "?with_practice=true&with_doctor=true&with_service_details=true", in insertion order.
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter(ParamKey.WITH_PRACTICE, ParamValue.TRUE);
        builder.appendQueryParameter(ParamKey.WITH_DOCTOR, ParamValue.TRUE);
        builder.appendQueryParameter(ParamKey.WITH_SERVICE_DETAILS, ParamValue.TRUE);

        // For ID 42 the URL becomes the base followed by
        // "/appointments/42/cancellations?with_practice=true&with_doctor=true&with_service_details=true".
        url += Endpoint.APPOINTMENTS
                + Endpoint.FORWARD_SLASH + appointmentId
                + Endpoint.CANCELLATIONS + builder.build().toString();

        final String authorization = GCMUtils.getAuthToken(context);

        final String fabricToken = preferenceUtils.getStringPreference("fabric_token", "");
        // For this POST, cancellation_source is the only entry in the parameter map; the flags
        // travel in the URL.
        Map<String, String> params = new ArrayMap<>();
        params.put(ParamKey.CANCELLATION_SOURCE, cancellationSource);

        final PriridexFabricGsonRequest<AppointmentObject.Appointment> gsonRequest
                = new PriridexFabricGsonRequest<>(
                Request.Method.POST,
                url,
                AppointmentObject.Appointment.class,
                authorization,
                fabricToken,
                "3.0",
                params,
                listener,
                errorListener);
        tokenValidator.validateToken(gsonRequest, AppointmentRequestHelper.class.getSimpleName());
    }

}
