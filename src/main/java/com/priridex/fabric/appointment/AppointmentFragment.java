/*
 * Shows the patient-details step of booking or rescheduling a doctor appointment and submits it.
 * Arguments read in onCreate (doctor, chosen slot, payment and Plus data, reschedule flags) drive
 * onActivityCreated, which binds views, prefills patient fields and picks which of the
 * pay-at-clinic, pay-now or confirm buttons appear. A click goes through onClick to validation and
 * submitBooking, which builds the form parameters and sends a POST, or a PATCH for reschedules,
 * whose reply returns to onResponse. onResponse either opens the next screen or stores the
 * appointment locally, while mRequestState and the retained instance keep the progress dialog
 * consistent across activity recreation. Analytics events are fired at page load, on field
 * interaction, on form completion and on confirmation.
 */
package com.priridex.fabric.appointment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.zenvania.droid.plus.common.view.PlusBookingFlowView;
import com.zenvania.droid.plus.view.home.ActionRoutedClickListener;
import com.zenvania.droid.plus.view.home.RoutedClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.extensions.CoreUtils;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.databinding.FragmentAppointmentBinding;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.ECommerceTracker;
import com.priridex.fabric.misc.ECommerceTrackingHelper;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt-injected fragment that is also the Volley success listener for its own booking requests, so
 * every successful book or reschedule reply lands in onResponse. Failures go to the separate error
 * listener objects created in submitBooking.
 */
@AndroidEntryPoint
public class AppointmentFragment extends Hilt_AppointmentFragment
        implements View.OnClickListener,
        com.android.volley.plus.Response.Listener<AppointmentObject> {

    public static final String BOTTOM_SHEET_FRAGMENT_TAG = "MEMBER_SELECTION_DIALOG_FRAGMENT";
    /**
     * Used as the fragment tag in show, as the request tag passed to the token validator, and as
     * the tag of the Plus confirmation dialog.
     */
    public final static String TAG = "UserAppointmentDetails";
    /**
     * Argument and saved-state key for whether the name and email fields start editable; it
     * defaults to true when absent.
     */
    public static final String ENABLE_PATIENT = "enablePatient";

    /**
     * Doctor from the arguments. onCreate, onActivityCreated, submitBooking and onResponse
     * dereference it without checks, so the arguments must carry bundle_doctor.
     */
    public Search.Doctor mDoctor;
    /**
     * Chosen slot. Its ts is both the displayed time and the appointment_from parameter, and
     * onActivityCreated calls isRequestAppointment on it before any null check.
     */
    public TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot mSelectedSlot;
    /**
     * Appointment from the arguments or saved state, replaced by the server's appointment in
     * onResponse and written out again in onSaveInstanceState.
     */
    public AppointmentObject.Appointment mAppointment;
    public TextInputEditText mNameInput;
    public TextInputEditText mEmailInput;
    public TextInputEditText mMobileInput;
    public TextInputLayout mNameInputLayout;
    public TextInputLayout mEmailInputLayout;
    public TextInputLayout mMobileInputLayout;
    public MaterialProgressDialog mProgressDialog;
    /**
     * Set true once a reply carries an appointment, and passed to the next screen as
     * bundle_appointment_auto_verify.
     */
    public boolean mAutoverify;
    public String mAppointmentToken;
    /**
     * Cleared after a successful reply, so further pay-at-clinic or pay-now clicks are ignored.
     */
    public boolean mCanSubmit = true;
    public ImageView mImageView;
    @Inject
    public IPlusViewManager mPlusViewManager;
    public TextView mDoctorName;
    public TextView mClinicName;
    public TextView mAppointmentDateText;
    public TextView mProcedureText;
    public TextView mConsultationFeesText;
    public TextView mNewTimeText;
    public TextView mPatientNameText;
    public TextView mPatientMobile;
    public TextView mFirstTimerErrorTv;
    public RadioGroup mFirstTimerRgroup;
    public String mSpeciality;
    public Context mContext;
    /**
     * Ad location type and subscription id of the doctor. Concatenated, they form the tracker
     * parameter when the arguments give no tracker source.
     */
    public String mAdSubscriptionId = "";
    public String mAdLocationType = "";
    public SharedPreferences mPreferences;
    public String mappedService;
    public SimpleImageLoader mImageLoader;
    public String mUserName;
    /**
     * Saved and restored under ENABLE_PATIENT; onResponse sets it false after any reply.
     */
    public boolean mEnablePatient;
    // 1 while a booking request is in flight, 2 once its response has arrived
    public int mRequestState;
    public String mCountry;
    public Bundle mBundle;
    public TextView mDateTitleTv;
    public LinearLayout mProcedureLayout;
    public LinearLayout mConsultationFeesLayout;
    public LinearLayout mFirstTimerLayout;
    /**
     * Plus data for the doctor from the arguments; when it is null, every Plus branch that checks
     * it is skipped.
     */
    public PlusViewData mPlusViewData;
    /**
     * Payment details from the arguments. For prepaid new bookings without them, a minimal object
     * is built from prepaid_type.
     */
    public AppointmentPaymentDetails mPaymentDetails;
    public LinearLayout confirmActionLayout;
    public LinearLayout payNowLayout;
    public LinearLayout payAtClinicLayout;
    public TextView payAtClinicText;
    public TextView payNowText;
    public TextView payNowDiscountText;
    /**
     * patientDetailsLayout holds the editable form and reschedulePatientDetailsLayout the
     * read-only summary; onActivityCreated leaves exactly one of them visible.
     */
    public View patientDetailsLayout;
    public View reschedulePatientDetailsLayout;
    public TextView bookingDisclaimerText;
    /**
     * Chooses the reschedule path throughout: PATCH instead of POST, locked patient fields, a
     * single reschedule button and extra analytics fields.
     */
    public boolean isReschedule;
    /**
     * appointment_from of the appointment being moved, read in onActivityCreated;
     * trackBookingConfirmed parses it to compute hour differences.
     */
    public String oldAppointmentFrom;
    /**
     * Slot time sent with a reschedule. It is forwarded to the confirmation screen when the
     * rescheduled appointment needs confirmation.
     */
    public String newAppointmentFrom;
    public Button changePatientButton;
    public View rescheduleOldTimeLayout;
    /**
     * Plus family members; submitBooking and navigateToAppointment read the uhid at
     * mSelectedMemberIndex.
     */
    public ArrayList<IPlusRepository.PlusMember> mPlusMembers = new ArrayList<>();
    /**
     * -1 means no member is chosen. navigateToAppointment checks the index against the list size
     * before use, but submitBooking reads the list at it directly when Plus applies.
     */
    public int mSelectedMemberIndex = -1;
    public RequestTickle mRequestTickle;
    public View rootView;
    public FragmentAppointmentBinding binding;
    public WhatsAppConsentViewModel whatsAppConsentViewModel;
    /**
     * Held weakly so this retained fragment does not keep a destroyed activity alive; every use
     * checks that the referent is still alive.
     */
    public WeakReference<Activity> mActivityRef;

    @Inject
    public Lazy<IPlusRepository> mPlusRepository;

    @Inject
    public PreferenceUtils mPreferenceUtils;

    @Inject
    public Lazy<AppointmentTrackingHelper> mAppointmentTrackingHelper;

    @Inject
    public Lazy<ViewModelFactory> viewModelFactory;

    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepository;

    @Inject
    public Lazy<HomeAttributionRepository> homeAttributionRepository;

    public AppointmentFragment() {
    }

    /**
     * Creates the fragment with the given arguments and places it in R.id.fragment_container under
     * TAG. commitAllowingStateLoss lets this run after the activity has saved its state, at the
     * cost that the transaction can be lost if the activity is then restored.
     */
    public static AppointmentFragment show(FragmentManager fragmentManager,
                                           Bundle args) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        AppointmentFragment fragment = new AppointmentFragment();
        fragment.setArguments(args);

        ft.replace(R.id.fragment_container, fragment, AppointmentFragment.TAG);
        ft.commitAllowingStateLoss();

        return fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for onResponse and navigateToAppointment, which may run after the fragment has been
        // moved to a recreated activity.
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys read here are the contract with callers. appointment_doctor_is_prepaid, the
        // amounts, the currency and the tracking context are read from mBundle later, as needed.
        mBundle = getArguments();
        if (mBundle != null) {
            mEnablePatient = mBundle.getBoolean(ENABLE_PATIENT, true);
            mDoctor = mBundle.getParcelable("bundle_doctor");
            mSelectedSlot = mBundle.getParcelable("bundle_slot");
            mappedService = mBundle.getString("bundle_mapped_service", "");
            mAppointment = mBundle.getParcelable("bundle_appointment");
            mAppointmentToken = mBundle.getString("bundle_appointment_token");
            isReschedule = mBundle.getBoolean("is_appointment_reschedule", false);
            if (mBundle.containsKey("search_mapped_speciality")) {
                mSpeciality = mBundle.getString("search_mapped_speciality");
            }
            mPlusViewData = mBundle.getParcelable("bundle_plus_data");
            mPaymentDetails = mBundle.getParcelable("bundle_appointment_payment_details");
        }

        // The ad fields come from mDoctor.ad, which must be present. Appending "" turns the
        // numeric id into text, so 42 becomes "42".
        if (mDoctor != null) {
            mAdSubscriptionId = mDoctor.ad.subscription_id + "";
            mAdLocationType = mDoctor.ad.location_type;
        }

        // Saved state takes precedence over the arguments for these two values, so an appointment
        // received before recreation is not replaced by the original argument.
        if (savedInstanceState != null) {
            mEnablePatient = savedInstanceState.getBoolean(ENABLE_PATIENT, true);
            mAppointment =
                    savedInstanceState.getParcelable("bundle_appointment");
        }

        int color = getResources().getColor(R.color.priridex_blue);
        // Non-cancelable so the user cannot dismiss it mid-request. onActivityCreated replaces it
        // with an identical dialog from createProgressDialog.
        mProgressDialog = new MaterialProgressDialog(getActivity());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setBarColor(color);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getResources().getString(R.string.book_appointment_msg));
        // Retaining the instance keeps fields such as mRequestState and mAppointment across
        // configuration changes. onCreate does not run again in that case, which is why
        // onActivityCreated rebuilds the dialog for the new activity.
        setRetainInstance(true);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All view binding and prefill happens only while the activity is alive; the dialog and
        // title steps after this block run either way.
        if (CentralUtils.isActivityAlive(getActivity())) {
            mContext = getActivity().getApplicationContext();
            mPreferences =
                    FabricApplication.getSharedPreference(getContext());

            if (mPreferences != null) {
                mCountry = mPreferences.getString("selected_country_code", "");
            }

            // A missing or empty saved country falls back to IN.
            if (TextUtils.isEmpty(mCountry)) {
                mCountry = "IN";
            }

            // Created on each activity creation and cancelled in onStop.
            mRequestTickle = VolleyTickle.newRequestTickle(mContext, null);
            mImageLoader = FabricApplication.getInstance().getImageLoader();

            mDoctorName = (TextView) rootView.findViewById(R.id.doctor_name);
            mImageView = rootView.findViewById(R.id.doctor_image);
            mClinicName = (TextView) rootView.findViewById(R.id.clinic_name);
            mDateTitleTv = rootView.findViewById(R.id.date_time_title_tv);
            mAppointmentDateText = rootView.findViewById(R.id.appointment_date);
            mNewTimeText = rootView.findViewById(R.id.text_view_old_time);
            rescheduleOldTimeLayout = rootView.findViewById(R.id.layout_reschedule_old_time);
            mProcedureLayout = rootView.findViewById(R.id.appointment_procedure_linlay);
            mProcedureText = rootView.findViewById(R.id.appointment_procedure);

            mConsultationFeesLayout = rootView.findViewById(R.id.consultation_fees_linlay);
            mConsultationFeesText = rootView.findViewById(R.id.consultation_fees);

            mNameInputLayout = rootView.findViewById(R.id.patient_name_layout);
            mEmailInputLayout = rootView.findViewById(R.id.patient_email_layout);
            mMobileInputLayout = rootView.findViewById(R.id.patient_mobile_layout);
            mNameInput = rootView.findViewById(R.id.patient_name);
            mEmailInput = rootView.findViewById(R.id.patient_email);
            mMobileInput = rootView.findViewById(R.id.patient_mobile);

            patientDetailsLayout = rootView.findViewById(R.id.layout_patient_details);
            reschedulePatientDetailsLayout = rootView.findViewById(R.id.layout_reschedule_patient_details);
            mPatientNameText = rootView.findViewById(R.id.text_view_patient_name);
            mPatientMobile = rootView.findViewById(R.id.text_view_patient_mobile);

            mFirstTimerLayout = rootView.findViewById(R.id.appointment_first_timer_linlay);
            mFirstTimerErrorTv = rootView.findViewById(R.id.appointment_first_timer_dummy_set_error_tv);
            mFirstTimerRgroup = rootView.findViewById(R.id.first_timer_radio_group);
            // Radio changes go to AppointmentRadioChangeListener, which holds this fragment.
            mFirstTimerRgroup.setOnCheckedChangeListener(new AppointmentRadioChangeListener(this));

            confirmActionLayout = rootView.findViewById(R.id.confirm_linear_layout);
            payAtClinicLayout = rootView.findViewById(R.id.pay_at_clinic_linear_layout);
            payNowLayout = rootView.findViewById(R.id.pay_now_linear_layout);
            payAtClinicText = rootView.findViewById(R.id.pay_at_clinic_tv);
            payNowText = rootView.findViewById(R.id.pay_now_tv);
            payNowDiscountText = rootView.findViewById(R.id.pay_now_discount_tv);
            bookingDisclaimerText = rootView.findViewById(R.id.booking_disclaimer_tv);
            TextView cancellationChargesText = rootView.findViewById(R.id.cancellation_charges_tv);
            TextView termsText = rootView.findViewById(R.id.terms);

            // Request-type slots hide the booking disclaimer and show the request terms instead of
            // the default terms text.
            if (mSelectedSlot.isRequestAppointment()) {
                bookingDisclaimerText.setVisibility(View.GONE);
                termsText.setText(R.string.request_terms);
            }

            // The cancellation-charge line appears only when the payment details produce a label
            // for the argument currency and the user has no Plus appointment benefit.
            if (mPaymentDetails != null) {
                String currencyCode = mBundle.getString("appointment_currency", "");
                String cancellationChargeLabel = mPaymentDetails.getCancellationChargesText(currencyCode);
                if (!TextUtils.isEmpty(cancellationChargeLabel) && !mPlusRepository.get().hasAppointmentBenefit()) {
                    cancellationChargesText.setText(
                            getString(R.string.cancellation_charges_message, cancellationChargeLabel));
                    cancellationChargesText.setVisibility(View.VISIBLE);
                }
            }

            termsText.setOnClickListener(this);

            // Applies the ENABLE_PATIENT flag first; the prefill steps below may then lock
            // individual fields further.
            enablePatientDetails(mEnablePatient);

            changePatientButton = rootView.findViewById(R.id.button_change_patient);
            // Without the Plus appointment benefit the change-patient button is hidden. With it,
            // the Plus banner is shown and member loading starts.
            if (!mPlusRepository.get().hasAppointmentBenefit()) {
                changePatientButton.setVisibility(View.GONE);
            } else {
                PlusBookingFlowView plusDoctorView = rootView.findViewById(R.id.layout_plus_view);
                plusDoctorView.setVisibility(View.VISIBLE);
                mPlusViewManager.handleView(plusDoctorView, null, 0, mPlusViewData, null);

                // Posting false once starts the chain. PlusMemberSwitchMapper turns each posted
                // value into the LiveData that PlusMemberObserver watches, and the observer also
                // receives this trigger. Observing with the view lifecycle owner stops updates
                // once the view is destroyed.
                MutableLiveData<Boolean> liveData = new MutableLiveData<>();
                liveData.postValue(false);

                Transformations.switchMap(liveData, new PlusMemberSwitchMapper(this))
                        .observe(getViewLifecycleOwner(), new PlusMemberObserver(this, liveData));
            }

            // Name and email taps go through listener classes; mobile taps are tracked directly as
            // a User Detail interaction.
            mNameInput.setOnClickListener(new RoutedClickListener(this, 2));
            mEmailInput.setOnClickListener(new ActionRoutedClickListener(this, 2));
            mMobileInput.setOnClickListener(v -> trackPatientDetailInteraction("Mobile", "User Detail"));

            mDoctorName.setText(mDoctor.doctor_name);
            mClinicName.setText(mDoctor.clinic_name + ", " + mDoctor.locality);
            ArrayList<Search.DoctorPhoto> photos = mDoctor.photos;
            // photo_url stays null when the doctor has no photos, so Glide shows the fallback
            // drawable, and the missing photos are logged with both ids. Otherwise the default
            // image URL is preferred, with the other URL as the second choice.
            String photo_url = null;
            if (photos != null && !photos.isEmpty()) {
                photo_url = Utils.getDefaultDoctorImageUrl(mDoctor.photos);
                if (TextUtils.isEmpty(photo_url)) {
                    photo_url = Utils.getDefaultDoctorImageOtherUrl(mDoctor.photos);
                }
            } else {
                LogUtils.logException(new Exception(String.format("Photos keys missing in response. id: %s, doctor id: %s",
                        mDoctor.id, mDoctor.doctor_id)));
            }

            GlideApp.with(this)
                    .load(photo_url)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .fallback(R.drawable.ic_doctor_placeholder)
                    .into(mImageView);

            if (mSelectedSlot != null && mSelectedSlot.ts != null) {
                String formattedDate = Utils.formatHumanFriendlyShortDate(mContext, mSelectedSlot.ts);
                String formattedTime = TimeUtils.getRelativeAppTime(mContext, mSelectedSlot.ts).toLowerCase(Locale.getDefault());
                String relativeAppTime = TimeUtils.getRelativeAppTime(mContext, mSelectedSlot.ts);

                // When the relative time mentions tomorrow or yesterday, only the date is shown.
                // Otherwise the date and the lower-cased time are joined by two spaces.
                if (relativeAppTime.contains(mContext.getString(R.string.day_tomorrow))
                        || relativeAppTime.contains(mContext.getString(R.string.day_yesterday))) {
                    mAppointmentDateText.setText(formattedDate);
                } else {
                    String formattedDateTime = formattedDate +
                            "  " + formattedTime;

                    SpannableString ss = new SpannableString(formattedDateTime);
                    Typeface semiBold = FontUtils.getTypeface(mContext, Typeface.BOLD);
                    FontUtils.CustomTypefaceSpan customTypefaceSpan =
                            new FontUtils.CustomTypefaceSpan("", semiBold);
                    // Both spans start one past the date, at the second of the two spaces, and run
                    // to the end. For a 10-character date such as "Mon, 5 Jun", they cover index
                    // 11 onward, so the time is bold at 80% size.
                    ss.setSpan(customTypefaceSpan, formattedDate.length() + 1,
                            ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    RelativeSizeSpan rsp = new RelativeSizeSpan(0.8f);
                    ss.setSpan(rsp, formattedDate.length() + 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mAppointmentDateText.setText(ss);
                }
            }

            // The procedure and first-timer rows appear only for qikwell slots with at least one
            // procedure, and only the first procedure is shown. setSelected lets the TextView
            // marquee a long name if it is set up to scroll.
            if (mSelectedSlot != null && mappedService.equalsIgnoreCase("qikwell") &&
                    mSelectedSlot.procedures != null && !mSelectedSlot.procedures.isEmpty()) {
                String procedureName = mSelectedSlot.procedures.get(0).name;
                mProcedureText.setText(procedureName);
                mProcedureText.setSelected(true);
                mProcedureLayout.setVisibility(View.VISIBLE);
                mFirstTimerLayout.setVisibility(View.VISIBLE);
            } else {
                mProcedureLayout.setVisibility(View.GONE);
                mFirstTimerLayout.setVisibility(View.GONE);
            }

            if (!isReschedule &&
                    mBundle.getBoolean("appointment_doctor_is_prepaid", false)) {
                // The amount is shown with at most two decimals, prefixed by the currency and a
                // space: 499.5 becomes "499.5" and 500.0 becomes "500".
                float appointmentFeesToShow = mBundle.getFloat("appointment_amount");
                DecimalFormat df = new DecimalFormat("#.##");
                String fees = df.format(appointmentFeesToShow);
                String currency = mBundle.getString("appointment_currency", "");

                mConsultationFeesText.setText(currency + " " + fees);
                mConsultationFeesLayout.setVisibility(View.GONE);
                mConsultationFeesText.setVisibility(View.VISIBLE);
            } else {
                mConsultationFeesLayout.setVisibility(View.GONE);
                mConsultationFeesText.setVisibility(View.GONE);
            }

            // A reschedule shows one reschedule button. When the old appointment id is present,
            // the patient fields are filled from the stored appointment and locked, and its
            // appointment_from is kept for later analytics.
            if (isReschedule) {
                setPaymentOptions(getString(R.string.reschedule_appt_caps), null, null, false);
                String appointmentId = mBundle.getString("reschedule_appointment_id", "");
                if (!TextUtils.isEmpty(appointmentId)) {
                    AppointmentObject appointmentObject = AppointmentObject.Appointment.getAppointmentFromId(getContext(),
                            appointmentId);

                    AppointmentObject.Appointment oldAppointment = appointmentObject.appointment;
                    mNameInput.setText(oldAppointment.patient.name);
                    mNameInput.setEnabled(false);
                    mEmailInput.setText(oldAppointment.patient.email);
                    mEmailInput.setEnabled(false);
                    mMobileInput.setText(oldAppointment.patient.mobile);
                    mMobileInput.setEnabled(false);
                    mMobileInput.setFocusable(false);
                    mEmailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    mFirstTimerLayout.setVisibility(View.GONE);
                    oldAppointmentFrom = oldAppointment.appointment_from;
                    bookingDisclaimerText.setVisibility(View.GONE);
                }
            } else {
                // Choice of buttons for a new booking: request slots get a single request button,
                // prepaid doctors not covered by Plus get pay-at-clinic plus pay-online, and every
                // other case gets a single confirm button.
                if (mSelectedSlot.isRequestAppointment()) {
                    mConsultationFeesLayout.setVisibility(View.GONE);
                    mConsultationFeesText.setVisibility(View.GONE);
                    mDateTitleTv.setText(R.string.request_date_time);
                    setPaymentOptions(getString(R.string.request_appointment), null, null, false);
                } else if (mBundle.getBoolean("appointment_doctor_is_prepaid", false)
                        && (!isPlusBookingApplicable() || !mPlusViewData.isDoctorPlusEnabled())) {
                    SpannableStringBuilder discountMessage = null;

                    // Show the discount message only when there is a discount.
                    if (mBundle.getFloat("appointment_discount") > 0) {
                        // discount percentage = discount / total * 100;
                        float actualFees = mBundle.getFloat("appointment_amount");
                        float discountFees = mBundle.getFloat("appointment_discount");

                        // For an amount of 500 and a discount of 50 this gives 10.0, formatted as
                        // "10"; 333 and 100 give about 30.03, formatted as "30.03".
                        float percentage = discountFees / actualFees * 100;
                        DecimalFormat df = new DecimalFormat("#.##");
                        String percentageDiscount = df.format(percentage);

                        String discountMsg = String.format(getString(R.string.pay_online_with_discount_msg),
                                percentageDiscount);
                        discountMessage = new SpannableStringBuilder(discountMsg);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // Bold covers the first occurrence of the percentage text plus the one
                        // character after it, for example "10" and the character that follows it
                        // in the message.
                        int start = discountMsg.indexOf(percentageDiscount);
                        discountMessage.setSpan(boldSpan, start,
                                start + (percentageDiscount.length()) + 1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }

                    // Build the payment details from the bundle when none were passed.
                    if (mPaymentDetails == null) {
                        mPaymentDetails = new AppointmentPaymentDetails();
                        mPaymentDetails.prepaidType = mBundle.getString("prepaid_type");
                    }

                    // A mandatory prepaid type makes setPaymentOptions hide the pay-at-clinic
                    // option entirely.
                    setPaymentOptions(getString(R.string.pay_at_clinic), getString(R.string.pay_online_msg),
                            discountMessage, mPaymentDetails.isMandatoryPrepaid());
                } else {
                    setPaymentOptions(getString(R.string.confirm), null, null, false);
                }
                // Prefill from the logged-in profile. A name of "User", in any case, is skipped. A
                // known mobile number is locked, and the email field takes the keyboard's Done
                // action instead.
                String mobile = mPreferences.getString("login_user_mobile", "");
                String email = mPreferences.getString("login_user_email", "");
                mUserName = mPreferences.getString("login_user_name", "");

                if (!"User".equalsIgnoreCase(mUserName) && !TextUtils.isEmpty(mUserName)) {
                    mNameInput.setText(mUserName.trim());
                }

                if (!TextUtils.isEmpty(email)) {
                    mEmailInput.setText(email.trim());
                }

                if (!TextUtils.isEmpty(mobile)) {
                    mMobileInput.setText(mobile.trim());
                    mMobileInput.setEnabled(false);
                    mMobileInput.setFocusable(false);
                    mEmailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
            }

            // The booking disclaimer is hidden for prepaid doctors or when a Plus booking applies,
            // even if earlier steps left it visible.
            if (mBundle.getBoolean("appointment_doctor_is_prepaid", false)
                    || isPlusBookingApplicable()) {
                bookingDisclaimerText.setVisibility(View.GONE);
            }

            TextView dateAndTimetext = rootView.findViewById(R.id.date_time_title_tv);
            // A reschedule swaps the editable form for a read-only summary and shows the old time
            // from bundle_appointment, so that argument must then be present.
            if (isReschedule) {
                AppointmentObject.Appointment appointment = mBundle.getParcelable("bundle_appointment");
                rescheduleOldTimeLayout.setVisibility(View.VISIBLE);
                patientDetailsLayout.setVisibility(View.GONE);
                reschedulePatientDetailsLayout.setVisibility(View.VISIBLE);
                mNewTimeText.setText(Utils.formatHumanFriendlyShortDate(mContext, appointment.getAppointmentDate()));
                mPatientNameText.setText(appointment.patient.name);
                mPatientMobile.setText(appointment.patient.mobile);
                dateAndTimetext.setText(R.string.new_date_and_time);
            } else {
                rescheduleOldTimeLayout.setVisibility(View.GONE);
                patientDetailsLayout.setVisibility(View.VISIBLE);
                reschedulePatientDetailsLayout.setVisibility(View.GONE);
                dateAndTimetext.setText(R.string.date_and_time);
            }
        }

        if (getActivity() != null) {
            // Rebuilt on every activity creation so the dialog belongs to the current activity
            // rather than to the one that existed when onCreate ran.
            mProgressDialog = createProgressDialog();
        }

        // After recreation with a request still in flight, the dialog is shown again; onResponse
        // later sets the state to 2 and dismisses it.
        if (mRequestState == 1 &&
                mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            hideKeyboard();
        }

        // The arguments can ask for rescheduling to start at once. The simulated click goes
        // through onClick, which submits directly for reschedules.
        if (mBundle.getBoolean("initiateRecheduleAppointment", false)) {
            payAtClinicLayout.performClick();
        }

        // The host's title is changed only when the host implements ToolbarTitleChanger.
        if (getActivity() != null &&
                getActivity() instanceof MultipleAppointmentFragment.ToolbarTitleChanger) {
            String actionTitle = isReschedule ?
                    getString(R.string.text_reschedule_appointment)
                    : getString(R.string.contact_details_title);
            ((MultipleAppointmentFragment.ToolbarTitleChanger) getActivity()).changeTitle(actionTitle);
        }
    }

    /**
     * The WhatsApp consent ViewModel is scoped to this fragment and bound into the layout, and its
     * current consent is requested before the view is returned. The Initiated analytics event is
     * then sent on each view creation, including after recreation.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppointmentBinding.inflate(inflater);
        whatsAppConsentViewModel = new ViewModelProvider(this, viewModelFactory.get())
                .get(WhatsAppConsentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setWhatsAppConsentViewModel(whatsAppConsentViewModel);
        whatsAppConsentViewModel.getWhatsAppConsent();
        rootView = binding.getRoot();

        JSONObject pelPageLoadingProperties = null;

        // The page-load context comes from the caller's JSON string, with doctor ids and Prime
        // data added. On a JSONException the error is logged, and whatever object exists, possibly
        // null, is still passed to the analytics builder.
        try {
            pelPageLoadingProperties = new JSONObject(mBundle.getString("bundle_pel_book_object_context"));
            boolean isQikwell = mappedService.equalsIgnoreCase("qikwell");
            // Qikwell bookings ask for extra details
            if (isQikwell) {
                pelPageLoadingProperties.put("Extras Asked", "True");
            } else {
                pelPageLoadingProperties.put("Extras Asked", "False");
            }
            pelPageLoadingProperties.put("Doctor Id", String.valueOf(mDoctor.doctor_id));
            pelPageLoadingProperties.put("Practice Doctor Id", String.valueOf(mDoctor.id));
            pelPageLoadingProperties.put("Establishment Id", String.valueOf(mDoctor.practice_id));
            pelPageLoadingProperties.put("Has Prime", mDoctor.hasPrime() ? "True" : "False");

            if (mDoctor.program != null && !TextUtils.isEmpty(mDoctor.program.code)) {
                pelPageLoadingProperties.put("Prime Program", mDoctor.program.code);
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        String pelEvent = "Initiated";
        String pelCategory = "Appointment Patient Details";

        JsonBuilder pelProperties = FindAndBookPelAnalytics.getBookFlowPelProperties(
                pelPageLoadingProperties);

        PelManager.getInstance().trackEvent(
                pelCategory,
                pelEvent,
                pelProperties
        );

        return rootView;
    }

    /**
     * True only when the user has the Plus appointment benefit, has quota left or is rescheduling,
     * Plus data was passed, and the doctor has Plus or Plus cash-back enabled. For example, a user
     * whose quota is used up gets false for a new booking but can get true for a reschedule.
     */
    public final boolean isPlusBookingApplicable() {
        return mPlusRepository.get().hasAppointmentBenefit() &&
                (!mPlusRepository.get().isBookQuotaComplete() || isReschedule) &&
                mPlusViewData != null &&
                (mPlusViewData.isDoctorPlusEnabled() || mPlusViewData.getPlusCashBackData().isDoctorCashBackEnabled());
    }

    /**
     * Sets up the bottom action row. With a pay-now label, pay-now is shown with its optional
     * discount line, and pay-at-clinic is either hidden (mandatory prepaid, weight sum 1) or shown
     * beside it (weight sum 2). Without a pay-now label, only pay-at-clinic shows, with weight sum
     * 1. A null or empty pay-at-clinic label keeps the text already in the layout.
     */
    public final void setPaymentOptions(String payAtClinic, String payNow, SpannableStringBuilder payNowDiscountMessage,
                                        boolean isMandatoryPrepaid) {
        if (!TextUtils.isEmpty(payNow)) {
            if (!TextUtils.isEmpty(payNowDiscountMessage)) {
                payNowDiscountText.setText(payNowDiscountMessage);
                payNowDiscountText.setVisibility(View.VISIBLE);
            } else {
                payNowDiscountText.setVisibility(View.GONE);
            }

            payNowText.setText(payNow);
            payNowLayout.setVisibility(View.VISIBLE);
            payNowLayout.setOnClickListener(this);

            if (isMandatoryPrepaid) {
                payAtClinicLayout.setVisibility(View.GONE);
                confirmActionLayout.setWeightSum(1.0f);
            } else {
                if (!TextUtils.isEmpty(payAtClinic)) {
                    payAtClinicText.setText(payAtClinic);
                }

                payAtClinicLayout.setVisibility(View.VISIBLE);
                payAtClinicLayout.setOnClickListener(this);

                confirmActionLayout.setWeightSum(2.0f);
            }

        } else {
            payNowLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(payAtClinic)) {
                payAtClinicText.setText(payAtClinic);
            }

            payAtClinicLayout.setVisibility(View.VISIBLE);
            payAtClinicLayout.setOnClickListener(this);

            confirmActionLayout.setWeightSum(1.0f);
        }
    }

    /**
     * Only name and email are toggled; the mobile field's state is set separately during prefill.
     */
    public final void enablePatientDetails(boolean enable) {
        mNameInput.setEnabled(enable);
        mEmailInput.setEnabled(enable);
    }

    /**
     * Builds the core booking fields from the form and the slot: contact details, doctor and slot,
     * token and tracker_v2, type for new bookings, and the qikwell slot, procedure and first_timer
     * when a qikwell slot has procedures. It leaves out the speciality, tracker, Plus member,
     * device and reschedule fields that submitBooking adds.
     */
    public final ArrayMap<String, String> getAppointmentParams() {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("name", mNameInput.getText().toString().trim());
        params.put("mobile", mMobileInput.getText().toString().trim());
        params.put("email", mEmailInput.getText().toString().trim());
        params.put("doctor_id", "" + mDoctor.id);
        params.put("appointment_from", mSelectedSlot.ts);
        params.put("source", "android");
        if (!isReschedule) {
            params.put("type", mSelectedSlot.type);
        }
        params.put("appointment_token", mAppointmentToken);

        params.put("tracker_v2", bookTrackerRepository.get().getTracker());

        if (mappedService.equalsIgnoreCase("qikwell") && mSelectedSlot.slot_id != null &&
                mSelectedSlot.procedures != null && mSelectedSlot.procedures.size() > 0) {
            params.put("slot_id", mSelectedSlot.slot_id);
            params.put("procedure_id", mSelectedSlot.procedures.get(0).id);
            // The yes button is the one buildBookingContext reports as visited previously, so it
            // sends first_timer NO. Any other state, including nothing checked, sends YES.
            params.put("first_timer", mFirstTimerRgroup.getCheckedRadioButtonId() ==
                    R.id.first_timer_radio_btn_yes ? "NO" : "YES");
        }

        return params;
    }

    /**
     * Uses mContext, so onActivityCreated must have run first. It hides the keyboard for whichever
     * view has focus and does nothing when no view is focused.
     */
    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (CentralUtils.isActivityAlive(getActivity())) {
            View view = getActivity().getCurrentFocus();
            if (inputMethodManager != null && view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Handles a successful reply. mRequestState becomes 2 even when the activity is gone, so a
     * recreated fragment will not show the dialog again; UI work runs only while the activity is
     * alive. An empty reply shows a not-booked toast. Otherwise the appointment is kept,
     * resubmission is blocked and the result is tracked.
     */
    @Override
    public final void onResponse(AppointmentObject response) {
        mRequestState = 2;
        if (mActivityRef != null && CentralUtils.isActivityAlive(mActivityRef.get())) {
            dismissDialog(mProgressDialog);
            // Fields are locked after any reply. The empty-reply branch reopens them only for new
            // bookings, because reschedule fields stay locked.
            mEnablePatient = false;
            enablePatientDetails(mEnablePatient);
            if (response == null || response.appointment == null) {
                if (!isReschedule) {
                    enablePatientDetails(true);
                }
                if (CentralUtils.isActivityAlive(mActivityRef.get())) {
                    Toast.makeText(mActivityRef.get(),
                            getString(R.string.msg_appointment_not_booked),
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            mAppointment = response.appointment;
            mCanSubmit = false;
            mAutoverify = true;
            // Confirmed appointments are tracked whatever their type.
            if ("CONFIRMED".equalsIgnoreCase(mAppointment.status)) {
                trackBookingConfirmed(mAppointment, mSelectedSlot, isReschedule);
            }
            // Request appointments are also tracked when REQUEST_INITIATED and go straight to the
            // next screen; other types are enriched and stored locally instead.
            if ("request_appointment".equalsIgnoreCase(mAppointment.type)) {
                if ("REQUEST_INITIATED".equalsIgnoreCase(mAppointment.status)) {
                    trackBookingConfirmed(mAppointment, mSelectedSlot, isReschedule);
                }
                navigateToAppointment(response.appointment);
            } else {
                // add appointment details in local db
                AppointmentObject.Practice practice = mAppointment.practice;
                // The reply's practice and doctor fields are overwritten from the search result
                // before storing, so the reply must include both objects.
                practice.id = mDoctor.practice_id;
                practice.name = mDoctor.clinic_name;
                practice.latitude = mDoctor.latitude;
                practice.longitude = mDoctor.longitude;
                AppointmentObject.Doctor doctor = mAppointment.doctor;
                doctor.name = mDoctor.doctor_name;
                doctor.id = mDoctor.doctor_id;
                mAppointment.doctor_status = mDoctor.status;
                doctor.locality = mDoctor.locality;
                mAppointment.auth_token = mAppointmentToken;
                ArrayList<Search.DoctorPhoto> photos = mDoctor.photos;
                if (photos != null && !photos.isEmpty()) {
                    mAppointment.doctor.photo_url = mDoctor.photos.get(0).url;
                }
                // Specialty names are joined with List.toString, so Dentist and Orthodontist
                // become "[Dentist, Orthodontist]". mDoctor.specialties must be non-null.
                if (!mDoctor.specialties.isEmpty()) {
                    ArrayList<String> specialtyNames = new ArrayList<>();
                    for (Specialties.Specialty specialty : mDoctor.specialties) {
                        specialtyNames.add(specialty.name);
                    }
                    mAppointment.doctor.specialization = specialtyNames.toString();
                }

                if (TextUtils.isEmpty(mPreferences.getString("selected_timezone_offset", ""))) {
                    mPreferences.getString("selected_city_name", "");
                    mPreferences.getString("selected_timezone_offset", "");
                    mPreferences.getString("selected_timezone", "");
                }

                // The values are built once for the standard column list, and both the insert and
                // the fallback update below use them unchanged.
                ContentValues values =
                        mAppointment.getContentValues(AppointmentObject.Appointment.AppointmentColumns.ColumnNames);

                // Works as an upsert. If the row already exists and the insert hits a constraint,
                // the same values update the row whose priridex_id matches the appointment id.
                try {
                    getContext().getContentResolver()
                            .insert(AppointmentObject.Appointment.getContentUri(), values);
                } catch (SQLiteConstraintException e) {
                    String[] selection = new String[]{"" + mAppointment.id};
                    getContext().getContentResolver()
                            .update(AppointmentObject.Appointment.getContentUri(), values,
                                    "priridex_id = ?", selection);
                }

                // Sets the doctor's modified_at to the appointment's created_at through
                // AsyncQueryHandler, so the update runs on a worker thread; its completion
                // callback belongs to DoctorUpdateQueryHandler.
                AsyncQueryHandler doctorUpdateQueryHandler =
                        new DoctorUpdateQueryHandler(this, mContext.getContentResolver());
                String[] selection = new String[]{String.valueOf(mAppointment.practice_doctor_id)};
                ContentValues doctorValues = new ContentValues();
                doctorValues.put("modified_at", mAppointment.created_at);
                doctorUpdateQueryHandler.startUpdate(986,
                        null,
                        MyDoctors.MyDoctor.CONTENT_URI,
                        doctorValues,
                        "practice_doctor_id = ?",
                        selection);
            }
        }
    }

    /**
     * Pay-at-clinic submits reschedules directly and sends new bookings through the Plus
     * confirmation check. Pay-now only validates prepaid new bookings and hands them to the host
     * activity. Both buttons show a no-internet toast when offline and do nothing while mCanSubmit
     * is false.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_at_clinic_linear_layout) {
            if (DeviceUtils.isNetConnected(mContext)) {
                if (mCanSubmit) {
                    if (isReschedule) {
                        submitBooking();
                    } else {
                        showPlusBookConfirmation();
                    }
                }
            } else {
                if (CentralUtils.isActivityAlive(getActivity())) {
                    Toast.makeText(getActivity(), getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == R.id.pay_now_linear_layout) {
            if (DeviceUtils.isNetConnected(mContext)) {
                if (mCanSubmit && !isReschedule && mBundle.getBoolean("appointment_doctor_is_prepaid", false)) {
                    if (validateForm()) {
                        // Payment happens in the activity, and only when it implements
                        // BookPaymentsInteractor; otherwise a valid pay-now click has no further
                        // effect.
                        if (mActivityRef != null && mActivityRef.get() instanceof BookPaymentsInteractor) {
                            ((BookPaymentsInteractor) mActivityRef.get()).onActionPayNow();
                        }
                    }
                }
            } else {
                if (CentralUtils.isActivityAlive(getActivity())) {
                    Toast.makeText(getActivity(), getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == R.id.terms) {
            if (CentralUtils.isActivityAlive(getActivity())) {
                Utils.launchTerms(getActivity());
            }
        }
    }

    /**
     * mRequestTickle is created in onActivityCreated, so this assumes that method has run. The
     * image loader's queue is halted as well.
     */
    @Override
    public final void onStop() {
        mRequestTickle.cancel();
        if (mImageLoader != null) {
            mImageLoader.stopProcessingQueue();
        }
        super.onStop();
    }

    /**
     * Dismisses the dialog without changing mRequestState, so the dialog comes back only if
     * onActivityCreated runs again while a request is in flight.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // ensuring that progress dialog is hidden on pause
        hideKeyboard();
        dismissDialog(mProgressDialog);
        // For guests only, the typed name, email and mobile are saved under the current_user_*
        // keys; logged-in users' values are not written.
        SharedPreferences.Editor editor = mPreferences.edit();
        if (!mPreferences.getBoolean("logged_in", false)) {
            editor.putString("current_user_name",
                    mNameInput.getText().toString());
            editor.putString("current_user_email",
                    mEmailInput.getText().toString());
            editor.putString("current_user_mobile",
                    mMobileInput.getText().toString());
        }
        editor.apply();
    }

    /**
     * mAppointment and the ENABLE_PATIENT flag are read back in onCreate. When an appointment
     * exists, its id is also stored as text.
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("bundle_appointment", mAppointment);
        if (mAppointment != null) {
            outState.putString("appointment_id",
                    String.valueOf(mAppointment.id));
        }
        outState.putBoolean(ENABLE_PATIENT, mEnablePatient);
    }

    /**
     * The Completed event is sent on every attempt, before any check runs. Name, mobile and email
     * are checked in that order with short-circuiting, so only the first failing field gets an
     * error. Qikwell bookings showing the first-timer row also need one radio choice, and that
     * error is shown on a placeholder TextView.
     */
    public final boolean validateForm() {
        // Form validation
        JSONObject pelPageLoadingProperties = buildBookingContext();

        String actionMedium = mBundle.getString("bundle_pel_book_action_medium", null);
        JsonBuilder pelIdentifier = null;
        if (!TextUtils.isEmpty(actionMedium)) {
            pelIdentifier = new JsonBuilder().put("Action Medium", actionMedium);
        }

        PelManager.getInstance().trackEvent(
                "Appointment Patient Details",
                "Completed",
                FindAndBookPelAnalytics.getBookFlowPelProperties(pelPageLoadingProperties),
                null,
                pelIdentifier
        );

        boolean isValid = validateName() && validateNumber() && validateEmail();
        if (isValid) {
            if (mappedService.equalsIgnoreCase("qikwell") &&
                    mFirstTimerLayout.getVisibility() == View.VISIBLE &&
                    mFirstTimerRgroup.getCheckedRadioButtonId() == -1) {
                isValid = false;
                mFirstTimerErrorTv.setError(getString(R.string.first_timer_invalid));
                mFirstTimerErrorTv.requestFocus();
            }
        }

        return isValid;
    }

    /**
     * Validates, then proceeds only while the activity is alive and the dialog is not already
     * showing, which blocks a second submit while a request is in flight. The form fields are
     * extended with speciality, tracker, Plus member, device id and reschedule data. The request
     * goes to FabricTokenValidator with both stored auth tokens and version 3.0, and its reply
     * reaches onResponse or the chosen error listener.
     */
    public final void submitBooking() {
        if (!validateForm()) {
            return;
        }

        FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(getContext().getApplicationContext());
        if (mActivityRef != null && CentralUtils.isActivityAlive(mActivityRef.get())
                && mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            // clearing focus to prevent the keypad from showing back again.
            hideKeyboard();

            mRequestState = 1;
            if (mSelectedSlot != null) {
                ArrayMap<String, String> params = new ArrayMap<>();

                if (!TextUtils.isEmpty(mSpeciality)) {
                    params.put("speciality", mSpeciality);
                }

                params.put("name", mNameInput.getText().toString().trim());
                params.put("mobile", mMobileInput.getText().toString().trim());
                params.put("email", mEmailInput.getText().toString().trim());
                params.put("doctor_id", "" + mDoctor.id);
                params.put("appointment_from", mSelectedSlot.ts);
                params.put("source", "android");
                if (!isReschedule) {
                    params.put("type", mSelectedSlot.type);
                }
                params.put("appointment_token", mAppointmentToken);

                // When no tracker source is given, the tracker is the ad location type followed by
                // the subscription id; for example "top" and "12" give "top12".
                String trackerNew = mBundle != null ? mBundle.getString("bundle_tracker_source", "") : "";

                if (!TextUtils.isEmpty(trackerNew)) {
                    params.put("tracker", trackerNew);
                } else {
                    params.put("tracker", mAdLocationType + mAdSubscriptionId);
                }
                params.put("tracker_v2", bookTrackerRepository.get().getTracker());

                if (mappedService.equalsIgnoreCase("qikwell") && mSelectedSlot.slot_id != null &&
                        mSelectedSlot.procedures != null && !mSelectedSlot.procedures.isEmpty()) {
                    params.put("slot_id", mSelectedSlot.slot_id);
                    params.put("procedure_id", mSelectedSlot.procedures.get(0).id);
                    params.put("first_timer", mFirstTimerRgroup.getCheckedRadioButtonId() ==
                            R.id.first_timer_radio_btn_yes ? "NO" : "YES");
                }

                // The Plus member fields need a selected member at mSelectedMemberIndex. They are
                // sent when quota remains, or when quota is complete and the wallet preference is
                // on, in which case is_wallet_enabled is sent too.
                boolean memberHasPlusApplicable = mPlusViewData != null && mPlusViewData.isDoctorPlusEnabled()
                        && mPlusRepository.get().hasAppointmentBenefit();

                if (memberHasPlusApplicable && !mPlusRepository.get().isBookQuotaComplete()) {
                    if (!mPlusViewData.hasCashBackEnabled() || mPlusViewData.hasCashBackEnabled()) {
                        params.put("uhid", mPlusMembers.get(mSelectedMemberIndex).getUhid());
                        params.put("client_id", "YOUR_CLIENT_ID");
                    }
                }

                if (memberHasPlusApplicable && mPlusRepository.get().isBookQuotaComplete() &&
                        mPreferenceUtils.getBooleanPreference("is_wallet_enabled")) {
                    params.put("is_wallet_enabled", String.valueOf(mPreferenceUtils.getBooleanPreference("is_wallet_enabled")));
                    params.put("uhid", mPlusMembers.get(mSelectedMemberIndex).getUhid());
                    params.put("client_id", "YOUR_CLIENT_ID");
                }

                params.put("device_id", DeviceUtils.getDeviceId(getActivity()));
                String url;
                int method;
                Response.ErrorListener errorListener;

                // A reschedule with no stored appointment id builds the parameters but sends no
                // request.
                if (isReschedule) {
                    params.put("reschedule", "true");
                    String appointmentId = mBundle.getString("reschedule_appointment_id", "");
                    if (!TextUtils.isEmpty(appointmentId)) {
                        params.put("appointment_id", appointmentId);
                        // PATCH
                        method = 7;
                        url = Utils.getHealthApiUrlWithLocale() + "/appointments/" + appointmentId
                                + "?with_doctor=true&with_practice=true";
                        String oldAuthToken = GCMUtils.getAuthToken(mContext);
                        String latestAuthToken = mPreferences.getString("fabric_token", "");
                        // Reschedule failures go to RescheduleErrorListener with the appointment
                        // id, and newAppointmentFrom is recorded just before sending.
                        errorListener = new RescheduleErrorListener(this, appointmentId);
                        newAppointmentFrom = mSelectedSlot.ts;
                        fabricTokenValidator.validateToken(new PriridexFabricGsonRequest(method,
                                url, AppointmentObject.class,
                                oldAuthToken,
                                latestAuthToken, "3.0",
                                params,
                                this, errorListener), TAG);
                    }
                } else {
                    // POST
                    method = 1;
                    url = Utils.getHealthApiUrlWithLocale() + "/appointments?with_doctor=true&with_practice=true";
                    String oldAuthToken = GCMUtils.getAuthToken(mContext);
                    String latestAuthToken = mPreferences.getString("fabric_token", "");
                    errorListener = new BookAppointmentErrorListener(this);
                    fabricTokenValidator.validateToken(new PriridexFabricGsonRequest(method,
                            url, AppointmentObject.class,
                            oldAuthToken,
                            latestAuthToken, "3.0",
                            params,
                            this, errorListener), TAG);

                }
            }
        }
        // Consent is posted after every attempt that passes validation, whether or not a request
        // was sent.
        whatsAppConsentViewModel.postWhatsAppConsent();
    }

    /**
     * An empty email and a badly formed email give different errors, and each is tracked as an
     * invalid submission. A valid email is trimmed and written to the login_user_email preference
     * as a side effect.
     */
    public final boolean validateEmail() {
        String email = mEmailInput.getText().toString();
        if (TextUtils.isEmpty(email)) {
            mEmailInputLayout.setError(getString(R.string.email_reqd));
            mEmailInput.requestFocus();
            trackPatientDetailInteraction("Email",
                    "Invalid Form Submission");
            return false;
        } else if (!TextUtils.isEmpty(email) && !StringUtils.isValidEmail(email)) {
            mEmailInputLayout.setError(getString(R.string.email_invalid));
            mEmailInput.requestFocus();
            trackPatientDetailInteraction("Email",
                    "Invalid Form Submission");
            return false;
        } else {
            com.priridex.fabric.misc.PreferenceUtils.set(getContext(), "login_user_email", email.trim());
            return true;
        }
    }

    /**
     * The 3 to 50 length rule is checked on the untrimmed text, so surrounding spaces count; a
     * valid name is stored trimmed in mUserName.
     */
    public final boolean validateName() {
        if (TextUtils.isEmpty(mNameInput.getText().toString())) {
            mNameInputLayout.setError(getString(R.string.patient_name_reqd));
            mNameInput.requestFocus();
            trackPatientDetailInteraction("Name",
                    "Invalid Form Submission");
            return false;
        } else if (!(mNameInput.getText().toString().length() >= 3 &&
                mNameInput.getText().toString().length() <= 50)) {
            mNameInputLayout.setError(getString(R.string.patient_name_invalid));
            mNameInput.requestFocus();
            trackPatientDetailInteraction("Name",
                    "Invalid Form Submission");
            return false;
        } else {
            mUserName = mNameInput.getText().toString().trim();
            return true;
        }
    }

    /**
     * Only emptiness is checked; any non-empty text passes.
     */
    public final boolean validateNumber() {
        if (TextUtils.isEmpty(mMobileInput.getText().toString())) {
            mMobileInputLayout.setError(getString(R.string.mobile_reqd));
            mMobileInput.requestFocus();
            trackPatientDetailInteraction("Mobile",
                    "Invalid Form Submission");

            return false;
        }

        return true;
    }

    /**
     * Dismisses only while the activity is alive and the dialog is showing, so onPause and
     * onResponse can call it at any time.
     */
    public final void dismissDialog(final MaterialProgressDialog progressDialog) {
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Same settings as the dialog built in onCreate, but bound to the current activity.
     */
    private MaterialProgressDialog createProgressDialog() {
        MaterialProgressDialog dialog = new MaterialProgressDialog(getActivity());
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setBarColor(getResources().getColor(R.color.priridex_blue));
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.book_appointment_msg));
        return dialog;
    }

    /**
     * Rebuilt from the caller's JSON context on every call. It adds the qikwell extras, whether
     * name, mobile and email are filled ("True" or "False"), the doctor ids, Prime data and the
     * reschedule flag. Returns null if the context cannot be parsed, or a partly filled object if
     * a later put fails.
     */
    public final JSONObject buildBookingContext() {
        String pelPageContext = mBundle.getString("bundle_pel_book_object_context");
        JSONObject bookingContext = null;
        try {
            bookingContext = new JSONObject(pelPageContext);

            if (mappedService.equalsIgnoreCase("qikwell")) {
                bookingContext.put("Extras Asked", "True");
                // Qikwell bookings add whether the yes button is checked, reported as visited
                // previously.
                bookingContext.put("Extras Visited Previously",
                        mFirstTimerRgroup.getCheckedRadioButtonId() == R.id.first_timer_radio_btn_yes ?
                                "Yes" : "No");

            } else {
                bookingContext.put("Extras Asked", "False");
            }

            bookingContext.put("Mobile", TextUtils.isEmpty(mMobileInput.getText().toString().trim())
                    ? "False"
                    : "True");
            bookingContext.put("Email", TextUtils.isEmpty(mEmailInput.getText().toString().trim())
                    ? "False"
                    : "True");
            bookingContext.put("Name", TextUtils.isEmpty(mNameInput.getText().toString().trim())
                    ? "False"
                    : "True");
            bookingContext.put("Doctor Id", String.valueOf(mDoctor.doctor_id));
            bookingContext.put("Practice Doctor Id", String.valueOf(mDoctor.id));
            bookingContext.put("Establishment Id", String.valueOf(mDoctor.practice_id));
            bookingContext.put("Has Prime", mDoctor.hasPrime() ? "True" : "False");
            if (mDoctor.program != null && !TextUtils.isEmpty(mDoctor.program.code)) {
                bookingContext.put("Prime Program", mDoctor.program.code);
            }
            bookingContext.put("Reschedule", isReschedule);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        return bookingContext;
    }

    /**
     * Sends an Interacted event naming the field and what happened. It reuses the current booking
     * context, so each event reflects the form at that moment, and adds the Action Medium
     * identifier only when the caller supplied one.
     */
    public final void trackPatientDetailInteraction(String fieldType, String value) {
        JSONObject bookingContext = buildBookingContext();
        JsonBuilder properties = FindAndBookPelAnalytics.getBookFlowPelProperties(bookingContext);

        properties.put("User Detail Field", fieldType);
        properties.put("Interaction", value);

        String actionMedium = mBundle.getString("bundle_pel_book_action_medium", null);
        JsonBuilder identifier = null;
        if (!TextUtils.isEmpty(actionMedium)) {
            identifier = new JsonBuilder().put("Action Medium", actionMedium);
        }

        PelManager.getInstance().trackEvent(
                "Appointment Patient Details",
                "Interacted",
                properties,
                null,
                identifier);
    }

    /**
     * Sends the Confirmed event to the in-house analytics, to Firebase and to e-commerce tracking.
     * Reschedules add hour differences and the slot mode; every call adds the appointment type,
     * prepaid flag, status, speciality and home-card attributions.
     */
    public final void trackBookingConfirmed(AppointmentObject.Appointment appointment,
                                            TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot selectedSlot,
                                            boolean isReschedule) {
        JSONObject bookingContext = buildBookingContext();
        try {
            if (this.isReschedule) {
                // Today is formatted and reparsed with DATE_FORMAT_2, so it has the same precision
                // as the parsed old and new times.
                Date today = TimeUtils.DATE_FORMAT_2.parse(TimeUtils.DATE_FORMAT_2.format(new Date()));
                Date oldAppointmentDate = TimeUtils.DATE_FORMAT_2.parse(oldAppointmentFrom);
                Date newAppointmentDate = TimeUtils.DATE_FORMAT_2.parse(mSelectedSlot.ts);
                long diffBetweenOldAndToday = oldAppointmentDate.getTime() - today.getTime();
                long diffBetweenNewAndOld = newAppointmentDate.getTime() - oldAppointmentDate.getTime();
                // TimeUnit conversion truncates toward zero: 90 minutes gives 1 hour and minus 90
                // minutes gives -1. An old appointment 26.5 hours ahead records 26, and moving it
                // 3 hours earlier records -3.
                long timeLeftBeforeNewAppointment = TimeUnit.HOURS.convert(diffBetweenOldAndToday,
                        TimeUnit.MILLISECONDS);
                long timeDiffBetweenOldAndNew = TimeUnit.HOURS.convert(diffBetweenNewAndOld,
                        TimeUnit.MILLISECONDS);
                bookingContext.put("Time Left Before Appointment", String.valueOf(timeLeftBeforeNewAppointment));
                bookingContext.put("Time Diff Between Appointments", String.valueOf(timeDiffBetweenOldAndNew));

                bookingContext.put("Mode", mSelectedSlot.getAppointmentMode());
            }
        } catch (ParseException | JSONException e) {
            // A parse or JSON error is logged, and the event is still sent with whatever context
            // was built.
            LogUtils.logException(e);
        }

        JsonBuilder globalPelProps = new JsonBuilder().put("Doctor Appointments Booked", "++");
        String actionMedium = mBundle.getString("bundle_pel_book_action_medium", null);
        JsonBuilder pelIdentifier = null;
        if (!TextUtils.isEmpty(actionMedium)) {
            pelIdentifier = new JsonBuilder().put("Action Medium", actionMedium);
        }

        JsonBuilder pelProperties = FindAndBookPelAnalytics.getBookFlowPelProperties(bookingContext);

        pelProperties.put("Appointment Type", appointment.type);
        pelProperties.put("Hours Left Before Appointment",
                mAppointmentTrackingHelper.get().calculateHoursBeforeAppointment(appointment.appointment_from));
        // The reply must include transactionDetails.
        pelProperties.put("Has Prepaid", appointment.transactionDetails.prepaid);

        if (appointment.status.equalsIgnoreCase("Cancelled")) {
            pelProperties.put("Cancelled", true);
        } else {
            pelProperties.put("Cancelled", false);
        }

        pelProperties.put("Speciality", appointment.doctor.specialization);
        pelProperties.put("Status", appointment.status);

        // The day index is added only for an available slot and comes from the day difference of
        // its time.
        if (selectedSlot != null && selectedSlot.available) {
            pelProperties.put("First Available Day Index", (int) TimeUtils.getDayDifference(selectedSlot.ts, false));
        }

        pelProperties.put("Reschedule", isReschedule);
        if (isReschedule) {
            pelProperties.put("Reschedule By", "Patient");
        }

        // Saved home-card interactions are merged in so the confirmation can be attributed to
        // them.
        CoreUtils.addValuesFromStringMap(pelProperties, homeAttributionRepository.get().getSavedHomeCardInteractions());

        PelManager.getInstance().trackEvent(
                "Doctor Appointment",
                "Confirmed",
                pelProperties,
                globalPelProps,
                pelIdentifier);

        new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext()))
                .trackEvent("Doctor Appointment",
                        "Confirmed",
                        null);

        ECommerceTracker.trackECommerceEvent(
                ECommerceTrackingHelper.eCommerceProductFromAppointment(mAppointment, mDoctor, mSpeciality),
                ECommerceTrackingHelper.eCommerceActionFromAppointment(mAppointment), true);
    }

    /**
     * Opens the next screen and finishes the host. && binds tighter than ||, so the confirmation
     * screen opens for abs or request appointments in INITIATED status, and for any appointment
     * with check_reschedule_otp set. Every other case opens the details screen, which also clears
     * the top of the task for reschedules.
     */
    public final void navigateToAppointment(AppointmentObject.Appointment appointment) {
        Intent intent;
        if ((appointment.type.equalsIgnoreCase("abs") ||
                appointment.type.equalsIgnoreCase("request_appointment")) &&
                appointment.status.equalsIgnoreCase("INITIATED") ||
                appointment.check_reschedule_otp) {
            intent = new Intent(mContext, AppointmentConfirmationActivity.class);
            if (isReschedule && !TextUtils.isEmpty(newAppointmentFrom)) {
                intent.putExtra("is_appointment_reschedule", true);
                intent.putExtra("new_appt_from_for_reschedule", newAppointmentFrom);
            }
        } else {
            intent = new Intent(mContext, AppointmentsDetailActivity.class);
            if (isReschedule) {
                intent.putExtra("is_from_reschedule_flow", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
        mDoctor.doctorUuid = appointment.doctorUuid;
        intent.putExtra("bundle_appointment", appointment);
        intent.putExtra("appointment_id", appointment.id + "");
        intent.putExtra("bundle_doctor", mDoctor);
        intent.putExtra("bundle_appointment_auto_verify", mAutoverify);
        intent.putExtra("bundle_appointment_token", mAppointmentToken);
        intent.putExtra("bundle_from_history", false);
        intent.putExtra("bundle_from_appointment_fragment", true);

        // The selected member's uhid is forwarded only when the index is valid and Plus booking
        // applies.
        if (mSelectedMemberIndex != -1 && mSelectedMemberIndex < mPlusMembers.size() && isPlusBookingApplicable()) {
            intent.putExtra("bundle_plus_data", mPlusMembers.get(mSelectedMemberIndex).getUhid());
        }

        // The appointment's alarms are rebuilt before leaving.
        AppointmentUtils.recreateAlarms(getContext(), appointment);

        if (mActivityRef != null && CentralUtils.isActivityAlive(mActivityRef.get())) {
            mActivityRef.get().startActivity(intent);
            // The host reports result 201 and finishes, with a slide transition.
            mActivityRef.get().setResult(201);
            mActivityRef.get().finish();
            mActivityRef.get().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Plus users may get a confirmation dialog from the view manager, with
     * AppointmentDialogActionListener handling its buttons. When the manager returns null, the
     * booking is submitted straight away.
     */
    public final void showPlusBookConfirmation() {
        DialogFragment fragment = mPlusViewManager.handleBookConfirmation(mPlusViewData,
                new AppointmentDialogActionListener(this));
        if (fragment != null) {
            fragment.show(getActivity().getSupportFragmentManager(), TAG);
        } else {
            submitBooking();
        }
    }
}
