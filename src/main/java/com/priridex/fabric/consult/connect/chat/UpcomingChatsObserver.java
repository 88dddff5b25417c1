/*
 * LiveData observer dispatched by caseId. Case 0 shows a ChatFragment's upcoming consults or
 * retries the fetch when none came. Any other caseId opens an OrderTrackActivityOld's cancel
 * confirmation.
 */
package com.priridex.fabric.consult.connect.chat;

import androidx.lifecycle.Observer;

import com.priridex.fabric.consult.connect.chat.viewmodel.ChatFragmentViewModel;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;

import java.util.List;

public final class UpcomingChatsObserver implements Observer {
  public final int caseId;
  public final Object target;

  public UpcomingChatsObserver(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    switch (caseId) {
      case 0:
        ChatFragment fragment = (ChatFragment) this.target;
        List consults = (List) value;
        if (consults != null && !consults.isEmpty()) {
          fragment.viewModel.setUpcomingStatus(ChatFragmentViewModel.LoadStatus.LOAD_COMPLETE);
          fragment.upcomingAdapter.setData(consults);
          fragment.upcomingAdapter.notifyDataSetChanged();
          fragment.setContentVisibility(Boolean.TRUE);
        } else {
          fragment.viewModel.setUpcomingStatus(ChatFragmentViewModel.LoadStatus.LOAD_FAILED);
          // Retry fetching scheduled consults a limited number of times
          if (2 > fragment.pendingViewState) {
            // Offline, no request is made and the status stays LOAD_FAILED.
            if (fragment.connectionUtils.get().isNetNotConnected()) {
              fragment.viewModel.setUpcomingStatus(
                  ChatFragmentViewModel.LoadStatus.LOAD_FAILED);
            } else {
              fragment.viewModel.getScheduledConsults();
            }
          }
          fragment.pendingViewState++;
        }
        return;
      default:
        OrderTrackActivityOld orderTrackActivityOld = (OrderTrackActivityOld) this.target;
        // The emitted value is unused here.
        orderTrackActivityOld.showCancelConfirmation();
        return;
    }
  }
}
