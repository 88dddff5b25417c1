/*
 * Concrete pager layout manager that passes orientation and reverse-layout flag to
 * AbstractPagerLLM, with itself as the type argument.
 */
package com.priridex.fabric.ui.carouselscroller;

import android.content.Context;

public class ViewPagerLayoutManager extends AbstractPagerLLM<ViewPagerLayoutManager> {
  public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

}
