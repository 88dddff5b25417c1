/*
 * Handles the result of loading the ongoing chats list. On success it records the load status in
 * the view model, fills the adapter and checks each chat for follow-up feedback, or deals with an
 * empty list. Failures show error 2. The chat-now button is shown after any successful result,
 * empty or not.
 */
package com.priridex.fabric.consult.connect.chat;

import android.view.View;

import com.priridex.fabric.consult.connect.chat.viewmodel.ChatFragmentViewModel;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.chat.model.ChatList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class OngoingChatsObserver implements Observer {
  public final ChatFragment fragment;

  public OngoingChatsObserver(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSubscribe(final Disposable disposable) {
    fragment.disposables.add(disposable);
  }

  @Override
  public final void onNext(final Object data) {
    final DatabaseResult result = (DatabaseResult) data;
    if (result.isSuccess()) {
      final ChatList chats = (ChatList) result.getData();
      // A null list counts as empty and takes the LOAD_FAILED branch.
      if (chats != null && chats.size() > 0) {
        fragment.viewModel.setOngoingStatus(
                ChatFragmentViewModel.LoadStatus.LOAD_COMPLETE);
        // Passes true here, unlike the false used when a later page is added on scroll.
        fragment.chatsAdapter.setData(chats, true);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        for (final Chat chat : chats.getChats()) {
          fragment.showFollowUpFeedback(chat);
        }
      } else {
        fragment.viewModel.setOngoingStatus(
                ChatFragmentViewModel.LoadStatus.LOAD_FAILED);
        // An empty list while hosted in PaidConsultActivity with resultReceived still false opens
        // consult home and closes that activity instead of hiding the list.
        if (fragment.getActivity() instanceof PaidConsultActivity
            && !fragment.resultReceived) {
          fragment.openConsultHome();
          fragment.getActivity().finish();
        } //No items or consult home screen shown no need to show in that case
        else {
          fragment.recyclerView.setVisibility(View.GONE);
        }
      }
      fragment.setChatNowButtonVisibility(View.VISIBLE);
    } else {
      // A failed DatabaseResult and a stream error both show error 2 and log the cause.
      fragment.showError(2);
      LogUtils.logException(result.getFailure());
    }
  }

  @Override
  public final void onError(final Throwable e) {
    fragment.showError(2);
    LogUtils.logException(e);
  }

  @Override
  public final void onComplete() {
  }
}
