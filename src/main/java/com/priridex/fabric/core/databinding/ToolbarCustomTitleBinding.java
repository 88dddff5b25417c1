/*
 * View binding for the toolbar_custom_title layout, whose root view is the Toolbar itself, so the
 * binding holds only that root. inflate builds the view tree without attaching it, adds it to the
 * parent when asked, and then passes it to bind, which wraps it.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarCustomTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarCustomTitleBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to cast; the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.toolbar_custom_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a Toolbar makes this cast throw ClassCastException.
    return new ToolbarCustomTitleBinding((Toolbar) rootView);
  }
}
