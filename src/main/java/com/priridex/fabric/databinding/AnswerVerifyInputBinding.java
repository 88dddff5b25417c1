/*
 * Gives typed access to the four children of the answer_verify_input layout: action_text,
 * current_mail_id, edit_text and verification_alert. inflate produces an unattached tree, adds it
 * to parent on request and passes it to bind. bind resolves the ids in that order and throws a
 * NullPointerException for the first one absent. Otherwise it stores all four through the
 * constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

/**
 * Binds answer_verify_input: a LinearLayout root with two TextViews, an EditText and an ImageView.
 * Here editText is com.priridex.fabric.ui.EditText, not the ClearableAutoCompleteText that other
 * bindings use under the same id.
 */
public final class AnswerVerifyInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView currentMailId;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView verificationAlert;

  public AnswerVerifyInputBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull TextView currentMailId, @NonNull EditText editText,
      @NonNull ImageView verificationAlert) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.currentMailId = currentMailId;
    this.editText = editText;
    this.verificationAlert = verificationAlert;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerVerifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerVerifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attachment depends only on the attachToParent
    // flag. With that flag true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.answer_verify_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerVerifyInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for errors: when several ids are missing, the first in this sequence is
      // the one reported.
      TextView actionText = ViewBindings.findChildViewById(rootView, R.id.action_text);
      if (actionText == null) {
        id = R.id.action_text;
        break missingId;
      }

      TextView currentMailId = ViewBindings.findChildViewById(rootView, R.id.current_mail_id);
      if (currentMailId == null) {
        id = R.id.current_mail_id;
        break missingId;
      }

      // The declared type makes findChildViewById cast to com.priridex.fabric.ui.EditText, so a
      // view of an unrelated class under this id throws ClassCastException here.
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
      if (editText == null) {
        id = R.id.edit_text;
        break missingId;
      }

      ImageView verificationAlert = ViewBindings.findChildViewById(rootView, R.id.verification_alert);
      if (verificationAlert == null) {
        id = R.id.verification_alert;
        break missingId;
      }

      // The root cast assumes answer_verify_input keeps a LinearLayout as its top view.
      return new AnswerVerifyInputBinding((LinearLayout) rootView, actionText, currentMailId,
          editText, verificationAlert);
    }
    // Example: with verification_alert absent, the first three lookups succeed, id becomes
    // R.id.verification_alert, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
