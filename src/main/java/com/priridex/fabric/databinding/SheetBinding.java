/*
 * View binding for the sheet layout: a LinearLayout root holding a RecyclerView and a title shown
 * with the app's own TextView widget. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

  public final class SheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public SheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here and done by addView below only when asked; a true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new SheetBinding((LinearLayout) rootView, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
