/*
 * Draws a vertical 24-hour timeline and lets the user drag one dose at a time up or down on it.
 * Each reminder time is a dot on the track, with a time label on its left and a pill-shaped "DOSE
 * n" tag on its right. setValue must supply the minute-of-day list before layout, because
 * onSizeChanged builds the track geometry and turns every minute into a y position in
 * dosePositions. onTouchEvent picks a dose on ACTION_DOWN, moves it on ACTION_MOVE within limits
 * set by its neighbours, and scrolls the enclosing ScrollView to follow it. Each draw turns the y
 * positions back into minutes in reminderTimes, which getReminderList returns floored to ten
 * minutes.
 */
package com.priridex.fabric.phr.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.priridex.fabric.R;

import java.util.ArrayList;

public class AlarmSlider extends View {
    Paint linePaint;
    Paint selectedLinePaint;
    Paint fillPaint;
    Paint labelPaint;
    Paint bracketPaint;
    Paint selectedTextPaint;
    Paint doseTextPaint;

    float viewWidth;
    float hourSpacing;
    float tenMinuteSpacing;
    /**
     * Bottom y of the track: the view height, minus horizontalPadding once initDimensions has run.
     */
    float trackBottom;
    float dragOffset = 0;
    /**
     * Top y of the track, set to horizontalPadding by initDimensions; minute 0 maps here.
     */
    float topLimit = 0;
    /**
     * Fixed x of the vertical track and its dots; both label columns are placed relative to it.
     */
    float trackX;
    /**
     * Lowest y a lone first dose may be dragged to; setInitialValue sets it to trackBottom.
     */
    float bottomBound;
    /**
     * Height of a dose tag, twice horizontalPadding; it is also the vertical hit band on touch and
     * one candidate for the minimum spacing between doses.
     */
    float markerHeight;

    /**
     * Index of the dose being touched, or -1 when none; every draw routine uses it for the blue
     * highlight, and ACTION_MOVE uses it to index dosePositions.
     */
    int selectedIndex = -1;
    int horizontalPadding;
    int barWidth;

    int smallMargin;
    int dotRadius;
    int labelOffset;
    int valueTextOffset;
    int doseTextSize;
    int textBaselineOffset;

    /**
     * Number of doses, taken from the list given to setValue; the draw loops and the last-dose
     * check use it rather than dosePositions.size().
     */
    int reminderCount ;

    boolean isDragging = false;
    boolean needsScroll = false;


    /**
     * Minute of the day for each dose, in the same order as dosePositions; this is the caller's
     * own list from setValue and is changed in place by formatTime and getReminderList.
     */
    ArrayList<Integer> reminderTimes;
    /**
     * Y coordinate of each dose's dot; drag limits keep each entry at least max(markerHeight,
     * hourSpacing) from its neighbours.
     */
    ArrayList<Float> dosePositions;

    public AlarmSlider(Context context) {
        super(context);
    }

    public AlarmSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AlarmSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AlarmSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Rebuilds all geometry from the new size. trackBottom must be set to h before initDimensions
     * subtracts the padding from it. setInitialValue must run last because it maps minutes using
     * topLimit and trackBottom, and reminderTimes must already be set through setValue.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        trackBottom = h;
        viewWidth = w;
        trackX = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_120);
        initDimensions();
        initPaints();
        setInitialValue(reminderTimes);

    }

    /**
     * Doubles the height the layout offered and adds dimen_16, which stretches the track and gives
     * the parent ScrollView content to scroll.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), (getMeasuredHeight()*2) + getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16));
    }

    /**
     * Reads pixel sizes and derives the track scale; it assumes trackBottom still holds the raw
     * view height, since it subtracts the padding from it.
     */
    private void initDimensions() {
        smallMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_9);
        dotRadius = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_4);
        labelOffset = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_34);
        valueTextOffset = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_30);
        doseTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        barWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_140);
        horizontalPadding = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        markerHeight = horizontalPadding * 2;
        topLimit = horizontalPadding;
        trackBottom = trackBottom - horizontalPadding;
        // With 1440 px between topLimit and trackBottom, hourSpacing is 60 px, one hour of the
        // day.
        hourSpacing = (trackBottom - topLimit) / 24;
        tenMinuteSpacing = hourSpacing / 6;
    }

    /**
     * Creates the paints: grey for normal and blue_sky for selected track and dots, right-aligned
     * text paints so time labels end at a fixed x, one dose text paint shared by both tag
     * routines, and a thin stroke paint for unselected tag outlines.
     */
    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.alarm_slider_width));

        selectedLinePaint = new Paint();
        selectedLinePaint.setColor(getContext().getResources().getColor(R.color.blue_sky));
        selectedLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedLinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.alarm_slider_width));

        fillPaint = new Paint();
        fillPaint.setColor(getContext().getResources().getColor(R.color.white));


        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.disable_text_size));
        labelPaint.setTextAlign(Paint.Align.RIGHT);

        selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedTextPaint.setColor(getContext().getResources().getColor(R.color.black));
        selectedTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedTextPaint.setStrokeJoin(Paint.Join.ROUND);
        selectedTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.selected_text_size));
        selectedTextPaint.setTextAlign(Paint.Align.RIGHT);

        doseTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        doseTextPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        doseTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        doseTextPaint.setTextSize(doseTextSize);
        // Half the height of the bounds of the first four characters, "DOSE", is later added to a
        // tag's centre y so the text sits vertically centred on it.
        Rect rect = new Rect();
        doseTextPaint.getTextBounds("DOSE 1", 0, 4, rect);
        textBaselineOffset = rect.height() / 2;

        bracketPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bracketPaint.setStrokeWidth(2);
        bracketPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        bracketPaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * Maps each minute of the day linearly onto the track: y = minute * (trackBottom - topLimit) /
     * 1440 + topLimit. With topLimit 16 and a 1440 px track, minute 480 lands at y 496. It then
     * sets needsScroll so the next onDraw scrolls to the first dose.
     */
    private void setInitialValue(ArrayList<Integer> minutesOfDay){

        dosePositions = new ArrayList<Float>();
        for(int i=0; i<minutesOfDay.size(); i++)
        {
            float currentY = (minutesOfDay.get(i)*((trackBottom - topLimit)/(24*60))) + topLimit;
            dosePositions.add(currentY);
        }

        float scrollPosition = (1430 *((trackBottom - topLimit)/(24*60)));
        bottomBound = trackBottom;
        needsScroll = true;

    }

    /**
     * Keeps the caller's list itself rather than a copy, and fixes the dose count here; it must be
     * called before the view is laid out.
     */
    public void setValue(ArrayList<Integer> times){
        reminderTimes = new ArrayList<>();
        reminderTimes = times;
        reminderCount = times.size();
    }

    /**
     * Inverse of the mapping in setInitialValue, rounded up to whole minutes. It also stores the
     * result back into reminderTimes[index].
     */
    private String formatTime(float currentY, int index){
        // Math.ceil rounds up, and % 1440 wraps a dot at the very bottom back to 0. Example: with
        // topLimit 16 and a 1440 px track, y 621.5 gives ceil(605.5) = 606 minutes.
        float timeInMins =  (float) (Math.ceil(((currentY - topLimit) * (24*60)) / (trackBottom - topLimit)) % (24*60));
        reminderTimes.set(index, (int) timeInMins);
        String minsString="";
        int hours = ((int) timeInMins)/60;
        int mins = ((int) timeInMins)%60;
        // Minutes are truncated to the ten below. 606 gives hours 10 and mins 6, then 0, so the
        // label reads 10:00 while reminderTimes keeps 606.
        mins = mins/10;
        switch (mins){
            case 0 :
                mins = 0;
                break;
            case 1 :
                mins = 10;
                break;
            case 2 :
                mins = 20;
                break;
            case 3 :
                mins = 30;
                break;
            case 4 :
                mins = 40;
                break;
            case 5 :
                mins = 50;
                break;
            case 6 :
                mins = 0;
                hours++;
                break;
            default:
                mins = 0;
                break;
        }
        // A zero minute value is padded to "00"; 10 to 50 already have two digits.
        if (mins!=0){
            minsString = String.valueOf(mins);
        } else {
            minsString = String.valueOf(mins)+"0";
        }

        // 12-hour clock: hour 12 stays 12 PM, hours 13 to 23 become 1 to 11 PM, and hour 0 shows
        // as 12 AM.
        if(hours>=12){
            if (hours!=12){
                hours =  hours - 12;
            }

            return String.valueOf(hours) + ":" + minsString +" PM";
        } else {
            return String.valueOf(hours == 0 ? 12 : hours) + ":" + minsString +" AM";
        }
    }

    /**
     * Draws the track as segments between consecutive dots, plus a top segment from topLimit and a
     * bottom one to trackBottom; the segments touching the selected dot are blue. It needs at
     * least one dose, as get(0) and get(reminderCount-1) would throw on an empty list.
     */
    private void drawTrack(Canvas canvas){

        if (selectedIndex==0)
            canvas.drawLine(trackX, topLimit, trackX, dosePositions.get(0), selectedLinePaint);
        else
            canvas.drawLine(trackX, topLimit, trackX, dosePositions.get(0), linePaint);

        for(int i=1; i<reminderCount; i++){
            // Segment i joins dot i-1 to dot i, so it is blue when i equals selectedIndex or
            // selectedIndex + 1; with dot 2 selected, segments 2 and 3 are highlighted.
            if(selectedIndex==-1||(((i-selectedIndex)!=0)&&((i-selectedIndex)!=1))){
                canvas.drawLine(trackX, dosePositions.get(i-1), trackX, dosePositions.get(i), linePaint);
            } else {
                canvas.drawLine(trackX, dosePositions.get(i-1), trackX, dosePositions.get(i), selectedLinePaint);
            }
        }
        if (selectedIndex==(reminderCount-1))
            canvas.drawLine(trackX, dosePositions.get(reminderCount-1), trackX, trackBottom, selectedLinePaint);
        else
            canvas.drawLine(trackX, dosePositions.get(reminderCount-1), trackX, trackBottom, linePaint);

    }

    /**
     * Draws each dose as a dot of radius dotRadius on the track, blue for the selected one.
     */
    private void drawDots(Canvas canvas){
        for(int i=0; i<reminderCount; i++){
            if(selectedIndex==i){
                canvas.drawCircle(trackX, dosePositions.get(i), dotRadius, selectedLinePaint);
            }else{
                canvas.drawCircle(trackX, dosePositions.get(i), dotRadius, linePaint);
            }

        }
    }

    /**
     * Formats each dose's time from its current y, which also writes the minute value back into
     * reminderTimes, so every redraw after a drag refreshes the stored times. The right-aligned
     * paints make each label end valueTextOffset left of the track, nudged down by dotRadius to
     * line up with the dot.
     */
    private void drawTimeLabels(Canvas canvas){
        Rect rect = new Rect();
        for(int i = 0; i<reminderCount; i++){
            String formattedTime = formatTime(dosePositions.get(i), i);
            if (selectedIndex==i)
                canvas.drawText(formattedTime, trackX - valueTextOffset, dosePositions.get(i)+dotRadius, selectedTextPaint);
            else
                canvas.drawText(formattedTime, trackX - valueTextOffset, dosePositions.get(i)+dotRadius, labelPaint);

        }
    }


    /**
     * Outlines a pill of height markerHeight centred on y. Two horizontal lines run from x to x +
     * dimen_140 and are closed by half circles: the left one sweeps 180 degrees from 90 through
     * the left side, the right one from 270 through the right side. The label is centred inside in
     * grey.
     */
    private void drawUnselectedLabel(float x, float y, String text, Canvas canvas) {

        int radius = (int) markerHeight / 2;

        int width = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_140);

        canvas.drawLine(x, y - radius, x + width, y - radius, bracketPaint);
        canvas.drawLine(x, y + radius, x + width, y + radius, bracketPaint);




        RectF rectF = new RectF();
        rectF.set(x - radius, y - radius, x + radius, y + radius);
        canvas.drawArc(rectF, 90, 180, false, bracketPaint);

        float left = (x + width - radius);
        float top = y - radius;
        rectF.set(left, top, left + radius * 2, top + radius * 2);
        canvas.drawArc(rectF, 270, 180, false, bracketPaint);
        // The dose text paint is shared with drawSelectedLabel, which turns it white, so the
        // colour must be reset before each grey label.
        doseTextPaint.setColor(getContext().getResources().getColor(R.color.grey_192));
        // Centering text
        canvas.drawText(text,
                x + width / 2 - doseTextPaint.measureText(text) / 2,
                y + textBaselineOffset,
                doseTextPaint);

    }

    /**
     * Fills the same pill shape in blue. A rectangle spans the two ends, and each half circle
     * drawn with useCenter false is filled up to its diameter, so together they form a solid
     * capsule; the label goes on top in white.
     */
    private void drawSelectedLabel(float x, float y, String text, Canvas canvas) {

        int radius = (int) markerHeight / 2;

        int width = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_140);
        // Center rectangle
        RectF rect = new RectF(x , y - radius, x + width, y + radius);
        canvas.drawRect(rect, selectedLinePaint);

        // Left round edge
        RectF rectF = new RectF();
        rectF.set(x - radius, y - radius, x + radius, y + radius);
        canvas.drawArc(rectF, 90, 180, false, selectedLinePaint);

        // Right round edge
        float left = (x + width - radius);
        float top = y - radius;
        rectF.set(left, top, left + radius * 2, top + radius * 2);
        canvas.drawArc(rectF, 270, 180, false, selectedLinePaint);
        doseTextPaint.setColor(getContext().getResources().getColor(R.color.white));
        // Centered text
        canvas.drawText(text,
                x + width / 2 - doseTextPaint.measureText(text) / 2,
                y + textBaselineOffset,
                doseTextPaint);

    }


    /**
     * Labels are numbered from 1 in list order and drawn labelOffset right of the track, centred
     * on each dot's y.
     */
    private void drawDoseLabels(Canvas canvas) {
        for (int i = 0; i < reminderCount; i++) {
            String doseLabel = "DOSE " + String.valueOf(i + 1);
            if (selectedIndex == i)
                drawSelectedLabel(trackX+labelOffset, dosePositions.get(i), doseLabel, canvas);
            else
                drawUnselectedLabel(trackX+labelOffset, dosePositions.get(i), doseLabel, canvas);
        }
    }


    /**
     * ACTION_DOWN selects a dose, ACTION_MOVE drags it, and ACTION_UP or ACTION_CANCEL clear the
     * selection. Events not consumed here, including moves rejected by the limits, fall through to
     * View.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;

        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                // direction is 2 when the finger is below the selected dot, 1 when above and -1
                // when level; it picks which scroll rule applies.
                int direction = -1;
                float touchY = event.getY();//Y coordinate of the event in the view
                if (touchY>dosePositions.get(selectedIndex)){//scroll down
                    direction = 2;
                } else if(touchY<dosePositions.get(selectedIndex)){ // scroll up
                    direction = 1;
                }

                if (isDragging){
                    // The first dose may not rise above topLimit. As the only dose it may not pass
                    // bottomBound; otherwise it must stay max(markerHeight, hourSpacing) above the
                    // second dose. A move outside these limits is dropped by break.
                    if(selectedIndex==0){
                        int reminderCount = dosePositions.size();
                        if ((touchY < topLimit) ||
                                        (((reminderCount == 1) && (touchY > bottomBound)))||
                                        ((reminderCount>1) && (touchY > dosePositions.get(1)-Math.max(markerHeight, hourSpacing)))){
                            break;
                        }else {
                            dosePositions.set(0, touchY);
                            invalidate();
                            Rect scrollBounds = new Rect();
                            // Stops the parent from taking over the gesture while dragging; the
                            // parent is then cast to ScrollView, so this view must sit directly
                            // inside one.
                            getParent().requestDisallowInterceptTouchEvent(true);//needed for scrolling
                            ScrollView myParent = (ScrollView) getParent();

                            int scrollX = myParent.getScrollY();//vertical scroll offset of the parent ScrollView
                            if (direction==2) {//while scrolling down
                                // When the tag's lower edge passes half the measured height, the
                                // parent is scrolled to touchY + markerHeight - half the measured
                                // height. Example: scrollY 300, touchY 900, markerHeight 64 and
                                // measured height 1000 give 664 > 500, so scrollY becomes 464.
                                if (touchY-scrollX+markerHeight> getMeasuredHeight()/2) {// when the selected point is at the bottom of the screen
                                    int x = (int) (touchY - scrollX + markerHeight - (getMeasuredHeight() / 2));
                                    myParent.scrollTo((int) event.getX(), x + scrollX );
                                }
                            }else if(direction==1) {//while scrolling up
                                // Once the tag's top, touchY - markerHeight, goes above the
                                // current scroll offset, the parent scrolls so that offset becomes
                                // exactly touchY - markerHeight, keeping the tag in view.
                                if(touchY-markerHeight < scrollX){
                                    int x = (int) (touchY - scrollX + markerHeight - (getMeasuredHeight() / 2));
                                    myParent.scrollTo((int) event.getX(), (int) event.getY() - (int) markerHeight);
                                }
                            }
                            Log.d("value Y", String.valueOf(scrollX));
                            Log.d("value event x", String.valueOf((int) event.getX()));
                            Log.d("value event y", String.valueOf((int) event.getY()));
                            Log.d("value  getY()", String.valueOf(myParent.getScrollY()));

                            return handled;
                        }
                    }
                    else if(selectedIndex==(reminderCount-1)){ //if it's the last dose

                        // The last dose may not sink below trackBottom and must stay
                        // max(markerHeight, hourSpacing) below the one before it.
                        if((touchY> trackBottom) ||
                            (touchY<dosePositions.get(reminderCount-2)+Math.max(markerHeight, hourSpacing))){
                            break;
                        }else {
                            dosePositions.set(reminderCount-1, touchY);
                            invalidate();

                            getParent().requestDisallowInterceptTouchEvent(true);
                            //needed for scrolling
                            ScrollView myParent = (ScrollView) getParent();

                            int scrollX = myParent.getScrollY();//vertical scroll offset of the parent ScrollView
                            if (direction==2) {//while scrolling down
                                if (touchY-scrollX+markerHeight> getMeasuredHeight()/2) {// when the selected point is at the bottom half of the screen
                                    int x = (int) (touchY - scrollX + markerHeight - (getMeasuredHeight() / 2));
                                    myParent.scrollTo((int) event.getX(), x + scrollX);

                                }
                            }else if(direction==1) {//while scrolling up
                                if(touchY-markerHeight < scrollX){
                                    int x = (int) (touchY - scrollX + markerHeight - (getMeasuredHeight() / 2));
                                    myParent.scrollTo((int) event.getX(), (int) event.getY() - (int) markerHeight);
                                }
                            }
                            Log.d("value Y", String.valueOf(scrollX));
                            Log.d("value event x", String.valueOf((int) event.getX()));
                            Log.d("value event y", String.valueOf((int) event.getY()));
                            Log.d("value  getY()", String.valueOf(myParent.getScrollY()));
                            return handled;
                        }
                    }
                    else {
                        // A middle dose is held between its neighbours with the same minimum gap
                        // on each side, so dragging can never swap the order of doses.
                        if ((touchY > dosePositions.get(selectedIndex + 1) - Math.max(markerHeight, hourSpacing)) ||
                                (touchY < dosePositions.get(selectedIndex - 1) + Math.max(markerHeight, hourSpacing))){
                            break;
                        }else {
                            dosePositions.set(selectedIndex, touchY);
                            invalidate();

                            getParent().requestDisallowInterceptTouchEvent(true);
                            //needed for scrolling
                            ScrollView myParent = (ScrollView) getParent();

                            int scrollX = myParent.getScrollY();//vertical scroll offset of the parent ScrollView
                            // Same scroll rules as for the first dose.
                            if (direction==2) {//while scrolling down
                                if (touchY-scrollX+markerHeight> getMeasuredHeight()/2) {// when the selected point is at the bottom half of the screen
                                    int x = (int) (touchY - scrollX + markerHeight - (getMeasuredHeight() / 2));
                                    myParent.scrollTo((int) event.getX(), x+scrollX);
                                }
                            }else if(direction==1) {//while scrolling up
                                if(touchY-markerHeight < scrollX){
                                    int x = (int) (touchY - scrollX + markerHeight - (getMeasuredHeight() / 2));
                                    myParent.scrollTo((int) event.getX(), (int) event.getY() - (int) markerHeight);
                                }
                            }
                            Log.d("value Y", String.valueOf(scrollX));
                            Log.d("value event x", String.valueOf((int) event.getX()));
                            Log.d("value event y", String.valueOf((int) event.getY()));
                            Log.d("value  getY()", String.valueOf(myParent.getScrollY()));
                            return handled;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:

                touchY = event.getY();//y coordinate of the event in the view
                float touchX = event.getX();//x coordinate of the event in the view

                // Hit test: a dose is picked when the touch is within half a tag height of its dot
                // vertically and between the track and the end of the tag region horizontally; if
                // bands overlap, the lowest index wins.
                for(int n=0; n<reminderCount; n++){
                    if(touchY<=dosePositions.get(n)+markerHeight/2 && touchY>=dosePositions.get(n)-markerHeight/2
                            &&touchX>=trackX && touchX<=trackX+barWidth+labelOffset+horizontalPadding){
                        isDragging = true;
                        selectedIndex = n;
                        invalidate();
                        getParent().requestDisallowInterceptTouchEvent(true); // required for scrolling
                        return handled;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate(); // To display text of unselected dot
                break;
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                invalidate(); // To display text of unselected dot
                return false;
            default:
                break;
        }
        handled = super.onTouchEvent(event);
        return handled;
    }


    /**
     * Paints the track, dots, time labels and then the tags, so the tags lie above the track.
     * After a new layout, needsScroll makes the first draw smoothly scroll the parent to the first
     * dose's y, once.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawDots(canvas);
        drawTimeLabels(canvas);
        drawDoseLabels(canvas);
        if (needsScroll) {
            ScrollView myParent = (ScrollView) getParent();
            myParent.smoothScrollTo(0, dosePositions.get(0).intValue());
            needsScroll = false;
        }
    }
    /**
     * Floors each stored minute to a multiple of ten in place, matching the times shown on screen:
     * 606 becomes 600 and 1439 becomes 1430. The returned list is the one the view holds.
     */
    public ArrayList<Integer> getReminderList(){

        for(int i=0; i< reminderTimes.size(); i++){
            int unit = reminderTimes.get(i) % 10;
            reminderTimes.set(i, reminderTimes.get(i)-unit);
        }

        return reminderTimes;
    }

}
