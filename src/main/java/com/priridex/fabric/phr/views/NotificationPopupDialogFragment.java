/*
 * Lets the user pick one of four popup-notification modes, kept as a string under "pop up
 * notification setting" in the application's shared preferences. onCreateDialog inflates the
 * layout, looks up the four rows and their radio buttons, and checks the radio that matches the
 * stored string. Tapping a row saves its string, checks only its radio, notifies the host activity
 * and dismisses the dialog. The host activity must implement NotificationSettingListner, or the
 * cast in onClick throws ClassCastException.
 */
package com.priridex.fabric.phr.views;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;

public class NotificationPopupDialogFragment extends DialogFragment implements View.OnClickListener{

    /**
     * The host activity implements this; it is called after every row tap.
     */
    public interface NotificationSettingListner {
        void onFinishEditDialog();
    }

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    public RelativeLayout noNotificationRow, screenOnRow, screenOffRow, alwaysAllowRow;
    public RadioButton noNotificationRadio, screenOnRadio, screenOffRadio, alwaysAllowRadio;
    public View dialogView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The root is null because AlertDialog supplies the container once setView is called.
        dialogView = inflater.inflate(R.layout.item_popup_dialogfragment, null);
        builder.setView(dialogView);
        preferences = FabricApplication.getSharedPreference(getContext());
        // One editor is created here and reused for every click.
        preferencesEditor = preferences.edit();

        noNotificationRow = (RelativeLayout) dialogView.findViewById(R.id.no_notification_rl);
        screenOnRow = (RelativeLayout) dialogView.findViewById(R.id.notification_screen_on_rl);
        screenOffRow = (RelativeLayout) dialogView.findViewById(R.id.notification_screen_off_rl);
        alwaysAllowRow = (RelativeLayout) dialogView.findViewById(R.id.always_allow_rl);
        noNotificationRadio = (RadioButton) dialogView.findViewById(R.id.no_notification);
        screenOnRadio = (RadioButton) dialogView.findViewById(R.id.notification_screen_on);
        screenOffRadio = (RadioButton) dialogView.findViewById(R.id.notification_screen_off);
        alwaysAllowRadio = (RadioButton) dialogView.findViewById(R.id.always_allow);

        // Clearing these listeners means the setChecked calls below, and those in onClick, trigger
        // no checked-change callbacks.
        noNotificationRadio.setOnCheckedChangeListener(null);
        screenOnRadio.setOnCheckedChangeListener(null);
        screenOffRadio.setOnCheckedChangeListener(null);
        alwaysAllowRadio.setOnCheckedChangeListener(null);

        noNotificationRow.setOnClickListener(this);
        screenOnRow.setOnClickListener(this);
        screenOffRow.setOnClickListener(this);
        alwaysAllowRow.setOnClickListener(this);

        // An unset preference defaults to "Always show popup". The comparisons ignore case but
        // must otherwise match the strings written in onClick exactly, including the embedded
        // quotes and spacing.
        String notificationSetting = preferences.getString("pop up notification setting", "Always show popup");
        if(notificationSetting.equalsIgnoreCase("No popup notification")) {
            noNotificationRadio.setChecked(true);
        } else if(notificationSetting.equalsIgnoreCase("Only when screen is\"on\"")) {
            screenOnRadio.setChecked(true);
        } else if(notificationSetting.equalsIgnoreCase("Only when screen\"off\"")) {
            screenOffRadio.setChecked(true);
        } else {
            // This branch covers the default and any stored value that matches none of the three
            // strings above.
            alwaysAllowRadio.setChecked(true);
        }
        return builder.create();
    }

    @Override
    public final void onClick(View v) {
        // Each case unchecks the other three radios itself, so exactly one stays checked.
        switch (v.getId()) {
            case R.id.always_allow_rl:
                preferencesEditor.putString("pop up notification setting", "Always show popup");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the host activity can read the new value right away.
                preferencesEditor.apply();
                alwaysAllowRadio.setChecked(true);
                screenOnRadio.setChecked(false);
                screenOffRadio.setChecked(false);
                noNotificationRadio.setChecked(false);
                break;

            case R.id.no_notification_rl:
                preferencesEditor.putString("pop up notification setting", "No popup notification");
                preferencesEditor.apply();
                noNotificationRadio.setChecked(true);
                screenOnRadio.setChecked(false);
                screenOffRadio.setChecked(false);
                alwaysAllowRadio.setChecked(false);
                break;

            case R.id.notification_screen_off_rl:
                preferencesEditor.putString("pop up notification setting", "Only when screen\"off\"");
                preferencesEditor.apply();
                screenOffRadio.setChecked(true);
                screenOnRadio.setChecked(false);
                noNotificationRadio.setChecked(false);
                alwaysAllowRadio.setChecked(false);
                break;

            case R.id.notification_screen_on_rl:
                preferencesEditor.putString("pop up notification setting", "Only when screen is\"on\"");
                preferencesEditor.apply();
                screenOnRadio.setChecked(true);
                noNotificationRadio.setChecked(false);
                screenOffRadio.setChecked(false);
                alwaysAllowRadio.setChecked(false);
                break;
        }
        ((NotificationSettingListner) getActivity()).onFinishEditDialog();
        // This also runs for a view id that matches no case: nothing is saved, but the host is
        // still notified and the dialog closes.
        this.dismiss();
    }
}
