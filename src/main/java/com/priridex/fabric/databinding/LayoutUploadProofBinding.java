/*
 * Wraps the upload proof layout, a ConstraintLayout root holding a chooser container and title,
 * name and body texts, in plain view binding with no variables or rebinding. Both inflate methods
 * funnel into bind, which looks up each required child by id and throws if any is absent. After
 * construction the fields simply expose the found views and the root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutUploadProofBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUploadChooseContainer;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public LayoutUploadProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUploadChooseContainer, @NonNull TextView tvBody,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flUploadChooseContainer = flUploadChooseContainer;
    this.tvBody = tvBody;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so layout parameters come from parent while the add below
    // stays under this method's control; attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadProofBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so on failure id names the first view not found
    // and the later lookups are skipped.
    missingId: {
      id = R.id.fl_upload_choose_container;
      FrameLayout flUploadChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadChooseContainer == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new LayoutUploadProofBinding((ConstraintLayout) rootView, flUploadChooseContainer,
          tvBody, tvName, tvTitle);
    }
    // Turns the failing id into its resource name so the exception text names the absent view, for
    // example the chooser container when that id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
