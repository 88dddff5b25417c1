/*
 * Wraps the answer_date_bottom layout, whose FrameLayout root holds one DatePicker, in a typed
 * holder. Callers can inflate the layout, which creates the views and then binds them, or call
 * bind on a root that is already inflated. Both paths go through bind, so any binding they return
 * has a non-null simpleDatePicker.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class AnswerDateBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DatePicker simpleDatePicker;

  public AnswerDateBottomBinding(@NonNull FrameLayout rootView,
      @NonNull DatePicker simpleDatePicker) {
    this.rootView = rootView;
    this.simpleDatePicker = simpleDatePicker;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerDateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params without attaching the view.
    // Attaching happens below only when requested, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.answer_date_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerDateBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early with the missing id. Falling past it means the lookup failed,
    // and the id's resource name goes into the exception message.
    missingId: {
      DatePicker simpleDatePicker = ViewBindings.findChildViewById(rootView, R.id.simpleDatePicker);
      if (simpleDatePicker == null) {
        id = R.id.simpleDatePicker;
        break missingId;
      }

      return new AnswerDateBottomBinding((FrameLayout) rootView, simpleDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
