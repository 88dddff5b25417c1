/*
 * Draws an animated face made of two pills, and setRating picks its expression. A green pill
 * bitmap sits left of the centre and a red one right of it, above a ground image. Each pill has
 * two stroked half-circle eyes, a mouth arc that bends up or down, and a pair of hand bitmaps
 * beside it. Every size and offset is a multiple of one unit taken from the green pill's width.
 * onSizeChanged places all rectangles around the view centre, setRating sets the shared flags and
 * rebuilds the hands, and onDraw paints a frame, advances the frame counters and asks for another
 * frame while a hand slide, the sparkles or the highlights are active.
 */
package com.priridex.fabric.module.order.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.priridex.order.R;

public class FeedbackView extends View {
    public Paint mStrokePaint;
    /**
     * Frame counter for the sparkles, kept in [0, 200) by the wrap in onDraw; it advances on every
     * frame, whether or not sparkles are shown.
     */
    public float mPhase;
    /**
     * Pixels the hands have slid since the last setRating; onDraw adds 0.5 per frame and the slide
     * stops once it reaches mUnit.
     */
    public float mProgress = 0.0f;
    public boolean mHighlighting;
    /**
     * Fractions in [0, 1) that set how far the highlight strips reach below the eyes; the red one
     * starts 0.3 ahead so the two sides are out of step.
     */
    public float mGreenShimmer = 0.0f;
    public float mRedShimmer = 0.3f;
    public boolean mSparkling;
    public int mCx;
    public int mCy;
    public int mGreenPillWidth;
    public int mRedPillWidth;
    public int mGreenPillHeight;
    public int mRedPillHeight;
    /**
     * Layout unit, a seventh of the green pill bitmap's width by integer division; for a 140 px
     * pill it is 20, making mHalfUnit 10.
     */
    public int mUnit;
    public int mHalfUnit;
    /**
     * Extra height added to both mouth ovals; setRating sets it to 0 or mHalfUnit, so a mouth is
     * one unit or one and a half units deep.
     */
    public int mRatingOffset = 0;
    /**
     * Sweep sign for the mouth arcs: 1 draws the lower half of the oval (clockwise from 3 o'clock
     * through 6), -1 the upper half.
     */
    public int mArcDirection = 1;
    public Paint mHighlightPaint;
    public Paint mSparklePaint;
    public Bitmap mGreenPillBitmap;
    public Bitmap mRedPillBitmap;
    public Bitmap mGreenHandBitmap;
    public Bitmap mRedHandBitmap;
    public Bitmap mGroundBitmap;
    /**
     * Transformed copies of the hand bitmaps, replaced by buildGreenHands and buildRedHands on
     * every layout and rating change.
     */
    public Bitmap mGreenHandRotated;
    public Bitmap mGreenHandFlipped;
    public Bitmap redHandRotated;
    public Bitmap redHandFlipped;
    public Rect mGreenPillRect;
    public Rect mRedPillRect;
    public RectF mLeftArc;
    public RectF mRightArc;
    public RectF mRedArcLeft;
    public RectF midStrap;
    public RectF redArcRight;
    public RectF groundRect = new RectF();
    public RectF sparkleRect;
    public RectF sparkleArc;
    /**
     * True hangs the hands downward from a line near the centre, with every hand copy flipped top
     * to bottom compared with the false pose, which stands them upward.
     */
    public boolean mirrored = true;
    /**
     * Set by setRating only when mirrored flips; onDraw slides the hands into place only while
     * this is true.
     */
    public boolean sideChanged = true;
    /**
     * Destination rectangles for the four hand bitmaps; the build methods set the resting pose and
     * onDraw moves them during a slide.
     */
    public final RectF mGreenFlippedRect = new RectF();
    public final RectF mGreenRotatedRect = new RectF();
    public final RectF redRotatedRect = new RectF();
    public final RectF redFlippedRect = new RectF();
    /**
     * Highlight strips for rating 1, recomputed every frame from the shimmer values.
     */
    public final RectF greenShine = new RectF();
    public final RectF redShine = new RectF();
    public final RectF greenHighlight = new RectF();
    public final RectF redHighlight = new RectF();

    public FeedbackView(Context context) {
        super(context);
        initialize();
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public FeedbackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Builds the three paints and decodes the five bitmaps. onMeasure, onSizeChanged and onDraw
     * read the bitmap sizes and the derived unit without checks, so each constructor runs this
     * first.
     */
    public final void initialize() {

        mStrokePaint = new Paint();
        mStrokePaint.setColor(Color.parseColor("#96273789"));
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // 1.5 dp converted to pixels for the screen density, so eye and mouth lines keep the same
        // physical thickness on any display.
        mStrokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getContext().getResources().getDisplayMetrics()));

        mSparklePaint = new Paint();
        mSparklePaint.setColor(Color.parseColor("#e66464"));
        mSparklePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSparklePaint.setStrokeWidth(mUnit);
        mSparklePaint.setAntiAlias(true);

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setColor(Color.parseColor("#80FFFFFF"));
        mHighlightPaint.setStyle(Paint.Style.FILL);

        sparkleRect = new RectF();
        sparkleArc = new RectF();

        mRedPillBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_red_pill);
        mGreenPillBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_green_pill);
        mGreenHandBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_green_pill_hand);
        mRedHandBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_red_pill_hand);
        mGroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.image_ground_feedback);

        mGreenPillWidth = mGreenPillBitmap.getWidth();
        mGreenPillHeight = mGreenPillBitmap.getHeight();
        mRedPillWidth = mRedPillBitmap.getWidth();
        mRedPillHeight = mRedPillBitmap.getHeight();

        // All geometry scales from this unit; a pill bitmap narrower than 7 px would make it 0 and
        // collapse every rectangle and the measured height.
        mUnit = mGreenPillWidth / 7;
        mHalfUnit = mUnit / 2;
        // Starting mouth depth; setRating overwrites it.
        mRatingOffset = mUnit / 2;

    }

    /**
     * Makes turned copies of the green hand bitmap and sets their resting rectangles for the
     * current mirrored flag. mGreenFlippedRect ends half a unit inside the pill's left edge at mCx
     * - mGreenPillWidth - 2u, and mGreenRotatedRect starts half a unit inside its right edge at
     * mCx - 2u. It reads mCx and mCy, so rectangles built before layout are rebuilt by
     * onSizeChanged.
     */
    public final void buildGreenHands() {
        Matrix rotation = new Matrix();
        Matrix flip = new Matrix();
        if (mirrored) {
            // Mirrored: the rotation matrix turns the bitmap 180 degrees and the flip matrix
            // mirrors it top to bottom; both rectangles start one unit above the centre and extend
            // down by the hand height.
            rotation.postScale(-1, -1);
            flip.postScale(1, -1);
            mGreenFlippedRect.set(mCx - mGreenPillWidth - mUnit * 2 - mGreenHandBitmap.getWidth() + mHalfUnit, mCy - mUnit, mCx - mGreenPillWidth - mUnit * 2 + mHalfUnit, mCy - mUnit + mGreenHandBitmap.getHeight());
            mGreenRotatedRect.set(mCx - mUnit * 2 - mHalfUnit, mCy - mUnit, mCx - mUnit * 2 + mGreenHandBitmap.getWidth() - mHalfUnit, mCy - mUnit + mGreenHandBitmap.getHeight());
        } else {
            // Upright: one copy is mirrored left to right, the other keeps the original, and both
            // rectangles end one unit above the centre.
            rotation.postScale(-1, 1);
            flip.postScale(1, 1);
            mGreenFlippedRect.set(mCx - mGreenPillWidth - mUnit * 2 - mGreenHandBitmap.getWidth() + mHalfUnit, mCy - mGreenHandBitmap.getHeight() - mUnit, mCx - mGreenPillWidth - mUnit * 2 + mHalfUnit, mCy - mUnit);
            mGreenRotatedRect.set(mCx - mUnit * 2 - mHalfUnit, mCy - mGreenHandBitmap.getHeight() - mUnit, mCx - mUnit * 2 + mGreenHandBitmap.getWidth() - mHalfUnit, mCy - mUnit);
        }
        // Each call allocates two new bitmaps that replace the previous copies.
        mGreenHandRotated = Bitmap.createBitmap(mGreenHandBitmap, 0, 0, mGreenHandBitmap.getWidth(), mGreenHandBitmap.getHeight(), rotation, false);
        mGreenHandFlipped = Bitmap.createBitmap(mGreenHandBitmap, 0, 0, mGreenHandBitmap.getWidth(), mGreenHandBitmap.getHeight(), flip, false);
    }

    /**
     * Does the same for the red hands around the red pill, which starts at mCx + mUnit.
     * redHandRotated is built with the flip matrix and drawn into redFlippedRect, and
     * redHandFlipped with the rotation matrix into redRotatedRect, so each matrix is paired with
     * the rectangle of its own name.
     */
    public final void buildRedHands() {
        Matrix rotation = new Matrix();
        Matrix flip = new Matrix();
        if (mirrored) {
            // Mirrored: the reverse of the green pair, with rotation mirroring top to bottom and
            // flip turning 180 degrees; the rectangles start half a unit below the centre.
            rotation.postScale(1, -1);
            flip.postScale(-1, -1);
            redFlippedRect.set(mCx + mUnit + mHalfUnit - mRedHandBitmap.getWidth(), mCy + mHalfUnit, mCx + mUnit, mCy + mHalfUnit + mRedHandBitmap.getHeight());
            redRotatedRect.set(mCx + mUnit + mRedPillWidth, mCy + mHalfUnit, mCx + mUnit + mRedPillWidth + mRedHandBitmap.getWidth(), mCy + mUnit + mRedHandBitmap.getHeight());
        } else {
            // Upright: rotation is the identity and flip mirrors left to right; the rectangles end
            // half a unit and one unit below the centre.
            rotation.postScale(1, 1);
            flip.postScale(-1, 1);
            redFlippedRect.set(mCx + mUnit - mRedHandBitmap.getWidth(), mCy - mRedHandBitmap.getHeight() + mHalfUnit, mCx + mUnit, mCy + mHalfUnit);
            redRotatedRect.set(mCx + mHalfUnit + mRedPillWidth, mCy - mRedHandBitmap.getHeight() + mUnit, mCx + mHalfUnit + mRedPillWidth + mRedHandBitmap.getWidth(), mCy + mUnit);
        }
        redHandRotated = Bitmap.createBitmap(mRedHandBitmap, 0, 0, mRedHandBitmap.getWidth(), mRedHandBitmap.getHeight(), flip, false);
        redHandFlipped = Bitmap.createBitmap(mRedHandBitmap, 0, 0, mRedHandBitmap.getWidth(), mRedHandBitmap.getHeight(), rotation, false);
    }

    /**
     * Paints one frame back to front: ground, each pill with its eyes, both mouths, the four
     * hands, then the sparkles and highlights when their flags are set. Each call also advances
     * mProgress and mPhase, so drawing is what moves the animation on. It reads rectangles that
     * onSizeChanged creates.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null source rect draws the whole bitmap, scaled into the destination.
        canvas.drawBitmap(mGroundBitmap, null, groundRect, null);
        canvas.drawBitmap(mGreenPillBitmap, null, mGreenPillRect, null);
        // Start 0 with sweep -180 runs counter-clockwise from 3 o'clock through 12, giving the
        // upper half of each one-unit oval as an open eye line.
        canvas.drawArc(mLeftArc, 0, -180, false, mStrokePaint);
        canvas.drawArc(mRightArc, 0, -180, false, mStrokePaint);
        canvas.drawBitmap(mRedPillBitmap, null, mRedPillRect, null);
        canvas.drawArc(mRedArcLeft, 0, -180, false, mStrokePaint);
        canvas.drawArc(redArcRight, 0, -180, false, mStrokePaint);
        // Rebuilt every frame because setRating can change mRatingOffset after layout; with mUnit
        // 20 the oval is 30 px tall at offset 10 and 20 px at offset 0.
        midStrap.set(mCx + mUnit * 4 + mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 5, mCx + mUnit + mRedPillWidth - mUnit * 3 - mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 6 + mRatingOffset);
        // Green mouth: a fresh oval spanning from the inner edge of the left eye to the inner edge
        // of the right eye, bent by mArcDirection like the red one below.
        canvas.drawArc(new RectF(mCx - mGreenPillWidth + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 5 + mHalfUnit, mCx - mUnit * 5 + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 6 + mHalfUnit + mRatingOffset), 0, mArcDirection * 180, false, mStrokePaint);
        canvas.drawArc(midStrap, 0, mArcDirection * 180, false, mStrokePaint);
        // The hands travel one unit in total, so at 0.5 px per frame a slide lasts 2 * mUnit
        // frames, 40 for mUnit 20.
        float gap = mUnit;
        if (mProgress < gap && sideChanged) {
            if (mirrored) {
                // Mirrored: each green hand starts one unit above its resting top and moves down
                // by mProgress.
                mGreenFlippedRect.set(mCx - mGreenPillWidth - (mUnit * 2) - mGreenHandBitmap.getWidth() + mHalfUnit, mCy - mUnit - mUnit + mProgress, mCx - mGreenPillWidth - (mUnit * 2) + mHalfUnit, mCy - mUnit - mUnit + mGreenHandBitmap.getHeight() + mProgress);
                mGreenRotatedRect.set(mCx - (mUnit * 2) - mHalfUnit, mCy - mUnit - mUnit + mProgress, mCx - (mUnit * 2) + mGreenHandBitmap.getWidth() - mHalfUnit, mCy - mUnit - mUnit + mGreenHandBitmap.getHeight() + mProgress);
            } else {
                // Upright: the - mUnit + mUnit terms cancel to the resting offset, so each hand
                // starts one unit below rest and rises by mProgress.
                mGreenFlippedRect.set(mCx - mGreenPillWidth - (mUnit * 2) - mGreenHandBitmap.getWidth() + mHalfUnit, mCy - mGreenHandBitmap.getHeight() - mUnit + mUnit - mProgress, mCx - mGreenPillWidth - (mUnit * 2) + mHalfUnit, mCy - mUnit + mUnit - mProgress);
                mGreenRotatedRect.set(mCx - (mUnit * 2) - mHalfUnit, mCy - mGreenHandBitmap.getHeight() - mUnit + mUnit - mProgress, mCx - (mUnit * 2) + mGreenHandBitmap.getWidth() - mHalfUnit, mCy - mUnit + mUnit - mProgress);
            }
            if (mirrored) {
                // Red hands follow the same rule: down from one unit above when mirrored, up from
                // one unit below when upright.
                redFlippedRect.set(mCx + mUnit + mHalfUnit - mRedHandBitmap.getWidth(), mCy + mHalfUnit - mUnit + mProgress, mCx + mUnit, mCy + mHalfUnit + mRedHandBitmap.getHeight() - mUnit + mProgress);
                redRotatedRect.set(mCx + mUnit + mRedPillWidth, mCy + mHalfUnit - mUnit + mProgress, mCx + mUnit + mRedPillWidth + mRedHandBitmap.getWidth(), mCy + mRedHandBitmap.getHeight() + mUnit - mUnit + mProgress);
            } else {
                redFlippedRect.set(mCx + mUnit - mRedHandBitmap.getWidth(), mCy - mRedHandBitmap.getHeight() + mHalfUnit + mUnit - mProgress, mCx + mUnit, mCy + mHalfUnit + mUnit - mProgress);
                redRotatedRect.set(mCx + mHalfUnit + mRedPillWidth, mCy - mRedHandBitmap.getHeight() + mUnit + mUnit - mProgress, mCx + mHalfUnit + mRedPillWidth + mRedHandBitmap.getWidth(), mCy + mUnit + mUnit - mProgress);
            }
        }
        // Hands are drawn after the pills so they overlap the pill edges.
        canvas.drawBitmap(redHandRotated, null, redFlippedRect, null);
        canvas.drawBitmap(redHandFlipped, null, redRotatedRect, null);
        canvas.drawBitmap(mGreenHandFlipped, null, mGreenFlippedRect, null);
        canvas.drawBitmap(mGreenHandRotated, null, mGreenRotatedRect, null);

        // Keeps growing after the slide; only its comparison with mUnit is read until setRating
        // resets it.
        mProgress += 0.5f;

        if (mPhase < 50f || mPhase > 150f) {
            mPhase = (mPhase + 5) % 200;
        } else {
            mPhase = (mPhase + 3) % 200;
        }

        if (mSparkling) {

            // Sparkle sizes are 2u, 1.5u, u and mHalfUnit plus half of it; for mUnit 20 that is
            // 40, 30, 20 and 15 px.
            int sparklePhaseWidth = mUnit * 2;
            int sparklePhaseHeight = mUnit + mHalfUnit;
            int sparklePhaseLength = mHalfUnit + mHalfUnit / 2;

            // The four sparkles show over phase windows 100 wide that start 25 apart, so they
            // appear and vanish in sequence. mPhase advances 3 per frame between 50 and 150, 5
            // per frame elsewhere, and wraps at 200.
            if (mPhase > 25f && mPhase < 125) {
                // Each sparkle is a square with half-discs on its left and top edges; turning it
                // 45 degrees about its top-left corner points the opposite corner straight down,
                // forming an upright heart.
                sparkleRect.set(mCx, mCy, mCx + sparklePhaseWidth, mCy + sparklePhaseWidth);
                sparkleArc.set(mCx - sparklePhaseWidth / 2, mCy, mCx + sparklePhaseWidth / 2, mCy + sparklePhaseWidth);
                // Alpha 191 of 255; the smaller, later sparkles fade to 128, 64 and 38.
                mSparklePaint.setAlpha(75 + 116);
                // save and restore keep each sparkle's translate and rotate from reaching the next
                // drawings.
                canvas.save();
                // The translate is applied first, so the rotation pivot, and the heart's top
                // corner, lands at (mCx + mUnit, mCy - 10 * mUnit) on screen.
                canvas.translate(mUnit, mUnit * -10);
                canvas.rotate(45f, mCx, mCy);
                canvas.drawRect(sparkleRect, mSparklePaint);
                canvas.drawArc(sparkleArc, 90f, 180, true, mSparklePaint);
                // Reuses sparkleArc for the top half-disc, centred on the square's top edge.
                sparkleArc.set(mCx, mCy - sparklePhaseWidth / 2, mCx + sparklePhaseWidth, mCy + sparklePhaseWidth / 2);
                canvas.drawArc(sparkleArc, 0f, -180, true, mSparklePaint);
                canvas.restore();
            }
            if (mPhase > 50f && mPhase < 150) {
                sparkleRect.set(mCx, mCy, mCx + sparklePhaseHeight, mCy + sparklePhaseHeight);
                sparkleArc.set(mCx - sparklePhaseHeight / 2, mCy, mCx + sparklePhaseHeight / 2, mCy + sparklePhaseHeight);
                mSparklePaint.setAlpha(128);
                canvas.save();
                canvas.translate(mUnit * 4, mUnit * -13);
                canvas.rotate(45f, mCx, mCy);
                canvas.drawRect(sparkleRect, mSparklePaint);
                canvas.drawArc(sparkleArc, 90f, 180, true, mSparklePaint);
                sparkleArc.set(mCx, mCy - sparklePhaseHeight / 2, mCx + sparklePhaseHeight, mCy + sparklePhaseHeight / 2);
                canvas.drawArc(sparkleArc, 0f, -180, true, mSparklePaint);
                canvas.restore();
            }
            if (mPhase > 75f && mPhase < 175) {
                sparkleRect.set(mCx, mCy, mCx + mUnit, mCy + mUnit);
                sparkleArc.set(mCx - mUnit / 2, mCy, mCx + mUnit / 2, mCy + mUnit);
                mSparklePaint.setAlpha(64);
                canvas.save();
                canvas.translate(0f, mUnit * -15);
                canvas.rotate(45f, mCx, mCy);
                canvas.drawRect(sparkleRect, mSparklePaint);
                canvas.drawArc(sparkleArc, 90f, 180, true, mSparklePaint);
                sparkleArc.set(mCx, mCy - mUnit / 2, mCx + mUnit, mCy + mUnit / 2);
                canvas.drawArc(sparkleArc, 0f, -180, true, mSparklePaint);
                canvas.restore();
            }
            // mPhase wraps before reaching 200, so this window runs from 100 to the end of each
            // cycle.
            if (mPhase > 100f && mPhase < 200) {
                sparkleRect.set(mCx, mCy, mCx + sparklePhaseLength, mCy + sparklePhaseLength);
                sparkleArc.set(mCx - sparklePhaseLength / 2, mCy, mCx + sparklePhaseLength / 2, mCy + sparklePhaseLength);
                mSparklePaint.setAlpha(38);
                canvas.save();
                canvas.translate(mUnit * 3, mUnit * -17);
                canvas.rotate(45f, mCx, mCy);
                canvas.drawRect(sparkleRect, mSparklePaint);
                canvas.drawArc(sparkleArc, 90f, 180, true, mSparklePaint);
                sparkleArc.set(mCx, mCy - sparklePhaseLength / 2, mCx + sparklePhaseLength, mCy + sparklePhaseLength / 2);
                canvas.drawArc(sparkleArc, 0f, -180, true, mSparklePaint);
                canvas.restore();
            }
            // With sparkles on, every frame asks for the next one for as long as rating 5 stays
            // set.
            invalidate();
        } else {
            // Without sparkles, frames are only requested until the hand slide ends.
            if (mProgress < gap) {
                invalidate();
            }
        }

        if (mHighlighting) {
            // Each shimmer grows by 0.008 per frame and wraps at 1, so a strip lengthens over 125
            // frames and then snaps back to nothing.
            mGreenShimmer = (mGreenShimmer
                    + 0.008f) % 1f;
            mRedShimmer = (mRedShimmer
                    + 0.008f) % 1f;
            // greenShine and redShine lie under the red pill's left and right eyes, starting at
            // the eye's flat edge and reaching up to 3 units down; with mUnit 20 and shimmer 0.5 a
            // strip is 30 px long.
            greenShine.set(mCx + mUnit * 3 + mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 4 + mHalfUnit, mCx + mUnit * 4 + mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 4 + mHalfUnit + mGreenShimmer * mUnit * 3);
            redShine.set(mCx + mUnit + mRedPillWidth - mUnit * 3 - mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 4 + mHalfUnit, mCx + mUnit + mRedPillWidth - mUnit * 2 - mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 4 + mHalfUnit + mRedShimmer * mUnit * 3);
            // greenHighlight and redHighlight lie under the green pill's left and right eyes in
            // the same way but reach up to 4 units down.
            greenHighlight.set(mCx - mGreenPillWidth - mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 4, mCx - mGreenPillWidth + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 4 + mGreenShimmer * mUnit * 4);
            redHighlight.set(mCx - mUnit * 5 + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 4, mCx - mUnit * 4 + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 4 + mRedShimmer * mUnit * 4);

            // With useCenter true the arc is filled, covering each eye's upper half-disc in
            // translucent white.
            canvas.drawArc(mLeftArc, 0, -180, true, mHighlightPaint);
            canvas.drawArc(mRightArc, 0, -180, true, mHighlightPaint);
            canvas.drawRoundRect(redHighlight, mUnit, mUnit, mHighlightPaint);
            canvas.drawRoundRect(greenHighlight, mUnit, mUnit, mHighlightPaint);
            canvas.drawArc(mRedArcLeft, 0, -180, true, mHighlightPaint);
            canvas.drawRoundRect(greenShine, mUnit, mUnit, mHighlightPaint);
            canvas.drawArc(redArcRight, 0, -180, true, mHighlightPaint);
            canvas.drawRoundRect(redShine, mUnit, mUnit, mHighlightPaint);

            invalidate();
        } else {
            if (mProgress< gap) {
                invalidate();
            }
        }
    }

    /**
     * Asks for the ground bitmap's width and 40 units of height, an 800 px tall view for mUnit 20,
     * then lets the parent's spec cap or override both.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int minimumWidth = mGroundBitmap.getWidth();
        final int minimumHeight = mUnit * 40;

        // Get the measured width and height from the parent.
        int measuredWidth = measureWidth(minimumWidth, widthMeasureSpec);
        int measuredHeight = measureHeight(minimumHeight, heightMeasureSpec);

        // MUST CALL THIS
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Centres the layout on the new size and rebuilds every rectangle onDraw reads, then the hand
     * rectangles for the current pose. The green pill ends 2 units left of the centre; the red
     * pill starts 1 unit right of it and sits one unit lower. Each eye oval is one unit square,
     * placed from the pill's top edge.
     */
    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCx = w / 2;
        mCy = h / 2;

        mGreenPillRect = new Rect(mCx - mGreenPillWidth - mUnit * 2, mCy - mGreenPillHeight / 2, mCx - mUnit * 2, mCy + mGreenPillHeight / 2);
        mLeftArc = new RectF(mCx - mGreenPillWidth - mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 3 + mHalfUnit, mCx - mGreenPillWidth + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 4 + mHalfUnit);
        mRightArc = new RectF(mCx - mUnit * 5 + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 3 + mHalfUnit, mCx - mUnit * 4 + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 4 + mHalfUnit);

        mRedArcLeft = new RectF(mCx + mUnit * 3 + mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 4, mCx + mUnit * 4 + mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 5);
        redArcRight = new RectF(mCx + mUnit + mRedPillWidth - mUnit * 3 - mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 4, mCx + mUnit + mRedPillWidth - mUnit * 2 - mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 5);
        midStrap = new RectF(mCx + mUnit * 4 + mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 5, mCx + mUnit + mRedPillWidth - mUnit * 3 - mHalfUnit, mCy - mRedPillHeight / 2 + mUnit * 6 + mRatingOffset);

        new RectF(mCx - mGreenPillWidth + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 5 + mHalfUnit, mCx - mUnit * 5 + mHalfUnit, mCy - mGreenPillHeight / 2 + mUnit * 6 + mHalfUnit + mRatingOffset);
        buildGreenHands();
        mRedPillRect = new Rect(mCx + mUnit, mCy - mRedPillHeight / 2 + mUnit, mCx + mUnit + mRedPillWidth, mCy + mRedPillHeight / 2 + mUnit);
        buildRedHands();

        // The ground is placed 24 units below the view's top edge rather than relative to the
        // centre, at its natural bitmap size.
        groundRect = new RectF(0, mUnit * 24f, mGroundBitmap.getWidth(), mUnit * 24f + mGroundBitmap.getHeight());
    }

    /**
     * Determines the width of this view
     *
     * @param desiredWidth  A width
     * @param measureSpec   A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int desiredWidth, int measureSpec) {
        int measuredWidth = 0;
        int widthMode = MeasureSpec.getMode(measureSpec);
        int widthSize = MeasureSpec.getSize(measureSpec);

        // For example, a desired 600 with an AT_MOST limit of 480 gives 480, while EXACTLY ignores
        // the desired size altogether.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                // We were told how big to be
                measuredWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                // The child can be as large as it wants up to the specified size.
                measuredWidth = Math.min(desiredWidth, widthSize);
                break;
            default:
                // The parent has not imposed any constraint on the child.
                measuredWidth = desiredWidth;
                break;
        }

        return measuredWidth;
    }


    /**
     * Determines the height of this view
     *
     * @param desiredHeight A height
     * @param measureSpec   A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int desiredHeight, int measureSpec) {
        int measuredHeight = 0;
        int heightMode = MeasureSpec.getMode(measureSpec);
        int heightSize = MeasureSpec.getSize(measureSpec);

        // Same rules as measureWidth, applied to the height.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                // We were told how big to be
                measuredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // The child can be as large as it wants up to the specified size.
                measuredHeight = Math.min(desiredHeight, heightSize);
                break;
            default:
                // The parent has not imposed any constraint on the child.
                measuredHeight = desiredHeight;
                break;
        }

        return measuredHeight;
    }

    /**
     * Maps a rating to the face. 1 and 2 frown with a deep mouth and hands hanging down, and 1
     * adds the eye highlights. 3 and any other value smile with a shallow mouth, hands still
     * hanging. 4 and 5 smile with a deep mouth and upright hands, and 5 adds sparkles. It then
     * rebuilds the hands, restarts the slide and requests a redraw.
     */
    public void setRating(int rating) {
        boolean previous = this.mirrored;
        switch (rating) {
            case 1:
                mArcDirection = -1;
                mirrored = true;
                mSparkling = false;
                mHighlighting = true;
                mRatingOffset = mHalfUnit;
                break;
            case 2:
                mArcDirection = -1;
                mirrored = true;
                mSparkling = false;
                mHighlighting = false;
                mRatingOffset = mHalfUnit;
                break;
            case 3:
                mArcDirection = 1;
                mirrored = true;
                mSparkling = false;
                mHighlighting = false;
                mRatingOffset = 0;
                break;
            case 4:
                mArcDirection = 1;
                mirrored = false;
                mSparkling = false;
                mHighlighting = false;
                mRatingOffset = mHalfUnit;
                break;
            case 5:
                mArcDirection = 1;
                mirrored = false;
                mSparkling = true;
                mHighlighting = false;
                mRatingOffset = mHalfUnit;
                break;
            default:
                mArcDirection = 1;
                mirrored = true;
                mSparkling = false;
                mHighlighting = false;
                mRatingOffset = 0;
                break;
        }
        // Comparing with the pose before the switch means going from 2 to 1 does not replay the
        // slide, while going from 3 to 4 does.
        sideChanged = mirrored != previous;
        buildGreenHands();
        buildRedHands();
        // Resetting to 0 restarts both the slide and the frame requests that depend on mProgress
        // being below mUnit.
        mProgress = 0f;
        invalidate();
    }
}
