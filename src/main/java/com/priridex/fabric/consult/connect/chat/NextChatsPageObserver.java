/*
 * Receives the result of a next-page chat request started on scroll. A non-empty successful page
 * is appended to the fragment's adapter, and a result or an error hides the loader and clears
 * isLoading so a later scroll can ask again.
 */
package com.priridex.fabric.consult.connect.chat;

import android.view.View;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.ChatList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NextChatsPageObserver implements Observer {
  public final ChatFragment fragment;

  public NextChatsPageObserver(ChatFragment fragment) {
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
      final ChatList nextPageChats = (ChatList) result.getData();
      // An empty page leaves the adapter untouched but still releases the loader below; setData
      // gets false here, unlike the true used for the first ongoing list.
      if (nextPageChats.size() > 0) {
        fragment.chatsAdapter.setData(nextPageChats, false);
      }
    } else {
      LogUtils.logException(result.getFailure());
    }
    fragment.loaderView.setVisibility(View.GONE);
    fragment.isLoading = false;
  }

  @Override
  public final void onError(final Throwable e) {
    // A stream error takes the same cleanup as onNext, so a failed request also frees isLoading
    // for the next scroll.
    fragment.loaderView.setVisibility(View.GONE);
    fragment.isLoading = false;
    LogUtils.logException(e);
  }

  @Override
  public final void onComplete() {
  }
}
