/*
 * Pulses a row of dot views to show that someone is typing, tied to a Lifecycle that it observes
 * from construction. Creation builds one AnimatorSet that holds fading and shrinking animators for
 * each dot. animate starts the set only while the owner is resumed, and stopping the owner ends
 * it. The set is lazy, so animate and stop do nothing until init has run with at least one dot.
 */
package com.priridex.feature.chats.sendbird.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class TypingIndicator(
    private val mImageViewList: List<View>,
    private val mAnimDuration: Int,
    private val lifecycle: Lifecycle
) :
    DefaultLifecycleObserver {

    private val animatorSet: Lazy<AnimatorSet> = lazy {
        return@lazy AnimatorSet()
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        init()
    }

    override fun onStop(owner: LifecycleOwner) {
        stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        // The first dot starts at once. For every later dot the delay is reassigned, not
        // accumulated.
        var startDelay: Long = 0
        val minMaxDiff = 0.3f
        for (dot in mImageViewList) {
            val alphaX: ObjectAnimator = ObjectAnimator
                .ofFloat(dot, "alpha", 1f, 0.5f)
                .apply {
                    duration = mAnimDuration.toLong()
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                }
            val scaleX: ObjectAnimator = ObjectAnimator
                .ofFloat(dot, "scaleX", 1f, 1f - minMaxDiff)
                .apply {
                    duration = mAnimDuration.toLong()
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                }
            val scaleY = ObjectAnimator
                .ofFloat(dot, "scaleY", 1f, 1f - minMaxDiff)
                .apply {
                    duration = mAnimDuration.toLong()
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                }
            // after(delay) holds alphaX back by startDelay, and the two scale animators start with
            // it, so each dot fades and shrinks in step.
            animatorSet.value.play(alphaX).after(startDelay)
            animatorSet.value.play(scaleX).with(alphaX)
            animatorSet.value.play(scaleY).with(alphaX)
            // With 600 ms and three dots this is 600 / 2 + 500 = 800 ms, so the second and third
            // dots both wait 800 ms. Integer division drops any remainder.
            startDelay = (mAnimDuration / (mImageViewList.size - 1) + 500).toLong()
        }
    }

    fun animate() {
        // A call made before the owner reaches the resumed state has no effect.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (!animatorSet.isInitialized())
                return
            animatorSet.value.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (!animatorSet.isInitialized())
            return
        animatorSet.value.end()
    }
}
