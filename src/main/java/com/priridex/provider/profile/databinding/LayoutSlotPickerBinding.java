/*
 * Binds a LinearLayout root that holds a TabLayout and a ViewPager2, with no variables or
 * expressions. inflate always inflates unattached and then adds the root to the parent itself when
 * asked. bind looks up the two children by id and throws NullPointerException naming the first one
 * that is absent. The root is exposed both as root and as consultTypeLinearLayout, because bind
 * passes the same view for both.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priridex.provider.profile.R;

public final class LayoutSlotPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout consultTypeLinearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public LayoutSlotPickerBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout consultTypeLinearLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.consultTypeLinearLayout = consultTypeLinearLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSlotPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root itself, which bind needs. The
    // root is added to the parent separately afterwards.
    View root = inflater.inflate(R.layout.layout_slot_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below, and id still holds the id of the lookup
    // that failed.
    missingId: {
      // The root doubles as this field. A layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout consultTypeLinearLayout = (LinearLayout) rootView;
      id = R.id.tab_layout;
      // findChildViewById searches the children of rootView for the id.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutSlotPickerBinding((LinearLayout) rootView, consultTypeLinearLayout, tabLayout,
          viewPager);
    }
    // Example: if the tab layout is absent, id is still R.id.tab_layout, so the message ends with
    // that id's full resource name, such as "package:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
