package com.priridex.fabric.consult.connect.chat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

public final class ChatScrollLoadListener implements ViewTreeObserver.OnScrollChangedListener {
  public final ChatFragment fragment;
  public final NestedScrollView scrollView;

  public ChatScrollLoadListener(ChatFragment fragment, NestedScrollView scrollView) {
    this.fragment = fragment;
    this.scrollView = scrollView;
  }

  @Override
  public final void onScrollChanged() {
    View contentView = scrollView.getChildAt(scrollView.getChildCount() - 1);
    // This is zero only when the last child's bottom meets the visible bottom, meaning the view is
    // scrolled exactly to the end.
    int diff = contentView.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
    if (diff == 0) {
      
      final int totalChatsLoaded = fragment.chatsAdapter.getItemCount();
      
      // ONLY LOAD NEXT PAGE IF PREVIOUS PAGE CONTAINED ENUGH DATA AND NO ASYNC CALL IS IN PROGRESS FOR LOADIGN NEXT SET OF CHATS
      if (totalChatsLoaded > 17 && !fragment.isLoading) {
        // Set before the request so further scroll events at the bottom don't start a second page
        // load.
        fragment.isLoading = true;
        // The last item is passed as the paging point for the next fetch.
        Chat lastModifiedChat = fragment.chatsAdapter.getLastItem();
        fragment.loaderView.setVisibility(View.VISIBLE);
        LogUtils.logBreadcrumbs("Load next set of chats api");

        // When offline, no request is made and the loader is hidden and the flag cleared at once
        // so a later scroll can try again.
        if (!Utils.isNetConnected(fragment.getContext())) {
          Toast.makeText(fragment.getContext(), fragment.getString(R.string.no_internet_cap), Toast.LENGTH_SHORT).show();
          fragment.loaderView.setVisibility(View.GONE);
          fragment.isLoading = false;
        } else {
          fragment.chatService.fetchNextChats(fragment.userId, "chats", lastModifiedChat)
                  .subscribe(new NextChatsPageObserver(fragment));
        }
      }
    }
  }
}
