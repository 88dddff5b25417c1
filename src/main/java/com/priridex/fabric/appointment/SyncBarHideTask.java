/*
 * Timer task that hides AppointmentHistoryFragment's sync bar. It starts on the timer thread and
 * moves to the UI thread. There it slides the bar up with syncbar_anim_up before setting it GONE,
 * or hides it at once if the activity died in between.
 */
package com.priridex.fabric.appointment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;

import java.util.TimerTask;

public final class SyncBarHideTask extends TimerTask {
    public final AppointmentHistoryFragment fragment;

    public SyncBarHideTask(AppointmentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        // The first check runs on the timer thread, so nothing is posted when the activity is dead
        // or the fragment is detached and getActivity may be null.
        if (!CentralUtils.isActivityAlive(fragment.getActivity()) || !fragment.isAdded()) {
            return;
        }

        // View changes must happen on the main thread, so the rest of the work is posted there.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AppointmentHistoryFragment historyFragment = SyncBarHideTask.this.fragment;
                // The check is repeated because the activity can finish between posting and
                // running.
                if (CentralUtils.isActivityAlive(historyFragment.getActivity())) {
                    Animation animation = AnimationUtils.loadAnimation(historyFragment.getActivity(), R.anim.syncbar_anim_up);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation a) {
                        }

                        @Override
                        public void onAnimationEnd(Animation a) {
                            // GONE is applied only when the animation ends, so the bar stays
                            // visible while it slides.
                            historyFragment.syncBar.setVisibility(View.GONE);
                            historyFragment.syncBar.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation a) {
                        }
                    });
                    historyFragment.syncBar.startAnimation(animation);
                    return;
                }
                // Without a live activity the bar is hidden at once, with no animation.
                historyFragment.syncBar.setVisibility(View.GONE);
                historyFragment.syncBar.clearAnimation();
            }
        });
    }
}
