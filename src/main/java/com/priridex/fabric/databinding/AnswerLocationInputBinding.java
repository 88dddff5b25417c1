/*
 * Binds answer_location_input, a FrameLayout root wrapping a single project TextView with id
 * location_text. Either inflate path ends in bind, which returns a binding only when that child is
 * found and otherwise throws a NullPointerException naming the id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class AnswerLocationInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView locationText;

  public AnswerLocationInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextView locationText) {
    this.rootView = rootView;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLocationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLocationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, the parent, which must then
    // be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.answer_location_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLocationInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView locationText = ViewBindings.findChildViewById(rootView, R.id.location_text);
      if (locationText == null) {
        id = R.id.location_text;
        break missingId;
      }

      // Reaching this return means location_text was found. The root must be a FrameLayout, or the
      // cast throws.
      return new AnswerLocationInputBinding((FrameLayout) rootView, locationText);
    }
    // getResourceName turns the int id into a readable name, so the error points at the layout
    // entry rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
