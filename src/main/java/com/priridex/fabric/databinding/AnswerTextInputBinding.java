/*
 * Binds answer_text_input, a FrameLayout root around one ClearableAutoCompleteText with id
 * edit_text. inflate creates the views unattached, optionally adds them to the parent and passes
 * the root to bind. bind returns a binding with a non-null editText or throws.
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
import com.priridex.fabric.ui.ClearableAutoCompleteText;

public final class AnswerTextInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearableAutoCompleteText editText;

  public AnswerTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull ClearableAutoCompleteText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView attaches instead. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.answer_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // AnswerVerifyInputBinding also binds edit_text, as a different EditText class. In this
      // layout the view must be a ClearableAutoCompleteText, or the assignment throws
      // ClassCastException.
      ClearableAutoCompleteText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
      if (editText == null) {
        id = R.id.edit_text;
        break missingId;
      }

      return new AnswerTextInputBinding((FrameLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
