/*
 * Exposes the bottom sheet's two buttons and its title as typed fields over a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind resolves the three children by id
 * in a fixed order and either returns the holder or throws naming the first missing view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutDxCxBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView title;

  public LayoutDxCxBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button share, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDxCxBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDxCxBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout params even though attachment is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.layout_dx_cx_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDxCxBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Nothing is cast until the constructor call, so a root of the wrong type surfaces only after
    // all three children are found.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDxCxBottomsheetBinding((ConstraintLayout) rootView, cancel, share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout edit that drops or
    // renames cancel, share or title fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
