/*
 * Holds typed references into the dialog_call_model_intiate layout: a ConstraintLayout root, two
 * platform Buttons and three project TextViews. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind. Both paths end in bind, which finds
 * each child by id and fails fast when any is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogCallModelIntiateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView callModelInitContent1;

  @NonNull
  public final TextView callModelInitContent2;

  @NonNull
  public final TextView callModelInitHeader;

  public DialogCallModelIntiateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue,
      @NonNull TextView callModelInitContent1, @NonNull TextView callModelInitContent2,
      @NonNull TextView callModelInitHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.callModelInitContent1 = callModelInitContent1;
    this.callModelInitContent2 = callModelInitContent2;
    this.callModelInitHeader = callModelInitHeader;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallModelIntiateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached tree that the caller
    // must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallModelIntiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to build the root's layout params; the later addView is
    // what attaches it, so root is the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_call_model_intiate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallModelIntiateBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are looked up in a fixed order, btn_cancel first and call_model_init_header last.
    // The first one that resolves to null skips the constructor call and leaves id naming that
    // view for the exception.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.call_model_init_content_1;
      TextView callModelInitContent1 = ViewBindings.findChildViewById(rootView, id);
      if (callModelInitContent1 == null) {
        break missingId;
      }

      id = R.id.call_model_init_content_2;
      TextView callModelInitContent2 = ViewBindings.findChildViewById(rootView, id);
      if (callModelInitContent2 == null) {
        break missingId;
      }

      id = R.id.call_model_init_header;
      TextView callModelInitHeader = ViewBindings.findChildViewById(rootView, id);
      if (callModelInitHeader == null) {
        break missingId;
      }

      return new DialogCallModelIntiateBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          callModelInitContent1, callModelInitContent2, callModelInitHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
