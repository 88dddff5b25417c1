/*
 * Holds the views of the item_omnni_search_header layout: a RelativeLayout root with a name
 * TextView and an action TextView. inflate creates the tree and bind fetches both children by id,
 * throwing NullPointerException with the id's resource name if either is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemOmnniSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView headerActionTv;

  @NonNull
  public final TextView headerNameTv;

  public ItemOmnniSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerActionTv, @NonNull TextView headerNameTv) {
    this.rootView = rootView;
    this.headerActionTv = headerActionTv;
    this.headerNameTv = headerNameTv;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmnniSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmnniSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the header itself.
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_omnni_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOmnniSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // header_action_tv is checked first, so when both views are missing the message names
    // header_action_tv.
    missingId: {
      id = R.id.header_action_tv;
      TextView headerActionTv = ViewBindings.findChildViewById(rootView, id);
      if (headerActionTv == null) {
        break missingId;
      }

      id = R.id.header_name_tv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new ItemOmnniSearchHeaderBinding((RelativeLayout) rootView, headerActionTv,
          headerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
