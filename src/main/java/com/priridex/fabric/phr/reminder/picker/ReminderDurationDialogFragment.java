/*
 * Dialog for choosing a reminder duration with a 13-position seek bar. onCreate reads the Duration
 * argument and converts it to a progress value through ReminderUtil; onCreateView shows that
 * duration and places the bar there. Each progress change converts back to a Duration and
 * refreshes the label, so progress and duration stay in step for the set and cancel listeners,
 * which are held in separate classes. The result reaches the parent fragment only when it
 * implements DurationDialogListener.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.model.Duration;
import com.priridex.fabric.phr.reminder.ReminderUtil;

public class ReminderDurationDialogFragment
        extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    public static final String ARG_DURATION_DIALOG_CURRENT_VALUE = "arg_dialog_fragment_duration";

    public SeekBar seekBar;
    public TextView durationText;
    public View rootView;
    public Duration duration;
    public int progress;

    /**
     * Null when there is no parent fragment or it does not implement DurationDialogListener.
     */
    public DurationDialogListener listener;

    public final static String TAG = "ReminderDurationDialogFragment";

    public static ReminderDurationDialogFragment newInstance(Duration duration) {
        ReminderDurationDialogFragment fragment = new ReminderDurationDialogFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_DURATION_DIALOG_CURRENT_VALUE, duration);
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() != null
                && getParentFragment() instanceof DurationDialogListener) {
            listener = (DurationDialogListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        duration = getArguments().getParcelable(ARG_DURATION_DIALOG_CURRENT_VALUE);
        progress = ReminderUtil.getProgressFromDuration(duration);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reminder_duration_dialog_content_layout,
                container, false);

        ((TextView) rootView.findViewById(R.id.dialog_title)).setText(getString(R.string.reminder_duration_dialog_title));
        durationText = rootView.findViewById(R.id.dialog_reminder_duration);
        durationText.setText(ReminderUtil.durationToString(duration, getActivity()));

        seekBar = rootView.findViewById(R.id.dialog_reminder_duration_seekBar);
        // Max 12 gives progress values 0 through 12, so onProgressChanged only ever passes that
        // range to getDurationFromProgress.
        seekBar.setMax(12);
        seekBar.setProgress(progress);

        // The listener is attached after setProgress, so the initial placement does not trigger
        // onProgressChanged and the label keeps the text derived from the argument.
        seekBar.setOnSeekBarChangeListener(this);

        Button positiveButton = rootView.findViewById(R.id.positiveButton);
        positiveButton.setText(R.string.dialog_action_set);
        positiveButton.setOnClickListener(new ReminderDurationSetClickListener(this));
        Button negativeButton = rootView.findViewById(R.id.negativeButton);
        negativeButton.setText(R.string.dialog_action_cancel);
        negativeButton.setOnClickListener(new ReminderDurationCancelClickListener(this));
        return rootView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
        progress = newProgress;
        duration = ReminderUtil.getDurationFromProgress(newProgress);
        durationText.setText(ReminderUtil.durationToString(duration, getActivity()));
    }

    /**
     * Tracking callbacks are required by the interface; only progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface DurationDialogListener {
        void onActionDurationSet(Duration duration);
    }
}
