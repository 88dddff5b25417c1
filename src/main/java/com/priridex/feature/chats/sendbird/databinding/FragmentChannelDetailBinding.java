/*
 * Collects the views of a channel detail screen under a FrameLayout root: a message list, a
 * floating scroll button, an unread count text and a tooltip container. It also holds five
 * included sub-layouts (chat bar, error, progress, quick message, typing indicator), each wrapped
 * in its own nested binding. bind searches the required ids in a fixed order and binds each
 * included layout as soon as its view is found. It throws on the first absent view. The inflate
 * methods create the layout and pass its root to bind.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class FragmentChannelDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton chatScroller;

  /**
   * The chat bar's own children are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final LayoutChatBarViewBinding layoutChatBar;

  @NonNull
  public final ChatLayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressViewBinding layoutProgress;

  @NonNull
  public final LayoutQuickMessageBinding quickMessage;

  @NonNull
  public final RecyclerView recyclerviewChannelList;

  /**
   * This is the same object as rootView. It is taken by cast in bind because child lookups never
   * match the root itself.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout toolTip;

  @NonNull
  public final LayoutTypingIndicatorBinding typingIndicator;

  @NonNull
  public final MaterialTextView unreadMessageCount;

  public FragmentChannelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton chatScroller, @NonNull LayoutChatBarViewBinding layoutChatBar,
      @NonNull ChatLayoutErrorBinding layoutError, @NonNull LayoutProgressViewBinding layoutProgress,
      @NonNull LayoutQuickMessageBinding quickMessage,
      @NonNull RecyclerView recyclerviewChannelList, @NonNull FrameLayout root,
      @NonNull FrameLayout toolTip, @NonNull LayoutTypingIndicatorBinding typingIndicator,
      @NonNull MaterialTextView unreadMessageCount) {
    this.rootView = rootView;
    this.chatScroller = chatScroller;
    this.layoutChatBar = layoutChatBar;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.quickMessage = quickMessage;
    this.recyclerviewChannelList = recyclerviewChannelList;
    this.root = root;
    this.toolTip = toolTip;
    this.typingIndicator = typingIndicator;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception after a break names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.chat_scroller;
      FloatingActionButton chatScroller = ViewBindings.findChildViewById(rootView, id);
      if (chatScroller == null) {
        break missingId;
      }

      id = R.id.layout_chat_bar;
      View layoutChatBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBar == null) {
        break missingId;
      }
      // Binding the included layout immediately means a view missing inside it throws from the
      // nested bind, naming the nested id, before any later id here is searched.
      LayoutChatBarViewBinding binding_layoutChatBar = LayoutChatBarViewBinding.bind(layoutChatBar);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ChatLayoutErrorBinding binding_layoutError = ChatLayoutErrorBinding.bind(layoutError);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressViewBinding binding_layoutProgress = LayoutProgressViewBinding.bind(layoutProgress);

      id = R.id.quick_message;
      View quickMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickMessage == null) {
        break missingId;
      }
      LayoutQuickMessageBinding binding_quickMessage = LayoutQuickMessageBinding.bind(quickMessage);

      id = R.id.recyclerview_channel_list;
      RecyclerView recyclerviewChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChannelList == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException, and only after the
      // lookups above have all succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tool_tip;
      FrameLayout toolTip = ViewBindings.findChildViewById(rootView, id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.typing_indicator;
      View typingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicator == null) {
        break missingId;
      }
      LayoutTypingIndicatorBinding binding_typingIndicator = LayoutTypingIndicatorBinding.bind(typingIndicator);

      id = R.id.unread_message_count;
      MaterialTextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      return new FragmentChannelDetailBinding((FrameLayout) rootView, chatScroller,
          binding_layoutChatBar, binding_layoutError, binding_layoutProgress, binding_quickMessage,
          recyclerviewChannelList, root, toolTip, binding_typingIndicator, unreadMessageCount);
    }
    // For example, if every lookup up to tool_tip succeeds but tool_tip is absent, id holds
    // R.id.tool_tip, typing_indicator and unread_message_count are never searched, and the message
    // names ":id/tool_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
