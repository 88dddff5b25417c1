package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid of the image picker's gallery (fragment_gallery1); its callers use the framework
 * grid's own members (adapter, column width, item click listener).
 */
public class GridView extends android.widget.GridView {

    public GridView(Context context) {
        super(context);
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
