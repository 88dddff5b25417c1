/*
 * Adds gestures to an immersive view. A touch is first fed to a gesture detector and then passed
 * to the superclass. A confirmed single tap toggles the listener's immersive mode, and a scroll
 * step that is mostly horizontal dismisses the view. Until setListener is called the listener is
 * null, so these gestures do nothing.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog

internal class GifView(context: Context, attr: AttributeSet?) : ImmersiveView(context, attr), GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    private val gestureDetector: GestureDetector

    private var listener: AttachmentViewerDialog.ImageListener? = null

    init {
        isClickable = true
        gestureDetector = GestureDetector(context, this)
        // Needed for onSingleTapConfirmed, which the detector delivers through its double-tap
        // listener.
        gestureDetector.setOnDoubleTapListener(this)
    }

    fun setListener(listener: AttachmentViewerDialog.ImageListener) {
        this.listener = listener
    }

    /**
     * Fires only after the detector has ruled out a double tap.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        listener?.toggleImmersiveMode()
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * distanceX and distanceY are the change since the previous scroll callback, not since the
     * gesture began.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Absolute: dismisses when one scroll step's horizontal distance exceeds its vertical
        // distance by more than 75 px, e.g. 100 vs 10.
        if (Math.abs(distanceX) > Math.abs(distanceY) + 75) {
            listener?.dismissView()
        }
        return false
    }
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event skips the detector and goes straight to the superclass.
        gestureDetector.onTouchEvent(event ?: return super.onTouchEvent(event))
        // The view is clickable, so the superclass performs one click on release.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // Announces the click to accessibility services before the usual click handling.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        return super.performClick()
    }
}
