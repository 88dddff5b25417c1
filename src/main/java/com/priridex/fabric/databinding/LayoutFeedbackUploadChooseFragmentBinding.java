/*
 * Gives typed access to the seven named children of the feedback upload layout under its
 * ConstraintLayout root, among them a RecyclerView and three buttons. inflate inflates the layout
 * and hands the root to bind. bind resolves all seven children by id in a fixed order and either
 * returns a fully populated holder or throws a NullPointerException naming the first missing id.
 * Through bind, the constructor is reached only once every child view has been found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutFeedbackUploadChooseFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkipUpload;

  @NonNull
  public final Button btnUploadProof;

  @NonNull
  public final LinearLayout layoutAddRx;

  @NonNull
  public final LinearLayout llButtonsContainer;

  /**
   * Found like the other children. The binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final TextView rxCountText;

  @NonNull
  public final Button uploadButton;

  public LayoutFeedbackUploadChooseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSkipUpload, @NonNull Button btnUploadProof,
      @NonNull LinearLayout layoutAddRx, @NonNull LinearLayout llButtonsContainer,
      @NonNull RecyclerView rvProof, @NonNull TextView rxCountText,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.btnSkipUpload = btnSkipUpload;
    this.btnUploadProof = btnUploadProof;
    this.layoutAddRx = layoutAddRx;
    this.llButtonsContainer = llButtonsContainer;
    this.rvProof = rvProof;
    this.rxCountText = rxCountText;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackUploadChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackUploadChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so parent only contributes layout
    // params. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_feedback_upload_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackUploadChooseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one failure path, where each null result breaks out with id still
    // naming that view. For example, a layout lacking rx_count_text after the first five resolve
    // leaves id as R.id.rx_count_text.
    missingId: {
      id = R.id.btn_skip_upload;
      Button btnSkipUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload_proof;
      Button btnUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadProof == null) {
        break missingId;
      }

      id = R.id.layout_add_rx;
      LinearLayout layoutAddRx = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddRx == null) {
        break missingId;
      }

      id = R.id.ll_buttons_container;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.rv_proof;
      RecyclerView rvProof = ViewBindings.findChildViewById(rootView, id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.rx_count_text;
      TextView rxCountText = ViewBindings.findChildViewById(rootView, id);
      if (rxCountText == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout, after every child lookup has succeeded.
      return new LayoutFeedbackUploadChooseFragmentBinding((ConstraintLayout) rootView, btnSkipUpload,
          btnUploadProof, layoutAddRx, llButtonsContainer, rvProof, rxCountText, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
