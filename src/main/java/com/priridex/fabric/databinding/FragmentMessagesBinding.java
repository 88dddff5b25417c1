/*
 * Wraps the view tree of the fragment_messages layout, whose root is a MultiStateView, in an
 * object with a typed final field for each required view, including nested bindings for the two
 * included layouts. inflate builds the tree and passes its root to bind, which looks up each id in
 * turn and hands each included root to that layout's own bind. It also casts the root for both
 * rootView and multiView. The first missing id stops the lookups and is reported by name in a
 * NullPointerException; otherwise the constructor sets every field once.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.message.view.SuggestionView;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewWithCtaBinding;
import com.priridex.fabric.module.consult.utils.CallBarTextView;
import com.priridex.fabric.ui.EditText;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  public final MultiStateView rootView;

  @NonNull
  public final AppCompatImageView attachButton;

  @NonNull
  public final LinearLayout attachmentLoader;

  @NonNull
  public final ContentLoadingProgressBar attachmentProgressBar;

  @NonNull
  public final FrameLayout callBar;

  @NonNull
  public final CallBarTextView callTextView;

  /**
   * Holds a nested binding made from the view with id chat_bottom_view, not that view itself; the
   * children of the included layout are reached through this object.
   */
  @NonNull
  public final LayoutChatDetailBottomViewWithCtaBinding chatBottomView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout doctorInfo;

  @NonNull
  public final FrameLayout fragmentContainerStickyPopup;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  /**
   * Refers to the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final MultiStateView multiView;

  /**
   * This field and notificationPermissionText use the platform TextView, while submitButton and
   * the toolbar titles use the app's widget TextView, hence the fully qualified names elsewhere.
   */
  @NonNull
  public final TextView notificationPermissionSettings;

  @NonNull
  public final TextView notificationPermissionText;

  @NonNull
  public final ConstraintLayout notificationPermissionView;

  /**
   * Another nested binding, made from the view with id nudge_video_view.
   */
  @NonNull
  public final VideoChatRequestBottomViewBinding nudgeVideoView;

  @NonNull
  public final BezelImageView profileImage;

  @NonNull
  public final AppCompatImageView quickMessage;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView submitButton;

  @NonNull
  public final SuggestionView suggestionView;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle2;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView toolbarTitle;

  /**
   * Only stores the references; no check runs here, so the fields are known to be non-null only
   * because bind found every view before calling this.
   */
  public FragmentMessagesBinding(@NonNull MultiStateView rootView,
      @NonNull AppCompatImageView attachButton, @NonNull LinearLayout attachmentLoader,
      @NonNull ContentLoadingProgressBar attachmentProgressBar, @NonNull FrameLayout callBar,
      @NonNull CallBarTextView callTextView,
      @NonNull LayoutChatDetailBottomViewWithCtaBinding chatBottomView,
      @NonNull LinearLayout content, @NonNull View divider, @NonNull LinearLayout doctorInfo,
      @NonNull FrameLayout fragmentContainerStickyPopup, @NonNull LinearLayout messageContainer,
      @NonNull EditText messageEdit, @NonNull RecyclerView messagesRecyclerView,
      @NonNull MultiStateView multiView, @NonNull TextView notificationPermissionSettings,
      @NonNull TextView notificationPermissionText,
      @NonNull ConstraintLayout notificationPermissionView,
      @NonNull VideoChatRequestBottomViewBinding nudgeVideoView,
      @NonNull BezelImageView profileImage, @NonNull AppCompatImageView quickMessage,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView submitButton,
      @NonNull SuggestionView suggestionView,
      @NonNull ConstraintLayout toolbarContent, @NonNull Toolbar toolbarProfile,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle2,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView toolbarTitle) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentLoader = attachmentLoader;
    this.attachmentProgressBar = attachmentProgressBar;
    this.callBar = callBar;
    this.callTextView = callTextView;
    this.chatBottomView = chatBottomView;
    this.content = content;
    this.divider = divider;
    this.doctorInfo = doctorInfo;
    this.fragmentContainerStickyPopup = fragmentContainerStickyPopup;
    this.messageContainer = messageContainer;
    this.messageEdit = messageEdit;
    this.messagesRecyclerView = messagesRecyclerView;
    this.multiView = multiView;
    this.notificationPermissionSettings = notificationPermissionSettings;
    this.notificationPermissionText = notificationPermissionText;
    this.notificationPermissionView = notificationPermissionView;
    this.nudgeVideoView = nudgeVideoView;
    this.profileImage = profileImage;
    this.quickMessage = quickMessage;
    this.submitButton = submitButton;
    this.suggestionView = suggestionView;
    this.toolbarContent = toolbarContent;
    this.toolbarProfile = toolbarProfile;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarSubTitle2 = toolbarSubTitle2;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final MultiStateView getRoot() {
    // Narrows the ViewBinding return type to MultiStateView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      // Attaching here, when asked, keeps root pointing at the layout's root; attachToParent true
      // with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      id = R.id.attach_button;
      // findChildViewById looks among the descendants of rootView, never rootView itself, which is
      // why the root-level fields are filled by casting instead.
      AppCompatImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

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
      // The included layout is first found as a plain View, so its absence is reported under
      // chat_bottom_view by the error path below.
      View chatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomView == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which resolves that layout's children; any
      // check of those children is left to that method rather than to the id checks here.
      LayoutChatDetailBottomViewWithCtaBinding binding_chatBottomView = LayoutChatDetailBottomViewWithCtaBinding.bind(chatBottomView);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doctor_info;
      LinearLayout doctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.fragment_container_sticky_popup;
      FrameLayout fragmentContainerStickyPopup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerStickyPopup == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step cannot break out, and a root that is
      // not a MultiStateView throws ClassCastException instead.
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
      // As with chat_bottom_view, the included layout's own bind handles its children.
      VideoChatRequestBottomViewBinding binding_nudgeVideoView = VideoChatRequestBottomViewBinding.bind(nudgeVideoView);

      id = R.id.profile_image;
      BezelImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.quick_message;
      AppCompatImageView quickMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickMessage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      com.priridex.fabric.core.ui.widgets.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.suggestion_view;
      SuggestionView suggestionView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionView == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      ConstraintLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title_2;
      com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle2 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      com.priridex.fabric.core.ui.widgets.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and multiView receive the same cast root; the arguments must follow the
      // constructor's parameter order exactly, since many of them share a type and a swap would
      // still compile.
      return new FragmentMessagesBinding((MultiStateView) rootView, attachButton, attachmentLoader,
          attachmentProgressBar, callBar, callTextView, binding_chatBottomView, content, divider,
          doctorInfo, fragmentContainerStickyPopup, messageContainer, messageEdit,
          messagesRecyclerView, multiView, notificationPermissionSettings, notificationPermissionText,
          notificationPermissionView, binding_nudgeVideoView, profileImage, quickMessage,
          submitButton, suggestionView, toolbarContent, toolbarProfile, toolbarSubTitle,
          toolbarSubTitle2, toolbarTitle);
    }
    // Reached only through a break; for example, if the layout lacks divider, id still holds
    // R.id.divider and getResourceName yields a name ending in :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
