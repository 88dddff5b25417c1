/*
 * Binds the more-info layout, a FrameLayout root holding a ScrollView and a text view of the app's
 * own widget type. Inflation yields a detached root, which is added to the given parent only on
 * request. bind then requires both children below that root before it builds the holder that
 * getRoot exposes.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutMoreInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollAddinfo;

  @NonNull
  public final TextView textView;

  public LayoutMoreInfoBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollAddinfo,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.scrollAddinfo = scrollAddinfo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout parameters; attaching is decided by
    // attachToParent below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      // The scroll view is checked first, so when both children are absent the error names
      // scroll_addinfo.
      id = R.id.scroll_addinfo;
      ScrollView scrollAddinfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollAddinfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast last, after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutMoreInfoBinding((FrameLayout) rootView, scrollAddinfo, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
