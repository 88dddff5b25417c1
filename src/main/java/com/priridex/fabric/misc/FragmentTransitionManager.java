/*
 * Animates a container's height between its measured height and a target height, scrolling in step
 * and fading its content. enterAnimate hides the content, asks the caller to show the fragment,
 * grows the container and fades the content in near the end. exitAnim shrinks the container, fades
 * the content out, and asks the caller to pop the back stack once the fade ends. Both callbacks
 * may be null, in which case the animation still runs.
 */
package com.priridex.fabric.misc;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class FragmentTransitionManager {

    /**
     * Base timing in milliseconds: the exit runs VIEW_DELAY / 2 = 300 ms and each fade VIEW_DELAY
     * / 6 = 100 ms. VIEW_DELAY / 3 = 200 is also used as a pixel distance.
     */
    public static final int VIEW_DELAY = 600;

    public final View container;

    public final View contentView;

    public final int targetHeight;

    public final int scrollOffset;

    public final int startHeight;

    public final float scrollRatio;

    public final ScrollCallback scrollCallback;

    public final FragmentTransactionCallbacks transactionCallbacks;

    public interface OnBackStackPrePopListener {
        void onBackStackPrePop();
    }

    public interface ScrollCallback {
        void scrollTo(int y, boolean smooth);
    }

    public interface FragmentTransactionCallbacks {
        void showFragment();
        void doPopBackStack();
    }

    public FragmentTransitionManager(final View container, final View contentView,
                              int targetHeight,
                              int scrollOffset,
                              int actionBarHeight,
                              final ScrollCallback scrollCallback,
                              final FragmentTransactionCallbacks transactionCallbacks) {

        this.container = container;
        this.contentView = contentView;
        this.targetHeight = targetHeight;
        this.scrollOffset = scrollOffset;
        // The height is read once here, so both animations run between this value and targetHeight
        // whatever the layout does later.
        this.startHeight = container.getHeight();

        // Example: top 400, action bar 56 and scrollOffset 100 give scrollRange 356. startHeight
        // 400 and targetHeight 1200 give animateRange 800, so scrollRatio is 0.445 px of scroll
        // per px of height.
        int fragmentTop = container.getTop();
        float scrollRange = fragmentTop + actionBarHeight - scrollOffset;
        float animateRange = targetHeight - startHeight;

        // Ratio of its height
        this.scrollRatio = scrollRange / animateRange;
        this.scrollCallback = scrollCallback;

        this.transactionCallbacks = transactionCallbacks;
    }

    public final void enterAnimate() {

        // Content is hidden before the fragment is shown, so it stays invisible while the
        // container grows.
        contentView.setAlpha(0.0f);

        if (null != transactionCallbacks) {
            transactionCallbacks.showFragment();
        }

        // Animation will called when Fragment will added.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, targetHeight);
        // Growth takes 300 ms from startHeight to targetHeight, accelerating.
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator(1.2f));

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {

                int val = (Integer) animator.getAnimatedValue();

                container.getLayoutParams().height = val;
                container.requestLayout();

                // With the example ratio, val 800 gives (800 - 400) * 0.445 = 178, so the scroll
                // goes to 278. At full height it reaches 456, which is fragmentTop plus the action
                // bar height.
                int scroll = (int)((val - startHeight) * scrollRatio);

                if (null != scrollCallback) {
                    scrollCallback.scrollTo(scrollOffset + scroll, false);
                }

                // Within 200 px of targetHeight, a 100 ms fade-in to full opacity is started; this
                // test runs again on every frame inside that window.
                if (Math.abs(val - targetHeight) < FragmentTransitionManager.VIEW_DELAY / 3) {
                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(contentView, "alpha", 1.0f)
                            .setDuration(FragmentTransitionManager.VIEW_DELAY / 6);
                    fadeIn.setInterpolator(new AccelerateInterpolator(1.2f));
                    fadeIn.start();
                }
            }
        });

        animator.start();
    }

    public final void exitAnim() {

        final Runnable callbackRunnable = new Runnable() {
            @Override
            public void run() {
                if (null != transactionCallbacks) {
                    transactionCallbacks.doPopBackStack();
                }
            }
        };

        // A one-element array lets the anonymous listener change a flag, because captured locals
        // must be effectively final.
        final boolean[] fadeOutStarted = {false};

        // Shrinks from targetHeight back to startHeight over 300 ms, decelerating. The scroll
        // mapping matches enterAnimate, so the scroll retraces its path back to scrollOffset.
        ValueAnimator mAnimator = ValueAnimator.ofInt(targetHeight, startHeight);
        mAnimator.setDuration(VIEW_DELAY / 2);
        mAnimator.setInterpolator(new DecelerateInterpolator(1.2f));

        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {

                int val = (Integer) animator.getAnimatedValue();

                container.getLayoutParams().height = val;
                container.requestLayout();

                int scroll = (int) (scrollOffset + (val - startHeight) * scrollRatio);

                if (null != scrollCallback) {
                    scrollCallback.scrollTo(scroll, false);
                }

                // The fade-out begins once the container is more than 20 px below targetHeight,
                // and it starts only once.
                if (!fadeOutStarted[0] && Math.abs(val - targetHeight) > 20) {
                    fadeOutStarted[0] = true;
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(contentView, "alpha", 0.0f)
                            .setDuration(VIEW_DELAY / 6);
                    fadeOut.setInterpolator(new AccelerateInterpolator(1.2f));
                    fadeOut.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // No-op
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                    // No-op
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The pop is posted to the looper of the thread running the
                                    // animation callback, not run inside the callback. It fires
                                    // when the 100 ms fade ends, which can be before the height
                                    // animation has finished.
                                    new Handler().post(callbackRunnable);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    // No-op
                                }
                            });
                    fadeOut.start();
                }
            }
        });
        mAnimator.start();
    }
}
