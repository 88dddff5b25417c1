/*
 * PagerAdapter that only reports a fixed page count given at construction; it creates no page
 * views, and no view is ever matched to a page object.
 */
package com.priridex.fabric.ui.carouselscroller;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public final class CircleIndicatorAdapter extends PagerAdapter {
  public final int count;

  public CircleIndicatorAdapter(int count) {
    this.count = count;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return false;
  }
}
