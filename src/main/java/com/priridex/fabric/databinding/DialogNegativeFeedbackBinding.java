/*
 * Binds the negative-feedback layout to final fields: a LinearLayout root containing an inner
 * container, a submit button, a text input and a RecyclerView of reasons. inflate loads the layout
 * and hands its root to bind. bind resolves the four children in declaration order and builds the
 * binding only once all are found; otherwise it throws an exception naming the missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.EditText;

/**
 * Binds the negative-feedback dialog. EditText here is com.priridex.fabric.ui.EditText, not the
 * platform class, and the view in the layout must be of that type.
 */
public final class DialogNegativeFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final Button negativeFeedbackSubmit;

  @NonNull
  public final EditText negativeFeedbackTv;

  @NonNull
  public final RecyclerView rvReasons;

  public DialogNegativeFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat mainContainer, @NonNull Button negativeFeedbackSubmit,
      @NonNull EditText negativeFeedbackTv, @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.negativeFeedbackSubmit = negativeFeedbackSubmit;
    this.negativeFeedbackTv = negativeFeedbackTv;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters for the root, while attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.dialog_negative_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNegativeFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id holding that view's id. For a layout lacking
    // rv_reasons, the first three lookups succeed and the error names rv_reasons.
    missingId: {
      id = R.id.main_container;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.negative_feedback_submit;
      Button negativeFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.negative_feedback_tv;
      EditText negativeFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedbackTv == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new DialogNegativeFeedbackBinding((LinearLayout) rootView, mainContainer,
          negativeFeedbackSubmit, negativeFeedbackTv, rvReasons);
    }
    // Resolves the numeric id into its full resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
