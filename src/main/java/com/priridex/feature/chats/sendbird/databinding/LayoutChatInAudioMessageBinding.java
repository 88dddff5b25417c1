/*
 * Wraps one inflated R.layout.layout_chat_in_audio_message tree in final, typed references, among
 * them an image view under audio_controller, a Slider under audio_seeker and a text view under
 * audio_timestamp. Both inflate overloads end in bind, which is the only caller of the
 * constructor. bind looks up every required child by ID in a fixed order and wraps the date and dp
 * children in their own bindings. It throws naming the first ID it cannot find. Apart from these
 * references, fixed at construction, an instance holds no state.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatInAudioMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioController;

  @NonNull
  public final Slider audioSeeker;

  @NonNull
  public final MaterialTextView audioTimestamp;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Nested binding for the child with ID date, whose rootView and dateView are that one view.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  /**
   * Nested binding for the child with ID dp, whose rootView and profilePicture are that one view.
   */
  @NonNull
  public final LayoutChatDpBinding dp;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Copies each argument into its field without checks; bind is what guarantees they are non-null
   * and found under rootView.
   */
  public LayoutChatInAudioMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioController, @NonNull Slider audioSeeker,
      @NonNull MaterialTextView audioTimestamp, @NonNull MaterialCardView chatItem,
      @NonNull ConstraintLayout clickLayout, @NonNull LayoutChatDateBinding date,
      @NonNull LayoutChatDpBinding dp, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull MaterialTextView textMessageTv,
      @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.audioController = audioController;
    this.audioSeeker = audioSeeker;
    this.audioTimestamp = audioTimestamp;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.dp = dp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which a caller adds to a container when
    // inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static LayoutChatInAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; false leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.layout_chat_in_audio_message, parent, false);
    // attachToParent true with a null parent fails with NullPointerException on addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChatInAudioMessageBinding bind(@NonNull View rootView) {
    // Always the ID of the lookup under way, so after a break it identifies the missing view.
    int id;
    // Any null lookup breaks out of this labelled block; reaching the code after the block means a
    // required view was absent.
    missingId: {
      id = R.id.audio_controller;
      AppCompatImageView audioController = ViewBindings.findChildViewById(rootView, id);
      if (audioController == null) {
        break missingId;
      }

      id = R.id.audio_seeker;
      Slider audioSeeker = ViewBindings.findChildViewById(rootView, id);
      if (audioSeeker == null) {
        break missingId;
      }

      id = R.id.audio_timestamp;
      MaterialTextView audioTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (audioTimestamp == null) {
        break missingId;
      }

      id = R.id.chat_item;
      MaterialCardView chatItem = ViewBindings.findChildViewById(rootView, id);
      if (chatItem == null) {
        break missingId;
      }

      id = R.id.click_layout;
      ConstraintLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.date;
      // Kept as a plain View because LayoutChatDateBinding.bind performs the cast; the wrong view
      // type throws ClassCastException, not the missing-ID error.
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

      id = R.id.dp;
      // LayoutChatDpBinding.bind casts this view to ShapeableImageView in the same way.
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      LayoutChatDpBinding binding_dp = LayoutChatDpBinding.bind(dp);

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.text_message_tv;
      MaterialTextView textMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups succeed.
      return new LayoutChatInAudioMessageBinding((ConstraintLayout) rootView, audioController,
          audioSeeker, audioTimestamp, chatItem, clickLayout, binding_date, binding_dp,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, textMessageTv, timeTv);
    }
    // Gives the package-qualified resource name of id. audio_controller is checked first, so if it
    // and time_tv are both absent, audio_controller is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
