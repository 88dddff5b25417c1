/*
 * Dialog asking the user to rate the app, with a rate-now button and a suggestions link that opens
 * an email draft. Either choice sets userActionTaken and dismisses, and every click handled in
 * onClick also records a fixed value under LAST_RATE_US_DIALOG_SHOWN_VERSION. onAttach requires
 * the host activity to implement OnFragmentInteractionListener. On dismissal that listener
 * receives a bundle saying whether one of those actions closed the dialog, but only when the host
 * is an AppointmentDetailsActivity.
 */
package com.priridex.fabric;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.appointment.AppointmentDetailsActivity;
import com.priridex.fabric.core.utils.AppUtils;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;

public class RateUsDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String LAST_RATE_US_DIALOG_SHOWN_VERSION = "last_rate_us_dialog_shown_version";
    public static final String DIALOG_DISMISS_BY_USER_ACTION = "dialog_dismissed_by_user_action";
    public static final String[] SUPPORT_EMAILS = {"support+android@healthdesk.example", "marketing+appfeedback@healthdesk.example"};
    /**
     * Stays false when the dialog closes any other way, such as a back press.
     */
    public boolean userActionTaken = false;

    public Utils.OnFragmentInteractionListener listener;

    /**
     * Uses the Activity overload of onAttach; a host that does not implement the listener fails
     * here with a ClassCastException naming the host.
     */
    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (Utils.OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onClick(View v) {

        switch (v.getId()) {

            case R.id.dailog_rateus_ratenow_button:
                AppUtils.openAppInPlayStore(getActivity());
                userActionTaken = true;
                dismiss();
                break;

            case R.id.dailog_rateus_givesuggestions_textview:
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The recipients array goes in EXTRA_EMAIL and the subject is a fixed tag. If no
                // app accepts the intent, the failure is logged and the dialog still counts the
                // action and closes.
                emailIntent.setType("text/email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, SUPPORT_EMAILS);
                String subject = "[Healthdesk-Android]";
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.logException(e);
                }
                userActionTaken = true;
                dismiss();
                break;

            default:
                break;
        }

        // Runs after the switch for every click, including ids that fall to default, and stores
        // the fixed value 795 through the static misc PreferenceUtils.
        PreferenceUtils.set(getActivity(), LAST_RATE_US_DIALOG_SHOWN_VERSION, 795);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with no parent because the layout is handed to the builder through setView.
        View rateUsView = inflater.inflate(R.layout.dialog_rate_us, null);
        TextView title = rateUsView.findViewById(R.id.dailog_rateus_titletextview);
        Button ratenowButton = rateUsView.findViewById(R.id.dailog_rateus_ratenow_button);
        TextView giveSuggestions = rateUsView.findViewById(R.id.dailog_rateus_givesuggestions_textview);

        title.setText(getString(R.string.rate_us_dialog_title));

        ratenowButton.setOnClickListener(this);
        giveSuggestions.setOnClickListener(this);

        builder.setView(rateUsView);

        // Create the AlertDialog object and return it
        Dialog dialog = builder.create();
        // The window background is made transparent so only the inflated layout's own drawing
        // shows, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Once cleared, onDismiss skips reporting because it checks the listener for null.
        listener = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Reports only while the host activity is alive and is an AppointmentDetailsActivity with
        // a listener set; the boolean is true only after rate now or give suggestions.
        if (CentralUtils.isActivityAlive(getActivity()) &&
                getActivity() instanceof AppointmentDetailsActivity) {
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(DIALOG_DISMISS_BY_USER_ACTION, userActionTaken);
                listener.onFragmentInteraction(bundle);
            }
        }
        super.onDismiss(dialog);
    }
}
