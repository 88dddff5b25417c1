/*
 * Binds the record-pager layout, whose FrameLayout root is also the fragmentLoaderContainer field,
 * so both fields refer to one view. inflate creates the tree from activity_record_pager and hands
 * it to bind, which only checks for null and casts, with no child lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

/** ActivityRecordPagerBinding is a generated class and is used to bind views. */
public final class ActivityRecordPagerBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  /**
   * Refers to the root itself, since bind passes the same cast view for both fields.
   */
  @NonNull public final FrameLayout fragmentLoaderContainer;

  public ActivityRecordPagerBinding(
      @NonNull FrameLayout root, @NonNull FrameLayout fragmentLoaderContainer) {
    this.root = root;
    this.fragmentLoaderContainer = fragmentLoaderContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecordPagerBinding bind(@NonNull View rootView) {
    // Null input is rejected up front with the message "rootView". A non-FrameLayout view instead
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentLoaderContainer = (FrameLayout) rootView;

    return new ActivityRecordPagerBinding((FrameLayout) rootView, fragmentLoaderContainer);
  }

  @NonNull
  public static ActivityRecordPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent shape the layout parameters without
    // adding the view. The explicit addView then attaches it, which throws if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_record_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
