/*
 * Wraps the dialog_call_model_info view tree rooted at a ConstraintLayout and keeps final
 * references to ten children: one platform Button, five project TextViews and four
 * AppCompatImageViews. The inflate overloads create the tree and hand its root to bind, which is
 * the only place children are looked up; the constructor stores what it is given and checks
 * nothing. Fields are assigned once and never change, so a holder stays tied to the view tree it
 * was built from.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogCallModelInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView callModelInfoContent1;

  @NonNull
  public final TextView callModelInfoContent2;

  @NonNull
  public final TextView callModelInfoContent3;

  @NonNull
  public final TextView callModelInfoContent4;

  @NonNull
  public final TextView callModelInfoHeader;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatImageView dot4;

  public DialogCallModelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGotIt,
      @NonNull TextView callModelInfoContent1, @NonNull TextView callModelInfoContent2,
      @NonNull TextView callModelInfoContent3, @NonNull TextView callModelInfoContent4,
      @NonNull TextView callModelInfoHeader, @NonNull AppCompatImageView dot1,
      @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
      @NonNull AppCompatImageView dot4) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.callModelInfoContent1 = callModelInfoContent1;
    this.callModelInfoContent2 = callModelInfoContent2;
    this.callModelInfoContent3 = callModelInfoContent3;
    this.callModelInfoContent4 = callModelInfoContent4;
    this.callModelInfoHeader = callModelInfoHeader;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root pointing at the
    // inflated ConstraintLayout, which bind needs for its cast; passing true would return parent
    // instead. A null parent is accepted only when attachToParent is false, as in the one-argument
    // overload.
    View root = inflater.inflate(R.layout.dialog_call_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallModelInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView's descendants for one id, and the first null leaves the
    // labelled block early, so later ids are never looked up. For example, if dot_3 is absent,
    // btn_got_it through dot_2 are found, id holds R.id.dot_3, and the exception below names that
    // id.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.call_model_info_content_1;
      TextView callModelInfoContent1 = ViewBindings.findChildViewById(rootView, id);
      if (callModelInfoContent1 == null) {
        break missingId;
      }

      id = R.id.call_model_info_content_2;
      TextView callModelInfoContent2 = ViewBindings.findChildViewById(rootView, id);
      if (callModelInfoContent2 == null) {
        break missingId;
      }

      id = R.id.call_model_info_content_3;
      TextView callModelInfoContent3 = ViewBindings.findChildViewById(rootView, id);
      if (callModelInfoContent3 == null) {
        break missingId;
      }

      id = R.id.call_model_info_content_4;
      TextView callModelInfoContent4 = ViewBindings.findChildViewById(rootView, id);
      if (callModelInfoContent4 == null) {
        break missingId;
      }

      id = R.id.call_model_info_header;
      TextView callModelInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (callModelInfoHeader == null) {
        break missingId;
      }

      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      AppCompatImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when every child id was found.
      return new DialogCallModelInfoBinding((ConstraintLayout) rootView, btnGotIt,
          callModelInfoContent1, callModelInfoContent2, callModelInfoContent3, callModelInfoContent4,
          callModelInfoHeader, dot1, dot2, dot3, dot4);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This line is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
