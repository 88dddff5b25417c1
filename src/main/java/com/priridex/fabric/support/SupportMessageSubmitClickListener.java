/*
 * Submit handler for the message screen that acts only when validateForm() passes. It sends the
 * ticket id as text, for example 42 becomes "42", together with the adapter's attachments.
 */
package com.priridex.fabric.support;

import android.view.View;

import androidx.collection.ArrayMap;

public final class SupportMessageSubmitClickListener implements View.OnClickListener {

  public final SupportMessageActivity activity;

  public SupportMessageSubmitClickListener(SupportMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (activity.validateForm()) {
      ArrayMap<String, String> params = new ArrayMap<>();
      params.put("ticket_id", String.valueOf(activity.ticketId));
      activity.showProgress(true);
      // The call is stored on the activity before it is enqueued, so the activity holds the
      // request while it runs.
      activity.uploadCall =
          activity.supportRepository.updatedSupportTicket(params, activity.attachmentAdapter.attachments);
      activity.uploadCall.enqueue(activity.responseCallback);
    }
  }
}
