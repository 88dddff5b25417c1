/*
 * Runs a countdown on a text view that acts as a button. startTimer disables the view and prepares
 * a three-layer background, onTick rewrites the label and widens the progress layer, and onFinish
 * restores the label, swaps the visible layers and re-enables the view. Two LiveData streams
 * report the remaining milliseconds and completion. The background must be a LayerDrawable with at
 * least three layers, or null to skip the visual progress.
 */
package com.priridex.fabric.controller.utils;

import android.graphics.drawable.LayerDrawable;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.core.ui.widgets.TextView;

public final class OtpCountDownTimer extends CountDownTimer {
    public final TextView textView;
    public final LayerDrawable progressDrawable;
    public final String tickFormat;
    public final String finishedText;
    public int secondsRemaining;
    public float progressFraction;
    public final long totalMillis;

    public final MutableLiveData<Boolean> finishedState = new MutableLiveData<>();
    @NonNull
    public LiveData<Boolean> countDownFinished = finishedState;

    /**
     * Receives the raw milliseconds left on each tick. maxProgressLiveData is this same object,
     * exposed read-only.
     */
    public final MutableLiveData<Long> remainingTimeData = new MutableLiveData<>();
    @NonNull
    public LiveData<Long> maxProgressLiveData = remainingTimeData;


    /**
     * Initializes the timer with its total duration, tick interval, target view and texts.
     */
    public OtpCountDownTimer(long totalMillis, long countDownInterval,
                             @NonNull TextView textView,
                             @NonNull String tickFormat,
                             @NonNull String finishedString) {
        super(totalMillis, countDownInterval);
        this.textView = textView;
        this.tickFormat = tickFormat;
        this.finishedText = finishedString;
        this.totalMillis = totalMillis;
        // The cast throws if the background is another drawable type. A null background leaves
        // this field null, and every layer update is skipped.
        this.progressDrawable = (LayerDrawable) textView.getBackground();
    }

    @Override
    public void onFinish() {
        resetOtpButtonUI();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29999 ms left shows as 29.
        secondsRemaining = (int) millisUntilFinished / 1000;
        remainingTimeData.setValue(millisUntilFinished);
        textView.setText(String.format(tickFormat, secondsRemaining));
        // This is the fraction of time elapsed. With 60000 total and 45000 left it is 0.25, so
        // layer 1 spans a quarter of the view's width.
        progressFraction = 1 - ((float) millisUntilFinished / (float) totalMillis);
        if (progressDrawable != null)
            progressDrawable.getDrawable(1).setBounds(0, 0,
                    (int) (textView.getWidth() * progressFraction),
                    textView.getHeight());
    }

    /**
     * Called from onFinish. It makes layer 2 full size and opaque, collapses and hides layers 0
     * and 1, then reports true to countDownFinished observers.
     */
    public void resetOtpButtonUI() {
        textView.setText(finishedText);
        textView.setClickable(true);
        textView.setEnabled(true);
        if (progressDrawable != null) {
            progressDrawable.getDrawable(2)
                    .setBounds(0, 0, textView.getWidth(), textView.getHeight());
            progressDrawable.getDrawable(2).setAlpha(255);
            progressDrawable.getDrawable(0).setAlpha(0);
            progressDrawable.getDrawable(1).setAlpha(0);
            progressDrawable.getDrawable(0).setBounds(0, 0, 0, 0);
            progressDrawable.getDrawable(1).setBounds(0, 0, 0, 0);
        }
        finishedState.setValue(true);
    }

    /**
     * Returns null without starting when the background has fewer than three layers; otherwise it
     * returns the running timer from start().
     */
    public CountDownTimer startTimer() {
        if (progressDrawable != null) {
            // the background needs three layers to show the countdown
            if (progressDrawable.getNumberOfLayers() < 3) {
                return null;
            }
            // mutate gives this drawable its own state, so the bound and alpha changes below don't
            // alter drawables loaded from the same resource.
            progressDrawable.mutate();
            progressDrawable.getDrawable(2)
                    .setBounds(0, 0, 0, 0);
            progressDrawable.getDrawable(2).setAlpha(0);
            progressDrawable.getDrawable(0)
                    .setBounds(0, 0, textView.getWidth(), textView.getHeight());
            progressDrawable.getDrawable(0).setAlpha(255);
            progressDrawable.getDrawable(1).setAlpha(255);
        }
        textView.setClickable(false);
        textView.setEnabled(false);
        return this.start();
    }
}
