package com.priridex.fabric.appointment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;

import java.util.TimerTask;

/**
 * A TimerTask runs on the Timer's background thread, so the view work is posted to the UI thread.
 */
public final class SyncBarHideTask extends TimerTask {
    public final AppointmentHistoryFragment fragment;

    public SyncBarHideTask(AppointmentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        // This check runs off the UI thread, and the state can change before the Runnable runs, so
        // the activity is checked again there.
        if (!CentralUtils.isActivityAlive(fragment.getActivity()) || !fragment.isAdded()) {
            return;
        }

        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AppointmentHistoryFragment historyFragment = SyncBarHideTask.this.fragment;
                String logTag = AppointmentHistoryFragment.TAG;
                if (CentralUtils.isActivityAlive(historyFragment.getActivity())) {
                    Animation animation = AnimationUtils.loadAnimation(historyFragment.getActivity(), R.anim.syncbar_anim_up);
                    historyFragment.syncBar.startAnimation(animation);
                }
                // The bar is hidden and its animation cleared whether or not the activity check
                // passed.
                historyFragment.syncBar.setVisibility(View.GONE);
                historyFragment.syncBar.clearAnimation();
            }
        });
    }
}
