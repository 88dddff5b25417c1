/*
 * Binds the trademark layout, whose root is a single TextView with no child views to look up.
 * inflate creates the view, and bind wraps that root.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.feature.chats.sendbird.R;

public final class LayoutPriridexTrademarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPriridexTrademarkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriridexTrademarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriridexTrademarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and adding the view stays a separate step below.
    View root = inflater.inflate(R.layout.layout_priridex_trademark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriridexTrademarkBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a TextView.
    return new LayoutPriridexTrademarkBinding((TextView) rootView);
  }
}
