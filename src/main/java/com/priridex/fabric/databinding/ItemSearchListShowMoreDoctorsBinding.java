/*
 * Wraps the item_search_list_show_more_doctors layout, whose root is a single Button also exposed
 * as buttonShowMoreDoctors, so the two fields share one object. inflate leads to bind, which
 * checks the root for null and casts it; a root of any class other than Button fails with
 * ClassCastException.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemSearchListShowMoreDoctorsBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  @NonNull
  public final Button buttonShowMoreDoctors;

  public ItemSearchListShowMoreDoctorsBinding(@NonNull Button rootView,
      @NonNull Button buttonShowMoreDoctors) {
    this.rootView = rootView;
    this.buttonShowMoreDoctors = buttonShowMoreDoctors;
  }

  @Override
  @NonNull
  public final Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListShowMoreDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListShowMoreDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the Button root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_search_list_show_more_doctors, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListShowMoreDoctorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by ID: the button field is the root cast again.
    Button buttonShowMoreDoctors = (Button) rootView;

    return new ItemSearchListShowMoreDoctorsBinding((Button) rootView, buttonShowMoreDoctors);
  }
}
