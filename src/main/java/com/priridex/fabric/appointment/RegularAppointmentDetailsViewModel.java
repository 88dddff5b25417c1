/*
 * Runs an appointment-details screen. It takes an appointment id from the launch bundle, reads the
 * stored appointment through a cursor loader and starts a network refresh. onLoadFinished then
 * replaces the appointment and calls updateViewState, which turns status and date into numeric
 * state codes and fills bindable flags, texts and LiveData for the layout and fragment. Clicks and
 * permission, settings and activity results come in through public handlers and are passed to the
 * AppointmentDetailsCallBack, mostly with an analytics event. A location chain (permission, then
 * settings check, then updates) fetches a position for directions, tracked by
 * locationUpdatesActive, locationRequestCode and lastLocation. start registers a local broadcast
 * receiver; stop unregisters it and cancels location updates.
 */
package com.priridex.fabric.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.book.data.model.checkin.Disclaimer;
import com.priridex.book.ui.checkin.CheckInContext;
import com.priridex.book.ui.checkin.UnlockAppointmentView;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.databinding.BindableBoolean;
import com.priridex.fabric.core.databinding.BindableInteger;
import com.priridex.fabric.core.databinding.BindableSpannableString;
import com.priridex.fabric.core.databinding.BindableString;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.AppointmentPayment;
import com.priridex.fabric.entity.FeedBackCampaign;
import com.priridex.fabric.entity.FeedbackMetaData;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Voucher;
import com.priridex.fabric.location.PriridexLocation;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.provider.FabricContentProvider;
import com.priridex.fabric.service.FabricService;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

/**
 * Serves as the loader callback for the appointment cursor and as the listener for location
 * settings and location results. All public fields are read by data binding or the fragment, so
 * they are public and mutable rather than wrapped.
 */
public final class RegularAppointmentDetailsViewModel
        implements LoaderManager.LoaderCallbacks<Cursor>,
        PriridexLocation.PriridexLocationListener {
    public final Context context;
    public final Fragment fragment;
    public final AppointmentDetailsCallBack callback;
    public final PreferenceUtils preferenceUtils;
    /**
     * Launch arguments. The constructor reads them, and later applyRatingFromBundle, trackViewed
     * and onSaveInstanceState read them again.
     */
    public final Bundle bundle;
    public final LoaderManager loaderManager;

    // Appointment Info
    public int appointmentId = -1;
    /**
     * Starts as the parcelable from the bundle, which may be null when only an id was passed.
     * onLoadFinished and saveAppointment replace it, and most methods dereference it without
     * checking, so they must run after a load has delivered a row.
     */
    public AppointmentObject.Appointment appointment;
    /**
     * Taken from the bundle, or else derived from the appointment either here or in
     * onLoadFinished. Cancel messages, reschedule and plus data all read doctor_name from it.
     */
    public Search.Doctor doctor;

    // Appointment Status
    // 101 confirmed, 102 cancelled, 103 initiated
    public int appointmentStatus = -1;
    // 111 past, 112 today, 113 future
    public int appointmentDateState = -1;
    // 121 later today, 122 earlier today
    public int sameDayState = -1;
    /**
     * Chosen by setAppointmentCsatView. While it is null, getCsatCampaignsPayload returns an empty
     * map.
     */
    public FeedBackCampaign.Campaign csatCampaign;
    public boolean fromHistory;
    public boolean fromAppointmentReminder;
    public boolean fromReminderNotification;
    public boolean fromTodoCardCancel;
    public boolean fromTodoCardReschedule;
    /**
     * Makes trackViewed fire once per instance, even though updateViewState runs again on every
     * loader delivery.
     */
    public boolean viewedEventSent;

    // CSAT UI data
    public boolean oldCsatFlow = true;
    /**
     * Sent as the c_sid query parameter by onRatingChangedNewFlow.
     */
    public String csatId;
    /**
     * Sent as the f_sid query parameter by onRatingChangedNewFlow.
     */
    public String surveyId;
    public boolean feedbackExists = false;

    // Visibility Settings
    public BindableBoolean appointmentStatusCardVisibility = new BindableBoolean();
    /**
     * bindAppointmentData sets this together with priridexPrimeVisibility, and never sets both to
     * true.
     */
    public BindableBoolean guaranteeClaimVisibility = new BindableBoolean();
    public BindableBoolean priridexPrimeVisibility = new BindableBoolean();
    /**
     * updateCancelRescheduleVisibility always sets this together with cancelVisibility.
     * handlePendingActions also reads it, to decide whether a to-do reschedule request may run.
     */
    public BindableBoolean rescheduleVisibility = new BindableBoolean();
    public BindableBoolean cancelVisibility = new BindableBoolean();
    public BindableBoolean callClinicVisibility = new BindableBoolean();
    public BindableBoolean getDirectionsVisibility = new BindableBoolean();
    public BindableBoolean procedureCardVisibility = new BindableBoolean();
    public BindableBoolean procedureFeesCardVisibility = new BindableBoolean();
    public BindableBoolean manageAppointmentVisibility = new BindableBoolean();
    public BindableBoolean doneButtonVisibility = new BindableBoolean();
    public BindableBoolean appointmentCsatVisibility = new BindableBoolean();
    /**
     * When true, updateCancelRescheduleVisibility hides cancel and reschedule whatever value it
     * was passed.
     */
    public BindableBoolean appointmentHelpVisibility = new BindableBoolean();

    // Bindable text data
    public BindableInteger procedureFeesStatusTextColor = new BindableInteger();
    /**
     * Holds a color resource id, not a resolved color int, as does the text color above.
     */
    public BindableInteger procedureFeesStatusBackground = new BindableInteger();
    public BindableString appointmentStatusCardText = new BindableString();
    public BindableString doctorNameText = new BindableString();
    public BindableString appointmentDateTimeText = new BindableString();
    public BindableString apptDateTimeRemainingText = new BindableString();
    public BindableString clinicNameText = new BindableString();
    public BindableString clinicAddressText = new BindableString();
    public BindableString procedureText = new BindableString();
    public BindableString procedureFeesText = new BindableString();
    public BindableString procedureFeesStatusText = new BindableString();
    public BindableString patientNameText = new BindableString();
    public BindableString appointmentIdText = new BindableString();
    public BindableString doctorImageUrl = new BindableString();
    public BindableString appointmentCsatText = new BindableString();
    /**
     * A spannable in which a badge image replaces the tail of the covered-under text; built in
     * bindAppointmentData.
     */
    public BindableSpannableString primeCoveredText = new BindableSpannableString();
    /**
     * Resolved only when the selected_currency preference is non-empty; otherwise it stays null
     * and is passed as is into the refund and voucher strings.
     */
    public String currencySymbol;
    /**
     * Rebuilt on every bindAppointmentData. When the appointment is cancelled or past, it holds an
     * all-false, all-null instance.
     */
    public PlusViewData plusViewData;
    public CheckInContext checkInContext;

    // Check in state
    public final MutableLiveData<List<Disclaimer>> mutableDisclaimers;
    /**
     * Write side of the check-in state. unlockAppointmentViewState is assigned this same object,
     * so values set here reach its observers.
     */
    public final MutableLiveData<UnlockAppointmentView.UnlockAppointmentViewState> unlockViewStateData;
    /**
     * Read-only view for observers. bindAppointmentData also reads its current value to gate the
     * plus view.
     */
    public LiveData<UnlockAppointmentView.UnlockAppointmentViewState> unlockAppointmentViewState;
    public LiveData<List<Disclaimer>> disclaimers;

    // Location Data
    public int locationRequestCode = -1;
    /**
     * Created only when the constructor finds a valid id, as are localBroadcastManager and
     * appointmentRequestHelper.
     */
    public PriridexLocation priridexLocation;
    /**
     * True from startLocationFetchIfPermitted until the first fix, a dismissed progress dialog, a
     * settings failure, a cancelled resolution, stop, or removeLocationUpdatesOnComplete. While
     * true, new location requests are refused with a snackbar.
     */
    public boolean locationUpdatesActive;
    /**
     * Cleared at the start of each fetch, so a null value here means no fix has arrived for the
     * current attempt.
     */
    public Location lastLocation;
    /**
     * Saved device location, read in bindAppointmentData. openDirections uses it only when no
     * fresh fix exists.
     */
    public LatLng fallbackLatLng;
    /**
     * Clinic coordinates parsed in bindAppointmentData. openDirections does nothing while this is
     * null.
     */
    public LatLng practiceLatLng;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Final and built first in the constructor. It reads this.appointment and appointmentId when a
     * broadcast arrives, not when it is created.
     */
    public final BroadcastReceiver appointmentReceiver;
    public AppointmentRequestHelper appointmentRequestHelper;

    // Plus data
    public MutableLiveData<Boolean> plusViewVisible = new MutableLiveData<>();
    /**
     * Set to true on every loader delivery that has a row, so observers can react to each refresh.
     */
    public MutableLiveData<Boolean> appointmentUpdate = new MutableLiveData<>();
    /**
     * Posted only when the appointment carries a voucher payment; otherwise the last posted card
     * stays.
     */
    public MutableLiveData<VoucherCardViewData> voucherCardData = new MutableLiveData<>();

    /**
     * Resolves the appointment id first: a parcelable appointment wins, otherwise the
     * appointment_id extra is turned into a string and parsed. For example, extra 42 becomes "42"
     * and then 42. A missing extra becomes "null", and "-5" has a minus sign, so both fail
     * isDigitsOnly; "0" is rejected explicitly. In those cases the id stays -1 and the activity is
     * finished. With a valid id it starts the loader and the network request, and reads the entry
     * flags and the currency.
     */
    public RegularAppointmentDetailsViewModel(
            Context context,
            Fragment fragment,
            AppointmentDetailsCallBack callback,
            Bundle bundle,
            LoaderManager loaderManager
    ) {
        mutableDisclaimers = new MutableLiveData<>();
        unlockViewStateData = new MutableLiveData<>();
        // The LiveData fields are assigned before anything else, because startAppointmentRequest,
        // called later in this constructor, already writes to unlockViewStateData.
        unlockAppointmentViewState = unlockViewStateData;
        disclaimers = mutableDisclaimers;
        appointmentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the appointment-details action is handled, even if the receiver is later
                // registered with more actions.
                if (intent != null
                        && !TextUtils.isEmpty(intent.getAction())
                        && "broadcast_action_appointment_details".equals(intent.getAction())) {

                    AppointmentObject.Appointment appointment = intent
                            .getParcelableExtra("bundle_appointment");
                    // Reloads only when the broadcast carries the same id as the appointment
                    // currently shown; broadcasts for other appointments are ignored.
                    if (appointment != null && appointment.id
                            == RegularAppointmentDetailsViewModel.this.appointment.id) {

                        appointmentId = appointment.id;
                        if (appointmentId > 0) {
                            // The same loader id is used here, in the constructor and throughout.
                            // initLoader is used when no loader exists or it was reset.
                            // restartLoader is needed otherwise, because initLoader on a live
                            // loader only redelivers its previous cursor and would not run a new
                            // query.
                            Loader loader = loaderManager.getLoader(786);
                            if (loader == null || loader.isReset()) {
                                loaderManager.initLoader(
                                        786,
                                        null,
                                        RegularAppointmentDetailsViewModel.this
                                );
                            } else {
                                loaderManager.restartLoader(
                                        786,
                                        null,
                                        RegularAppointmentDetailsViewModel.this
                                );
                            }
                        }

                    }
                }
            }
        };

        this.context = context;
        this.fragment = fragment;
        this.callback = callback;
        preferenceUtils = new PreferenceUtils(context);

        this.bundle = bundle;
        this.loaderManager = loaderManager;

        if (this.bundle.containsKey("bundle_appointment")) {
            AppointmentObject.Appointment bundledAppointment = this.bundle.getParcelable("bundle_appointment");
            this.appointmentId = bundledAppointment != null ? bundledAppointment.id : -1;
        } else {
            final String appointmentId = String.valueOf(
                    this.bundle.get("appointment_id")
            );
            // isDigitsOnly rejects signs and any other non-digit characters, and the separate
            // check rejects "0", so only a positive decimal reaches Integer.valueOf. A digit
            // string too long for an int would make valueOf throw NumberFormatException.
            if (TextUtils.isDigitsOnly(appointmentId) && !appointmentId.equals("0")) {
                this.appointmentId = Integer.valueOf(appointmentId);
            }
        }

        // This can be null when only appointment_id was supplied; onLoadFinished fills it from the
        // database later.
        this.appointment = this.bundle.getParcelable("bundle_appointment");
        this.doctor = this.bundle.getParcelable("bundle_doctor");
        if (doctor == null && appointment != null) {
            this.doctor = AppointmentUtils.getDoctor(appointment);
        }

        // Every later feature depends on a positive id. Without one, the screen is closed, and the
        // location helper, broadcast manager and request helper stay null.
        if (appointmentId > 0) {
            Loader loader = loaderManager.getLoader(786);
            if (loader == null || loader.isReset()) {
                loaderManager.initLoader(
                        786,
                        null,
                        this
                );
            } else {
                loaderManager.restartLoader(
                        786,
                        null,
                        this
                );
            }
            // These entry flags later decide in onLoadFinished whether the manage-appointment and
            // done controls are shown.
            fromHistory = this.bundle.getBoolean("bundle_from_history", false);
            fromAppointmentReminder = this.bundle
                    .getBoolean("bundle_is_from_appointment_reminder", false);
            fromReminderNotification = this.bundle
                    .getBoolean("from_appointment_reminder_notification", false);
            fromTodoCardCancel = this.bundle.getBoolean("is_from_todo_card_cancel_cta", false);
            fromTodoCardReschedule = this.bundle.getBoolean("is_from_todo_card_reschedule_cta", false);

            priridexLocation = new PriridexLocation(context, this);
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
            appointmentRequestHelper = new AppointmentRequestHelper(context);

            // Runs alongside the cursor loader. Its responses go to the listener objects, which
            // take this instance.
            startAppointmentRequest();

            String selectedCurrency = preferenceUtils.getStringPreference(
                    "selected_currency", ""
            );
            if (!TextUtils.isEmpty(selectedCurrency)) {
                currencySymbol = Utils.getCurrencySymbol(
                        context.getResources(),
                        context.getPackageName(),
                        selectedCurrency
                );
            }
        } else {
            callback.finishActivity();
        }
    }

    public final void applyRatingFromBundle(Bundle bundle) {
        if (bundle.containsKey("Rating Value")
                && bundle.containsKey("Rating Source")
                && bundle.getString("Rating Source").equalsIgnoreCase(
                        "Todo Card")) {
            float ratingValue = bundle.getFloat("Rating Value");
            String ratingSource = bundle.getString("Rating Source");
            if (ratingValue > 0 && ratingSource.equalsIgnoreCase("Todo Card")) {
                callback.setAppointmentCsatRating(ratingValue);
                bundle.remove("Rating Value");
                bundle.remove("Rating Source");
            }
        }
    }

    /**
     * Picks the refund wording when refund_amount is above zero. For example, 250 fills the doctor
     * name, currency symbol and 250 into the refund string; 0 uses the plain string with only the
     * doctor name. The message goes to the callback, which performs the actual confirmation with
     * the fixed source tag.
     */
    public final void showCancelConfirmation() {
        String message;
        if (appointment.transactionDetails.refund_amount > 0) {
            message = String.format(context.getString(R.string
                            .text_confirm_cancellation_with_doctor_start_refund),
                    doctor.doctor_name,
                    currencySymbol,
                    appointment.transactionDetails.refund_amount);
        } else {
            message = String.format(context.getString(R.string.text_confirm_cancellation_with_doctor), doctor.doctor_name);
        }
        callback.cancelAppointmentAction(message, "patient_android");
    }

    /**
     * Chooses the start point in order: a fresh fix, then the saved fallback location, and
     * otherwise starts the location chain with request code 501 and returns. onLocationResult
     * calls this method again for 501 once a fix arrives, and on that second pass lastLocation is
     * set. Without clinic coordinates nothing happens.
     */
    public final void openDirections() {
        if (practiceLatLng != null) {
            LatLng currentLatLng = null;
            if (lastLocation != null) {
                // The fix is turned into strings so that it goes through the same parseLatLng path
                // as the saved fallback coordinates.
                String latitude = String.valueOf(lastLocation.getLatitude());
                String longitude = String.valueOf(lastLocation.getLongitude());
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    currentLatLng = LocationUtils.parseLatLng(latitude, longitude);
                }
            } else if (fallbackLatLng != null) {
                currentLatLng = fallbackLatLng;
            } else {
                requestLocationUpdates(501);
                return;
            }

            callback.getDirectionsAction(currentLatLng, practiceLatLng);
        }
    }

    /**
     * Runs at most one pending action per call, in this priority: reminder cancel, to-do cancel,
     * to-do reschedule. Each is gated by the current cancel or reschedule flag, so it only acts
     * after updateViewState has set those flags. The key is removed so the action does not repeat
     * on the next call.
     */
    public final void handlePendingActions(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("fromAppointmentReminderCancelAction")
                    && bundle.getBoolean("fromAppointmentReminderCancelAction", false)
                    && cancelVisibility.get()) {

                showCancelConfirmation();
                bundle.remove("fromAppointmentReminderCancelAction");
            } else if (bundle.containsKey("is_from_todo_card_cancel_cta")
                    && bundle.getBoolean("is_from_todo_card_cancel_cta", false)
                    && cancelVisibility.get()) {

                showCancelConfirmation();
                bundle.remove("is_from_todo_card_cancel_cta");
            } else if (bundle.containsKey("is_from_todo_card_reschedule_cta")
                    && bundle.getBoolean("is_from_todo_card_reschedule_cta", false)
                    && rescheduleVisibility.get()) {

                callback.rescheduleAppointmentAction(appointment, doctor);
                bundle.remove("is_from_todo_card_reschedule_cta");
            }
        }
    }

    /**
     * Headers sent with every help and feedback page opened through appointmentHelpAction. They
     * carry the stored auth and API tokens together with the app's version name and code.
     */
    public final HashMap<String, String> getApiHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("auth_token"));
        headers.put("X-FABRIC-API-TOKEN", preferenceUtils.getStringPreference("fabric_token"));
        headers.put(
                "X-DROID-VERSION",
                "6.12.1"
        );
        headers.put("X-DROID-VERSION-CODE", String.valueOf(795));
        return headers;
    }

    /**
     * Maps the status string, ignoring case, to 101, 102 or 103, and anything else to -1. It then
     * compares dates: now is formatted and reparsed with the same date-only format used for the
     * appointment date, so both sides carry the same precision. On a ParseException the date
     * states keep their previous values, starting at -1, and the exception is only logged.
     */
    public final synchronized void updateStatusStates() {
        if (appointment.status.equalsIgnoreCase("CONFIRMED")) {
            appointmentStatus = 101;
        } else if (appointment.status.equalsIgnoreCase("CANCELLED")) {
            appointmentStatus = 102;
        } else if (appointment.status.equalsIgnoreCase("INITIATED")) {
            appointmentStatus = 103;
        } else {
            appointmentStatus = -1;
        }

        try {
            // Locale.US keeps the calendars on the Gregorian system with stable week fields,
            // whatever the device locale.
            Calendar nowDate = Calendar.getInstance(Locale.US);
            Calendar today = Calendar.getInstance(Locale.US);
            Calendar appointmentDate = Calendar.getInstance(Locale.US);

            today.setTime(TimeUtils.DATE_FORMAT_ONLY_DATE.parse(
                    TimeUtils.DATE_FORMAT_ONLY_DATE.format(nowDate.getTime())
            ));
            appointmentDate.setTime(
                    TimeUtils.DATE_FORMAT_ONLY_DATE.parse(appointment.getAppointmentDate())
            );

            if (appointmentDate.before(today)) {
                appointmentDateState = 111;
            } else if (appointmentDate.equals(today)) {
                appointmentDateState = 112;

                Calendar now = Calendar.getInstance(Locale.US);
                Calendar appointmentTime = Calendar.getInstance(Locale.US);
                now.setTime(TimeUtils.DATE_FORMAT.parse(TimeUtils.DATE_FORMAT.format(nowDate.getTime())));
                appointmentTime.setTime(TimeUtils.DATE_FORMAT.parse(appointment.getAppointmentDate()));

                // TimeUnit.convert truncates toward zero. For example, an appointment 30 minutes
                // ahead gives 30 and state 121. One 59 seconds ahead gives 0 and is counted as
                // earlier today, 122, as is any time already past.
                long difference = appointmentTime.getTimeInMillis() - now.getTimeInMillis();
                long diffMinutes = Math.round(TimeUnit.MINUTES
                        .convert(difference, TimeUnit.MILLISECONDS));
                if (diffMinutes > 0) {
                    sameDayState = 121;
                } else {
                    sameDayState = 122;
                }
            } else {
                appointmentDateState = 113;
            }
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
    }

    public final AppointmentObject.Appointment getAppointment() {
        return appointment;
    }

    public final CheckInContext getCheckInContext() {
        return checkInContext;
    }

    /**
     * Practice id as a string, used for the plus unlock data.
     */
    public final String getClinicId() {
        return String.valueOf(appointment.practice.id);
    }

    public final String getClinicName() {
        return appointment.practice.name;
    }

    public final String getClinicUuid() {
        return appointment.establishmentUuid;
    }

    /**
     * Builds form fields for a CSAT answer. For campaign id 12 and response 4, it adds
     * "answers[12]" = "4" along with the fixed channel, context and entity keys and the respondee
     * details. Returns an empty map while no campaign has been chosen.
     */
    public final ArrayMap<String, String> getCsatCampaignsPayload(
            int feedbackResponse,
            String name,
            String contactNumber,
            String email
    ) {
        ArrayMap<String, String> campaignsData = new ArrayMap<>();
        if (csatCampaign != null) {
            campaignsData.put("campaign_id", String.valueOf(csatCampaign.id));
            campaignsData.put("owningService", csatCampaign.owningService);
            campaignsData.put("channel", "Android");
            campaignsData.put("context", "APPOINTMENT_ID");
            campaignsData.put("context_id", String.valueOf(appointment.id));
            campaignsData.put("entity", "PRACTICE_DOCTOR");
            campaignsData.put("entity_id", String.valueOf(appointment.practice_doctor_id));
            campaignsData.put(String.format("answers[%s]", csatCampaign.id), String.valueOf(feedbackResponse));
            campaignsData.put("respondee[name]", name);
            campaignsData.put("respondee[mobile]", contactNumber);
            campaignsData.put("respondee[email]", email);
        }
        return campaignsData;
    }

    public final String getCsatId() {
        return csatId;
    }

    public final String getDoctorId() {
        return String.valueOf(doctor.doctor_id);
    }

    public final String getDoctorName() {
        return doctor.doctor_name;
    }

    public final String getDoctorUuid() {
        return appointment.doctorUuid;
    }

    public final boolean getFeedbackExists() {
        return feedbackExists;
    }

    /**
     * Returns a new object on each call and never stores it in plusViewData.
     */
    public final PlusViewData getPlusUpSellData() {
        return new PlusViewData(
                false,
                null,
                null,
                new PlusViewData.PlusUpSellData(PlusViewData.UpSellSource.BOOK,
                        appointment.status,
                        appointment.timestamp,
                        appointment.doctor.specialization,
                        null,
                        appointment.doctorUuid,
                        appointment.establishmentUuid,
                        "Appointment Confirmation Page",
                        "Book",
                        String.valueOf(appointment.doctor.id),
                        String.valueOf(appointment.practice.id)
                )
        );
    }

    @Nullable
    public final PlusViewData getPlusViewData() {
        return plusViewData;
    }

    public final String getSurveyId() {
        return surveyId;
    }

    /**
     * An error always yields NotAvailable and leaves checkInContext and disclaimers untouched.
     * Otherwise the appointment must be non-null, and states are chosen in precedence CheckedIn,
     * Expired, Ready, NotAvailable. Because it uses setValue, it must run on the main thread.
     */
    public final void updateCheckInState(
            @Nullable AppointmentObject.Appointment appointment,
            boolean isError
    ) {
        if (isError) {
            unlockViewStateData.setValue(UnlockAppointmentView.UnlockAppointmentViewState.NotAvailable);
        } else {
            this.checkInContext = appointment.toCheckInContext();

            unlockViewStateData.setValue(
                    appointment.isCheckedIn() ? UnlockAppointmentView.UnlockAppointmentViewState.CheckedIn :
                    appointment.isExpired() ? UnlockAppointmentView.UnlockAppointmentViewState.Expired :
                    appointment.isCheckInEnabled() ? UnlockAppointmentView.UnlockAppointmentViewState.Ready :
                    UnlockAppointmentView.UnlockAppointmentViewState.NotAvailable
            );

            mutableDisclaimers.setValue(appointment.disclaimers());
        }
    }


    /**
     * Cancelled appointments are not registered. Catching RuntimeException also covers a null
     * localBroadcastManager when the constructor found no valid id.
     */
    public final void registerAppointmentReceiver(AppointmentObject.Appointment appointment) {
        try {
            if (appointment != null && !appointment.status.equalsIgnoreCase("CANCELLED")) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("broadcast_action_appointment_details");
                localBroadcastManager.registerReceiver(appointmentReceiver, filter);
            }
        } catch (RuntimeException e) {
            LogUtils.logException(e);
        }
    }

    public final boolean isOldCsatFlow() {
        return oldCsatFlow;
    }

    /**
     * For id "42" and topic "7", this builds the path appointment/42/help/7 with the query
     * parameters source=android, utm_source=android and hide=nav,header, each value encoded by
     * Uri.Builder. A null or empty topic leaves out the last path segment.
     */
    public static String buildHelpUrl(String appointmentId, String topicId) {
        Uri.Builder uri = Uri.parse("https://www.healthcare.example")
                .buildUpon()
                .appendPath("appointment")
                .appendPath(appointmentId)
                .appendPath("help");

        if (!TextUtils.isEmpty(topicId)) {
            uri.appendPath(topicId);
        }

        uri.appendQueryParameter("Source".toLowerCase(Locale.US),
                "Android".toLowerCase(Locale.US))
                .appendQueryParameter("utm_source",
                        "Android".toLowerCase(Locale.US))
                .appendQueryParameter("hide",
                        "nav,header");

        return uri.build().toString();
    }

    /**
     * Static so callers only need the appointment. A rating of 0 or more is sent; -1 leaves the
     * rating field out.
     */
    public static void trackInteraction(AppointmentObject.Appointment appointment, String interaction, int rating) {
        final Event event = new Event();
        event.object = "Appointment Details";
        event.action = "Interacted";

        final JsonBuilder objectContext = new JsonBuilder();
        objectContext.put("Doctor Id", appointment.doctor.id);
        objectContext.put("Establishment Id", appointment.practice.id);
        objectContext.put("Appointment Id", appointment.id);
        objectContext.put("Cancelled", appointment.status
                .equalsIgnoreCase("CANCELLED"));
        objectContext.put("Interaction", interaction);
        // A rating of -1 means no CSAT rating was given
        if (rating > -1) {
            objectContext.put("Csat Rating", rating);
        }

        event.objectContext = objectContext;
        PelManager.instance.trackEvent(event);
    }

    /**
     * Synchronized, like updateStatusStates, so the state codes and the flags derived from them
     * are computed together. Call and directions flags are set first. The status and date codes
     * are then recomputed before binding, because bindAppointmentData reads them to gate plus
     * data. Status 103 and -1 leave the cancel, reschedule and status card flags as they were.
     */
    public final synchronized void updateViewState() {
        updateCallAndDirectionsVisibility();

        if (appointment != null && appointment.id != 0) {
            updateStatusStates(); // Update appointment status and appointment date states
            bindAppointmentData();
            updateVoucherCard();

            // A confirmed appointment shows no status card. Cancel and reschedule are shown for
            // future appointments and for those later today. They are hidden for past ones,
            // earlier today, and cancelled ones.
            if (appointmentStatus != -1) {
                switch (appointmentStatus) {
                    case 101: // confirmed
                        switch (appointmentDateState) {
                            case 112: // today
                                setStatusCard("", false);
                                // Handle Cancel/Reschedule CTA Visibility for confirmed and today
                                switch (sameDayState) {
                                    case 121:
                                        updateCancelRescheduleVisibility(true);
                                        break;
                                    case 122:
                                        updateCancelRescheduleVisibility(false);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 113: // future
                                setStatusCard("", false);
                                // Handle Cancel/Reschedule CTA Visibility for confirmed
                                updateCancelRescheduleVisibility(true);
                                break;
                            case 111: // past
                                setStatusCard("", false);
                                updateCancelRescheduleVisibility(false);
                                break;
                            default:
                                break;
                        }
                        // Only confirmed appointments register the refresh receiver here; start
                        // registers it too.
                        registerAppointmentReceiver(appointment);
                        break;
                    case 102: // cancelled
                        String message = context.getString(R.string.appointment_has_been_cancelled);
                        setStatusCard(message, true);
                        updateCancelRescheduleVisibility(false);
                        break;
                    default:
                        break;
                }
            }
        }

        // Help is shown only for confirmed or cancelled appointments, and only when the saved
        // country preference equals "India" ignoring case.
        boolean helpVisibility = ((appointmentStatus
                == 101)
                || (appointmentStatus == 102))
                && preferenceUtils.getStringPreference("selected_country_name")
                .equalsIgnoreCase("India");

        appointmentHelpVisibility.set(helpVisibility);

        if (!viewedEventSent) {
            trackViewed(appointment);
            viewedEventSent = true;
        }
    }

    /**
     * Fills every text field from the appointment and sets the procedure, fee, prime, guarantee
     * and plus state. It also refreshes both sets of coordinates used for directions.
     */
    public final void bindAppointmentData() {
        if (appointment.doctor != null) {
            doctorNameText.set(appointment.doctor.name);
            if (!TextUtils.isEmpty(appointment.doctor.photo_url)) {
                doctorImageUrl.set(appointment.doctor.photo_url);
            }
        }

        String convertedDateAndTime = Utils.formatHumanFriendlyShortDate(
                context,
                appointment.getAppointmentDate()
        );
        String relativeTimeStamp = TimeUtils.getRelativeAppTime(
                context,
                appointment.getAppointmentDate()
        ).toLowerCase(Locale.getDefault());
        appointmentDateTimeText.set(convertedDateAndTime);

        // When the relative time contains the localized tomorrow or yesterday word, the
        // remaining-time text is blanked; otherwise it gets the lower-cased relative time.
        if (((TimeUtils.getRelativeAppTime(context, appointment.getAppointmentDate()))
                .contains(context.getString(R.string.day_tomorrow)))
                || (TimeUtils.getRelativeAppTime(context, appointment.getAppointmentDate()))
                .contains(context.getString(R.string.day_yesterday))) {
            apptDateTimeRemainingText.set("");
        } else {
            apptDateTimeRemainingText.set(relativeTimeStamp);
        }

        clinicNameText.set(appointment.practice.name);
        clinicAddressText.set(appointment.practice.street_address);

        // Handle Procedure Card Data
        if (TextUtils.isEmpty(appointment.procedure_name)) {
            // The default procedure name is written into the appointment object itself, so
            // onSaveInstanceState and saveAppointment carry it as well.
            appointment.procedure_name = context.getString(R.string.consultation);
        }

        if (!TextUtils.isEmpty(appointment.procedure_name)) {
            procedureText.set(appointment.procedure_name);
            procedureCardVisibility.set(true);

            // The fee card needs a positive amount, a transaction code and a payment status. The
            // pattern drops trailing zeros: 500.0 with currency "INR" shows "INR 500", and 12.5
            // shows "INR 12.5".
            if (appointment.transactionDetails.amount > 0
                    && !TextUtils.isEmpty(appointment.transactionDetails.transaction_code)
                    && !TextUtils.isEmpty(appointment.transactionDetails.payment_status)) {

                procedureFeesCardVisibility.set(true);
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                double amount = (double) appointment.transactionDetails.amount;
                procedureFeesText.set(
                        appointment.transactionDetails.currency
                                + " "
                                + decimalFormat.format(amount)
                );

                // A refund status takes precedence over the payment status. Both are lower-cased
                // with the default locale before matching. "refundinprogress" and "pending" share
                // the in-progress label, and any other value is shown raw on the neutral colors.
                if (!TextUtils.isEmpty(appointment.transactionDetails.refundStatus)) {
                    switch (appointment.transactionDetails.refundStatus.toLowerCase(Locale.getDefault())) {
                        case "completed":
                            procedureFeesStatusText.set(context.getString(R.string.refund_status_completed));
                            procedureFeesStatusTextColor
                                    .set(R.color.azure_2);
                            procedureFeesStatusBackground
                                    .set(R.color.label_success);
                            break;
                        case "failure":
                            procedureFeesStatusText.set(context.getString(R.string.refund_status_failure));
                            procedureFeesStatusTextColor
                                    .set(R.color.red_orange);
                            procedureFeesStatusBackground
                                    .set(R.color.label_error);
                            break;
                        case "refundinprogress":
                            procedureFeesStatusText.set(context.getString(R.string.refund_status_in_progress));
                            procedureFeesStatusTextColor
                                    .set(R.color.label_info);
                            procedureFeesStatusBackground
                                    .set(R.color.ocre);
                            break;
                        case "pending":
                            procedureFeesStatusText.set(context.getString(R.string.refund_status_in_progress));
                            procedureFeesStatusTextColor
                                    .set(R.color.label_info);
                            procedureFeesStatusBackground
                                    .set(R.color.ocre);
                            break;
                        default:
                            procedureFeesStatusText.set(appointment.transactionDetails.refundStatus);
                            procedureFeesStatusTextColor
                                    .set(R.color.label_info);
                            procedureFeesStatusBackground
                                    .set(R.color.ocre);
                            break;
                    }
                } else {
                    switch (appointment.transactionDetails.payment_status.toLowerCase(Locale.getDefault())) {
                        case "failed":
                            procedureFeesStatusText.set(context.getString(R.string.payment_failed));
                            procedureFeesStatusTextColor
                                    .set(R.color.red_orange);
                            procedureFeesStatusBackground
                                    .set(R.color.label_error);
                            break;
                        case "paid":
                            procedureFeesStatusText.set(context.getString(R.string.payment_paid));
                            procedureFeesStatusTextColor
                                    .set(R.color.azure_2);
                            procedureFeesStatusBackground
                                    .set(R.color.label_success);
                            break;
                        case "pending":
                            procedureFeesStatusText.set(context.getString(R.string.payment_pending));
                            procedureFeesStatusTextColor
                                    .set(R.color.ocre);
                            procedureFeesStatusBackground
                                    .set(R.color.color_label_info);
                            break;
                        default:
                            procedureFeesStatusText.set(appointment.transactionDetails.payment_status);
                            procedureFeesStatusTextColor
                                    .set(R.color.ocre);
                            procedureFeesStatusBackground
                                    .set(R.color.color_label_info);
                            break;
                    }
                }
            } else {
                procedureFeesCardVisibility.set(false);
            }
        } else {
            procedureCardVisibility.set(false);
        }

        if (appointment.patient != null && !TextUtils.isEmpty(appointment.patient.name)) {
            patientNameText.set(appointment.patient.name);
        } else {
            patientNameText.set("");
        }

        appointmentIdText.set(String.valueOf(appointment.id));

        // Both coordinates must be present; a value Double.parseDouble cannot read throws
        // NumberFormatException from this method.
        if (!TextUtils.isEmpty(appointment.practice.latitude)
                && !TextUtils.isEmpty(appointment.practice.longitude)) {
            practiceLatLng = new LatLng(
                    Double.parseDouble(appointment.practice.latitude),
                    Double.parseDouble(appointment.practice.longitude)
            );
        }

        // The badge image replaces the last N characters of the covered-under text, where N is the
        // length of the prime string. For example, a 30-character text and a 5-character prime
        // string put the span over 25 to 30. This assumes the prime word sits at the end of that
        // text.
        if (appointment.program.isStatusPrime()) {
            priridexPrimeVisibility.set(true);
            guaranteeClaimVisibility.set(false);
            String welcomeText = context.getString(R.string.appointment_cover_under);
            String coveredUnderText = context.getString(R.string.prime);

            SpannableString ss = new SpannableString(welcomeText);
            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_prime_badge_with_tick);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            int index = ss.length();
            int start = index - coveredUnderText.length();
            ss.setSpan(span, start, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            primeCoveredText.set(ss);
        } else if (appointment.program.gcStatus) {
            priridexPrimeVisibility.set(false);
            guaranteeClaimVisibility.set(true);
        } else {
            priridexPrimeVisibility.set(false);
            guaranteeClaimVisibility.set(false);
        }

        // Plus data is built only for appointments that are neither cancelled nor past. The unlock
        // state always has a value by now, because startAppointmentRequest sets Loading or
        // NotAvailable in the constructor. postValue delivers visibility asynchronously.
        if ((appointmentStatus != 102)
                && (appointmentDateState != 111)) {
            plusViewData = new PlusViewData(
                    appointment.program.plusStatus,
                    new PlusViewData.PlusCashBackData(
                            appointment.program.plusCashBackStatus,
                            null
                    ),
                    new PlusViewData.PlusUnlockViewData(
                            getDoctorId(),
                            getClinicId(),
                            doctor.doctor_name,
                            getClinicName(),
                            appointment.doctorUuid,
                            appointment.establishmentUuid
                    )
                    , null
            );
            boolean isPlusOrCashback = appointment.program.plusStatus
                    || appointment.program.plusCashBackStatus;
            boolean isPlusOrCashbackAndViewAllowed = isPlusOrCashback
                    && unlockAppointmentViewState.getValue().allowPlusView();
            plusViewVisible.postValue(isPlusOrCashbackAndViewAllowed);
        } else {
            plusViewData = new PlusViewData(
                    false,
                    null,
                    null,
                    null
            );
            plusViewVisible.postValue(false);
        }


        // The fallback is refreshed only when both saved values are present; otherwise the earlier
        // value is kept.
        GeoLocation geoLocation = new GeoLocation(context);
        String latitude = geoLocation.getSavedLocation("location_latitude");
        String longitude = geoLocation.getSavedLocation("location_longitude");
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            this.fallbackLatLng = LocationUtils.parseLatLng(latitude, longitude);
        }
    }

    /**
     * Call needs a contact number. Directions needs a practice with both latitude and longitude.
     */
    public final void updateCallAndDirectionsVisibility() {
        callClinicVisibility.set(!TextUtils.isEmpty(appointment.practice.primary_contact_number));
        getDirectionsVisibility.set(appointment.practice != null
                && !TextUtils.isEmpty(appointment.practice.latitude)
                && !TextUtils.isEmpty(appointment.practice.longitude)
        );
    }

    /**
     * Stores the request code, so a successful settings resolution can resume the same fetch in
     * onActivityResult. The exception is cast to ApiException for its status code.
     * RESOLUTION_REQUIRED opens the system dialog with code 520; SETTINGS_CHANGE_UNAVAILABLE ends
     * the attempt with a snackbar.
     */
    @Override
    public final void locationSettingsOnFailure(@NonNull final Exception e, int requestCode) {
        int statusCode = ((ApiException) e).getStatusCode();
        locationRequestCode = requestCode;

        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Show the dialog by calling startResolutionForResult(), and check the
                    // result in onActivityResult().
                    resolvable.startResolutionForResult(fragment
                            .getActivity(), 520);
                } catch (IntentSender.SendIntentException sendEx) {
                    LogUtils.logException(sendEx);
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                String snackbarText = context.getString(R.string.location_settings_inadequate);
                callback.showSnackbar(snackbarText, null, null);
                locationUpdatesActive = false;
                break;
            default:
                // Do nothing
                break;
        }
    }

    /**
     * Settings are adequate, so the fetch starts with the same request code that began the chain.
     */
    @Override
    public final void locationSettingsOnSuccess(int requestCode) {
        startLocationFetchIfPermitted(requestCode);
    }

    /**
     * The help entry takes over from cancel and reschedule: while it is visible both stay hidden.
     */
    public final void updateCancelRescheduleVisibility(boolean visibility) {
        if (appointmentHelpVisibility.get()) {
            cancelVisibility.set(false);
            rescheduleVisibility.set(false);
        } else {
            cancelVisibility.set(visibility);
            rescheduleVisibility.set(visibility);
        }
    }

    public final void setStatusCard(String statusMessage, boolean isStatusCard) {
        appointmentStatusCardVisibility.set(isStatusCard);
        appointmentStatusCardText.set(statusMessage);
    }

    /**
     * With a voucher object, the card shows its expiry, reference, code and usage link. Without
     * one, it shows a cashback text built from the benefit value, with an empty code and link.
     * Either way the amount uses currencySymbol and the benefit value.
     */
    public final void updateVoucherCard() {
        AppointmentPayment appointmentPayment = appointment.appointmentPayment;
        if (appointmentPayment != null && appointmentPayment.isVoucher()) {
            AppointmentPayment voucherPayment = appointment.appointmentPayment;
            Voucher voucher = appointment.voucher;
            VoucherCardViewData voucherCardViewData;
            if (voucher != null) {
                voucherCardViewData = new VoucherCardViewData(
                        context.getResources().getString(R.string.you_get),
                        context.getResources().getString(R.string.amount_string,
                                currencySymbol, Float.toString(voucherPayment.getBenefitValue())),
                        context.getResources().getString(R.string.cashback_with_code,
                                voucher.getExpiredAt(), voucher.getReferenceId()),
                        voucher.getCode(),
                        true, voucher.getUsageUrl(), voucherPayment.getCouponCode()
                );
                voucherCardData.postValue(voucherCardViewData);
            } else {
                voucherCardViewData = new VoucherCardViewData(
                        context.getResources().getString(R.string.get),
                        context.getResources().getString(R.string.amount_string,
                                currencySymbol, Float.toString(voucherPayment.getBenefitValue())),
                        context.getResources().getString(R.string.cashback_without_code,
                                Float.toString(voucherPayment.getBenefitValue())),
                        "", false, "", voucherPayment.getCouponCode()
                );
                voucherCardData.postValue(voucherCardViewData);
            }
        }
    }

    /**
     * Code 520 is the settings-resolution result. OK resumes the fetch with the stored request
     * code, while cancel clears it, ends the attempt and offers a settings link. Code 530 is the
     * help or feedback page: a returned "book" action opens the doctor profile, and any other
     * outcome, including a missing intent, reloads the appointment behind a progress dialog.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 520) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    startLocationFetchIfPermitted(locationRequestCode);
                    break;
                case Activity.RESULT_CANCELED:
                    locationRequestCode = -1;
                    locationUpdatesActive = false;
                    callback.showSnackbar(context.getString(R.string.permission_needed_for_core_functionality),
                            context.getString(R.string.settings), new LocationSettingClickListener(this));
                    break;
                default:
                    break;
            }
        } else if (requestCode == 530) { // Appointment help page
            String webViewAction = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                webViewAction = data.getStringExtra("bundle_webview_action");
            }

            if (!TextUtils.isEmpty(webViewAction) && webViewAction.equalsIgnoreCase("book")) {
                callback.doctorProfileIntent(appointment);
            } else {
                callback.showProgressDialog(context.getString(R.string.loading), false);
                startAppointmentRequest();
            }
        }
    }

    /**
     * The page opens with no topic and request code 530, so its result comes back through
     * onActivityResult.
     */
    public final void onAppointmentHelpClicked(View view) {
        if (Utils.isNetConnected(context)) {
            callback.appointmentHelpAction(buildHelpUrl(String.valueOf(appointment.id),
                    null), getApiHeaders(), 530);
            trackInteraction(appointment, "Help Centre", -1);
        } else {
            callback.showSnackbar(context.getString(R.string.no_internet),
                    null, null);
        }
    }

    /**
     * Without CALL_PHONE it asks for the permission with code 510, and onRequestPermissionsResult
     * then places the call. The interaction is tracked whether or not the call happens now.
     */
    public final void onCallClinicClicked(View view) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            callback.callClinicAction(appointment.practice.primary_contact_number);
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                    510);

            new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context))
                    .trackAppPermissionViewed(Manifest.permission.CALL_PHONE);
        }

        trackInteraction(appointment, "Call Clinic", -1);
    }

    public final void onCancelClicked(View view) {
        showCancelConfirmation();
        trackInteraction(appointment, "Cancel", -1);
    }

    /**
     * Ignores the loader id and arguments and filters by the appointmentId at creation time. That
     * is why the receiver uses restartLoader to pick up a new query.
     */
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        String[] selectionArgs = new String[]{String.valueOf(appointmentId)};
        return CursorUtils.newCursorLoader(
                context,
                FabricContentProvider.APPOINTMENT_ID_URI,
                AppointmentObject.Appointment.AppointmentColumns.ColumnNames,
                "appointments.priridex_id = ?", selectionArgs, null
        );
    }

    public final void onDoctorCardClicked(View view) {
        callback.doctorProfileIntent(appointment);
        trackInteraction(appointment, "Doctor Card", -1);
    }

    public final void onDoneClicked(View view) {
        callback.showAppRatingDialog();
    }

    public final void onGetDirectionsClicked(View view) {
        openDirections();
        trackInteraction(appointment, "Get Directions", -1);
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        // Do Nothing
    }

    /**
     * The progress dialog is hidden on every result. The first non-null fix during an active
     * attempt stops updates and clears the request code. For code 501 it then reopens directions,
     * which now finds lastLocation.
     */
    @Override
    public final void onLocationResult(LocationResult result, int requestCode) {
        lastLocation = result.getLastLocation();
        callback.hideProgressDialog();
        if (locationUpdatesActive && lastLocation != null) {
            if (locationUpdatesActive) {
                priridexLocation.stopLocationUpdates();
                locationUpdatesActive = false;
                locationRequestCode = -1;
            }

            if (requestCode > 0 && requestCode == 501) {
                openDirections();
            }
        }
    }

    public final void onMyAppointmentsClicked(View view) {
        callback.startAppointmentsActivity();
    }

    public final void onPriridexGuaranteeClaimClicked(View view) {
        callback.priridexGuaranteeClaimAction();
        trackInteraction(appointment, "Care Guarantee", -1);
    }

    public final void onPriridexPrimeClicked(View view) {
        callback.priridexPrimeAction();
        trackInteraction(appointment, "Care Prime", -1);
    }

    /**
     * Any rating hides the CSAT view. A rating of 5 opens post-feedback. Any lower rating opens
     * the help page with a topic from remote config chosen by time since the appointment. For
     * example, with the appointment at 10:00, a rating at 11:30 gives 90 minutes, within 120, and
     * uses the up-to-2-hours key. At 12:30, or at any time before the appointment, it uses the
     * other key. On a ParseException the topic stays null and the URL has no topic segment.
     */
    public final void onRatingChanged(int rating) {
        trackInteraction(appointment, "Csat", rating);
        if (rating == 5) {
            setAppointmentCsatRatingView(false, "");
            callback.startPostFeedBackActivity(
                    appointment.practice_doctor_id,
                    appointment.doctor.id,
                    appointment.doctor.name
            );
        } else {
            setAppointmentCsatRatingView(false, "");

            String topicId = null;
            if (Utils.isNetConnected(context)) {
                String appointmentId = String.valueOf(appointment.id);
                try {
                    Calendar nowDate = Calendar.getInstance(Locale.US);
                    Calendar now = Calendar.getInstance(Locale.US);
                    Calendar appointmentTime = Calendar.getInstance(Locale.US);
                    now.setTime(TimeUtils.DATE_FORMAT.parse(TimeUtils.DATE_FORMAT.format(nowDate.getTime())));
                    appointmentTime.setTime(TimeUtils.DATE_FORMAT.parse(appointment.getAppointmentDate()));

                    long difference = now.getTimeInMillis() - appointmentTime.getTimeInMillis();
                    long diffMinutes = Math.round(TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS));
                    if (diffMinutes > 0 && diffMinutes <= TimeUnit.MINUTES.convert(2, TimeUnit.HOURS)) {
                        topicId = FirebaseRemoteConfig.getInstance()
                                .getString("appointment_help_id_upto_2hrs_post_appointment_time");
                    } else {
                        topicId = FirebaseRemoteConfig.getInstance()
                                .getString("appointment_help_id_more_than_2hrs_post_appointment_time");
                    }

                } catch (ParseException e) {
                    LogUtils.logException(e);
                }

                callback.appointmentHelpAction(buildHelpUrl(appointmentId, topicId),
                        getApiHeaders(), 530);

            } else {
                callback.showSnackbar(context.getString(R.string.no_internet), null, null);
            }
        }
    }

    /**
     * Builds the feedback page from the selected city name and the doctor's slug, with the CSAT
     * and survey ids as query values. It is opened through the help action with code 530, so its
     * result is handled in onActivityResult. The builder's string form is what gets sent.
     */
    public final void onRatingChangedNewFlow(int rating) {
        trackInteraction(appointment, "Csat", rating);
        if (Utils.isNetConnected(context)) {
            Uri.Builder uri = Uri.parse("https://www.healthcare.example")
                    .buildUpon()
                    .appendPath(LocationUtils.getSelectedCityName(context))
                    .appendPath("doctor")
                    .appendPath(appointment.doctor.newSlug)
                    .appendPath("unified-feedback");

            uri.appendQueryParameter("c_sid", csatId)
                    .appendQueryParameter("f_sid", surveyId)
                    .appendQueryParameter("referer", "appointment_status_page")
                    .appendQueryParameter("platform", "android")
                    .build();

            callback.appointmentHelpAction(uri.toString(),
                    getApiHeaders(), 530);

        } else {
            callback.showSnackbar(context.getString(R.string.no_internet), null, null);
        }
    }

    /**
     * The permission is checked again, and grantResults is only used to skip empty results from an
     * interrupted request. Codes 500 and 501 share one path, and the code is passed on to the
     * settings check, so 501 still reopens directions after a fix. A location request arriving
     * during an active fetch is ignored.
     */
    public final void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 510:
                if (grantResults.length > 0) {
                    boolean permission = (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED);
                    if (permission) {
                        callback.callClinicAction(appointment.practice.primary_contact_number);
                    } else {
                        callback.showSnackbar(context.getString(R.string.permission_needed_for_core_functionality),
                                context.getString(R.string.settings), new AppSettingClickListener(this));
                    }

                }
                break;
            case 500:
            case 501:
                if (grantResults.length > 0) {
                    boolean permission = (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                    if (permission) {
                        if (locationUpdatesActive) {
                            // Do Nothing
                        } else {
                            priridexLocation.checkLocationSettings(requestCode);
                        }
                    } else {
                        callback.showSnackbar(context.getString(R.string.permission_needed_for_core_functionality),
                                context.getString(R.string.settings), new AppSettingsClickListener(this));
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void onRescheduleClicked(View view) {
        callback.rescheduleAppointmentAction(appointment, doctor);
        trackInteraction(appointment, "Reschedule", -1);
    }

    /**
     * The launch arguments are copied first, and the current appointment, doctor and entry flags
     * then overwrite them. On recreation the constructor therefore finds bundle_appointment and
     * takes its id.
     */
    public final void onSaveInstanceState(Bundle outState) {
        outState.putAll(bundle);
        outState.putParcelable("bundle_appointment", appointment);
        outState.putString("appointment_id", String.valueOf(appointment.id));
        outState.putParcelable("bundle_doctor", doctor);
        outState.putBoolean("bundle_from_history", fromHistory);
        outState.putBoolean("bundle_is_from_appointment_reminder", fromAppointmentReminder);
        outState.putBoolean("is_from_todo_card_cancel_cta", fromTodoCardCancel);
        outState.putBoolean("is_from_todo_card_reschedule_cta", fromTodoCardReschedule);
    }

    /**
     * Starts only with fine-location permission, a positive code and no active attempt.
     * lastLocation is cleared so the result and dismissal handlers can tell that no fix has
     * arrived for this attempt. The stored code is cleared because the code now travels with the
     * update request.
     */
    public final void startLocationFetchIfPermitted(int requestCode) {
        boolean permission = (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        if (permission && requestCode > 0 && !locationUpdatesActive) {
            locationUpdatesActive = true;
            lastLocation = null;
            locationRequestCode = -1;

            String message = context.getString(R.string.appt_fetching_location);
            callback.showProgressDialog(message, true);
            priridexLocation.startLocationUpdates(requestCode);
        }
    }

    /**
     * When the dialog closes before any fix arrives, the attempt is ended and the user is told.
     * The activity-alive check avoids showing a snackbar after the screen has gone.
     */
    public final void progressDialogOnDismiss() {
        if (lastLocation == null && locationUpdatesActive && CentralUtils.isActivityAlive(fragment.getActivity())) {
            if (locationUpdatesActive) {
                priridexLocation.stopLocationUpdates();
                locationUpdatesActive = false;
                locationRequestCode = -1;
            }

            String snackbarText = context
                    .getString(R.string.appt_unable_to_fetch_location);
            callback.showSnackbar(snackbarText, null, null);
        }
    }

    /**
     * Time Remaining is whole hours, truncated toward zero. For example, 90 minutes ahead gives
     * "1", and 30 minutes past gives "0" with Upcoming false. If both entry checks below match,
     * the to-do source overwrites the notification source.
     */
    public final void trackViewed(AppointmentObject.Appointment appointment) {
        final Event event = new Event();
        event.object = "Appointment Details";
        event.action = "Viewed";

        final JsonBuilder objectContext = new JsonBuilder();
        objectContext.put("Doctor Id", appointment.doctor.id);
        objectContext.put("Establishment Id", appointment.practice.id);
        objectContext.put("Practice Doctor Id", appointment.practice_doctor_id);
        objectContext.put("Appointment Id", appointment.id);
        objectContext.put("Cancelled", appointment.status
                .equalsIgnoreCase("CANCELLED"));

        try {
            // Current time
            Calendar nowDate = Calendar.getInstance(Locale.US);
            Calendar appointmentDate = Calendar.getInstance(Locale.US);

            appointmentDate.setTime(TimeUtils.DATE_FORMAT
                    .parse(appointment.getAppointmentDate()));

            long difference = appointmentDate.getTimeInMillis() - nowDate.getTimeInMillis();
            objectContext.put("Time Remaining",
                    String.valueOf(TimeUnit.MILLISECONDS.toHours(difference)));

            objectContext.put("Upcoming",
                    difference > 0);

        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        // Check if from appointment csat
        if (bundle.containsKey("bundle_is_from_appointment_csat_notification")
                && bundle.getBoolean("bundle_is_from_appointment_csat_notification", false)) {
            objectContext.put("utm_source", "Notification");
        }

        // Check if from to do card
        if (bundle.containsKey("Rating Source")
                && bundle.getString("Rating Source", "")
                .equalsIgnoreCase("Todo Card")) {
            objectContext.put("utm_source", "To Do");
        }

        event.objectContext = objectContext;
        PelManager.instance.trackEvent(event);
    }

    public final void reloadAppointment() {
        String message = context.getString(R.string.loading);
        callback.showProgressDialog(message, false);
        startAppointmentRequest();
    }

    /**
     * Called from the location helper when updates have been removed, so a new fetch may start.
     */
    @Override
    public final void removeLocationUpdatesOnComplete() {
        locationUpdatesActive = false;
    }

    /**
     * With permission it goes to the settings check, then locationSettingsOnSuccess, then the
     * fetch. Without it, it requests permission with the same code, and onRequestPermissionsResult
     * resumes the chain. An attempt already running only shows a snackbar.
     */
    public final void requestLocationUpdates(int requestCode) {
        if (!locationUpdatesActive) {
            boolean permission = (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            if (permission) {
                priridexLocation.checkLocationSettings(requestCode);
            } else {
                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);

                new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context))
                        .trackAppPermissionViewed(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } else {
            String message = context.getString(R.string.location_request_in_progress);
            callback.showSnackbar(message, null, null);
        }
    }

    /**
     * Updates the stored row matching the appointment id, then notifies observers of the
     * appointment content URI; the last argument asks for a network sync. The in-memory
     * appointment is replaced only when the write was attempted.
     */
    public final void saveAppointment(AppointmentObject.Appointment appointment) {
        if (context != null && appointment != null && appointment.id > 0) {
            ContentValues values = appointment.getContentValues(AppointmentObject.Appointment.AppointmentColumns.ColumnNames);
            String[] args = {String.valueOf(appointment.id)};
            context.getContentResolver().update(
                    AppointmentObject.Appointment.getContentUri(),
                    values,
                    "priridex_id = ?",
                    args);
            context.getContentResolver().notifyChange(
                    AppointmentObject.Appointment.getContentUri(),
                    null,
                    true
            );

            this.appointment = appointment;
        }
    }

    public final void setAppointmentCsatRatingView(boolean showView, String text) {
        appointmentCsatVisibility.set(showView);
        appointmentCsatText.set(text);
    }

    /**
     * Uses the first campaign owned by the appointment CSAT service that has a positive id and
     * questions, and within it the first rating question with text. The loop stops after that
     * campaign even when none of its questions qualify, leaving the view as it was. A rating
     * passed from a to-do card is applied afterwards.
     */
    public final void setAppointmentCsatView(FeedBackCampaign feedbackCampaign) {
        if (feedbackCampaign != null && !feedbackCampaign.campaigns.isEmpty()) {
            for (FeedBackCampaign.Campaign campaign : feedbackCampaign.campaigns) {
                if (campaign.isOwningServiceAppointmentCsat()
                        && campaign.id > 0
                        && !campaign.campaign_questions.isEmpty()) {
                    for (FeedBackCampaign.CampaignQuestion campaignQuestion :
                            campaign.campaign_questions) {
                        FeedBackCampaign.Question question = campaignQuestion.question;
                        if (question != null && question.isQuestionTypeRating()
                                && !TextUtils.isEmpty(question.text)) {
                            setAppointmentCsatRatingView(true, question.text);
                            csatCampaign = campaign;
                            break;
                        }
                    }
                    break;
                }
            }

            applyRatingFromBundle(bundle);
        } else {
            setAppointmentCsatRatingView(false, "");
        }
    }

    /**
     * Same selection as the campaign overload, but without the owning-service and id checks: the
     * first campaign with any questions is used.
     */
    public final void setAppointmentCsatView(FeedbackMetaData feedbackMetaData) {
        if (feedbackMetaData != null && !feedbackMetaData.campaigns.isEmpty()) {
            for (FeedBackCampaign.Campaign campaign : feedbackMetaData.campaigns) {
                if (!campaign.campaign_questions.isEmpty()) {
                    for (FeedBackCampaign.CampaignQuestion campaignQuestion :
                            campaign.campaign_questions) {
                        FeedBackCampaign.Question question = campaignQuestion.question;
                        if (question != null && question.isQuestionTypeRating()
                                && !TextUtils.isEmpty(question.text)) {
                            setAppointmentCsatRatingView(true, question.text);
                            csatCampaign = campaign;
                            break;
                        }
                    }
                    break;
                }
            }

            applyRatingFromBundle(bundle);
        } else {
            setAppointmentCsatRatingView(false, "");
        }
    }

    public final void setCsatId(String csatId) {
        this.csatId = csatId;
    }

    public final void setFeedbackExists(boolean feedbackExists) {
        this.feedbackExists = feedbackExists;
    }

    public final void setOldCsatFlow(boolean isOldCsat) {
        oldCsatFlow = isOldCsat;
    }

    public final void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Pairs with stop, which unregisters the receiver; both are meant to follow the host's visible
     * lifecycle.
     */
    public final void start() {
        registerAppointmentReceiver(appointment);
    }

    /**
     * Online, it marks check-in as Loading and requests the appointment, with the listeners
     * receiving this instance. Offline, it sets check-in to NotAvailable, clears both progress
     * indicators and shows a no-internet snackbar.
     */
    public final void startAppointmentRequest() {
        if (Utils.isNetConnected(context)) {
            unlockViewStateData.setValue(UnlockAppointmentView.UnlockAppointmentViewState.Loading);
            appointmentRequestHelper.requestAppointment(appointmentId,
                    new RegularAppointmentDetailsResponseListener(this),
                    new RegularAppointmentDetailsErrorListener(this));
        } else {
            updateCheckInState(null, true);
            callback.hideProgressDialog();
            callback.setSyncProgressBar(false);
            String snackbarString = context.getString(R.string.no_internet);
            callback.showSnackbar(snackbarString, null, null);
        }
    }

    /**
     * A successful cancellation goes to the refresh listener and a failure to the error listener;
     * offline nothing is sent.
     */
    public final void startCancelAppointmentRequest(String reasonString) {
        if (Utils.isNetConnected(context)) {
            String message = context.getString(R.string.cancelling_appt);
            callback.showProgressDialog(message, false);
            appointmentRequestHelper.cancelAppointment(appointment.id,
                    reasonString,
                    new RegularAppointmentDetailsRefreshListener(this),
                    new AppointmentErrorListener(this, 0));
        } else {
            String snackbarString = context.getString(R.string.no_internet);
            callback.showSnackbar(snackbarString, null, null);
        }
    }

    /**
     * The request code is cleared even when no fetch is active. The null check covers an instance
     * whose constructor found no valid id and never created the broadcast manager.
     */
    public final void stop() {
        locationRequestCode = -1;
        if (locationUpdatesActive) {
            priridexLocation.stopLocationUpdates();
            locationUpdatesActive = false;
            locationRequestCode = -1;
        }

        if (localBroadcastManager != null && appointmentReceiver != null) {
            localBroadcastManager.unregisterReceiver(appointmentReceiver);
        }
    }

    /**
     * An empty cursor changes nothing. A row with id 0 or less starts a background sync for the
     * requested id under the appt_id key and closes the screen. Otherwise the doctor is filled if
     * missing and the view state rebuilt. Manage and done controls appear only when the screen was
     * opened from none of the five entry points, and pending actions run here only when offline.
     */
    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null && data.moveToFirst()) {
            this.appointment = AppointmentObject.Appointment
                    .fromAppointmentCursor(data).appointment;
            appointmentUpdate.setValue(true);
            if (this.appointment.id <= 0) {
                Bundle bundle = new Bundle();
                bundle.putString("appt_id",
                        String.valueOf(appointmentId));
                FabricService.startAppointmentSync(context, bundle);
                callback.finishActivity();
            } else {
                if (this.doctor == null) {
                    this.doctor = AppointmentUtils.getDoctor(appointment);
                }

                updateViewState();

                if ((this.appointment != null
                        && !this.fromAppointmentReminder
                        && !this.fromReminderNotification
                        && !this.fromHistory)
                        && !this.fromTodoCardCancel
                        && !this.fromTodoCardReschedule) {
                    manageAppointmentVisibility.set(true);
                    doneButtonVisibility.set(true);
                } else {
                    manageAppointmentVisibility.set(false);
                    doneButtonVisibility.set(false);
                }

                if (!Utils.isNetConnected(context)) {
                    handlePendingActions(bundle);
                }
            }
        }
    }
}
