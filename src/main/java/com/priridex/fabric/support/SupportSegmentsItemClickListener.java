/*
 * Routes a tap on a segment row to one of four destinations, checked in order. The service desk is
 * used when the segment has chat, the issue list when it has issues, and an internal deep link
 * when that link is non-empty and recognised by InternalLinkManager. In all other cases the
 * message form opens. Every tap first stores the selected segment on the activity, and after
 * navigating it logs a "Help Category Selected" event with the segment's name.
 */
package com.priridex.fabric.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.support.entity.SupportSegments;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class SupportSegmentsItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

  public final SupportSegmentsActivity activity;

  public SupportSegmentsItemClickListener(SupportSegmentsActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(View childView, int position) {
    activity.selectedSegment = activity.segments.get(position);
    activity.selectedSegmentName = activity.selectedSegment.name;

    SupportSegments.Segment segment = activity.segments.get(position);
    // A segment with both chat and issues goes to chat, because hasChat is checked first.
    if (segment.hasChat) {
      Bundle bundle = new Bundle();
      // The tags are passed in their toString() form and the id as text, so id 7 becomes "7". The
      // context value becomes "Help Center - " followed by the name.
      bundle.putString("tags", segment.chatTags.toString());
      bundle.putBoolean("show_faq", segment.showFaq);
      bundle.putString("context", "Help Center - " + segment.name);
      bundle.putString("transaction_id", String.valueOf(segment.id));
      bundle.putString("transaction_type", "USER");
      bundle.putString("open_chat", "true");
      activity.serviceDeskManager.openServiceDesk(bundle);
    } else if (segment.hasIssues) {
      Intent intent = new Intent(activity, SupportIssuesActivity.class);
      intent.putExtra("segment_name", activity.selectedSegmentName);
      intent.putExtra("segment_id", activity.selectedSegment.id);
      // Launches for a result use code 1010. When either child returns RESULT_OK, the activity's
      // onActivityResult passes RESULT_OK on and closes, whatever the code.
      activity.startActivityForResult(intent, 1010);
    } else if(!TextUtils.isEmpty(segment.deeplink) && activity.internalLinkManager.isInternalLink(activity, Uri.parse(segment.deeplink))) {
      // A deep link starts without a result, so it never reaches onActivityResult and never closes
      // this screen.
      activity.startActivity(activity.internalLinkManager.getIntentByUrl(segment.deeplink));
    } else {
      Intent intent = new Intent(activity, SupportMessageActivity.class);
      intent.putExtra("segment_name", activity.selectedSegmentName);
      intent.putExtra("segment_id", activity.selectedSegment.id);
      activity.startActivityForResult(intent, 1010);
    }

    Event selectSegmentEvent = new Event();
    selectSegmentEvent.setObject("Help Category");
    selectSegmentEvent.setAction("Selected");
    JsonBuilder context = new JsonBuilder();
    context.put("Category Name", activity.selectedSegmentName);
    selectSegmentEvent.setObjectContext(context);
    PelManager.Instance.getInstance().trackEvent(selectSegmentEvent);
  }
}
