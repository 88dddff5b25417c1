/*
 * Adds tabs whose custom view, inflated from item_home_tab, shows an icon and a title, with a
 * string tag attached to each tab.
 */
package com.priridex.fabric.ui.tablayout;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.text.TextView;

public class HomeTabLayout extends TabLayout {

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabLayout(Context context) {
        super(context);
    }

    public void addIconTab(String title, int iconResId, String tag) {
        Tab tab = newTab();
        // Inflated with a null parent, so the layout params on the XML root are not applied at
        // inflation time.
        View customTabView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tab, null);
        ImageView tabIcon = (ImageView) customTabView.findViewById(R.id.iv_tab_icon);
        TextView tabTitle = (TextView) customTabView.findViewById(R.id.tv_tab_title);
        tabIcon.setImageResource(iconResId);
        tabTitle.setText(title);

        tab.setCustomView(customTabView);
        // Callers can read this value back with the tab's getTag to tell tabs apart.
        tab.setTag(tag);
        addTab(tab);
    }

}
