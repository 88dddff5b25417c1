/*
 * Draws expanding, fading circles behind the layout's children. On its first call,
 * startRippleAnimation builds the rings and one AnimatorSet; later calls reuse them. The
 * animationRunning flag and the set are shared with the attach and detach callbacks: the animation
 * is cancelled when the view leaves the window and started again when it returns. Every ring is an
 * inner view that paints with the layout's single Paint.
 */
package com.priridex.fabric.ui.ripplebackground;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that draws rings spreading out from its centre behind its children (the waiting
 * animation of the instant-consult screen): each ring grows to six times its size while fading
 * out, the rings start one after another and repeat until the view goes away.
 */
public class RippleBackground extends RelativeLayout {

    /**
     * Number of rings. It also divides DURATION_MS into the start gaps between them.
     */
    private static final int RIPPLE_COUNT = 6;
    private static final int DURATION_MS = 3000;
    /**
     * Final scale of each ring, relative to its starting size.
     */
    private static final float SCALE = 6.0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean animationRunning;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds the rings (once) behind the children and starts them spreading. */
    public void startRippleAnimation() {
        // A second call while running does nothing, so the set is never started twice.
        if (animationRunning) return;
        // Rings and animators are built only on the first call. Later calls just show the rings
        // and start the same set again.
        if (rippleViews.isEmpty()) {
            float density = getResources().getDisplayMetrics().density;
            // The ring radius is 32 dp. At density 2 that is 64 px, a 128 px square view that
            // grows to 768 px across at full scale.
            int radius = (int) (32 * density);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(0x66, 0x14, 0xBE, 0xF0));
            List<Animator> animators = new ArrayList<>();
            // Start gap between rings: 3000 / 6 = 500 ms, so ring i begins at i × 500 ms and the
            // last ring at 2500 ms. A start delay applies only before the first cycle, so the
            // rings stay staggered while they repeat.
            long delay = DURATION_MS / RIPPLE_COUNT;
            for (int i = 0; i < RIPPLE_COUNT; i++) {
                RippleView ring = new RippleView(getContext(), radius);
                LayoutParams params = new LayoutParams(2 * radius, 2 * radius);
                params.addRule(CENTER_IN_PARENT, TRUE);
                // Index 0 puts each ring behind the children already in the layout.
                addView(ring, 0, params);
                // Shown again by the loop below, just before the set starts.
                ring.setVisibility(INVISIBLE);
                rippleViews.add(ring);
                animators.add(repeating(ObjectAnimator.ofFloat(ring, "ScaleX", 1.0f, SCALE), i * delay));
                animators.add(repeating(ObjectAnimator.ofFloat(ring, "ScaleY", 1.0f, SCALE), i * delay));
                animators.add(repeating(ObjectAnimator.ofFloat(ring, "Alpha", 1.0f, 0f), i * delay));
            }
            animatorSet = new AnimatorSet();
            // The set hands this interpolator to every child animator, so each cycle speeds up and
            // then slows down.
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.playTogether(animators);
        }
        for (View ring : rippleViews) {
            ring.setVisibility(VISIBLE);
        }
        animatorSet.start();
        animationRunning = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled set no longer counts as started. This resumes the rings when the view comes
        // back to a window after startRippleAnimation has run.
        if (animationRunning && animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling ends the endless repeats while detached. animationRunning stays true so that
        // onAttachedToWindow can resume.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Makes one property animator loop forever from its start value. Each cycle lasts DURATION_MS
     * and comes after an initial startDelay.
     */
    private static ObjectAnimator repeating(ObjectAnimator animator, long startDelay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(DURATION_MS);
        return animator;
    }

    /** One filled circle of the given radius. */
    private final class RippleView extends View {
        private final float radius;

        RippleView(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Centres the circle within the smaller dimension and caps the radius at half of it,
            // so the circle fits the view. Growth comes from the view's ScaleX and ScaleY, not
            // from here.
            float centre = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(centre, centre, Math.min(radius, centre), paint);
        }
    }
}
