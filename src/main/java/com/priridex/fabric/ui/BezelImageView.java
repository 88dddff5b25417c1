/*
 * Draws the image through an offscreen bitmap so that a background drawable, used as a mask, gives
 * the view its shape. onDraw paints the background into the bitmap and draws the image in a layer
 * composited with SRC_IN, so the image shows only where the background has alpha. While pressed
 * with grayscale on, the image passes through a zero-saturation filter. The border drawable is
 * painted over the result, and the bitmap is then copied to the screen. setFrame keeps the
 * drawables' bounds and the bitmap's size in step with the view, and drawableStateChanged forwards
 * states to both drawables.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;

/**
 * An ImageView which hides the edges of an image
 */
public class BezelImageView extends NetworkImageView {

    /**
     * Used as the mask: its alpha decides which image pixels survive.
     */
    private Drawable mBackgroundDrawable;
    private Drawable borderDrawable;
    private boolean grayscale = false;
    /**
     * Reused across draws while the width and height stay the same.
     */
    private Bitmap cacheBitmap;
    /**
     * Set false on frame and border changes so that onDraw rebuilds the bitmap.
     */
    private boolean cacheValid = false;
    private int cachedWidth;
    private int cachedHeight;
    private Rect bounds;
    private RectF boundsF;
    private Paint maskPaint;
    private Paint blackPaint;
    /**
     * Created only when grayscale is on; every use is guarded by the grayscale flag.
     */
    private ColorMatrixColorFilter grayscaleFilter;

    public BezelImageView(Context context) {
        this(context, null);
    }

    public BezelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezelImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BezelImageView, defStyle, 0);
        mBackgroundDrawable = a.getDrawable(0);
        if (mBackgroundDrawable != null) {
            // The callback routes the drawable's own invalidations to invalidateDrawable.
            mBackgroundDrawable.setCallback(this);
        }

        borderDrawable = a.getDrawable(1);
        if (borderDrawable != null) {
            borderDrawable.setCallback(this);

        }
        grayscale = a.getBoolean(2, grayscale);
        a.recycle();
        blackPaint = new Paint();
        blackPaint.setColor(0xff000000);
        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A 1x1 placeholder keeps cacheBitmap non-null. Because cachedWidth and cachedHeight start
        // at 0, the first real draw recycles it and allocates a bitmap of the view's size.
        cacheBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (grayscale) {
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 0 maps each color to its gray value.
            cm.setSaturation(0f);
            grayscaleFilter = new ColorMatrixColorFilter(cm);
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);

        // Bounds are in the view's own coordinates, so left and top are always 0; a frame from x
        // 50 to 250 and y 0 to 100 gives Rect(0, 0, 200, 100).
        bounds = new Rect(0, 0, r - l, b - t);
        boundsF = new RectF(bounds);

        if (borderDrawable != null) {
            borderDrawable.setBounds(bounds);
        }

        if (mBackgroundDrawable != null) {
            mBackgroundDrawable.setBounds(bounds);
        }

        // Only a real change of position or size marks the bitmap stale.
        if (changed) {
            cacheValid = false;
        }

        return changed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No frame has been set yet, so there is no size for the bitmap.
        if (bounds == null) {
            return;
        }

        int w = bounds.width();
        int h = bounds.height();

        // Bitmap.createBitmap throws for a zero dimension, so an empty view draws nothing.
        if (w == 0 || h == 0) {
            return;
        }

        // Nothing is drawn in the layout editor.
        if (!isInEditMode()) {
            if (!cacheValid || w != cachedWidth || h != cachedHeight) {
                // At the same size the bitmap is reused and cleared to transparent so the previous
                // frame does not show through. A null bitmap, as left by clearCache, takes the
                // allocation path even at an unchanged size.
                if (cacheBitmap != null && w == cachedWidth && h == cachedHeight) {
                    cacheBitmap.eraseColor(0x00000000);
                } else {
                    if (cacheBitmap != null) {
                        cacheBitmap.recycle();
                    }
                    cacheBitmap = Bitmap.createBitmap(w, h,
                            Bitmap.Config.ARGB_8888);
                    cachedWidth = w;
                    cachedHeight = h;
                }
                Canvas cacheCanvas = new Canvas(cacheBitmap);
                if (mBackgroundDrawable != null) {
                    int sc = cacheCanvas.save();
                    mBackgroundDrawable.draw(cacheCanvas);
                    maskPaint.setColorFilter(grayscale && isPressed() ? grayscaleFilter : null);
                    // Everything drawn until restoreToCount lands in this layer. On restore the
                    // layer is blended with maskPaint, whose SRC_IN mode keeps image pixels only
                    // where the background is opaque and whose filter turns them gray while
                    // pressed.
                    cacheCanvas.saveLayer(boundsF, maskPaint, 12);
                    super.onDraw(cacheCanvas);
                    cacheCanvas.restoreToCount(sc);
                } else if (grayscale && isPressed()) {
                    int sc = cacheCanvas.save();
                    cacheCanvas.drawRect(0, 0, cachedWidth, cachedHeight, blackPaint);
                    maskPaint.setColorFilter(grayscaleFilter);
                    cacheCanvas.saveLayer(boundsF, maskPaint, 12);
                    super.onDraw(cacheCanvas);
                    cacheCanvas.restoreToCount(sc);
                } else {
                    super.onDraw(cacheCanvas);
                }
                // Drawn last so the border sits above the masked image.
                if (borderDrawable != null) {
                    borderDrawable.draw(cacheCanvas);
                }
            }
            canvas.drawBitmap(cacheBitmap, bounds.left, bounds.top, null);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (borderDrawable != null && borderDrawable.isStateful()) {
            borderDrawable.setState(getDrawableState());
        }
        if (mBackgroundDrawable != null && mBackgroundDrawable.isStateful()) {
            mBackgroundDrawable.setState(getDrawableState());
        }
        // With duplicateParentState on, states come from the parent, so a redraw is posted for the
        // next animation frame.
        if (isDuplicateParentStateEnabled()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Set the border drawable
     *
     * @param drawable Drawable
     */
    public void setmBorderDrawable(Drawable drawable) {
        // The callback, state and current bounds are applied here. Later frames update the bounds
        // in setFrame.
        this.borderDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
            if (bounds != null) {
                drawable.setBounds(bounds);
            }
        }
        cacheValid = false;
        invalidate();
    }


    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The two bezel drawables are only drawn inside onDraw's bitmap, so any change to them
        // needs a redraw of the whole view.
        if (drawable == borderDrawable || drawable == mBackgroundDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Claiming both drawables lets the view accept their invalidation and scheduling
        // callbacks.
        return who == borderDrawable || who == mBackgroundDrawable
                || super.verifyDrawable(who);
    }

    public void clearCache() {
        // The next onDraw allocates a fresh bitmap of the view's size.
        cacheBitmap = null;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Crossfade between images
        TransitionDrawable image = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(getResources().getColor(android.R.color.transparent)),
                new BitmapDrawable(getContext().getResources(), bitmap)
        });

        setImageDrawable(image);
        // A 200 ms fade from the transparent layer to the new bitmap; each call starts from
        // transparent, not from the previous image.
        image.startTransition(200);
    }

    @Override
    public void setImageUrl(String url, com.android.volley.plus.toolbox.ImageLoader listener) {
        super.setImageUrl(url, listener);
    }
}
