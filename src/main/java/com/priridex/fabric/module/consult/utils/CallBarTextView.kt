/*
 * Shows the text the view held when it was built, followed by a run of zero to three dots that
 * steps once a second while the view is visible. Visibility changes start or stop a coroutine loop
 * on the main thread, and a registered lifecycle owner's destroy event also cancels it. The text
 * for each dot count is built once and then reused from a cache.
 */
package com.priridex.fabric.module.consult.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * TextView with animation of 3 dots
 */
class CallBarTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet), LifecycleObserver {

    private var currentDots: Int = 0
    private val dotCache = HashMap<Int, StringBuilder>()
    /**
     * Read once, at construction, so later text changes are not seen by the animation, and each
     * frame overwrites them.
     */
    private val baseText: String = this.text.toString()
    private val maxDots = 3

    private var job: Job? = null

    /**
     * Builds baseText plus numOfDots dots and caches it by count. For example, base "X" with 2
     * gives "X..". A count of zero or less gives just baseText.
     */
    fun setDots(numOfDots: Int) {
        if (dotCache.containsKey(numOfDots)) {
            this.text = dotCache[numOfDots]
        } else {
            val sb = StringBuilder(baseText)
            for (i in 0 until numOfDots) {
                sb.append(".")
            }

            dotCache[numOfDots] = sb
            this.text = sb
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Removing first keeps this view registered only once if the method is called again with
        // the same owner.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        job?.cancel()
        currentDots = 0
    }

    // Restarts the dot animation when the view becomes visible, stops it otherwise
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Cancels any earlier loop first so that two loops never step the same counter.
            job?.cancel()
            currentDots = 0
            job = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) {
                    delay(1000)
                    // The count goes 1, 2, 3, 0, 1 and so on, so the first dot appears one second
                    // after the view becomes visible.
                    if (currentDots < maxDots) {
                        currentDots++
                    } else {
                        currentDots = 0
                    }

                    this@CallBarTextView.setDots(currentDots)
                }
            }
        } else {
            job?.cancel()
            currentDots = 0
        }
    }
}
