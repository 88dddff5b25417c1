/*
 * Draws a loading animation in which white dots chase each other round a closed plus-shaped
 * outline and leave a dashed trace. Once startAnimation is called, the dots gather, slide left and
 * give way to a fading-in logo. onSizeChanged builds the outline and its PathMeasure from the view
 * size. onDraw moves positions by speed pixels each frame and calls invalidate, so it redraws
 * continuously, while finished, stepsA, stepsB and the logo alpha carry the phase from frame to
 * frame. The OnCompleteListener fires once the logo is opaque, and only the animating flag
 * survives saved state.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.priridex.fabric.R;

public class PlusProgress extends View {

    private Path path;
    private PathMeasure pathMeasure;
    private Paint dashPaint;
    private Paint dotPaint;
    private Paint logoPaint;
    private Bitmap logo;
    private OnCompleteListener listener;


    /**
     * Sizes are in pixels; the dp-valued defaults below hold dp numbers only until init converts
     * them.
     */
    int viewWidth, viewHeight, bitmapWidth, bitmapHeight;
    /**
     * Each arm is armWidth wide and reaches armLength past the central square, so at density 1 the
     * perimeter is 8*40 + 4*35 = 460 px.
     */
    int armLength = 40;
    int armWidth = 35;
    float pathLength;
    /**
     * A quarter of the perimeter; the second and third dots start moving once the leader passes
     * one and two quarters, so they trail it by about that much.
     */
    float segmentLength;
    int pathLeft, pathTop;
    int centerX, centerY;
    /**
     * Output buffers reused by getPosTan; after finished they keep the last positions and are
     * moved directly, while dotTangent is filled but never read.
     */
    float[] dotPosition = new float[2];
    float[] dotPosition2 = new float[2];
    float[] dotPosition3 = new float[2];
    float[] dotTangent = new float[2];
    float dist = 0;
    float dist2 = 0;
    float dist3 = 0;
    int speed = 3;

    int dotRadius = 5;
    /**
     * Set after the leader's first full lap; from then on the whole dashed outline is drawn and
     * all three dots circle.
     */
    boolean pathFinished = false;

    int dotGap = 7;
    /**
     * stepsA and stepsB count, across frames, each time a dot was already at its target, and a
     * phase ends after three counts; stopX is the x the dots slide left to.
     */
    int stepsA = 0, stopX = 0, stepsB = 0;

    boolean animating = false, finished = false;
    /**
     * offsetY lifts the plus centre 3 dp above the view centre; offsetX of 0 keeps it centred
     * horizontally.
     */
    int offsetX = 0, offsetY = 3;
    int logoPadding = 3;

    /**
     * Needed because onDraw keeps running after completion and would otherwise call the listener
     * on every frame.
     */
    private boolean completeNotified = false;

    public PlusProgress(Context context) {
        super(context);
        init(getContext());
    }

    public PlusProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext());
    }

    public PlusProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    /**
     * Converts dimensions before any measuring, since onMeasure and buildPath read them. The dash
     * pattern of 10 on and 5 off is in pixels and is not scaled. The logo paint starts fully
     * transparent for the later fade.
     */
    private void init(Context context) {
        dotGap = dpToPx(getContext(), dotGap);
        logoPadding = dpToPx(getContext(), logoPadding);
        offsetY = dpToPx(getContext(), offsetY);
        dotRadius = dpToPx(getContext(), dotRadius);
        speed = dpToPx(getContext(), speed);
        armLength = dpToPx(getContext(), armLength);
        armWidth = dpToPx(getContext(), armWidth);

        dashPaint = new Paint();
        dashPaint.setStrokeWidth(2);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));

        dotPaint = new Paint();
        dotPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.WHITE);

        logo = BitmapFactory.decodeResource(getResources(), R.drawable.priridex_logo_white);
        logoPaint = new Paint();
        logoPaint.setAlpha(0);
        logoPaint.setFilterBitmap(true);


        bitmapHeight = logo.getHeight();
        bitmapWidth = logo.getWidth();

    }

    /**
     * The plus centre is (pathLeft, pathTop), e.g. a 300x200 view at density 1 gives (150, 97).
     * Every size change rebuilds the path and resets all three distances.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("on size changed", "changed" + w + " : " + h);
        viewWidth = w;
        viewHeight = h;
        pathLeft = viewWidth / 2 - offsetX;
        pathTop = viewHeight / 2 - offsetY;
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        buildPath();
    }

    /**
     * Traces 12 edges clockwise from the bottom-left corner of the left arm and ends back at the
     * start. At density 1 the cumulative lengths are 35, 75, 115, 150, 190, 230, 265, 305, 345,
     * 380, 420 and 460, so the quarter marks at 115, 230 and 345 fall on corners.
     */
    private void buildPath() {

        float startX = pathLeft - (armWidth / 2 + armLength);
        float startY = pathTop + armWidth / 2;
        path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(startX, startY -= armWidth);
        path.lineTo(startX += armLength, startY);
        path.lineTo(startX, startY -= armLength);
        path.lineTo(startX += armWidth, startY);
        path.lineTo(startX, startY += armLength);
        path.lineTo(startX += armLength, startY);
        path.lineTo(startX, startY += armWidth);
        path.lineTo(startX -= armLength, startY);
        path.lineTo(startX, startY += armLength);
        path.lineTo(startX -= armWidth, startY);
        path.lineTo(startX, startY -= armLength);
        path.lineTo(startX -= armLength, startY);

        pathMeasure = new PathMeasure(path, true);
        pathLength = pathMeasure.getLength();
        segmentLength = pathLength / 4;
        dist = 0;
        dist2 = 0;
        dist3 = 0;

        // Half the logo width left of the plus centre, moved back in by logoPadding.
        stopX = pathLeft - bitmapWidth / 2 + logoPadding;


    }

    /**
     * Each branch both draws and advances state, and invalidate queues the next frame, so the
     * animation's pace follows the frame rate.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(finished) {
            canvas.drawCircle(dotPosition[0], dotPosition[1], dotRadius, dotPaint);
            canvas.drawCircle(dotPosition2[0], dotPosition2[1], dotRadius, dotPaint);
            canvas.drawCircle(dotPosition3[0], dotPosition3[1], dotRadius, dotPaint);

            // Gather phase: the dots left at the bottom, right and top tips move toward the centre
            // until each is about dotGap from it. At density 1 the bottom dot starts 57 px below
            // the centre and stops 9 px below after 16 moves of 3.
            if(stepsA < 3) {

                if(dotPosition[1] - pathTop - speed > dotGap)
                    dotPosition[1] -= speed;
                else
                    stepsA++;

                if(dotPosition2[0] - pathLeft - speed > dotGap)
                    dotPosition2[0] -= speed;
                else
                    stepsA++;

                if(pathTop - dotPosition3[1] - speed > dotGap)
                    dotPosition3[1] += speed;
                else
                    stepsA++;

            } else if(stepsB < 3){

                // Slide phase: all three dots move left, but the second stops dotGap further right
                // than stopX, so it stays right of the other two.
                if(dotPosition[0] - speed > stopX)
                    dotPosition[0] -= speed;
                else
                    stepsB++;

                if(dotPosition2[0] - speed - dotGap > stopX)
                    dotPosition2[0] -= speed;
                else
                    stepsB++;

                if(dotPosition3[0] - speed > stopX)
                    dotPosition3[0] -= speed;
                else
                    stepsB++;
            } else {


                // Fade phase: the logo alpha rises 5 per frame and reaches 255 after 51 frames.
                // The dot alpha is 255 minus three times that value, so the dots vanish once the
                // logo reaches 85, after 17 frames.
                int alpha = logoPaint.getAlpha();

                if(alpha < 255) {
                    alpha+=5;
                    logoPaint.setAlpha(alpha <= 255 ? alpha : 255);
                    alpha = 255 - alpha * 3;
                    dotPaint.setAlpha(alpha >= 0 ? alpha : 0);
                } else {

                    if(!completeNotified && listener!=null) {
                        listener.onComplete();
                        completeNotified = true;
                    }

                }

                // Centred on the view centre, which sits 3 dp below the plus centre.
                canvas.drawBitmap(logo, centerX - bitmapWidth / 2, centerY - bitmapHeight / 2, logoPaint);
            }
        } else {
            drawProgress(canvas);
        }
        invalidate();
    }

    /**
     * Draws the circling phase for this frame, then advances the three distances for the next one.
     */
    private void drawProgress(Canvas canvas) {

        pathMeasure.getPosTan(dist, dotPosition, dotTangent);
        canvas.drawCircle(dotPosition[0], dotPosition[1], dotRadius, dotPaint);

        if(pathFinished) {

            canvas.drawPath(path, dashPaint);

            pathMeasure.getPosTan(dist2, dotPosition2, dotTangent);
            canvas.drawCircle(dotPosition2[0], dotPosition2[1], dotRadius, dotPaint);

            pathMeasure.getPosTan(dist3, dotPosition3, dotTangent);
            canvas.drawCircle(dotPosition3[0], dotPosition3[1], dotRadius, dotPaint);

        } else {

            // Before the first lap only the travelled part of the outline is drawn; this local
            // Path shadows the field.
            Path path = new Path();
            pathMeasure.getSegment(0, dist, path, true);
            // A zero-length line keeps the extracted segment drawable on hardware-accelerated
            // canvases of older platform releases.
            path.rLineTo(0, 0);
            canvas.drawPath(path, dashPaint);

            // The followers appear only after the leader passes one and two quarters, which is
            // when their distances start to grow below.
            if(dist > segmentLength*2) {
                pathMeasure.getPosTan(dist3, dotPosition3, dotTangent);
                canvas.drawCircle(dotPosition3[0], dotPosition3[1], dotRadius, dotPaint);
            }

            if(dist > segmentLength) {
                pathMeasure.getPosTan(dist2, dotPosition2, dotTangent);
                canvas.drawCircle(dotPosition2[0], dotPosition2[1], dotRadius, dotPaint);
            }

        }

        // With animating set, the circling ends once the leader is within three steps past
        // segmentLength*3 + armWidth/2 (362 at density 1, the middle of the bottom tip). The
        // followers then sit near the right and top tips. Each step is smaller than the window, so
        // the check cannot be skipped.
        if(animating && dist >= segmentLength*3 + armWidth/2 && dist - (segmentLength*3 + armWidth/2) <= speed*3)
            finished = true;
        else {

            // Wrapping to 0 drops the remainder and marks the first lap done.
            if(dist + speed < pathLength)
                dist+=speed;
            else {
                dist = 0;
                pathFinished = true;
            }

            // A follower stays at 0 until it is released, then wraps to 0 on its own at the end of
            // each lap.
            if((pathFinished || dist > segmentLength) && dist2 + speed < pathLength)
                dist2+=speed;
            else
                dist2 = 0;

            if((pathFinished || dist > segmentLength*2) && dist3 + speed < pathLength)
                dist3+=speed;
            else
                dist3 = 0;

        }



    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        listener = onCompleteListener;
    }


    /**
     * Only requests the finish; the dots keep circling until the leader next reaches the bottom
     * tip.
     */
    public void startAnimation() {
        animating = true;
    }

    /**
     * The desired size is the logo width (100 dp if that is 0) by the plus height plus 15 dp, e.g.
     * 130 px tall at density 1.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth;
        desiredWidth = bitmapWidth == 0 ? dpToPx(getContext(), 100) : bitmapWidth;

        int desiredHeight = armLength*2 + armWidth + dpToPx(getContext(), 15);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Measure Width
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);

    }

    /**
     * Only the animating flag is stored beside the superclass state, so a restored view restarts
     * the circling from the beginning.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putBoolean("isanim", animating);
        return bundle;
    }

    /**
     * Unwraps the superclass state before passing it on, since super expects the Parcelable it
     * produced.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            animating = bundle.getBoolean("isanim");
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Scales by display density and truncates, e.g. 35 dp at density 2.625 is 91.875 and gives 91.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    public interface OnCompleteListener {
        void onComplete();
    }

}
