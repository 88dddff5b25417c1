/*
 * Wraps the view_plus_label layout, whose only view is an ImageView at the root, so bind does no
 * id lookups.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusLabelBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageViewPlusBadge;

  public ViewPlusLabelBinding(@NonNull ImageView rootView, @NonNull ImageView imageViewPlusBadge) {
    this.rootView = rootView;
    this.imageViewPlusBadge = imageViewPlusBadge;
  }

  @Override
  @NonNull
  public final ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches the root only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_plus_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusLabelBinding bind(@NonNull View rootView) {
    // Even though the parameter is annotated non-null, a null argument throws NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge is the root itself, so both fields refer to the same ImageView, and a root of any
    // other type fails this cast.
    ImageView imageViewPlusBadge = (ImageView) rootView;

    return new ViewPlusLabelBinding((ImageView) rootView, imageViewPlusBadge);
  }
}
