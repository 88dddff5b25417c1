/*
 * Holds direct references to the views of the upload-prescription layout so callers can reach them
 * without their own lookups. Both inflate overloads create the layout detached, add it to the
 * parent only on request, and pass it to bind. bind resolves each required child by id in a fixed
 * order and builds the holder only when all eleven are found. The first missing id ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class FragmentUploadPrescriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView addRxMsg;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView drugsRecyclerView;

  @NonNull
  public final LinearLayout layoutAddRx;

  @NonNull
  public final LinearLayout layoutConfirmation;

  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final TextView rxCountText;

  @NonNull
  public final RecyclerView rxRecyclerView;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final TextView yesButton;

  /**
   * Stores the given references with no checks of its own; bind is the path that verifies each
   * view exists before calling this.
   */
  public FragmentUploadPrescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addRxMsg, @NonNull CardView bottomCardView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView drugsRecyclerView,
      @NonNull LinearLayout layoutAddRx, @NonNull LinearLayout layoutConfirmation,
      @NonNull TextView notNowButton, @NonNull TextView rxCountText,
      @NonNull RecyclerView rxRecyclerView, @NonNull Button uploadButton,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.addRxMsg = addRxMsg;
    this.bottomCardView = bottomCardView;
    this.contentView = contentView;
    this.drugsRecyclerView = drugsRecyclerView;
    this.layoutAddRx = layoutAddRx;
    this.layoutConfirmation = layoutConfirmation;
    this.notNowButton = notNowButton;
    this.rxCountText = rxCountText;
    this.rxRecyclerView = rxRecyclerView;
    this.uploadButton = uploadButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent to take layout params from, so the caller
    // must attach and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself; the parent is passed only so the root gets
    // matching layout params. attachToParent true then needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_upload_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing view,
    // and later lookups are skipped. Example: if drugs_recycler_view is absent, the first three
    // lookups succeed, id becomes R.id.drugs_recycler_view, and control jumps past the return.
    missingId: {
      id = R.id.add_rx_msg;
      TextView addRxMsg = ViewBindings.findChildViewById(rootView, id);
      if (addRxMsg == null) {
        break missingId;
      }

      id = R.id.bottom_card_view;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.drugs_recycler_view;
      RecyclerView drugsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_add_rx;
      LinearLayout layoutAddRx = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddRx == null) {
        break missingId;
      }

      id = R.id.layout_confirmation;
      LinearLayout layoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmation == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rx_count_text;
      TextView rxCountText = ViewBindings.findChildViewById(rootView, id);
      if (rxCountText == null) {
        break missingId;
      }

      id = R.id.rx_recycler_view;
      RecyclerView rxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rxRecyclerView == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the cast requires the layout's top
      // element to be a FrameLayout, else a ClassCastException is thrown.
      return new FragmentUploadPrescriptionBinding((FrameLayout) rootView, addRxMsg,
          bottomCardView, contentView, drugsRecyclerView, layoutAddRx, layoutConfirmation,
          notNowButton, rxCountText, rxRecyclerView, uploadButton, yesButton);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
