/*
 * Shows a doctor's existing appointment next to a newly picked slot. onCreate reads the doctor,
 * the appointment and the slot from the arguments. onCreateView fills in the doctor name, clinic
 * and photo, plus a message whose wording and visible rows depend on the appointment type. Only
 * plain appointments with both dates known wire the reschedule button, which opens a confirmation
 * dialog whose answer goes to MultipleAppointmentDialogListener. show() is the usual way in.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.Utils;

public class MultipleAppointmentFragment extends Fragment implements View.OnClickListener {

    public Search.Doctor doctor;
    public AppointmentObject.Appointment appointment;
    /**
     * Newly chosen slot; its ts is shown as the new date and must be non-null for either date row
     * to be filled.
     */
    public TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot timeSlot;
    public Bundle arguments;
    public FragmentActivity activity;
    public NetworkImageView doctorImageView;
    public TextView doctorNameView, clinicNameView, messageView, oldDateView, newDateView;
    public LinearLayout oldDateTimeLayout, newDateTimeLayout;
    public Button rescheduleButton;
    public View rootView;

    public MultipleAppointmentFragment() {
    }

    /**
     * The bundle should carry the parcelables read in onCreate under bundle_doctor,
     * bundle_appointment and bundle_slot. The fragment replaces the container's content and is
     * added to the back stack, so Back returns to the previous screen. Committing with state loss
     * allowed lets the change go through after state is saved, but then it may be lost on restore.
     */
    public static MultipleAppointmentFragment show(FragmentManager fragmentManager, Bundle bundle) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final MultipleAppointmentFragment multipleAppointmentFragment = new MultipleAppointmentFragment();
        multipleAppointmentFragment.setArguments(bundle);
        ft.replace(R.id.fragment_container, multipleAppointmentFragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        return multipleAppointmentFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.mult_appt_reschedule:
                // No dialog is shown when no doctor was passed or the host activity is no longer
                // alive.
                if (doctor != null) {
                    final String doctorName = doctor.doctor_name;
                    if (CentralUtils.isActivityAlive(activity)) {
                        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
                        builder.title = getString(R.string.text_reschedule_appointment);
                        // The doctor's name fills the format placeholder in the confirmation text.
                        builder.message = String.format(getString(R.string.text_confirm_reschedule_with_doctor), doctorName);
                        builder.positiveButton = getString(R.string.store_vn_action_text);
                        builder.neutralButton = getString(R.string.string_no);
                        // Not cancelable, so the user has to pick a button to close it.
                        builder.isCancelable = false;
                        // The listener receives this fragment so it can act on the user's choice.
                        builder.listener = new MultipleAppointmentDialogListener(MultipleAppointmentFragment.this);

                        builder.create().show(getActivity().getSupportFragmentManager(), "MultipleAppointmentFragment");
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only once; these fields drive everything onCreateView shows.
        arguments = getArguments();
        activity = getActivity();
        doctor = arguments.getParcelable("bundle_doctor");
        appointment = arguments.getParcelable("bundle_appointment");
        timeSlot = arguments.getParcelable("bundle_slot");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_multiple_appointment, container, false);
        doctorNameView = rootView.findViewById(R.id.mult_appt_doctor_name);
        doctorImageView = rootView.findViewById(R.id.mult_appt_doctor_image);
        clinicNameView = rootView.findViewById(R.id.mult_appt_clinic_name);
        oldDateView = rootView.findViewById(R.id.old_appointment_date);
        newDateView = rootView.findViewById(R.id.new_appointment_date);
        oldDateTimeLayout = rootView.findViewById(R.id.old_date_time_ll);
        newDateTimeLayout = rootView.findViewById(R.id.new_date_time_ll);
        messageView = rootView.findViewById(R.id.multiple_appt_msg);
        rescheduleButton = rootView.findViewById(R.id.mult_appt_reschedule);

        // With no doctor, the bare inflated layout is returned: no text, image, click listener or
        // title change.
        if (doctor != null) {

            doctorNameView.setText(doctor.doctor_name);
            clinicNameView.setText(doctor.clinic_name + ", " + doctor.locality);

            String imageUrl = null;
            // Tries the default photo URL, then the other one. With no photos, the URL stays null,
            // Glide shows the fallback placeholder and the missing key is logged.
            if (!CollectionUtils.isEmptyList(doctor.photos)) {
                imageUrl = Utils.getDefaultDoctorImageUrl(doctor.photos);
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = Utils.getDefaultDoctorImageOtherUrl(doctor.photos);
                }
            } else {
                LogUtils.logException(new Exception(String.format("Photos keys missing in response. id: %s, doctor id: %s", doctor.id, doctor.doctor_id)));
            }

            GlideApp.with(MultipleAppointmentFragment.this)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .fallback(R.drawable.ic_doctor_placeholder)
                    .into(doctorImageView);

            String message = null;

            // Request appointments hide both date rows and the button. Online-consult types hide
            // the button but may show dates. Any other type fills dates and message only when the
            // appointment, the slot time and the old date are all known; otherwise the message
            // keeps its layout text and the button stays visible with no listener.
            if(appointment != null && appointment.isRequestAppointment()) {
                oldDateTimeLayout.setVisibility(View.GONE);
                newDateTimeLayout.setVisibility(View.GONE);
                rescheduleButton.setVisibility(View.GONE);

                // A case-insensitive match: any other status, including null, gets the initiated
                // wording.
                if("CONFIRMED".equalsIgnoreCase(appointment.status)) {
                    // The date shown is appointment_from shifted by the appointment's tzOffset.
                    final String[] args = new String[]{doctor.doctor_name, Utils.formatHumanFriendlyShortDate(getActivity(), Utils.getDateWithOffset(appointment.appointment_from, appointment.tzOffset))};
                    message = getString(R.string.multiple_request_confirmed_appt, args);
                }
                else {
                    final String[] args = new String[]{doctor.doctor_name, Utils.formatHumanFriendlyShortDate(getActivity(), Utils.getDateWithOffset(appointment.appointment_from, appointment.tzOffset))};
                    message = getString(R.string.multiple_request_initiated_appt, args);
                }
            }
            else if(appointment != null && (appointment.isOnlineConsult() || appointment.isRestartOnlineConsult() || appointment.isChoiceOnlineConsult())) {
                if(timeSlot != null && timeSlot.ts != null && appointment.getAppointmentDate() != null) {
                    newDateView.setText(Utils.formatHumanFriendlyShortDate(getActivity(), timeSlot.ts));
                    oldDateView.setText(Utils.formatHumanFriendlyShortDate(getActivity(), appointment.getAppointmentDate()));
                }
                else {
                    oldDateTimeLayout.setVisibility(View.GONE);
                    newDateTimeLayout.setVisibility(View.GONE);
                }

                // The listener is cleared as well as the button being hidden, so these consult
                // types cannot open the reschedule dialog.
                rescheduleButton.setOnClickListener(null);
                rescheduleButton.setVisibility(View.GONE);

                if("CONFIRMED".equalsIgnoreCase(appointment.status)) {
                    final String[] args = new String[]{doctor.doctor_name, Utils.formatHumanFriendlyShortDate(getActivity(), Utils.getDateWithOffset(appointment.appointment_from, appointment.tzOffset))};
                    message = getString(R.string.multiple_request_confirmed_appt, args);
                }
                else {
                    final String[] args = new String[]{doctor.doctor_name, Utils.formatHumanFriendlyShortDate(getActivity(), Utils.getDateWithOffset(appointment.appointment_from, appointment.tzOffset))};
                    message = getString(R.string.multiple_request_initiated_appt, args);
                }
            }
            else {
                if(appointment != null && timeSlot != null && timeSlot.ts != null && appointment.getAppointmentDate() != null) {
                    newDateView.setText(Utils.formatHumanFriendlyShortDate(getActivity(), timeSlot.ts));
                    oldDateView.setText(Utils.formatHumanFriendlyShortDate(getActivity(), appointment.getAppointmentDate()));
                    // Only this branch sets the listener, so only plain appointments can reach the
                    // reschedule dialog.
                    rescheduleButton.setOnClickListener(this);
                    // Unlike the consult branches, this message names the old appointment date
                    // without any tzOffset shift.
                    final String[] args = new String[]{doctor.doctor_name, Utils.formatHumanFriendlyShortDate(getActivity(), appointment.getAppointmentDate())};
                    message = getString(R.string.multiple_appt_msg_text, args);
                }
            }

            if (message != null) {
                // The message is parsed as HTML in legacy mode, so markup inside the string
                // resources is rendered.
                messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            }

            // Only hosts implementing ToolbarTitleChanger get their title changed; other hosts
            // keep theirs.
            if (getActivity() != null && getActivity() instanceof ToolbarTitleChanger) {
                ((ToolbarTitleChanger) getActivity()).changeTitle(getString(R.string.new_appointment_title));
            }
        }
        return rootView;
    }

    /**
     * Lets a host activity receive the toolbar title this screen wants to show.
     */
    public interface ToolbarTitleChanger {
        void changeTitle(String title);
    }

}
