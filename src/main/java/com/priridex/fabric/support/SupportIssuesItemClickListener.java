/*
 * Handles a tap on an issue row. It stores the chosen issue on the activity, logs an "Issue
 * Selected" event carrying the issue's name, then opens the message screen for that issue.
 */
package com.priridex.fabric.support;

import android.content.Intent;
import android.view.View;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class SupportIssuesItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

  public final SupportIssuesActivity activity;

  public SupportIssuesItemClickListener(SupportIssuesActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(View childView, int position) {
    // position indexes activity.issues directly, so that list must be the one the adapter shows,
    // or the wrong issue is picked.
    activity.selectedIssue = activity.issues.get(position);

    Event selectIssueEvent = new Event();
    selectIssueEvent.setObject("Issue");
    selectIssueEvent.setAction("Selected");
    JsonBuilder context = new JsonBuilder();
    context.put("Issue Type", activity.selectedIssue.name);
    selectIssueEvent.setObjectContext(context);
    PelManager.Instance.getInstance().trackEvent(selectIssueEvent);

    // The message screen gets the issue and the activity's segmentId and segmentName. Request code
    // 1010 is the same code the segment screen uses for its launches.
    Intent intent = new Intent(activity, SupportMessageActivity.class);
    intent.putExtra("issues_object", activity.selectedIssue);
    intent.putExtra("segment_id", activity.segmentId);
    intent.putExtra("segment_name", activity.segmentName);
    activity.startActivityForResult(intent, 1010);
  }
}
