/*
 * A ViewPager whose paging can be switched off. When paging is on, it takes over a gesture once
 * the summed horizontal movement exceeds the summed vertical movement by more than 5 pixels. The
 * last point and the running totals persist between events of the same gesture.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerCustom extends ViewPager {

	public Boolean pagingEnabled = Boolean.TRUE;
	public float lastX;
	public float lastY;
	public float totalDeltaX;
	public float totalDeltaY;

	public ViewPagerCustom(Context context) {
		super(context);
	}

	public ViewPagerCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Each new gesture starts with zero totals.
				totalDeltaX = totalDeltaY = 0.0f;
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float curX = event.getX();
				float curY = event.getY();

				// Absolute steps are summed, so back-and-forth motion still counts. For example,
				// moves of (4,1) and then (3,0) give totals of 7 and 1, a difference of 6, so the
				// gesture is intercepted.
				totalDeltaX += Math.abs(curX - lastX);
				totalDeltaY += Math.abs(curY - lastY);

				lastX = curX;
				lastY = curY;

				// Triggers scrolling after this magic number have been met
				if (this.pagingEnabled && totalDeltaX - totalDeltaY > 5) {
					return true;
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// The superclass still sees the up or cancel to end its drag tracking, but the
				// child keeps the event.
				super.onInterceptTouchEvent(event);
				return false;
		}
		// When paging is disabled, the pager never intercepts.
		return this.pagingEnabled && super.onInterceptTouchEvent(event);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// When paging is disabled, touch events are left unconsumed.
		return this.pagingEnabled && super.onTouchEvent(event);
	}

	public void setIsPagingEnabled(boolean isPagingEnabled) {
		this.pagingEnabled = isPagingEnabled;
	}
}
