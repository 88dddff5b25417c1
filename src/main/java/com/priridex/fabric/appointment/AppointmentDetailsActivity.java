package com.priridex.fabric.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.databinding.ActivityAppointmentDetailsBinding;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.home.aurora.ui.ConsumerRouter;
import com.priridex.fabric.location.PriridexLocationUpdates;
import com.priridex.fabric.service.FabricService;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Activity to show {@link com.priridex.fabric.appointment.AppointmentDetailsFragment}
 */
@AndroidEntryPoint
public class AppointmentDetailsActivity extends InjectableAppCompatActivity {
    /**
     * When a result arrives for this request code, onActivityResult sends the user to MainActivity
     * with clear-top before location updates see the result.
     */
    public static final int REQUEST_CODE_APP_RATING = 1001;
    public static final String PRIRIDEX_GUARANTEE_CLAIM_URL = "https://www.healthcare.example/company/guarantee-claim?param=mobile";
    public static final String PRIRIDEX_PRIME_CLAIM_URL = "https://www.healthcare.example/company/prime-benefits-users?param=mobile";
    /**
     * Collects every fetch subscription so onDestroy can dispose of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AppointmentObject.Appointment appointment;
    public ActivityAppointmentDetailsBinding binding;
    /**
     * Parsed from the APPOINTMENT_ID extra only when the intent carries no appointment parcel and
     * the value passes the digit check; otherwise it stays 0.
     */
    public int appointmentId;
    public String referenceId;

    @Inject
    public AppointmentDetailsViewModel mAppointmentDetailsViewModel;
    @Inject
    public IPlusViewManager mPlusViewManager;
    @Inject
    public PriridexLocationUpdates priridexLocationUpdates;
    /**
     * Set to true once BookingStateIllustrationFragment has been shown. It is saved under
     * confirmation_page_Shown so that a recreated activity does not show the illustration again.
     */
    public boolean confirmationPageShown;

    /**
     * The intent carries only the id string and the CSAT and notification flags, with no
     * appointment parcel.
     */
    public static Intent getIntentForAppointmentCsat(Context context,
                                                     String apptId) {
        Intent intent = new Intent(context, AppointmentsDetailActivity.class);

        Bundle args = new Bundle();
        args.putString(AppointmentConstants.APPOINTMENT_ID, apptId);
        args.putBoolean("bundle_is_from_appointment_csat_notification", true);
        intent.putExtras(args);
        intent.putExtra("is_from_notification", true);
        return intent;
    }

    public static void startFromTodo(Context context,
                                     String apptId,
                                     String data) {
        AppointmentObject appointmentObject = AppointmentObject.Appointment.getAppointmentFromId(context, apptId);
        AppointmentObject.Appointment appointment;
        if (appointmentObject != null && appointmentObject.appointment != null && appointmentObject.appointment.id > 0) {
            appointment = appointmentObject.appointment;
            Search.Doctor doctor = AppointmentUtils.getDoctor(appointmentObject);
            Intent intent = new Intent(context, AppointmentsDetailActivity.class);
            Bundle args = new Bundle();
            args.putParcelable("bundle_appointment", appointment);
            args.putString(AppointmentConstants.APPOINTMENT_ID, String.valueOf(appointment.id));
            args.putParcelable("bundle_doctor", doctor);
            // The match ignores case, so "IS_FROM_TODO_CARD_CANCEL_CTA" sets the cancel flag. Any
            // value matching neither key sets no flag.
            if (data.equalsIgnoreCase(AppointmentConstants.FROM_TODO_CARD_CANCEL_CTA)) {
                args.putBoolean(AppointmentConstants.FROM_TODO_CARD_CANCEL_CTA, true);
            } else if (data.equalsIgnoreCase(AppointmentConstants.FROM_TODO_CARD_RESCHEDULE_CTA)) {
                args.putBoolean(AppointmentConstants.FROM_TODO_CARD_RESCHEDULE_CTA, true);
            }
            intent.putExtras(args);
            context.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AppointmentConstants.APPT_ID, apptId);
            FabricService.startAppointmentSync(context, bundle);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored flag must be read before the routing below, otherwise a recreated activity
        // would show the illustration again.
        if (savedInstanceState != null) {
            confirmationPageShown = savedInstanceState.getBoolean("confirmation_page_Shown", false);
        }

        // The binding and both retry listeners are set up before any routing, so they exist on
        // every path, including the no-internet state.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_details);
        binding.setLifecycleOwner(this);
        binding.setAppointmentDetails(mAppointmentDetailsViewModel);
        findViewById(R.id.retry_button).setOnClickListener(new OnClickDispatcher(this, 0));

        binding.layoutAppointmentDetailsNoInternet.btnRetry.setOnClickListener(
                new AppointmentClickListener(this, 0));

        boolean isFromAppointmentFragment = getIntent()
                .getBooleanExtra("bundle_from_appointment_fragment",
                        false);
        boolean fromAppointmentConfirmFragment = getIntent()
                .getBooleanExtra("bundle_from_appointment_confirmation",
                        false);
        // getExtras() is dereferenced directly, so the activity must be launched with extras.
        boolean isFromReminder =
                getIntent().getExtras().getBoolean("bundle_is_from_appointment_reminder", false);
        mAppointmentDetailsViewModel.setFromReminder(isFromReminder);

        boolean isFromNotification =
                getIntent().getExtras().getBoolean(AppointmentConstants.FROM_APPOINTMENT_REMINDER_NOTIFICATION, false);
        mAppointmentDetailsViewModel.setFromNotificationCta(isFromNotification);

        appointment =
                getIntent().getParcelableExtra("bundle_appointment");

        if (appointment != null) {
            mAppointmentDetailsViewModel.handleAppointmentDetails(appointment);
            // The illustration needs a launch from the appointments list or the confirmation
            // screen, an initiated or confirmed appointment, and no earlier showing. For example,
            // a confirmed appointment opened from confirmation shows it, while a reminder launch
            // with the same appointment goes straight to openDetailsOrConsult.
            if ((isFromAppointmentFragment || fromAppointmentConfirmFragment)
                    && (appointment.isInitiated()
                    || appointment.isConfirmed())
                    && !confirmationPageShown) {
                //Show confirmation page for appointment
                BookingStateIllustrationFragment.show(getSupportFragmentManager(),
                        getIntent().getExtras());
                confirmationPageShown = true;
            } else {
                openDetailsOrConsult();
            }

        } else {
            // The id extra is read as any type and converted to a string. An int 42 or a string
            // "42" both give "42", while a missing key gives "null", which fails the digit check
            // and falls through to reference_id.
            String appointmentIdString = String.valueOf(getIntent().getExtras().get(AppointmentConstants.APPOINTMENT_ID));
            if (TextUtils.isDigitsOnly(appointmentIdString)
                    && !appointmentIdString.equals("0")) {
                appointmentId = Integer.parseInt(appointmentIdString);
                // Without a connection nothing is fetched, and the view model switches to its
                // no-internet state, whose retry button was wired above.
                if (ContextUtils.isNetConnected(this)) {
                    fetchAppointmentDetails(String.valueOf(appointmentId));
                } else {
                    mAppointmentDetailsViewModel.onNoInternet();
                }
            } else {
                Object referenceIdExtra = getIntent().getExtras().get("reference_id");
                String referenceId = referenceIdExtra == null ? "" : String.valueOf(referenceIdExtra);
                if (!referenceId.isEmpty()) {
                    this.referenceId = referenceId;
                    fetchAppointmentDetails(referenceId);
                } else {
                    // With neither a usable id nor a reference id there is nothing to show. The
                    // overridden finish may still open MainActivity for a notification launch.
                    finish();
                }
            }
        }
    }

    /**
     * Success goes to AppointmentConsumer and errors to ConsumerRouter. The subscription is kept
     * in disposables until onDestroy.
     */
    public final void fetchAppointmentDetails(String id) {
        Disposable disposable = mAppointmentDetailsViewModel.getAppointmentDetails(id)
                .subscribe(new AppointmentConsumer(this, 0),
                        new ConsumerRouter(this, 2));
        disposables.add(disposable);
    }

    /**
     * Requires appointment to be non-null. A confirmed consult of any of the three online kinds
     * opens UpcomingConsultDetailActivity by serviceAppointmentId and closes this screen.
     * Everything else shows a fragment chosen by the view model's requested-appointment check, and
     * both fragments receive the original intent extras.
     */
    public final void openDetailsOrConsult() {
        boolean isOnlineConsultType = appointment.isOnlineConsult()
                || appointment.isRestartOnlineConsult()
                || appointment.isChoiceOnlineConsult();
        if (isOnlineConsultType && appointment.isConfirmed()) {
            UpcomingConsultDetailActivity.start(this, appointment.serviceAppointmentId,
                    null);
            finish();
        } else {
            if (mAppointmentDetailsViewModel.isRequestedAppointment()) {
                RequestedAppointmentFragment.show(getSupportFragmentManager(),
                        getIntent().getExtras());
            } else {
                AppointmentDetailsFragment.show(getSupportFragmentManager(),
                        getIntent().getExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels pending fetches so their callbacks cannot reach a destroyed activity.
        disposables.dispose();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (REQUEST_CODE_APP_RATING == requestCode) {
            MainActivity.startActivityWithClearTop(this, null);
        }
        // Location updates see every result, including the rating one, before the superclass
        // dispatches it.
        priridexLocationUpdates.handleActivityResult(requestCode, resultCode);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().
                findFragmentById(R.id.fragment_container);

        // Back on the illustration switches to the appointment details instead of closing the
        // activity; any other fragment gets the default back handling.
        if (currentFragment instanceof BookingStateIllustrationFragment) {
            ((BookingStateIllustrationFragment) currentFragment).showAppointmentDetails();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Applies to every finish, including the ones in onCreate and openDetailsOrConsult. When
        // the view model reports a notification launch, MainActivity also opens with a reverse
        // slide.
        if (mAppointmentDetailsViewModel.isFromNotification()) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the intent extras, replaces the appointment parcel and id when an appointment is
        // held, and stores the illustration flag that onCreate reads back.
        Bundle bundle = getIntent().getExtras();
        outState.putAll(bundle);
        if (appointment != null) {
            outState.putParcelable("bundle_appointment", appointment);
            outState.putString(AppointmentConstants.APPOINTMENT_ID, String.valueOf(appointment.id));
        }
        outState.putBoolean("confirmation_page_Shown", confirmationPageShown);
    }
}
