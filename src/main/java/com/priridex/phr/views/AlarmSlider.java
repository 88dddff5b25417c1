/*
 * Draws a vertical 24-hour track on which each reminder, held as minutes since midnight, appears
 * as a draggable circle with a time label on its left and a dose bubble on its right. setValue has
 * to run before layout, because onSizeChanged reads the dimensions, builds the paints and turns
 * every reminder into a y position between top and bottom. Dragging in onTouchEvent moves those
 * positions. Each onDraw then converts the positions back into minutes, so getReminderList returns
 * the dragged values. The view casts its parent to ScrollView, both for the first scroll to the
 * earliest reminder and for auto-scrolling during a drag.
 */
package com.priridex.phr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.priridex.phr.R;

import java.util.ArrayList;

public class AlarmSlider extends View {

    /**
     * Pixel ends of the track. They stay 0 until onSizeChanged sets top to padding and bottom to
     * the view height minus padding.
     */
    public float top = 0, bottom;
    public float trackX;
    /**
     * Height of one hour of track, the range divided by 24. The larger of this and circleDiameter
     * is the smallest gap a drag may leave between neighbouring circles.
     */
    public float stepSize;
    /**
     * Number of reminders, fixed by setValue. Drawing and hit-testing loop only up to this count.
     */
    public int count;
    /**
     * Lowest y the first circle may reach when it is the only circle. It equals bottom after
     * setInitialValue.
     */
    public float maxY;
    public float circleDiameter;
    public Paint activePaint;
    public Paint inactivePaint;
    public Paint labelPaint;
    public Paint selectedLabelPaint;
    public Paint connectorPaint;

    public Paint doseTextPaint;
    public int circleRadius;
    public int labelOffsetX;
    public int labelPaddingX;
    public int doseTextSize;
    public int textBaselineOffset;
    public int bubbleWidth;
    public int padding;

    /**
     * Index of the circle being dragged, or -1 when none. The drawing code uses it to pick the
     * active paints.
     */
    public int selectedIndex = -1;
    public boolean dragging = false;
    /**
     * Set when positions are rebuilt, so the next onDraw scrolls the parent to the first circle
     * once.
     */
    public boolean pendingScroll = false;
    /**
     * Y pixel of each circle, matched to reminders by index. The drag limits keep each circle
     * between its neighbours, so the list stays in top-to-bottom order.
     */
    public ArrayList<Float> positions;
    public ArrayList<Integer> reminders;

    public AlarmSlider(Context context) {
        super(context);
    }

    public AlarmSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlarmSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Maps minutes to pixels linearly: y = top + (bottom - top) * mins / 1440. With top 32 and
     * bottom 1472 (a range of 1440), 480 minutes maps to y 512. It depends on onSizeChanged having
     * set top and bottom, and on setValue having supplied reminders.
     */
    private void setInitialValue(ArrayList<Integer> reminders) {
        positions = new ArrayList<>();
        for (int j = 0; j < reminders.size(); j++) {
            int reminderMins = reminders.get(j);
            float y = ((bottom - top) / 1440F) * reminderMins + top;
            positions.add(y);
        }
        maxY = bottom;
        pendingScroll = true;
    }

    /**
     * Should return the final list of reminders.
     */
    public ArrayList<Integer> getReminderList() {

        // Rounds each value down to a multiple of ten, so 487 becomes 480. It writes into the same
        // list object that setValue stored, so the caller's list changes as well.
        for (int j = 0; j < this.reminders.size(); j++) {
            int modReminder = this.reminders.get(j) - this.reminders.get(j) % 10;
            reminders.set(j, modReminder);
        }
        return (reminders);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Reports twice the default measured height plus dimen_16. The drag auto-scroll treats
        // half of the measured height as the visible window.
        int height = getMeasuredHeight() * 2 + getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        setMeasuredDimension(width, height);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //1. Draw lines between circles
        //First Segment
        if (selectedIndex == 0) {
            // First segment, from the track top to the first circle. At least one reminder is
            // needed, because positions.get(0) is read unconditionally.
            canvas.drawLine(trackX, top, trackX, positions.get(0), activePaint);
        } else {
            canvas.drawLine(trackX, top, trackX, positions.get(0), inactivePaint);
        }
        //Intermediatory segments
        for (int i = 1; i < count; i++) {
            // Segment i joins circle i-1 to circle i. It is active when i is selectedIndex or
            // selectedIndex + 1, which lights both edges of the selected circle. For example, with
            // selectedIndex 2, segments 2 and 3 are active.
            if (selectedIndex != -1 && (i - selectedIndex == 0 || i - selectedIndex == 1)) {
                canvas.drawLine(trackX, positions.get(i - 1), trackX, positions.get(i), activePaint);
            } else {
                canvas.drawLine(trackX, positions.get(i - 1), trackX, positions.get(i), inactivePaint);
            }
        }
        //Last Segment
        if (selectedIndex == count - 1) {
            // Last segment, from the last circle down to the track bottom.
            canvas.drawLine(trackX, positions.get(count - 1), trackX, bottom, activePaint);
        } else {
            canvas.drawLine(trackX, positions.get(count - 1), trackX, bottom, inactivePaint);
        }
        //2. Draw circles
        for (int k = 0; k < count; k++) {
            if (selectedIndex == k) {
                canvas.drawCircle(trackX, positions.get(k), circleRadius, activePaint);
            } else {
                canvas.drawCircle(trackX, positions.get(k), circleRadius, inactivePaint);
            }
        }

        //3.a Calculating current values.
        Rect rect = new Rect();
        for (int i = 0; i < count; i++) {
            float x = positions.get(i);
            // Inverse of setInitialValue: minutes = ceil(1440 * (y - top) / (bottom - top)),
            // capped at 1439 so a circle at the very bottom does not yield 1440. With top 32 and a
            // range of 1440, y 512 gives 480. Writing into reminders here is what keeps the values
            // in step with dragging.
            float ypos = (float) Math.ceil(((float) 1440 * (x - top) / (bottom - top)));
            if (ypos > (float) 1439) {
                ypos = 1439;
            }
            reminders.set(i, (int) ypos);
        }

        for (int i = 0; i < count; i++) {
            float y = positions.get(i);
            int time = reminders.get(i);
            int time_hours = time / 60;
            int time_mins = time % 60;
            // Only the tens digit of the minutes reaches the label, so labels show times truncated
            // to ten minutes. For example, 535 minutes is 8 h 55 m, tens digit 5, giving "8:50".
            int min_last_diglr = (int) (time_mins / 10);
            String pmString = "AM";
            String time_mins_str = "00";
            switch (min_last_diglr) {
                case 0:
                    time_mins_str = "00";
                    break;
                case 1:
                    time_mins_str = "10";
                    break;
                case 2:
                    time_mins_str = "20";
                    break;
                case 3:
                    time_mins_str = "30";
                    break;
                case 4:
                    time_mins_str = "40";
                    break;
                case 5:
                    time_mins_str = "50";
                    break;
                case 6:
                    time_mins_str = "00";
                    time_hours = time_hours + 1;
                    break;
            }
            // Converts to 12-hour form. Hour 12 stays 12 PM, hours 13 to 23 lose 12, and hour 0
            // becomes 12 AM. So 0 minutes reads "12:00 AM" and 780 reads "1:00 PM".
            if (time_hours >= 12) {
                if (time_hours != 12) {
                    time_hours = time_hours - 12;
                }
                pmString = "PM";
            } else {
                if (time_hours == 0) {
                    time_hours = 12;
                }
                pmString = "AM";
            }
            String timeText = "";
            timeText = String.valueOf(time_hours) + ":" + time_mins_str + " " + pmString;

            if (selectedIndex == i) {
                // The label paints align right, so the text ends labelPaddingX left of the track.
                // Its baseline sits one radius below the circle centre.
                canvas.drawText(timeText, trackX - labelPaddingX, y + circleRadius, selectedLabelPaint);
            } else {
                canvas.drawText(timeText, trackX - labelPaddingX, y + circleRadius, labelPaint);
            }

        }

        //4.Draw Bubbles and dose text. handle this in a loop.
        for (int i = 0; i < count; i++) {
            // The dose text takes a 1-based number, so circle 0 is formatted with 1.
            String text = getContext().getString(R.string.dose_x, i + 1);
            if (selectedIndex == i) {
                // The selected bubble is a filled rectangle of height circleDiameter, capped at
                // each end by a half disc. In Android angles, a 180-degree sweep from 90 covers
                // the left half, and a sweep from 270 covers the right half. Because activePaint
                // fills, each arc with useCenter false fills its half disc.
                int arcFrom = 90;
                int sweepSize = 180;
                float left = trackX + labelOffsetX;
                float y = positions.get(i);
                float rad = circleDiameter / 2;
                int bubbleWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_140);
                float right = left + bubbleWidth;
                float top = y - rad;
                float bot = y + rad;

                //Draw bubble.
                canvas.drawRect(new RectF(left, top, right, bot), activePaint);
                RectF oval = new RectF();
                //Draw circle at start.
                oval.set(left - rad, top, left + rad, bot);
                canvas.drawArc(oval, arcFrom, sweepSize, false, activePaint);
                //Draw circle at end.
                oval.set(right - rad, top, right + rad, bot);
                canvas.drawArc(oval, arcFrom + sweepSize, sweepSize, false, activePaint);

                //Print text.
                doseTextPaint.setColor(getContext().getResources().getColor(R.color.white));
                // Centres the text horizontally by subtracting half its measured width from the
                // bubble's midpoint. It is centred vertically by adding textBaselineOffset to the
                // circle's y.
                canvas.drawText(text, left + bubbleWidth / 2 - doseTextPaint.measureText(text) / 2, y + textBaselineOffset, doseTextPaint);
            } else {
                // Unselected bubbles draw the same outline with connectorPaint, which only
                // strokes. This gives two horizontal edges and two open half-circle arcs, with no
                // fill.
                int arcFrom = 90;
                int sweepSize = 180;
                float left = trackX + labelOffsetX;
                float y = positions.get(i);
                float rad = circleDiameter / 2;
                int bubbleWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_140);
                float right = left + bubbleWidth;
                float top = y - rad;
                float bot = y + rad;

                //Draw bubble.
                canvas.drawLine(left, top, right, top, connectorPaint);
                canvas.drawLine(left, bot, right, bot, connectorPaint);
                RectF oval = new RectF();
                //Draw circle at start.
                oval.set(left - rad, top, left + rad, bot);
                canvas.drawArc(oval, arcFrom, sweepSize, false, connectorPaint);
                //Draw circle at end.
                oval.set(right - rad, top, right + rad, bot);
                canvas.drawArc(oval, arcFrom + sweepSize, sweepSize, false, connectorPaint);

                //Print text.
                doseTextPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
                canvas.drawText(text, left + bubbleWidth / 2 - doseTextPaint.measureText(text) / 2, y + textBaselineOffset, doseTextPaint);
            }
        }

        // Runs once after each rebuild of positions, scrolling the parent so the first circle's y
        // is at the top of the viewport.
        if (pendingScroll) {
            ScrollView sv = (ScrollView) (getParent());
            sv.smoothScrollTo(0, (positions.get(0).intValue()));
            pendingScroll = false;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new height becomes bottom, which is pulled in by padding further down.
        bottom = h;
        trackX = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_120);
        padding = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_9);
        circleRadius = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_4);
        labelOffsetX = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_34);
        labelPaddingX = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_30);
        doseTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        bubbleWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_140);
        // This later assignment is the padding value used from here on, so circleDiameter, top and
        // bottom all derive from dimen_16.
        padding = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);

        // With h 1504 and padding 32: top is 32, bottom is 1472, the range is 1440 and stepSize is
        // 60. That is one pixel per minute, and circles must stay max(64, 60) = 64 px apart.
        circleDiameter = padding * 2;
        top = (int) padding;
        bottom = (int) bottom - padding;
        float totalHeight = bottom - top;
        stepSize = (float) totalHeight / 24F;
        //init paints.
        inactivePaint = new Paint();
        inactivePaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        inactivePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        inactivePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.alarm_slider_width));

        activePaint = new Paint();
        activePaint.setColor(getContext().getResources().getColor(R.color.azure));
        activePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        activePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.alarm_slider_width));

        Paint circleFill = new Paint();
        circleFill.setColor(getContext().getResources().getColor(R.color.white));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.disable_text_size));
        labelPaint.setTextAlign(Paint.Align.RIGHT);

        selectedLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedLabelPaint.setColor(getContext().getResources().getColor(R.color.black));
        selectedLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedLabelPaint.setStrokeJoin(Paint.Join.ROUND);
        selectedLabelPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.selected_text_size));
        selectedLabelPaint.setTextAlign(Paint.Align.RIGHT);

        doseTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        doseTextPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        doseTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        doseTextPaint.setTextSize(doseTextSize);
        Rect rect = new Rect();
        // Measures the first four characters of the dose text for index 1. Half of that height
        // becomes the offset that centres dose text vertically on a circle.
        doseTextPaint.getTextBounds(getContext().getString(R.string.dose_x, 1), 0, 4, rect);
        textBaselineOffset = rect.height() / 2;

        connectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        connectorPaint.setStrokeWidth(2);
        connectorPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        connectorPaint.setStyle(Paint.Style.STROKE);

        // Positions are rebuilt from reminders on every size change. Because onDraw keeps
        // reminders matched to the last drawn positions, a completed drag survives a resize.
        setInitialValue(reminders);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 0 means no movement, 1 means the finger is above the selected circle, and 2 means it is
        // below.
        int scrollDirection = 0;
        switch (event.getAction()) {
            // A cancelled gesture drops the selection and declines the event.
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                this.invalidate();
                return false;
            case MotionEvent.ACTION_UP:
                // Releasing clears the highlight, then falls through to the default View handling.
                selectedIndex = -1;
                this.invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // Hit test: the finger must be within half a diameter of a circle's y, and
                // horizontally between the track and the far end of the bubble plus padding. The
                // first circle in index order that matches wins. The touch is then claimed, and
                // the parent is asked not to intercept so it does not scroll instead.
                float currY = event.getY();
                float currX = event.getX();
                for (int i = 0; i < count; i++) {
                    float cy = positions.get(i);
                    if (currY <= cy + circleDiameter / 2 && currY >= positions.get(i) - circleDiameter / 2) {
                        if (currX >= trackX && currX <= trackX + bubbleWidth + labelOffsetX + padding) {
                            dragging = true;
                            selectedIndex = i;
                            this.invalidate();
                            getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                currY = event.getY();
                // Direction is judged against the selected circle's position before this move is
                // applied.
                if (currY > positions.get(selectedIndex)) {
                    scrollDirection = 2;
                } else if (currY < positions.get(selectedIndex)) {
                    scrollDirection = 1;
                }

                if (dragging) {
                    // The first circle must stay at or below top. When it is alone, it must also
                    // stay at or above maxY. Otherwise it must stay at least max(circleDiameter,
                    // stepSize) above the second circle, so with that gap at 64 and the second
                    // circle at 500, it can go down to 436. A move outside these limits is ignored
                    // and passed to super.
                    if (selectedIndex == 0) {
                        int heightLimit = positions.size();
                        if (currY >= top && ((heightLimit == 1 && currY <= maxY) || (heightLimit > 1 && currY <= positions.get(1) - (Math.max(circleDiameter, stepSize))))) {
                            positions.set(0, currY);
                            this.invalidate();
                            Rect parentSVRect = new Rect();
                            getParent().requestDisallowInterceptTouchEvent(true);
                            ScrollView sv = (ScrollView) (getParent());

                            int scrolly = sv.getScrollY();
                            //Scroll according to direction.
                            if (scrollDirection == 2) {
                                //y is absolute, do pointer y-scroll to window y. Add inset.
                                if ((currY - scrolly) + circleDiameter > getMeasuredHeight() / 2) {
                                    int y = (int) ((currY - scrolly) + circleDiameter - getMeasuredHeight() / 2);
                                    sv.scrollTo((int) event.getX(), (y + scrolly));
                                }
                            } else if (scrollDirection == 1) {
                                // When moving up, if the circle's upper margin (currY - diameter)
                                // is above the scroll position, it scrolls so that margin is at
                                // the top.
                                if ((currY - circleDiameter) < scrolly) {
                                    sv.scrollTo((int) event.getX(), (int) ((int) event.getY() - circleDiameter));
                                }
                            }
                            return true;
                        }
                    } else if (selectedIndex == count - 1) {
                        // The last circle is clamped to bottom rather than rejected, but it must
                        // stay a full gap below the previous circle. A lone circle takes the first
                        // branch, so count - 2 is at least 0 here.
                        if (currY > bottom) {
                            currY = bottom;
                        }
                        if (currY >= positions.get((count - 1) - 1) + (Math.max(circleDiameter, stepSize))) {
                            positions.set(count - 1, currY);
                            this.invalidate();
                            getParent().requestDisallowInterceptTouchEvent(true);
                            ScrollView sv = (ScrollView) (getParent());

                            int scrolly = sv.getScrollY();
                            //Scroll according to direction.
                            if (scrollDirection == 2) {
                                //y is absolute, do pointer y-scroll to window y. Add inset.
                                if ((currY - scrolly) + circleDiameter > getMeasuredHeight() / 2) {
                                    int y = (int) ((currY - scrolly) + circleDiameter - getMeasuredHeight() / 2);
                                    sv.scrollTo((int) event.getX(), (y + scrolly));
                                }
                            } else if (scrollDirection == 1) {
                                if ((currY - circleDiameter) < scrolly) {
                                    sv.scrollTo((int) event.getX(), (int) ((int) event.getY() - circleDiameter));
                                }
                            }
                            return true;
                        }
                    } else if (currY <= positions.get(selectedIndex + 1) - (Math.max(circleDiameter, stepSize))) {
                        if (currY >= positions.get(selectedIndex - 1) + (Math.max(circleDiameter, stepSize))) {
                            positions.set(selectedIndex, currY);
                            this.invalidate();
                            getParent().requestDisallowInterceptTouchEvent(true);
                            ScrollView sv = (ScrollView) (getParent());

                            int scrolly = sv.getScrollY();
                            //Scroll according to direction.
                            if (scrollDirection == 2) {
                                //y is absolute, do pointer y-scroll to window y. Add inset.
                                if ((currY - scrolly) + circleDiameter > getMeasuredHeight() / 2) {
                                    int y = (int) ((currY - scrolly) + circleDiameter - getMeasuredHeight() / 2);
                                    sv.scrollTo((int) event.getX(), (y + scrolly));
                                }
                            } else if (scrollDirection == 1) {
                                if ((currY - circleDiameter) < scrolly) {
                                    sv.scrollTo((int) event.getX(), (int) ((int) event.getY() - circleDiameter));
                                }
                            }
                            return true;
                        }
                    }
                }
        }
        // Events not consumed above get the default View handling.
        return super.onTouchEvent(event);

    }

    /**
     * Keeps the caller's list object itself, so onDraw and getReminderList write their changes
     * into it. count is taken from its size now, so the list length must not change afterwards.
     */
    public void setValue(ArrayList<Integer> reminderList) {
        reminders = new ArrayList<>();
        reminders = reminderList;
        this.count = reminders.size();
    }
}
