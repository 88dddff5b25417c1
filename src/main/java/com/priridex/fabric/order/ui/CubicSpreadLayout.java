/*
 * Animates copies of one drawable that rise from a spot near the bottom centre of the layout
 * toward the top edge along randomly bent paths. spawnImages adds one ImageView every 500 ms. Each
 * image gets an animator that can first fade and scale it in, then moves it over spreadTime while
 * fading it out, and finally removes it. Path sizes come from the width and height cached in
 * onMeasure, so images should be spawned only after the layout has been measured.
 */
package com.priridex.fabric.order.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.priridex.fabric.R;
import com.priridex.fabric.order.common.OrderAnalytics;

import java.util.Random;

public class CubicSpreadLayout extends FrameLayout {
    private int bottomMargin;
    private int measuredWidth;
    private int measuredHeight;
    private Drawable imageDrawable;
    private int imageWidth;
    private int imageHeight;
    private FrameLayout.LayoutParams imageParams;
    private int fadeDuration = 0;
    private int spreadTime;
    private final boolean fadeEnabled;
    private Interpolator interpolator = new LinearInterpolator();
    private Random random = new Random();


    public CubicSpreadLayout(Context context) {
        this(context, null);
    }

    public CubicSpreadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CubicSpreadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CubicSpreadLayout);
        // Styleable entries are read by index: 0 drawable, 1 fade flag, 2 fade duration, 3 spread
        // time and 4 bottom margin. The defaults are fade on, a 500 ms fade, a 5000 ms move and a
        // 100 px margin. With fade off, the fade duration stays 0.
        fadeEnabled = ta.getBoolean(1, true);
        if (fadeEnabled) {
            fadeDuration = ta.getInt(2, 500);
        }
        spreadTime = ta.getInt(3, 5000);
        imageDrawable = ta.getDrawable(0);
        bottomMargin = ta.getDimensionPixelSize(4, 100);
        ta.recycle();
        // The drawable attribute is required, because initImageParams reads its intrinsic size.
        initImageParams();
    }

    private void initImageParams() {
        imageHeight = imageDrawable.getIntrinsicHeight();
        imageWidth = imageDrawable.getIntrinsicWidth();
        // One LayoutParams object is shared by every spawned image and is sized from the drawable
        // read at construction.
        imageParams = new LayoutParams(imageWidth, imageHeight);
        imageParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        imageParams.bottomMargin = bottomMargin;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getSpreadTime() {
        return spreadTime;
    }

    public void setSpreadTime(int spreadTime) {
        this.spreadTime = spreadTime;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        // Only images spawned later use the new drawable. Their size and params stay those
        // computed at construction.
        this.imageDrawable = imageDrawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        // Cached for the path maths, which runs outside layout passes.
        measuredHeight = getMeasuredHeight();
    }

    private void spawnImage() {
        ImageView child = new ImageView(getContext());
        child.setImageDrawable(imageDrawable);
        child.setLayoutParams(imageParams);
        addView(child);
        Animator animator = createSpreadAnimator(child);
        animator.addListener(new ViewRemover(child));
        animator.start();
    }

    /**
     * spawnImages animation
     *
     * @param quantity number of images to spawnImages
     */
    public void spawnImages(final int quantity) {
        // Each call spawns one image and schedules the rest 500 ms later, so quantity 3 adds
        // images at about 500, 1000 and 1500 ms. Zero or less does nothing.
        if (quantity > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    spawnImage();
                    spawnImages(quantity - 1);
                }
            }, 500);
        }
    }

    private Animator createSpreadAnimator(View child) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator moveAnimator = createMoveAnimator(child);
        if (fadeEnabled) {
            AnimatorSet fadeScaleAnimator = createFadeScaleAnimator(child);
            // The image first grows and fades in over fadeDuration and then moves for spreadTime,
            // so with the defaults it lives about 5500 ms.
            animatorSet.playSequentially(fadeScaleAnimator, moveAnimator);
        } else {
            animatorSet.play(moveAnimator);
        }
        // The set applies this interpolator to its child animations, which overrides the linear
        // one given to the fade set.
        animatorSet.setInterpolator(interpolator);
        animatorSet.setTarget(child);
        return animatorSet;
    }

    private AnimatorSet createFadeScaleAnimator(View child) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(child, View.ALPHA, 0.2f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, View.SCALE_X, 0.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, View.SCALE_Y, 0.2f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(fadeDuration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setTarget(child);
        return animatorSet;
    }

    private ValueAnimator createMoveAnimator(View child) {

        // These are the candidate end x values. For a width of 600 they are 600, 300, 200, 150,
        // 120 and 0.
        float endX[] = {
                measuredWidth,
                measuredWidth / 2,
                measuredWidth / 3,
                measuredWidth / 4,
                measuredWidth / 5,
                0};

        // The start matches where the child sits by gravity: centred horizontally and bottomMargin
        // above the bottom. With height 1000, image height 80 and margin 100, the start y is 820.
        PointF startPoint = new PointF((measuredWidth - imageWidth) / 2,
                measuredHeight - imageHeight - bottomMargin);
        int index = OrderAnalytics.randomInt(0, endX.length - 1, random);
        PointF endPoint = new PointF(endX[index], 0);
        // The first control point is drawn near the start with delta 2 and the second near the end
        // with delta 1. PointPathEvaluator uses them to bend the path between start and end.
        PointF controlPoint1 = randomPointNear(startPoint, 2);
        PointF controlPoint2 = randomPointNear(endPoint, 1);
        ValueAnimator moveAnimator = ValueAnimator.ofObject(
                new PointPathEvaluator(controlPoint1, controlPoint2), startPoint, endPoint);
        moveAnimator.addUpdateListener(new PathUpdateListener(child));
        moveAnimator.setTarget(child);
        moveAnimator.setDuration(spreadTime);
        return moveAnimator;
    }

    private PointF randomPointNear(PointF nearPoind, int delta) {
        PointF point = new PointF();
        // Random.nextInt throws for a width of 0, so this needs a measured layout. The sum wraps
        // modulo the width, so x can land anywhere across it.
        point.x = (nearPoind.x + random.nextInt(measuredWidth)) % measuredWidth;
        // The cast binds before the division, so the y range uses integer arithmetic. For y 820
        // and image height 80 the range is 370 to 740. For the end point at y 0 with delta 1, both
        // bounds are -80, above the top edge.
        int minY = (int) (nearPoind.y - imageHeight) / delta;
        int maxY = (int) nearPoind.y - imageHeight;
        int rand = OrderAnalytics.randomInt(minY, maxY, random);
        point.y = rand;
        return point;
    }

    private class ViewRemover extends AnimatorListenerAdapter {

        private View view;

        ViewRemover(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Removing each finished child keeps spawned views from piling up in the layout.
            removeView(view);
        }

    }

    private class PathUpdateListener
            implements ValueAnimator.AnimatorUpdateListener {
        private View view;

        PathUpdateListener(View view) {
            this.view = view;
        }

        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
            // Alpha falls from 1 to 0 over the move, so the image fades out as it rises. This
            // replaces whatever alpha the fade-in left.
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }
}
