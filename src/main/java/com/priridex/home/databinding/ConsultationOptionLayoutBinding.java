/*
 * View binding for a layout whose root view is itself a ComposeView, exposed both as the root and
 * as composeContainer, so Compose content is set straight on the inflated view. inflate builds the
 * view and passes it to bind, which checks and casts it.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.priridex.home.R;

public final class ConsultationOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeContainer;

  public ConsultationOptionLayoutBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public final ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.consultation_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationOptionLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails this cast with ClassCastException.
    ComposeView composeContainer = (ComposeView) rootView;

    return new ConsultationOptionLayoutBinding((ComposeView) rootView, composeContainer);
  }
}
