/*
 * Shows a bitmap that can be pinch-zoomed, double-tap-zoomed and panned, all through one Matrix
 * that every gesture edits in place and then hands back to imageMatrix. onTouchEvent feeds each
 * event to two scale detectors and a GestureDetector, then does its own drag tracking with
 * lastPoint, startPoint and mode. fitToView (run on every measure) sets the fitted baseline
 * offsets, and zoomTo and the drag code clamp translation against maxOffsetX/Y derived from them.
 * Taps and pinches report through toggleViewerListeners to the image and PDF listeners, whose
 * flags depend on isZoomed.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.accessibility.AccessibilityEvent
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog
import com.salesforce.android.smi.ui.internal.attachmentviewer.PdfFragment
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * TouchImageView
 * Pinch zoom/ panning/ double tap zoom capabilities for imageviews.
 * Also supports swipe to dismiss.
 */
internal class ImageView(context: Context, attr: AttributeSet?) :
    ImmersiveView(context, attr) {

    /**
     * Set by setPdfListener; toggleViewerListeners gives it the same enable flag as imageListener.
     */
    private var pdfListener: PdfFragment.PdfListener? = null

    /**
     * Drag state kept by onTouchEvent; CLICK is never assigned, and only its ordinal (3) is used,
     * as the tap movement limit on ACTION_UP.
     */
    enum class Mode {
        NONE,
        DRAG,
        ZOOM,
        CLICK
    }

    /**
     * Half of the empty margin left on each axis when the image is fitted; one of the two is 0
     * unless both scales match.
     */
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    var viewWidth: Float = 0f
    var viewHeight: Float = 0f

    /**
     * Deepest negative translation allowed on each axis; drags and zoom-outs keep MTRANS_X/Y
     * within [-maxOffset, 0]. Recomputed by fitToView and zoomTo from currentScale.
     */
    var maxOffsetX: Float = 0f
    var maxOffsetY: Float = 0f

    /**
     * Size on screen of the fitted image at currentScale 1, i.e. the view size minus both margins.
     */
    var scaledWidth = 0f
    var scaledHeight = 0f

    /**
     * Bitmap pixel size, copied in setImageBitmap; fitToView divides by it.
     */
    var imageWidth: Float = 0f
    var imageHeight: Float = 0f

    private var imageListener: AttachmentViewerDialog.ImageListener? = null

    /**
     * The single transform shared by fitToView, zoomTo and onTouchEvent; each edits it with
     * post-operations, so order of calls stacks transforms.
     */
    private val matrix: Matrix = Matrix()

    var mode = Mode.NONE
    val lastPoint = PointF()
    val startPoint = PointF()

    val minScale = 1.0f
    val maxScale = 5.0f
    val zoomTolerance = 0.1

    /**
     * Zoom relative to the fitted size: 1 means fitted, zoomTo keeps it within [minScale,
     * maxScale].
     */
    var currentScale = 1.0f

    /**
     * Drives zooming through ZoomScaleListener; scaleGestureDetector below only toggles the
     * listeners.
     */
    val pinchDetector: ScaleGestureDetector
    val gestureDetector: GestureDetector

    val matrixValues: FloatArray

    var scaleGestureDetector: ScaleGestureDetector? = null

    init {
        isClickable = true

        pinchDetector = ScaleGestureDetector(getContext(), ZoomScaleListener())
        // This view supplies both the gesture and double-tap callbacks inherited from
        // ImmersiveView.
        gestureDetector = GestureDetector(getContext(), this)
        gestureDetector.setOnDoubleTapListener(this)

        this.matrix.setTranslate(1f, 1f)
        matrixValues = FloatArray(9)
        imageMatrix = this.matrix
        // MATRIX scale type is what makes the view draw with imageMatrix instead of its own
        // scaling.
        scaleType = ScaleType.MATRIX

        scaleGestureDetector = ScaleGestureDetector(getContext(), CustomOnScaleGestureListener())
    }

    /**
     * Scales by the smaller view/image ratio so the whole bitmap fits, then centres it. Example:
     * view 1000x2000, image 500x500 gives ratios 2 and 4, scale 2, offsetX 0, offsetY 500, scaled
     * size 1000x1000.
     */
    private fun fitToView() {
        var scale = viewWidth / imageWidth
        val scaleY = viewHeight / imageHeight

        scale = if (scale > scaleY) {
            scaleY
        } else {
            scale
        }

        val localmMtrix = matrix
        localmMtrix.setScale(scale, scale)
        imageMatrix = localmMtrix
        currentScale = 1f

        val redundantYSpace = (viewHeight - (scale * imageHeight))
        val redundantXSpace = (viewWidth - (scale * imageWidth))

        offsetY = redundantYSpace / 2
        offsetX = redundantXSpace / 2

        localmMtrix.postTranslate(offsetX, offsetY)

        scaledWidth = viewWidth - 2 * offsetX
        scaledHeight = viewHeight - 2 * offsetY

        // With currentScale reset to 1 these reduce to -2*offsetX and -2*offsetY, e.g. 0 and -1000
        // in the example above.
        maxOffsetX = viewWidth * currentScale - viewWidth - 2 * offsetX * currentScale
        maxOffsetY = viewHeight * currentScale - viewHeight - 2 * offsetY * currentScale

        imageMatrix = localmMtrix
    }

    fun toggleViewerListeners(toggle: Boolean) {
        imageListener?.toggleViewPagerInteraction(toggle)
        pdfListener?.togglePdfInteraction(toggle)
    }

    /**
     * Multiplies currentScale by zoom, trims the factor at the limits, then post-scales the matrix
     * by the trimmed factor. Example: at 4 with zoom 2 the scale would be 8, so it becomes 5 and
     * correctedZoom 5/4 = 1.25.
     */
    private fun zoomTo(zoom: Float, x: Float, y: Float) {
        var correctedZoom = zoom
        val origScale = currentScale

        currentScale *= zoom
        when {
            currentScale > maxScale -> {
                currentScale = maxScale
                correctedZoom = maxScale / origScale
            }
            currentScale < minScale -> {
                currentScale = minScale
                correctedZoom = minScale / origScale
            }
            else -> {
            }
        }

        // In the fitToView example at scale 5 these give 4000 and 3000, the room left to pan on
        // each axis.
        maxOffsetX = viewWidth * currentScale - viewWidth - 2 * offsetX * currentScale
        maxOffsetY = viewHeight * currentScale - viewHeight - 2 * offsetY * currentScale

        val scaledImageWidth = scaledWidth * currentScale
        val scaledImageHeight = scaledHeight * currentScale

        val tempMatrix = matrixValues as FloatArray
        val tempMatrixCopy = this.matrix

        // While the zoomed image still fails to cover the view on some axis, scaling pivots on the
        // view centre rather than the gesture focus.
        if (scaledImageWidth <= viewWidth || scaledImageHeight <= viewHeight) {
            tempMatrixCopy.postScale(correctedZoom, correctedZoom, viewWidth / 2, viewHeight / 2)

            // Keep image from "flying away"
            if (correctedZoom < 1) {
                tempMatrixCopy.getValues(tempMatrix)

                val x = tempMatrix[2]
                val y = tempMatrix[5]
                if (correctedZoom < 1) {
                    // If the zoomed width is still narrower than the view, only the vertical
                    // translation is pulled back into range; otherwise only the horizontal one.
                    if ((scaledWidth * currentScale).roundToInt() < viewWidth) {
                        if (y < -maxOffsetY) {
                            tempMatrixCopy.postTranslate(0f, -(y + maxOffsetY))
                        } else if (y > 0) {
                            tempMatrixCopy.postTranslate(0f, -y)
                        }
                    } else {
                        if (x < -maxOffsetX) {
                            tempMatrixCopy.postTranslate(-(x + maxOffsetX), 0f)
                        } else if (x > 0) {
                            tempMatrixCopy.postTranslate(-x, 0f)
                        }
                    }
                }
            }
        } else {
            // Once the image covers the view on both axes, it scales about the pinch or tap point,
            // then on zoom-out clamps both translations.
            tempMatrixCopy.postScale(correctedZoom, correctedZoom, x, y)
            tempMatrixCopy.getValues(tempMatrix)

            val tranX = tempMatrix[2]
            val tranY = tempMatrix[5]

            // Keep image from "flying away"
            if (correctedZoom < 1) {
                if (tranX < -maxOffsetX) {
                    tempMatrixCopy.postTranslate(-(tranX + maxOffsetX), 0f)
                } else if (tranX > 0) {
                    tempMatrixCopy.postTranslate(-tranX, 0f)
                }

                if (tranY < -maxOffsetY) {
                    tempMatrixCopy.postTranslate(0f, -(tranY + maxOffsetY))
                } else if (tranY > 0) {
                    tempMatrixCopy.postTranslate(0f, -tranY)
                }
            }
        }
    }

    /**
     * The 0.1 margin means a scale of 1.05 still counts as unzoomed, so pager interaction and
     * swipe dismissal stay active.
     */
    fun isZoomed(): Boolean {
        return currentScale > minScale + zoomTolerance
    }

    /**
     * When zoomed it re-enables the listeners and snaps back to fit; otherwise it disables them
     * and zooms by maxScale about the tap, which from scale 1 reaches 5.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        toggleViewerListeners(isZoomed())
        pdfListener?.togglePdfInteraction(isZoomed())
        if (isZoomed()) {
            fitToView()
        } else {
            zoomTo(maxScale, e.x, e.y)
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * Every measure pass records the view size and refits, which also resets currentScale to 1.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        fitToView()
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Absolute: fires, while unzoomed, when the sideways step exceeds the vertical step plus
        // DISMISS_BUFFER.
        if (!isZoomed() && abs(distanceX) > abs(distanceY) + DISMISS_BUFFER) {
            imageListener?.dismissView()
        }
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * Enables the listeners only when not zoomed, then lets the image listener toggle immersive
     * mode.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        toggleViewerListeners(!isZoomed())
        pdfListener?.togglePdfInteraction(!isZoomed())
        imageListener?.toggleImmersiveMode()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * All three detectors see every event before the manual drag logic reads the matrix
     * translation.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinchDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)

        val tmr = this.matrix
        val tmr_mval = matrixValues as FloatArray
        tmr.getValues(tmr_mval)

        val tmrX = tmr_mval[Matrix.MTRANS_X]
        val tmrY = tmr_mval[Matrix.MTRANS_Y]
        val currentPoint = PointF(event.x, event.y)

        if (event.action == MotionEvent.ACTION_DOWN) {
            // PointF.set(x, y) through Kotlin's index-assignment syntax, so this stores the touch
            // point.
            lastPoint[event.x] = event.y
            startPoint.set(lastPoint)
            mode = Mode.DRAG
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            mode = Mode.NONE
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            lastPoint[event.x] = event.y
            startPoint.set(lastPoint)
            mode = Mode.ZOOM
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Panning happens during a pinch or while dragging a zoomed image; an unzoomed drag
            // leaves the matrix alone.
            if (mode == Mode.ZOOM || (mode == Mode.DRAG && currentScale > minScale)) {
                var deltaX = currentPoint.x - lastPoint.x
                var deltaY = currentPoint.y - lastPoint.y
                val scrollX = (scaledWidth * currentScale).roundToInt()
                val scrollY = (scaledHeight * currentScale).roundToInt()

                // A zoomed width narrower than the view drops horizontal movement; only the
                // vertical clamp applies.
                if (scrollX < viewWidth) {
                    deltaX = 0f

                    // Clamps so translation stays in [-maxOffsetY, 0]. Example: tmrY -100 and
                    // deltaY 150 would give 50, so deltaY becomes 100 and the edge lands at 0.
                    if (!(tmrY + deltaY > 0)) {
                        if (tmrY + deltaY < -maxOffsetY) {
                            deltaY = -(tmrY + maxOffsetY)
                        }
                    } else {
                        deltaY = -tmrY
                    }
                } else if (scrollY < viewHeight) {
                    deltaY = 0f
                    if (!(tmrX + deltaX > 0)) {
                        if (tmrX + deltaX < -maxOffsetX) {
                            deltaX = -(tmrX + maxOffsetX)
                        }
                    } else {
                        deltaX = -tmrX
                    }
                } else {
                    if (!(tmrX + deltaX > 0)) {
                        if (tmrX + deltaX < -maxOffsetX) {
                            deltaX = -(tmrX + maxOffsetX)
                        }
                    } else {
                        deltaX = -tmrX
                    }
                    if (!(tmrY + deltaY > 0)) {
                        if (tmrY + deltaY < -maxOffsetY) {
                            deltaY = -(tmrY + maxOffsetY)
                        }
                    } else {
                        deltaY = -tmrY
                    }
                }

                tmr.postTranslate(deltaX, deltaY)
                lastPoint[currentPoint.x] = currentPoint.y
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            mode = Mode.NONE
            val clickDurationX = abs(currentPoint.x - startPoint.x).toInt()
            val clickDurationY = abs(currentPoint.y - startPoint.y).toInt()

            // Movement under 3 pixels on both axes from the press point counts as a click.
            if (clickDurationX < Mode.CLICK.ordinal && clickDurationY < Mode.CLICK.ordinal) {
                performClick()
            }
        }
        imageMatrix = tmr
        invalidate()
        // Returning true keeps the whole touch stream coming to this view.
        return true
    }

    override fun performClick(): Boolean {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        return super.performClick()
    }

    /**
     * Records the bitmap size; it is used by the next fitToView, which runs on measure.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        imageWidth = bm.width.toFloat()
        imageHeight = bm.height.toFloat()
    }

    fun setListener(listener: AttachmentViewerDialog.ImageListener) {
        imageListener = listener
    }

    fun setPdfListener(listener: PdfFragment.PdfListener) {
        pdfListener = listener
    }

    /**
     * Turns the listeners off as a pinch starts and back on at its end only if the result is not
     * zoomed.
     */
    inner class CustomOnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            toggleViewerListeners(false)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            toggleViewerListeners(!isZoomed())
        }
    }

    /**
     * Applies each pinch step's scale factor about its focus point and marks the gesture as a zoom
     * for the drag code.
     */
    inner class ZoomScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = Mode.ZOOM
            return true
        }
    }
}
