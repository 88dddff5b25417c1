/*
 * View binding for the prescription upload sheet: it inflates bs_prescription_upload and resolves
 * four child views by id into final fields, with a ConstraintLayout as the root. inflate always
 * inflates unattached and adds the view to the parent itself, then hands off to bind. bind looks
 * up each id in order, returns a binding only when all of them are found, and otherwise throws
 * naming the first missing id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class BsPrescriptionUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RecyclerView uploadOptionsRecyclerView;

  public BsPrescriptionUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView7, @NonNull RecyclerView uploadOptionsRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.textView7 = textView7;
    this.uploadOptionsRecyclerView = uploadOptionsRecyclerView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root, which bind needs; parent
    // still supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bs_prescription_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPrescriptionUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labelled block; success returns from inside, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the descendants of rootView for the id.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.uploadOptionsRecyclerView;
      RecyclerView uploadOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadOptionsRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BsPrescriptionUploadBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout, textView7, uploadOptionsRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
