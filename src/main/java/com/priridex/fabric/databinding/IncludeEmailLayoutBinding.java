/*
 * Gives typed access to the views of the include_email_layout resource. inflate inflates the
 * layout detached, adds it to a parent only when asked, then calls bind. bind resolves each child
 * by ID in order and stops at the first missing one with a NullPointerException naming it.
 * emailCard is not looked up by ID; it is the root view itself, so rootView and emailCard always
 * refer to the same LinearLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public final class IncludeEmailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared with the app's own EditText type. The generic lookup in bind casts to this type, so a
   * layout that uses a different class at add_email_edittext fails with a ClassCastException.
   */
  @NonNull
  public final EditText addEmailEdittext;

  /**
   * The same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout emailCard;

  @NonNull
  public final RelativeLayout emailErrorLayout;

  @NonNull
  public final MaterialProgressBar emailProgressBar;

  @NonNull
  public final ImageView emailStatusIv;

  @NonNull
  public final TextView emailStatusTv;

  @NonNull
  public final TextView textView3;

  /**
   * The app's own Button class, not android.widget.Button; verify_email_btn must resolve to it or
   * the assignment in bind throws.
   */
  @NonNull
  public final Button verifyEmailBtn;

  public IncludeEmailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addEmailEdittext, @NonNull LinearLayout emailCard,
      @NonNull RelativeLayout emailErrorLayout, @NonNull MaterialProgressBar emailProgressBar,
      @NonNull ImageView emailStatusIv, @NonNull TextView emailStatusTv,
      @NonNull TextView textView3, @NonNull Button verifyEmailBtn) {
    this.rootView = rootView;
    this.addEmailEdittext = addEmailEdittext;
    this.emailCard = emailCard;
    this.emailErrorLayout = emailErrorLayout;
    this.emailProgressBar = emailProgressBar;
    this.emailStatusIv = emailStatusIv;
    this.emailStatusTv = emailStatusTv;
    this.textView3 = textView3;
    this.verifyEmailBtn = verifyEmailBtn;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to the optional
    // addView step on the next lines.
    View root = inflater.inflate(R.layout.include_email_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_email_edittext;
      EditText addEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addEmailEdittext == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only below the
      // root, so the root's own ID would never be found. A root that isn't a LinearLayout throws
      // ClassCastException here, after add_email_edittext has passed but before the remaining
      // lookups run.
      LinearLayout emailCard = (LinearLayout) rootView;

      id = R.id.email_error_layout;
      RelativeLayout emailErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorLayout == null) {
        break missingId;
      }

      id = R.id.email_progress_bar;
      MaterialProgressBar emailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emailProgressBar == null) {
        break missingId;
      }

      id = R.id.email_status_iv;
      ImageView emailStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusIv == null) {
        break missingId;
      }

      id = R.id.email_status_tv;
      TextView emailStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusTv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.verify_email_btn;
      Button verifyEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailBtn == null) {
        break missingId;
      }

      return new IncludeEmailLayoutBinding((LinearLayout) rootView, addEmailEdittext, emailCard,
          emailErrorLayout, emailProgressBar, emailStatusIv, emailStatusTv, textView3,
          verifyEmailBtn);
    }
    // id is the last ID assigned before the break. getResourceName turns it into the resource's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
