package com.priridex.fabric.ui;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A PageIndicator is responsible to show an visual indicator on the total views
 * number and the current visible view.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    /**
     * Set the current item of the ViewPager. This call should be delegated to {@link ViewPager#setCurrentItem(int)}.
     *
     * @param item the current item to set the ViewPager.
     */
    void setCurrentItem(int item);

    /**
     * Call after the pager's page count changes so the indicator matches it.
     */
    void notifyDataSetChanged();

    void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener);

    void setViewPager(androidx.viewpager.widget.ViewPager view, int initialPosition);

    /**
     * Same binding as setViewPager(ViewPager), for ViewPager2.
     */
    void setViewPager(ViewPager2 view);
}
