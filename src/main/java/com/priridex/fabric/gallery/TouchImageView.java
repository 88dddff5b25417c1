package com.priridex.fabric.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be pinched to zoom, dragged while zoomed and double-tapped to switch
 * between the fitted image and a closer view. Every touch-down is reported to the
 * OnActionDownListener; isAgain is true for the second tap of a double tap.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2.5f;

    public interface OnActionDownListener {
        void onActionDown(MotionEvent event, boolean isAgain);
    }

    public final Matrix imageMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public OnActionDownListener onActionDownListener;
    public float scale = MIN_SCALE;
    public float lastX;
    public float lastY;
    public long lastDownTime;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setOnActionDownListener(OnActionDownListener listener) {
        onActionDownListener = listener;
    }

    /**
     * Shows the given drawable resource in place of an image that could not be loaded.
     */
    public void setErrorImageResource(int resId) {
        resetZoom();
        setImageResource(resId);
    }

    /**
     * Back to the fitted image as the layout's scale type shows it.
     */
    public void resetZoom() {
        scale = MIN_SCALE;
        imageMatrix.reset();
        if (getScaleType() == ScaleType.MATRIX) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (imageMatrix != null) {
            resetZoom();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                long now = event.getEventTime();
                boolean isAgain = lastDownTime != 0
                        && now - lastDownTime <= ViewConfiguration.getDoubleTapTimeout();
                lastDownTime = isAgain ? 0 : now;
                lastX = event.getX();
                lastY = event.getY();
                if (onActionDownListener != null) {
                    onActionDownListener.onActionDown(event, isAgain);
                }
                if (isAgain) {
                    if (scale > MIN_SCALE) {
                        resetZoom();
                    } else {
                        zoomBy(DOUBLE_TAP_SCALE, event.getX(), event.getY());
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (scale > MIN_SCALE && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInBounds();
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    public final void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        if (target == MIN_SCALE) {
            resetZoom();
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the matrix the fitted image is drawn with, then zoom from there.
            imageMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        float applied = target / scale;
        scale = target;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        keepInBounds();
        setImageMatrix(imageMatrix);
    }

    /**
     * Keeps the zoomed image covering the view: no empty band opens on a side the image is wider
     * than, and an image narrower than the view stays centred.
     */
    public final void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (bounds.width() <= width) {
            dx = (width - bounds.width()) / 2 - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < width) {
            dx = width - bounds.right;
        }
        if (bounds.height() <= height) {
            dy = (height - bounds.height()) / 2 - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < height) {
            dy = height - bounds.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }
}
