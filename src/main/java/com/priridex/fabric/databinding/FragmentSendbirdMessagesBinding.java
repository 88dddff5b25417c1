/*
 * Binds the messages screen layout to typed fields. These cover the toolbar with its profile
 * image, title, subtitle and status, the message list with its scroll button and unread count,
 * loaders, a notification-permission prompt, a call bar and several nested layouts. Four children
 * are included layouts, and bind wraps each in its own binding class right after finding it, so
 * those fields hold bindings rather than views. The root is a MultiStateView, held both as
 * rootView and as multiView. The inflate overloads create the view and pass it to bind, which
 * throws naming the first required ID it cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.message.view.SuggestionView;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewWithCtaBinding;
import com.priridex.fabric.module.consult.utils.CallBarTextView;
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBarViewBinding;
import com.priridex.feature.chats.sendbird.databinding.LayoutTypingIndicatorBinding;

public final class FragmentSendbirdMessagesBinding implements ViewBinding {
  /**
   * The same MultiStateView object as multiView; getRoot returns it.
   */
  @NonNull
  public final MultiStateView rootView;

  @NonNull
  public final LinearLayout attachmentLoader;

  @NonNull
  public final ContentLoadingProgressBar attachmentProgressBar;

  @NonNull
  public final ShapeableImageView back;

  @NonNull
  public final FrameLayout callBar;

  @NonNull
  public final CallBarTextView callTextView;

  /**
   * Holds a binding for an included layout, not a view, and its children are reached through that
   * binding; layoutChatBar, nudgeVideoView and typingIndicator work the same way.
   */
  @NonNull
  public final LayoutChatDetailBottomViewWithCtaBinding chatBottomView;

  @NonNull
  public final FloatingActionButton chatScroller;

  @NonNull
  public final LinearLayout content;

  /**
   * Declared as plain View, so any view class under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainerStickyPopup;

  @NonNull
  public final LayoutChatBarViewBinding layoutChatBar;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field is the same object
   * as rootView.
   */
  @NonNull
  public final MultiStateView multiView;

  @NonNull
  public final TextView notificationPermissionSettings;

  @NonNull
  public final TextView notificationPermissionText;

  @NonNull
  public final ConstraintLayout notificationPermissionView;

  /**
   * VideoChatRequestBottomViewBinding sits in this same package, which is why it needs no import.
   */
  @NonNull
  public final VideoChatRequestBottomViewBinding nudgeVideoView;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * A FrameLayout descendant whose ID is root; it is distinct from rootView and from the local
   * variable named root in inflate.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView status;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final SuggestionView suggestionView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout toolTip;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final MaterialToolbar toolbarProfile;

  @NonNull
  public final LayoutTypingIndicatorBinding typingIndicator;

  @NonNull
  public final MaterialTextView unreadMessageCount;

  /**
   * Takes 31 arguments in field order; bind passes each nested binding in place of the raw
   * included view.
   */
  public FragmentSendbirdMessagesBinding(@NonNull MultiStateView rootView,
      @NonNull LinearLayout attachmentLoader,
      @NonNull ContentLoadingProgressBar attachmentProgressBar,
      @NonNull ShapeableImageView back, @NonNull FrameLayout callBar,
      @NonNull CallBarTextView callTextView,
      @NonNull LayoutChatDetailBottomViewWithCtaBinding chatBottomView,
      @NonNull FloatingActionButton chatScroller, @NonNull LinearLayout content,
      @NonNull View divider, @NonNull FrameLayout fragmentContainerStickyPopup,
      @NonNull LayoutChatBarViewBinding layoutChatBar, @NonNull ProgressBar loader,
      @NonNull LinearLayout messageContainer, @NonNull RecyclerView messagesRecyclerView,
      @NonNull MultiStateView multiView, @NonNull TextView notificationPermissionSettings,
      @NonNull TextView notificationPermissionText,
      @NonNull ConstraintLayout notificationPermissionView,
      @NonNull VideoChatRequestBottomViewBinding nudgeVideoView,
      @NonNull ShapeableImageView profileImage, @NonNull FrameLayout root,
      @NonNull ShapeableImageView status, @NonNull MaterialTextView subtitle,
      @NonNull SuggestionView suggestionView, @NonNull MaterialTextView title,
      @NonNull FrameLayout toolTip, @NonNull ConstraintLayout toolbarContent,
      @NonNull MaterialToolbar toolbarProfile, @NonNull LayoutTypingIndicatorBinding typingIndicator,
      @NonNull MaterialTextView unreadMessageCount) {
    this.rootView = rootView;
    this.attachmentLoader = attachmentLoader;
    this.attachmentProgressBar = attachmentProgressBar;
    this.back = back;
    this.callBar = callBar;
    this.callTextView = callTextView;
    this.chatBottomView = chatBottomView;
    this.chatScroller = chatScroller;
    this.content = content;
    this.divider = divider;
    this.fragmentContainerStickyPopup = fragmentContainerStickyPopup;
    this.layoutChatBar = layoutChatBar;
    this.loader = loader;
    this.messageContainer = messageContainer;
    this.messagesRecyclerView = messagesRecyclerView;
    this.multiView = multiView;
    this.notificationPermissionSettings = notificationPermissionSettings;
    this.notificationPermissionText = notificationPermissionText;
    this.notificationPermissionView = notificationPermissionView;
    this.nudgeVideoView = nudgeVideoView;
    this.profileImage = profileImage;
    this.root = root;
    this.status = status;
    this.subtitle = subtitle;
    this.suggestionView = suggestionView;
    this.title = title;
    this.toolTip = toolTip;
    this.toolbarContent = toolbarContent;
    this.toolbarProfile = toolbarProfile;
    this.typingIndicator = typingIndicator;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public final MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendbirdMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendbirdMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sendbird_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendbirdMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_loader;
      LinearLayout attachmentLoader = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLoader == null) {
        break missingId;
      }

      id = R.id.attachment_progress_bar;
      ContentLoadingProgressBar attachmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressBar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeableImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call_bar;
      FrameLayout callBar = ViewBindings.findChildViewById(rootView, id);
      if (callBar == null) {
        break missingId;
      }

      id = R.id.call_text_view;
      CallBarTextView callTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTextView == null) {
        break missingId;
      }

      id = R.id.chat_bottom_view;
      // Included layouts are first found as plain View and are only then wrapped in their own
      // binding.
      View chatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any exception it throws surfaces
      // before the IDs later in this method are checked.
      LayoutChatDetailBottomViewWithCtaBinding binding_chatBottomView = LayoutChatDetailBottomViewWithCtaBinding.bind(chatBottomView);

      id = R.id.chat_scroller;
      FloatingActionButton chatScroller = ViewBindings.findChildViewById(rootView, id);
      if (chatScroller == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container_sticky_popup;
      FrameLayout fragmentContainerStickyPopup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerStickyPopup == null) {
        break missingId;
      }

      id = R.id.layout_chat_bar;
      View layoutChatBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBar == null) {
        break missingId;
      }
      LayoutChatBarViewBinding binding_layoutChatBar = LayoutChatBarViewBinding.bind(layoutChatBar);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MultiStateView; it runs after the
      // first fourteen lookups and before the rest, so a wrong root type is reported in place of
      // any missing ID further down.
      MultiStateView multiView = (MultiStateView) rootView;

      id = R.id.notification_permission_settings;
      TextView notificationPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionSettings == null) {
        break missingId;
      }

      id = R.id.notification_permission_text;
      TextView notificationPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionText == null) {
        break missingId;
      }

      id = R.id.notification_permission_view;
      ConstraintLayout notificationPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionView == null) {
        break missingId;
      }

      id = R.id.nudge_video_view;
      View nudgeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (nudgeVideoView == null) {
        break missingId;
      }
      VideoChatRequestBottomViewBinding binding_nudgeVideoView = VideoChatRequestBottomViewBinding.bind(nudgeVideoView);

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.status;
      ShapeableImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggestion_view;
      SuggestionView suggestionView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_tip;
      FrameLayout toolTip = ViewBindings.findChildViewById(rootView, id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      ConstraintLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // Unlike the other IDs this one is camelCase, so the layout must declare it exactly as
      // toolbarProfile.
      id = R.id.toolbarProfile;
      MaterialToolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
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

      // Reached only after all 29 lookups and four nested binds succeed; multiView and the cast
      // rootView passed here are the same object.
      return new FragmentSendbirdMessagesBinding((MultiStateView) rootView, attachmentLoader,
          attachmentProgressBar, back, callBar, callTextView, binding_chatBottomView, chatScroller,
          content, divider, fragmentContainerStickyPopup, binding_layoutChatBar, loader,
          messageContainer, messagesRecyclerView, multiView, notificationPermissionSettings,
          notificationPermissionText, notificationPermissionView, binding_nudgeVideoView, profileImage,
          root, status, subtitle, suggestionView, title, toolTip, toolbarContent, toolbarProfile,
          binding_typingIndicator, unreadMessageCount);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
