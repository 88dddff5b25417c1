/*
 * Shows a pulsing rounded-rectangle placeholder over views, switched by the data-binding attribute
 * "placeholder". Adding walks the view tree and installs a PlaceHolderDrawable as the background
 * of each leaf view, saving the old background. For text views it also saves the text colors and
 * then hides the text. Each drawable runs its own endless animator, which moves its color between
 * two alpha levels and redraws the view. Removing walks the tree the same way, cancels the
 * animators and puts back what was saved.
 */
package com.priridex.fabric.module.order.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BindingAdapter;

import com.priridex.order.R;

import java.lang.ref.WeakReference;

public final class PlaceHolderDrawable extends Drawable {

    public final Paint paint = new Paint();
    public final int highAlpha;
    public final int cornerRadius;

    public int currentAlpha;
    public ValueAnimator animator;
    private Drawable savedBackground;
    private ColorStateList savedTextColors;

    public PlaceHolderDrawable(Context context, int color) {
        // Despite their alpha names, both fields hold a whole ARGB color: the given color with its
        // alpha set to 60 and to 30 out of 255. These are the two ends of the pulse.
        highAlpha = ColorUtils.setAlphaComponent(color, 60);
        currentAlpha = ColorUtils.setAlphaComponent(color, 30);
        cornerRadius = (int) context.getResources().getDimension(R.dimen.dimen_2);
    }

    public final void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(currentAlpha);
        // Fills whatever area the canvas clip allows, rounding its corners by the dimen_2 radius.
        RectF rect = new RectF(canvas.getClipBounds());
        final int cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    public final void show(View view) {
        savedBackground = view.getBackground();
        view.setBackground(this);
        // The endless animator keeps its listener alive, so the view is held weakly. Once the view
        // is gone, frames still update the color but redraw nothing.
        final WeakReference<View> viewRef = new WeakReference<>(view);
        // Pulses between the two alpha levels of the color until cancelled
        animator = ValueAnimator.ofInt(currentAlpha, highAlpha);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        // The animated ints are packed ARGB colors, so ArgbEvaluator blends each channel
        // separately instead of interpolating the whole int.
        animator.setEvaluator(new ArgbEvaluator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                currentAlpha = (int) animator.getAnimatedValue();
                final View view = viewRef.get();
                if (view != null) {
                    view.invalidate();
                }
            }
        });
        animator.start();
    }

    public static void add(View view) {
        // Only leaf views get a placeholder; view groups just pass the call to every child.
        if (view instanceof final ViewGroup viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                add(viewGroup.getChildAt(i));
            }
        } else if (view instanceof final TextView textView) {
            // The placeholder takes the text's own color, at full alpha before its 60 and 30
            // levels are applied, and the text is then made fully transparent.
            final int color = textView.getCurrentTextColor();
            final Context context = textView.getContext();
            final PlaceHolderDrawable drawable = new PlaceHolderDrawable(context, Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
            drawable.show(view);
            // Saved before the text is made transparent, so remove restores the original color
            // list with all its states.
            drawable.savedTextColors = textView.getTextColors();
            textView.setTextColor(Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)));
        } else if (view instanceof final ImageView imageView) {
            final Context context = imageView.getContext();
            imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            final PlaceHolderDrawable drawable = new PlaceHolderDrawable(context,
                    ContextCompat.getColor(context, R.color.azure)
            );
            drawable.show(view);
        } else {
            int color = ContextCompat.getColor(view.getContext(), R.color.azure);
            // Other views take their pulse color from a plain-color background and fall back to
            // azure otherwise.
            if (view.getBackground() instanceof ColorDrawable) {
                color = ((ColorDrawable) view.getBackground()).getColor();
            }
            final PlaceHolderDrawable drawable = new PlaceHolderDrawable(view.getContext(), Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
            drawable.show(view);
        }
    }

    /**
     * Walks down through view groups, stops every placeholder and restores what it replaced.
     */
    private static void remove(View view) {
        if (view instanceof final ViewGroup viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                remove(viewGroup.getChildAt(i));
            }
        } else {
            // A loop, because adding twice stacks placeholders. The second placeholder's saved
            // background is the first placeholder, and its saved text colors are the transparent
            // ones. The outer drawable is undone first, then the inner one restores the original
            // background and text colors.
            while (view.getBackground() instanceof final PlaceHolderDrawable drawable) {
                drawable.cancel();
                view.setBackground(drawable.savedBackground);
                if (drawable.savedTextColors != null && view instanceof final TextView textView) {
                    textView.setTextColor(drawable.savedTextColors);
                }
            }
        }
    }

    @BindingAdapter("placeholder")
    public static void showPlaceHolder(View view, boolean placeHolder) {
        // A false value stops the placeholders and restores the backgrounds and text colors.
        if (placeHolder) {
            PlaceHolderDrawable.add(view);
        } else {
            PlaceHolderDrawable.remove(view);
        }
    }
}
