/*
 * Applies one fetched chat to the fragment. On success the adapter updates that chat's entry and
 * the fragment checks it for follow-up feedback; failures are only logged.
 */
package com.priridex.fabric.consult.connect.chat;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SingleChatObserver implements Observer {
  public final ChatFragment fragment;

  public SingleChatObserver(ChatFragment fragment) {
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
      final Chat chat = (Chat) result.getData();
      // The chat is passed on without a null check, so a successful result is expected to carry a
      // Chat.
      fragment.chatsAdapter.setDataFor(chat);
      fragment.showFollowUpFeedback(chat);
    } else {
      LogUtils.logException(result.getFailure());
    }
  }

  @Override
  public final void onError(final Throwable e) {
    // No UI state changes on error, unlike the ongoing list observer, which shows an error.
    LogUtils.logException(e);
  }

  @Override
  public final void onComplete() {
  }
}
