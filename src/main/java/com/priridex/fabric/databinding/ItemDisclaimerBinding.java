/*
 * Binds the item_disclaimer layout, whose root view is itself the disclaimer text, so rootView and
 * txtDisclaimer are the same TextView object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemDisclaimerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtDisclaimer;

  public ItemDisclaimerBinding(@NonNull TextView rootView, @NonNull TextView txtDisclaimer) {
    this.rootView = rootView;
    this.txtDisclaimer = txtDisclaimer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the disclaimer view. The cast throws
    // ClassCastException if the given view is not this project's TextView type.
    TextView txtDisclaimer = (TextView) rootView;

    return new ItemDisclaimerBinding((TextView) rootView, txtDisclaimer);
  }
}
