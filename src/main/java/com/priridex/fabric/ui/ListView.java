package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list the all-centres screen and the album picker inflate (layout_all_centres, popup_album_list);
 * its callers use the framework list's own members (adapter, footer, divider, scroll listener).
 */
public class ListView extends android.widget.ListView {

    public ListView(Context context) {
        super(context);
    }

    public ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
