/*
 * Sends an analytics event each time the action bar menu it listens to becomes visible, with the
 * action source set to the records group; hiding the menu sends nothing.
 */
package com.priridex.fabric.phr.records.recorddetails;

import androidx.appcompat.app.ActionBar;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.helper.JsonBuilder;

public final class DriveMenuVisibilityListener implements ActionBar.OnMenuVisibilityListener
{
    public final RecordDetailsFragment fragment;

    public DriveMenuVisibilityListener(RecordDetailsFragment recordDetailsFragment)
    {
        fragment = recordDetailsFragment;
    }

    @Override
    public final void onMenuVisibilityChanged(boolean isVisible)
    {
        // Only the shown transition is tracked, so opening the menu twice logs two separate
        // events.
        if (isVisible)
        {
            String tag = RecordDetailsFragment.TAG;
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put("Action Source", "Records Group");
            PelManager.instance.trackEvent("Drive Menu", "Viewed", null, null, jsonBuilder);
        }
    }
}
