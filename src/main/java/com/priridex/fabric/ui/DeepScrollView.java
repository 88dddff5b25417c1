/*
 * Scroll view that can bring a view nested at any depth into sight. It sums the view's offsets up
 * through its parents into a rectangle in its own content coordinates, asks ScrollView for the
 * delta that shows that rectangle, and then scrolls smoothly.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * A ScrollView that is capable of scrolling to deeply nested child items.
 *
 * @see ScrollView
 */
public class DeepScrollView extends ScrollView {

  public final static int defaultValue = 0;

  public DeepScrollView(Context context) {
        super(context);
    }

    public DeepScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeepScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


  // Exposes the protected scroll delta computation.
  public static int computeScrollDelta(DeepScrollView scrollView, Rect rect) {

    return scrollView.computeScrollDeltaToGetChildRectOnScreen(rect);
  }

  /**
   * Adds the view's left and top, then recurses with its parent until that parent is this scroll
   * view. The view must be a descendant, since each parent on the way is cast to ViewGroup.
   */
  public final void accumulateChildOffset(ViewParent parent, View view, Point offset) {

    ViewGroup child = (ViewGroup) parent;
    View grandchild;
    offset.x += view.getLeft();
    offset.y += view.getTop();
     if (child == this) {
        return;
     }  else {
       grandchild = child;
       accumulateChildOffset(child.getParent(), grandchild, offset);
    }
}

    public final void  scrollToDeepChild(final View child) {

      // Runs after 300 ms on a Handler of the calling thread, so positions and sizes are read
      // then, not at call time.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          Point offset = new Point();
          accumulateChildOffset(child.getParent(), child, offset);

          Rect rect = new Rect(offset.x, offset.y, offset.x + child.getWidth(), offset.y + child.getHeight());
          int delta = computeScrollDelta(DeepScrollView.this, rect);
          // Only a negative delta, meaning the child lies above the visible area, leads to a
          // scroll. For delta -120 the view scrolls by -420; a zero or positive delta leaves the
          // position unchanged.
          if (delta < defaultValue) {
           // Scroll a further 300 px up so the child does not sit at the top edge.
            int factor = 300;
            delta = delta - factor;
            DeepScrollView.this.smoothScrollBy(0, delta);
          }

        }
      }, 300);

    }
}
