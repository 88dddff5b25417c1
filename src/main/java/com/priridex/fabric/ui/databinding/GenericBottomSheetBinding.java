/*
 * Binds the generic bottom sheet layout: a ConstraintLayout root containing a close ImageView, an
 * inner ConstraintLayout, a title TextView and a RecyclerView of options. inflate produces the
 * detached tree and optionally adds it to the parent. bind then resolves the four children by id
 * in declaration order and throws on the first one absent.
 */
package com.priridex.fabric.ui.databinding;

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

import com.priridex.fabric.ui.R;

public final class GenericBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView uploadOptionsRecyclerView;

  public GenericBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView title, @NonNull RecyclerView uploadOptionsRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.title = title;
    this.uploadOptionsRecyclerView = uploadOptionsRecyclerView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_bottom_sheet, parent, false);
    // When attachToParent is true the caller must supply a parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block with id naming the view that was
    // missing; the code after the block runs only after such a break, because the success path
    // returns inside.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findChildViewById searches only the descendants of rootView, so this inner layout is a
      // different view from the root even though both are ConstraintLayouts.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadOptionsRecyclerView;
      RecyclerView uploadOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadOptionsRecyclerView == null) {
        break missingId;
      }

      return new GenericBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout, title, uploadOptionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so a missing title yields the
    // prefix followed by the package-qualified id/title name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
