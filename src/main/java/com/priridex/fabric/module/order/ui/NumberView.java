/*
 * Keeps the real amount in numberValue, and uses loopAnimator being non-null as the loading state.
 * setNumberValue and setLoop switch between the two, so the text shows either the stored amount or
 * rolling digits shaped like it.
 */
package com.priridex.fabric.module.order.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows an amount. While looping (the amount is still loading) its digits roll through 0-9.
 */
public class NumberView extends AppCompatTextView {

    public String numberValue = "";
    public ValueAnimator loopAnimator;

    public NumberView(Context context) {
        super(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null is stored as empty. While looping, only the stored value changes; it appears once
     * setLoop(false) ends the loop.
     */
    public void setNumberValue(String value) {
        numberValue = value == null ? "" : value;
        if (loopAnimator == null) setText(numberValue);
    }

    public void setLoop(boolean loop) {
        // Repeated calls with the same flag do nothing, so at most one animator runs at a time.
        if (loop && loopAnimator == null) {
            loopAnimator = ValueAnimator.ofInt(0, 9);
            loopAnimator.setDuration(900);
            loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loopAnimator.addUpdateListener(animation -> setText(rolled((int) animation.getAnimatedValue())));
            loopAnimator.start();
        } else if (!loop && loopAnimator != null) {
            loopAnimator.cancel();
            loopAnimator = null;
            setText(numberValue);
        }
    }

    /**
     * Every digit of the current value replaced by the same rolling digit, e.g. "₹ 120" -> "₹ 333".
     */
    public String rolled(int digit) {
        // An empty value rolls as three digits, e.g. digit 4 gives "444"; characters that are not
        // digits, such as a currency sign, keep their place.
        String base = numberValue.isEmpty() ? "000" : numberValue;
        StringBuilder builder = new StringBuilder(base.length());
        for (int i = 0; i < base.length(); i++) {
            char c = base.charAt(i);
            builder.append(Character.isDigit(c) ? (char) ('0' + digit) : c);
        }
        return builder.toString();
    }

    @Override
    public void onDetachedFromWindow() {
        // Ending the loop here cancels the endless animator, which would otherwise keep setting
        // text on a detached view.
        setLoop(false);
        super.onDetachedFromWindow();
    }
}
