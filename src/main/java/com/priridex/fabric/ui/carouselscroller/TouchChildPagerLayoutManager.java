package com.priridex.fabric.ui.carouselscroller;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.ui.R;

/**
 * Touch aware ViewPagerLayoutManager. Gives the first priority to the current page's child scroll.
 * If the current page has no further scroll available only then it scrolls the entire page.
 */
public final class TouchChildPagerLayoutManager extends ViewPagerLayoutManager {
  public final TouchInterceptListener touchInterceptor = new TouchInterceptListener();
  public float thresholdInches = 0.2f;
  public int accumulatedScroll;
  public int horizontalSwipeThreshold;
  public int verticalSwipeThreshold;

  public TouchChildPagerLayoutManager(Context context, int vertical, boolean reverse) {
    super(context, vertical, reverse);
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // The threshold is 0.2 inch at the screen's x density, minus the card padding in pixels.
    // For example, an xdpi of 400 gives 80 px before that subtraction.
    horizontalSwipeThreshold = Math.round(dm.xdpi * thresholdInches
        - context.getResources().getDimensionPixelSize(R.dimen.ads_card_padding));
    // For example, a ydpi of 420 gives 84 px.
    verticalSwipeThreshold = Math.round(dm.ydpi * thresholdInches);
  }

  @Override
  public void onAttachedToWindow(RecyclerView view) {
    super.onAttachedToWindow(view);
    // Paired with the removal in onDetachedFromWindow, so each attachment adds the listener only
    // once.
    view.addOnItemTouchListener(touchInterceptor);
  }

  @Override
  public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    view.removeOnItemTouchListener(touchInterceptor);
    super.onDetachedFromWindow(view, recycler);
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    // A dx of 0 counts as a backward scroll.
    int delta = dx > 0 ? 1 : -1;
    View currentView = getCurrentPageView();
    if (recyclerView == null || currentView == null) {
      resetScrollState();
    } else if (currentView.canScrollHorizontally(delta) &&
        ((delta == 1 && currentView.getLeft() <= 0) ||
            (delta == -1 && currentView.getRight() >= currentView.getWidth()))) {
      accumulatedScroll = 0;
      // Forward the pending touch event to the page, then clear it.
      if (pendingTouchEvent != null) {
        currentView.dispatchTouchEvent(pendingTouchEvent);
        pendingTouchEvent = null;
      }
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      if ((delta == 1 && currentView.getLeft() < 0) || (delta == -1 && currentView.getRight() > currentView.getWidth())) {
        // The page is partly off-screen in the scroll direction.
        smoothScrollToCurrentPage();
      }
      // Returning 0 tells RecyclerView that the pager consumed no distance.
      return 0;
    } else if (!(Math.abs(accumulatedScroll + dx) < horizontalSwipeThreshold) || recyclerView == null || currentView == null ||
        currentView.getLeft() != 0 || currentView.getRight() != currentView.getWidth()) {
      resetScrollState();
    } else { // accumulate the intention inside
      accumulatedScroll += dx;
      if (pendingTouchEvent != null) {
        currentView.dispatchTouchEvent(pendingTouchEvent);
        pendingTouchEvent = null;
      }
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      return 0;
    }

    return super.scrollHorizontallyBy(dx, recycler, state);
  }

  /**
   * Clears the held distance and turns overscroll effects back on for the pager itself.
   */
  private void resetScrollState() {
    accumulatedScroll = 0;
    recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
  }

  /**
   * Mirrors scrollHorizontallyBy on the vertical axis, using verticalSwipeThreshold.
   */
  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int delta = dy > 0 ? 1 : -1;
    View currentView = getCurrentPageView();
    if (recyclerView == null || currentView == null) {
      resetScrollState();
    } else if (currentView.canScrollVertically(delta) &&
        ((delta == 1 && currentView.getTop() <= 0) ||
            (delta == -1 && currentView.getBottom() >= currentView.getHeight()))) {
      accumulatedScroll = 0;
      // Forward the pending touch event to the page, then clear it.
      if (pendingTouchEvent != null) {
        currentView.dispatchTouchEvent(pendingTouchEvent);
        pendingTouchEvent = null;
      }
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      if ((delta == 1 && currentView.getTop() < 0) || (delta == -1 && currentView.getBottom() > currentView.getHeight())) {
        // The page is partly off-screen in the scroll direction.
        smoothScrollToCurrentPage();
      }
      return 0;
    } else if (!(Math.abs(accumulatedScroll + dy) < verticalSwipeThreshold) || recyclerView == null || currentView == null ||
        currentView.getTop() != 0 || currentView.getBottom() != currentView.getHeight()) {
      resetScrollState();
    } else { // accumulate the intention inside
      accumulatedScroll += dy;
      if (pendingTouchEvent != null) {
        currentView.dispatchTouchEvent(pendingTouchEvent);
        pendingTouchEvent = null;
      }
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      return 0;
    }

    return super.scrollVerticallyBy(dy, recycler, state);
  }

  /**
   * Written by the touch listener and read during scrolling. It holds the latest intercepted event
   * and is cleared after one forward, so the page never receives the same event twice.
   */
  public volatile MotionEvent pendingTouchEvent;

  private final class TouchInterceptListener implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      // Records every event before children see it. Returning false leaves gesture handling with
      // the RecyclerView.
      pendingTouchEvent = e;
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
  }
}
