/*
 * Reports touch moves and releases to a listener while they pass through this layout's
 * interception, without taking the gesture itself. Data binding sets the listener and the emitting
 * flag through its two adapters. onInterceptTouchEvent checks both, fires the listener, and then
 * returns the superclass answer.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public class InterceptableLinearLayout extends LinearLayout {
    public OnTouchInterceptListener interceptListener;
    public boolean emitting;
    //region Constants
    public static final int INTERCEPT_NONE = 0;
    //endregion

    //region Constructor
    public InterceptableLinearLayout(Context context) {
        super(context);
    }

    public InterceptableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptableLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //endregion

    public interface OnTouchInterceptListener {
        void onTouchIntercept();
    }

    /**
     * Binds app:onTouchIntercept; a null listener turns reporting off.
     */
    @BindingAdapter("app:onTouchIntercept")
    public static void setInterceptListener(InterceptableLinearLayout interceptableFrameLayout,
                                            OnTouchInterceptListener l) {
        interceptableFrameLayout.setOnTouchInterceptListener(l);
    }

    /**
     * Binds app:intercept; false mutes reporting but keeps the listener for when it is switched
     * back on.
     */
    @BindingAdapter("app:intercept")
    public static void startEmitting(InterceptableLinearLayout interceptableFrameLayout, boolean emit) {
        interceptableFrameLayout.setEmitter(emit);
    }

    public void setOnTouchInterceptListener(OnTouchInterceptListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptListener != null && emitting) {
            // ACTION_DOWN is not reported, and a drag can fire the listener many times, once per
            // move event seen here.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
                interceptListener.onTouchIntercept();
            }
        }
        // Returning the superclass result keeps normal dispatch, so children still get every event
        // and the listener only observes.
        return super.onInterceptTouchEvent(ev);
    }

    public void setEmitter(boolean emit) {
        this.emitting = emit;
    }
}
