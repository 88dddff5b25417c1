/*
 * Wraps the order progress layout as a view binding. Its root LinearLayout is exposed twice, as
 * rootView and as progressLayout, along with one text view. Inflation always routes through bind,
 * which throws if the text id is absent.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class LayoutOrderProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  public LayoutOrderProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only when requested; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // progressLayout is the root itself, so no lookup can fail for it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout progressLayout = (LinearLayout) rootView;

      id = R.id.progress_text;
      // progress_text is the only child looked up, so it is the only id this method can report as
      // missing.
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and progressLayout.
      return new LayoutOrderProgressBinding((LinearLayout) rootView, progressLayout, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
