/*
 * Runs the screen where a user books an appointment and pays for it. It hosts the appointment
 * fragment and sends booking or payment requests through FabricTokenValidator. It launches the
 * payment gateway and, when the gateway returns, posts the result back to the server. From the
 * server's reply it either shows a failure or pending fragment, or saves the appointment locally
 * and opens a details screen. State is shared across these callbacks through bundle, doctor,
 * objAppointment, paymentWebResponse and reschedulePostData, and onSaveInstanceState writes the
 * ones onCreate needs into saved state. The error listener tries to read an appointment out of a
 * failed response body before it falls back to a generic message.
 */
package com.priridex.fabric.appointment;

import android.app.Dialog;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.zenvania.droid.plus.view.members.MemberSaveClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * AppointmentActivity:handles the flow for the various appointment related operations
 */
@AndroidEntryPoint
public class AppointmentActivity extends HiltAppointmentActivity implements MultipleAppointmentFragment.ToolbarTitleChanger, BookPaymentsInteractor, BlockedAppointmentFragment.TitleAndImageListener {
    /**
     * Matches the literal version string that sendAppointmentRequest and onActionPayNow pass to
     * their requests.
     */
    public static final String APPOINTMENT_API_VERSION = "3.0";
    public static final String BUNDLE_APPOINTMENT_PAYMENT_DETAILS = "bundle_appointment_payment_details";
    /**
     * Holds the intent extras on first launch, or the saved state when the activity is re-created.
     * It supplies fragment arguments and the optional "bundle_appointment_token".
     */
    public Bundle bundle;
    public Search.Doctor doctor;
    /**
     * Found by the tag "UserAppointmentDetails", or created by showAppointmentFragment; it stays
     * null until one of those happens.
     */
    public AppointmentFragment fragment;
    /**
     * Latest appointment known to the screen. Response branches and the error listener replace it,
     * and it is saved across re-creation.
     */
    public AppointmentObject objAppointment;
    /**
     * Gateway result delivered to onActivityResult; buildPaymentParams and handlePaymentStatus
     * read it.
     */
    public PaymentWebResponse paymentWebResponse;
    public MaterialProgressDialog progressDialog;
    /**
     * Booking parameters taken once from the fragment and then reused, with the pay-now flags
     * re-put, on later onActionPayNow calls.
     */
    public ArrayMap<String, String> reschedulePostData;
    public String searchMappedSpeciality;
    public SharedPreferences sharedPreferences;
    public Toolbar toolbar;
    public final String logTag = "AppointmentActivity";

    @Override // com.priridex.fabric.appointment.MultipleAppointmentFragment.ToolbarTitleChanger
    public final void changeTitle(String newTitle) {
        // The toolbar is assigned in onCreate, so a callback that arrives before that changes
        // nothing.
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setTitle(newTitle);
        }
    }

    @Override // com.priridex.fabric.appointment.BlockedAppointmentFragment.TitleAndImageListener
    public final void changeTitleAndImage(String newTitle, int resId) {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setTitle(newTitle);
            // resId must be a vector drawable resource, because it is inflated with
            // VectorDrawableCompat.
            this.toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), resId, null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_layout);
        // On re-creation the saved state already contains the intent extras (see
        // onSaveInstanceState), so the same keys can be read from either source.
        if (savedInstanceState == null) {
            this.bundle = getIntent().getExtras();
        } else {
            this.bundle = savedInstanceState;
        }
        // getParcelable gives null for an absent key, so doctor, objAppointment and
        // paymentWebResponse may each be null on first launch.
        this.doctor = (Search.Doctor) this.bundle.getParcelable("bundle_doctor");
        this.objAppointment = (AppointmentObject) this.bundle.getParcelable("payment_appointment_object");
        this.paymentWebResponse = (PaymentWebResponse) this.bundle.getParcelable("payment_web_response");
        if (this.bundle.containsKey("search_mapped_speciality")) {
            this.searchMappedSpeciality = this.bundle.getString("search_mapped_speciality");
        }
        // Passes true only on first launch; after re-creation the FragmentManager restores the
        // fragment itself, so adding it again would duplicate it.
        showAppointmentFragment(savedInstanceState == null);
        this.sharedPreferences = FabricApplication.getSharedPreference(this);
        updateToolbarTitle();
        this.progressDialog = new MaterialProgressDialog(this);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled by the user; the response and error handlers are what
        // dismiss it.
        this.progressDialog.setCancelable(false);
    }

    /**
     * Does nothing when the flag is false. When it is true, it reuses a fragment already
     * registered under the tag and creates one from the bundle only if none exists, so repeated
     * calls do not stack fragments.
     */
    public final void showAppointmentFragment(boolean disableAppSync) {
        if (disableAppSync) {
            FragmentManager fm = getSupportFragmentManager();
            this.fragment = (AppointmentFragment) fm.findFragmentByTag("UserAppointmentDetails");
            if (this.fragment == null) {
                Bundle args = this.bundle;
                if (args != null) {
                    this.fragment = AppointmentFragment.show(fm, args);
                }
            }
        }
    }

    public final void updateToolbarTitle() {
        this.toolbar.setTitle(R.string.contact_details_title);
        this.toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        this.toolbar.setNavigationOnClickListener(new MemberSaveClickListener(this, 1));
    }

    /**
     * Returns early while progressDialog is null. A dialog that is already showing is dismissed
     * and shown again so that the new message is displayed.
     */
    public final void showProgressDialog(String message) {
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.show();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Extras are copied first so that the keys onCreate reads are present after re-creation;
        // the puts that follow overwrite the intent's stale copies with the current values.
        outState.putAll(getIntent().getExtras());
        outState.putParcelable("payment_appointment_object", this.objAppointment);
        outState.putParcelable("payment_web_response", this.paymentWebResponse);
        // Stored only when non-empty, which matches onCreate reading it only when the key exists.
        if (!TextUtils.isEmpty(this.searchMappedSpeciality)) {
            outState.putString("search_mapped_speciality", this.searchMappedSpeciality);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds "device_id" to the caller's map, builds a request that parses into AppointmentObject,
     * shows the progress dialog and hands the request to the token validator. paymentType picks
     * the response handling: 1 comes from the pay-now retry, 2 from pay-later, 3 from a gateway
     * failure or cancel with no paymentStatus, and 4 from a gateway result that has a
     * paymentStatus.
     */
    public final void sendAppointmentRequest(final String url, final ArrayMap<String, String> postBody, final int method, final int paymentType) {
        FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(this);
        postBody.put("device_id", DeviceUtils.getDeviceId(this));
        // An absent "fabric_token" preference is sent as an empty string.
        PriridexFabricGsonRequest request = new PriridexFabricGsonRequest<>(method, url, AppointmentObject.class, GCMUtils.getAuthToken(this), this.sharedPreferences.getString("fabric_token", ""), "3.0", postBody, new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                AppointmentObject appointmentObject = (AppointmentObject) response;
                // Responses that arrive after the activity has died are ignored entirely,
                // including dismissing the dialog.
                if (CentralUtils.isActivityAlive(AppointmentActivity.this)) {
                    if (AppointmentActivity.this.progressDialog != null) {
                        AppointmentActivity.this.progressDialog.dismiss();
                    }
                    if (appointmentObject == null) {
                        Snackbar.make(AppointmentActivity.this.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                    } else if (paymentType == 2) {
                        if (appointmentObject.appointment.status.equalsIgnoreCase("CONFIRMED")) {
                            // Here the doctor is taken from the response through AppointmentUtils,
                            // not from this.doctor.
                            AppointmentActivity.saveAppointment(AppointmentActivity.this, appointmentObject.appointment, AppointmentUtils.getDoctor(appointmentObject));
                            AppointmentActivity.this.openAppointmentDetails(appointmentObject.appointment);
                        }
                    } else if (paymentType == 3) {
                        // Gateway failure or cancel always ends on the failure screen, whatever
                        // the response contains.
                        AppointmentPaymentFailureFragment.show(AppointmentActivity.this.getSupportFragmentManager(), AppointmentActivity.this.bundle);
                    } else if (paymentType == 1 || paymentType == 4) {
                        // Upper-casing makes the INITIATED check case-insensitive. INITIATED leads
                        // to the else branch, which opens the gateway; every other status is
                        // handled as a finished payment attempt.
                        String status = appointmentObject.appointment.status.toUpperCase();
                        if (!status.equals("INITIATED")) {
                            // Saved before payment_status is examined, so every non-INITIATED
                            // appointment is stored locally, whichever branch follows.
                            AppointmentActivity.saveAppointment(AppointmentActivity.this, appointmentObject.appointment, AppointmentActivity.this.doctor);
                            // Lower-cased for matching. For example, "Pending" becomes "pending"
                            // and takes the pending branch.
                            String paymentStatus = appointmentObject.appointment.transactionDetails.payment_status.toLowerCase();
                            // A failed payment shows the failure screen only when the appointment
                            // is still CONFIRMED; otherwise nothing further is shown.
                            if ("failed".equals(paymentStatus)) {
                                if (appointmentObject.appointment.status.equalsIgnoreCase("CONFIRMED")) {
                                    AppointmentPaymentFailureFragment.show(AppointmentActivity.this.getSupportFragmentManager(), AppointmentActivity.this.bundle);
                                }
                            } else if ("pending".equals(paymentStatus)) {
                                // Stored before the fragment is shown, because
                                // onActionPaymentPendingAppointmentConfirm later reads
                                // objAppointment.
                                AppointmentActivity.this.objAppointment = appointmentObject;
                                if (appointmentObject.appointment.status.equalsIgnoreCase("CONFIRMED")) {
                                    Bundle extraBundle = new Bundle();
                                    AppointmentConfirmedPaymentPendingFragment.show(AppointmentActivity.this.getSupportFragmentManager(), extraBundle);
                                } else if (appointmentObject.appointment.status.equalsIgnoreCase("FAILED")) {
                                    // The transaction code comes from this response's
                                    // transactionDetails, because objAppointment was set to this
                                    // response just above.
                                    AppointmentActivity.this.showFailureFragment(AppointmentActivity.this.getString(R.string.payment_pending_appointment_failed_message), AppointmentActivity.this.objAppointment.appointment.transactionDetails.transaction_code);
                                }
                            } else if ("paid".equals(paymentStatus)) {
                                AppointmentActivity.this.objAppointment = appointmentObject;
                                if (appointmentObject.appointment.status.equalsIgnoreCase("CONFIRMED")) {
                                    AppointmentActivity.this.openAppointmentDetails(appointmentObject.appointment);
                                }
                            } else {
                                // A payment_status other than failed, pending or paid only gets
                                // the generic message.
                                Snackbar.make(AppointmentActivity.this.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            // Payment still INITIATED: the appointment's paymentResponseObject
                            // goes to the gateway under "request", and the result comes back to
                            // onActivityResult with request code 616.
                            AppointmentActivity.this.objAppointment = appointmentObject;
                            Bundle extras = new Bundle();
                            extras.putParcelable("request", AppointmentActivity.this.objAppointment.appointment.paymentResponseObject);
                            PaymentUtils.startPayment(AppointmentActivity.this, extras, 616);
                        }
                    }
                }
            }
        }, new AppointmentRequestErrorListener());
        // The message depends only on paymentType: 1 shows the retry-payment text, and 2, 3 and 4
        // show the patch text.
        if (paymentType != 1) {
            showProgressDialog(getString(R.string.appointment_patch_message));
        } else {
            showProgressDialog(getString(R.string.retrying_payment_msg));
        }
        // The dialog is already showing when the validator receives the request and the log tag.
        fabricTokenValidator.validateToken(request, this.logTag);
    }

    /**
     * Error path for sendAppointmentRequest. The error body is parsed as an AppointmentObject,
     * because it may describe the appointment's current state.
     */
    public class AppointmentRequestErrorListener implements Response.ErrorListener {

        @Override // com.android.volley.plus.Response.ErrorListener
        public final void onErrorResponse(VolleyError error) {
            if (CentralUtils.isActivityAlive(AppointmentActivity.this)) {
                if (AppointmentActivity.this.progressDialog != null) {
                    AppointmentActivity.this.progressDialog.dismiss();
                }
                String errorMessage = Utils.getVolleyErrorMessage(error);
                // A null message gets the generic snackbar, while an empty one shows nothing
                // beyond dismissing the dialog.
                if (errorMessage == null) {
                    Snackbar.make(AppointmentActivity.this.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(errorMessage)) {
                    try {
                        AppointmentObject apptObject = new Gson().fromJson(errorMessage, AppointmentObject.class);
                        // An appointment id of 0 counts as "no appointment in the body".
                        if (apptObject != null && apptObject.appointment != null && apptObject.appointment.id != 0) {
                            AppointmentActivity.this.objAppointment = apptObject;
                            AppointmentActivity.handlePaymentStatus(AppointmentActivity.this);
                        } else if (AppointmentActivity.this.objAppointment == null || AppointmentActivity.this.objAppointment.appointment == null || AppointmentActivity.this.objAppointment.appointment.id == 0) {
                            Snackbar.make(AppointmentActivity.this.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                        } else {
                            AppointmentActivity.this.objAppointment.appointment.status = "FAILED";
                            AppointmentActivity.handlePaymentStatus(AppointmentActivity.this);
                        }
                    } catch (JsonSyntaxException e) {
                        LogUtils.logException(e);
                        Snackbar.make(AppointmentActivity.this.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Opens AppointmentFailureFragment with the header message and the transaction id under the
     * argument keys that fragment reads.
     */
    public final void showFailureFragment(String message, String transactionId) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putString("appt_failure_fragment_header_message", message);
        args.putString("appt_failure_fragment_transaction_id", transactionId);
        AppointmentFailureFragment.show(fm, args);
    }

    /**
     * Chooses the outcome from the gateway's paymentStatus alone: "pending" and "success" each
     * show a failure screen with their own message and the gateway's productTransactionId. A
     * missing response or any other status gives the generic snackbar and brings back the
     * appointment fragment.
     */
    public static void handlePaymentStatus(AppointmentActivity appointmentActivity) {
        if (appointmentActivity.paymentWebResponse != null && appointmentActivity.paymentWebResponse.paymentStatus.equalsIgnoreCase("pending")) {
            appointmentActivity.showFailureFragment(appointmentActivity.getString(R.string.payment_pending_appointment_failed_message), appointmentActivity.paymentWebResponse.productTransactionId);
        } else if (appointmentActivity.paymentWebResponse != null && appointmentActivity.paymentWebResponse.paymentStatus.equalsIgnoreCase("success")) {
            appointmentActivity.showFailureFragment(appointmentActivity.getString(R.string.payment_success_apppointment_failed_message), appointmentActivity.paymentWebResponse.productTransactionId);
        } else {
            Snackbar.make(appointmentActivity.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
            // Passing true means an existing fragment is reused by its tag, or a new one is
            // created from the bundle.
            appointmentActivity.showAppointmentFragment(true);
        }
    }

    /**
     * Copies practice and doctor fields from receivedDoctor onto the appointment, changing the
     * object that was passed in. It then stores the appointment through the content resolver and
     * queues an asynchronous update of the doctor's modified_at.
     */
    public static void saveAppointment(AppointmentActivity appointmentActivity, AppointmentObject.Appointment appointment, Search.Doctor receivedDoctor) {
        Search.Doctor updateDoctor = receivedDoctor;
        AppointmentObject.Practice practice = appointment.practice;
        practice.id = updateDoctor.practice_id;
        practice.name = receivedDoctor.clinic_name;
        practice.latitude = receivedDoctor.latitude;
        practice.longitude = receivedDoctor.longitude;
        appointment.doctor.name = updateDoctor.doctor_name;
        appointment.doctor.id = updateDoctor.doctor_id;
        appointment.doctor.locality = updateDoctor.locality;
        appointment.doctor_status = updateDoctor.status;
        // A token from the bundle replaces auth_token only when the bundle has one.
        if (appointmentActivity.bundle.getString("bundle_appointment_token") != null) {
            appointment.auth_token = appointmentActivity.bundle.getString("bundle_appointment_token");
        }
        // Only the first photo becomes photo_url; a null or empty list leaves it unchanged.
        if (!(updateDoctor.photos == null || updateDoctor.photos.isEmpty())) {
            appointment.doctor.photo_url = updateDoctor.photos.get(0).url;
        }
        // Expects specialties to be non-null. The names are joined with ArrayList.toString, so
        // "Dentist" and "Orthodontist" become "[Dentist, Orthodontist]".
        if (!updateDoctor.specialties.isEmpty()) {
            ArrayList<String> doctorSpecialities = new ArrayList<>();
            for (Specialties.Specialty specialty : updateDoctor.specialties) {
                doctorSpecialities.add(specialty.name);
            }
            appointment.doctor.specialization = doctorSpecialities.toString();
        }
        ContentValues contentValues = appointment.getContentValues(AppointmentObject.Appointment.AppointmentColumns.ColumnNames);
        // Insert first. A constraint violation means the row already exists, so the same values
        // are written over it, matched on priridex_id.
        try {
            appointmentActivity.getContentResolver().insert(AppointmentObject.Appointment.getContentUri(), contentValues);
        } catch (SQLiteConstraintException ex) {
            LogUtils.logException(ex);
            // The id is matched as text, so appointment 42 is matched with the selection argument
            // "42".
            String[] appointmentId = {"" + appointment.id};
            appointmentActivity.getContentResolver().update(AppointmentObject.Appointment.getContentUri(), contentValues, "priridex_id = ?", appointmentId);
        }
        // AsyncQueryHandler runs the update off the calling thread. The token 986 identifies this
        // operation to the handler's completion callback, and the cookie is null.
        AsyncQueryHandler barUpdateHandler = new AppointmentUpdateQueryHandler(appointmentActivity, appointmentActivity.getContentResolver());
        String[] sel = {"" + updateDoctor.doctor_id};
        ContentValues cv = new ContentValues();
        // The doctor's row, matched on doctor_id, gets the appointment's created_at as its
        // modified_at.
        cv.put("modified_at", appointment.created_at);
        barUpdateHandler.startUpdate(986, null, MyDoctors.MyDoctor.CONTENT_URI, cv, "doctor_id = ?", sel);
    }

    /**
     * Copies each non-empty gateway field under its own name and leaves empty or null fields out.
     * paymentWebResponse must be non-null, and the transaction-id fallback also needs
     * objAppointment and its paymentResponseObject. Example: a status of "failure", an empty
     * productTransactionId and a fallback id "T1" give {status=failure, productTransactionId=T1}.
     */
    public final ArrayMap<String, String> buildPaymentParams() {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(this.paymentWebResponse.message)) {
            params.put("message", this.paymentWebResponse.message);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.status)) {
            params.put("status", this.paymentWebResponse.status);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.netAmountDebit)) {
            params.put("netAmountDebit", this.paymentWebResponse.netAmountDebit);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.paymentMode)) {
            params.put("paymentMode", this.paymentWebResponse.paymentMode);
        }
        // The gateway's own transaction id is preferred; the id from the appointment's payment
        // request is used only when the gateway left its id empty.
        if (!TextUtils.isEmpty(this.paymentWebResponse.productTransactionId)) {
            params.put("productTransactionId", this.paymentWebResponse.productTransactionId);
        } else if (!TextUtils.isEmpty(this.objAppointment.appointment.paymentResponseObject.getProductTransactionId())) {
            params.put("productTransactionId", this.objAppointment.appointment.paymentResponseObject.getProductTransactionId());
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.surl)) {
            params.put("surl", this.paymentWebResponse.surl);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.furl)) {
            params.put("furl", this.paymentWebResponse.furl);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.mappedStatus)) {
            params.put("mappedStatus", this.paymentWebResponse.mappedStatus);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.cardCategory)) {
            params.put("cardCategory", this.paymentWebResponse.cardCategory);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.paymentSource)) {
            params.put("paymentSource", this.paymentWebResponse.paymentSource);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.pgType)) {
            params.put("pgType", this.paymentWebResponse.pgType);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.bankCode)) {
            params.put("bankCode", this.paymentWebResponse.bankCode);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.bankRefNo)) {
            params.put("bankRefNo", this.paymentWebResponse.bankRefNo);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.cardNumber)) {
            params.put("cardNumber", this.paymentWebResponse.cardNumber);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.signature)) {
            params.put("signature", this.paymentWebResponse.signature);
        }
        if (!TextUtils.isEmpty(this.paymentWebResponse.paymentStatus)) {
            params.put("paymentStatus", this.paymentWebResponse.paymentStatus);
        }
        return params;
    }

    @Override
    public final void onBackPressed() {
        // A blocked-appointment screen closes the whole activity with result 215 instead of going
        // back through the fragment back stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BlockedAppointmentFragment) {
            setResult(215);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onActionPaymentPendingAppointmentConfirm() {
        // Relies on objAppointment having been set by the pending branch before the
        // confirmed-pending fragment was shown.
        openAppointmentDetails(this.objAppointment.appointment);
    }

    @Override
    public final void onActionRetryBookApptPayLater() {
        ArrayMap<String, String> payLaterMap = new ArrayMap<>();
        payLaterMap.put("pay_later_at_clinic", "true");
        // Pay-later retry on an existing appointment, for example
        // "<base>/appointments/42?with_doctor=true&with_practice=true" with
        // pay_later_at_clinic=true, handled as paymentType 2.
        sendAppointmentRequest(new StringBuilder().append(Utils.getHealthApiUrlWithLocale()).append("/appointments/").append(this.objAppointment.appointment.id).append("?with_doctor=true&with_practice=true").toString(), payLaterMap, 7, 2);
    }

    @Override
    public final void onActionPayNow() {
        ArrayMap<String, String> params = null;
        // With no appointment, or one that is not INITIATED, a new booking is posted. An INITIATED
        // appointment skips to the payment retry below.
        if (this.objAppointment == null || !this.objAppointment.appointment.status.equalsIgnoreCase("INITIATED")) {
            if (this.reschedulePostData == null) {
                if (this.fragment == null) {
                    FragmentManager fm = getSupportFragmentManager();
                    this.fragment = (AppointmentFragment) fm.findFragmentByTag("UserAppointmentDetails");
                }
                AppointmentFragment appointmentFragment2 = this.fragment;
                if (appointmentFragment2 != null) {
                    // The parameters are cached here, so later pay-now attempts resend the same
                    // booking parameters even if the fragment's inputs change.
                    this.reschedulePostData = appointmentFragment2.getAppointmentParams();
                    this.reschedulePostData.put("pay_now", "true");
                    this.reschedulePostData.put("payment_source", "fabric-droid");
                    params = this.reschedulePostData;
                }
            } else {
                this.reschedulePostData.put("pay_now", "true");
                this.reschedulePostData.put("payment_source", "fabric-droid");
                params = this.reschedulePostData;
            }
            // Without a fragment no parameters can be built, so the user gets the generic message
            // and the fragment is brought back.
            if (params == null) {
                Snackbar.make(getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                showAppointmentFragment(true);
                return;
            }
            FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(this);
            // The booking uses its own listener pair rather than sendAppointmentRequest, so the
            // paymentType branches there do not handle this response.
            PriridexFabricGsonRequest appointmentBookRequest = new PriridexFabricGsonRequest<>(Request.Method.POST, Utils.getHealthApiUrlWithLocale() + "/appointments?with_doctor=true&with_practice=true", AppointmentObject.class, GCMUtils.getAuthToken(this), this.sharedPreferences.getString("fabric_token", ""), "3.0", params, new AppointmentPaymentListener(this), new AppointmentBookingErrorListener(this));
            showProgressDialog(getString(R.string.appointment_init_message));
            fabricTokenValidator.validateToken(appointmentBookRequest, this.logTag);
            return;
        }
        ArrayMap<String, String> payNowMap = new ArrayMap<>();
        payNowMap.put("retry_payment", "true");
        payNowMap.put("payment_source", "android");
        if (this.objAppointment != null && this.objAppointment.appointment != null) {
            PaymentResponseObject paymentResponseObject = this.objAppointment.appointment.paymentResponseObject;
            if (paymentResponseObject != null && !TextUtils.isEmpty(paymentResponseObject.getSurl())) {
                try {
                    // The stored surl is URL-decoded before parsing so that an encoded query
                    // string exposes its transaction_id parameter.
                    Uri uri = Uri.parse(URLDecoder.decode(this.objAppointment.appointment.paymentResponseObject.getSurl(), "utf-8"));
                    if (!StringUtils.isEmptyString(uri.getQueryParameter("transaction_id"))) {
                        String queryParameter = uri.getQueryParameter("transaction_id");
                        if (!TextUtils.isEmpty(queryParameter)) {
                            payNowMap.put("transaction_id", queryParameter);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    // "utf-8" is a standard charset, so this catch exists only to satisfy the
                    // checked exception.
                    LogUtils.logException(e);
                }
            }
        }
        // Payment retry on the existing appointment, handled as paymentType 1 (retry message,
        // pay-now branch). transaction_id is included only when one was found in surl.
        sendAppointmentRequest(new StringBuilder().append(Utils.getHealthApiUrlWithLocale()).append("/appointments/").append(this.objAppointment.appointment.id).append("?with_doctor=true&with_practice=true").toString(), payNowMap, 7, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only results for request code 616, the code used to launch the gateway, are handled,
            // and only when data is non-null.
            if (requestCode == 616) {
                if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                this.paymentWebResponse = (PaymentWebResponse) data.getParcelableExtra("gateway_response");
                // With no paymentStatus, only a "failure" or "cancel" status that has a stored
                // surl is reported to the server, as type 3; every other case gets the generic
                // message.
                if (TextUtils.isEmpty(this.paymentWebResponse.paymentStatus)) {
                    if ("failure".equalsIgnoreCase(this.paymentWebResponse.status) || "cancel".equalsIgnoreCase(this.paymentWebResponse.status)) {
                        if (!(this.objAppointment == null || this.objAppointment.appointment == null || this.objAppointment.appointment.paymentResponseObject == null || TextUtils.isEmpty(this.objAppointment.appointment.paymentResponseObject.getSurl()))) {
                            sendAppointmentRequest(this.objAppointment.appointment.paymentResponseObject.getSurl(), buildPaymentParams(), 1, 3);
                            return;
                        }
                        Snackbar.make(getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                    }
                } else if (this.paymentWebResponse.paymentStatus.equalsIgnoreCase("success") || this.paymentWebResponse.paymentStatus.equalsIgnoreCase("failure") || this.paymentWebResponse.paymentStatus.equalsIgnoreCase("pending")) {
                    // A success, failure or pending status is posted to the gateway's own surl as
                    // type 4, and the pay-now response branch then picks the screen.
                    sendAppointmentRequest(this.paymentWebResponse.surl, buildPaymentParams(), 1, 4);
                } else {
                    Snackbar.make(getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

    public final void openAppointmentDetails(AppointmentObject.Appointment appointment) {
        // Goes to the confirmation screen for an "abs" appointment that is still INITIATED, or
        // when check_reschedule_otp is set; every other appointment goes to the details screen.
        Intent intent = new Intent(this, (appointment.type.equalsIgnoreCase("abs") && appointment.status.equalsIgnoreCase("INITIATED")) || appointment.check_reschedule_otp ? AppointmentConfirmationActivity.class : AppointmentsDetailActivity.class);
        intent.putExtra("bundle_appointment", appointment);
        // The id is sent as a String, not as a number.
        intent.putExtra("appointment_id", String.valueOf(appointment.id));
        intent.putExtra("bundle_doctor", this.doctor);
        intent.putExtra("bundle_appointment_auto_verify", true);
        if (this.bundle.getString("bundle_appointment_token") != null) {
            intent.putExtra("bundle_appointment_token", this.bundle.getString("bundle_appointment_token"));
        }
        intent.putExtra("bundle_from_history", false);
        intent.putExtra("bundle_from_appointment_fragment", true);
        startActivity(intent);
        // Result 201 is set before finishing so that the caller can tell a booking completed.
        setResult(201);
        finish();
        // Called after finish(), so this forward slide replaces the backward slide that finish()
        // sets.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void finish() {
        // Every exit through finish(), including those from other methods here, gets the backward
        // slide animation unless a later call overrides it.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
