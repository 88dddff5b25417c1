/*
 * Typed view binding for the abp_list_content layout. inflate loads the layout, and bind looks up
 * its five required child views by ID and returns a binding holding them alongside the root
 * FrameLayout. bind throws a NullPointerException naming the first missing ID, so a layout edit
 * that drops or renames one of these views shows up at binding time rather than as a later null
 * field.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;

public final class AbpListContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout progressContainer;

  public AbpListContentBinding(@NonNull FrameLayout rootView, @NonNull TextView internalEmpty,
      @NonNull ListView list, @NonNull FrameLayout listContainer, @NonNull TextView loading,
      @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.internalEmpty = internalEmpty;
    this.list = list;
    this.listContainer = listContainer;
    this.loading = loading;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbpListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbpListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but the view is attached here only when
    // asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.abp_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbpListContentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      // The list is found by the platform android.R.id.list ID, not by an ID from this layout's
      // own resources.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other type throws ClassCastException at this
      // cast.
      return new AbpListContentBinding((FrameLayout) rootView, internalEmpty, list, listContainer,
          loading, progressContainer);
    }
    // getResourceName gives the package:type/entry form, for example android:id/list when the list
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
