/*
 * Lets the user pick a snooze length of 5, 10 or 15, stored as an int under "snooze timing" in the
 * default shared preferences. onCreateDialog checks the radio for the stored value. Tapping a row
 * saves its number, checks only its radio, notifies the host activity and dismisses. The host
 * activity must implement SnoozeSettingDialogListener, or the cast in onClick fails.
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
import androidx.preference.PreferenceManager;

import com.priridex.fabric.R;

public class SnoozeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The host activity implements this; it is called after each row tap.
     */
    public interface SnoozeSettingDialogListener {
        void onFinishEditDialog();
    }

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    public RelativeLayout min5Row, min10Row, min15Row;
    public RadioButton min5Radio, min10Radio, min15Radio;
    public View dialogView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        dialogView = inflater.inflate(R.layout.item_snooze_dialogfragment, null);
        builder.setView(dialogView);

        // This uses the default shared preferences file, not the application preference store that
        // NotificationPopupDialogFragment uses.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferencesEditor = preferences.edit();

        min5Row = (RelativeLayout) dialogView.findViewById(R.id.min_5_rl);
        min10Row = (RelativeLayout) dialogView.findViewById(R.id.min_10_rl);
        min15Row = (RelativeLayout) dialogView.findViewById(R.id.min_15_rl);
        min5Radio = (RadioButton) dialogView.findViewById(R.id.min_5);
        min10Radio = (RadioButton) dialogView.findViewById(R.id.min_10);
        min15Radio = (RadioButton) dialogView.findViewById(R.id.min_15);

        // With no checked-change listeners, the setChecked calls below and in onClick only change
        // visual state.
        min5Radio.setOnCheckedChangeListener(null);
        min10Radio.setOnCheckedChangeListener(null);
        min15Radio.setOnCheckedChangeListener(null);

        min5Row.setOnClickListener(this);
        min10Row.setOnClickListener(this);
        min15Row.setOnClickListener(this);

        // An unset preference defaults to 5. Any value other than 5 or 10 checks the 15 radio; for
        // example, a stored 7 shows 15 while the saved value stays 7.
        int snooze_time = preferences.getInt("snooze timing", 5);
        if(snooze_time == 5) {
            min5Radio.setChecked(true);
        } else if(snooze_time == 10) {
            min10Radio.setChecked(true);
        } else {
            min15Radio.setChecked(true);
        }

        return builder.create();
    }

    @Override
    public final void onClick(View v) {
        // Each case saves its value and then unchecks the other two radios, so exactly one stays
        // checked.
        switch (v.getId()) {
            case R.id.min_5_rl:
                preferencesEditor.putInt("snooze timing", 5);
                preferencesEditor.apply();
                min5Radio.setChecked(true);
                min10Radio.setChecked(false);
                min15Radio.setChecked(false);
                break;

            case R.id.min_10_rl:
                preferencesEditor.putInt("snooze timing", 10);
                preferencesEditor.apply();
                min10Radio.setChecked(true);
                min5Radio.setChecked(false);
                min15Radio.setChecked(false);
                break;

            case R.id.min_15_rl:
                preferencesEditor.putInt("snooze timing", 15);
                preferencesEditor.apply();
                min15Radio.setChecked(true);
                min5Radio.setChecked(false);
                min10Radio.setChecked(false);
                break;
        }

        ((SnoozeSettingDialogListener) getActivity()).onFinishEditDialog();
        // This is reached for any clicked view; an id that matches no case saves nothing but still
        // notifies the host and dismisses.
        this.dismiss();
    }
}
