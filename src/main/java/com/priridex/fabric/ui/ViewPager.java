package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager the self-upload gallery, the know and the explore-slider layouts inflate; its callers
 * use androidx ViewPager's own members (adapter, page-change listener, page transformer).
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
