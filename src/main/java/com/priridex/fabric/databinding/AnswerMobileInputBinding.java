/*
 * Gives typed access to the answer_mobile_input layout: a RelativeLayout root holding an
 * arrow_down ImageView, a code_text_view TextView, a contact_no RelativeLayout and a
 * ClearableAutoCompleteText, mobile_edit_text. inflate builds the tree and passes it to bind. bind
 * looks up the four ids in field order and throws on the first one missing, so only a complete set
 * reaches the constructor. AnswerNameMobileInputBinding looks up the same four ids.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ClearableAutoCompleteText;

public final class AnswerMobileInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final RelativeLayout contactNo;

  @NonNull
  public final ClearableAutoCompleteText mobileEditText;

  public AnswerMobileInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull TextView codeTextView, @NonNull RelativeLayout contactNo,
      @NonNull ClearableAutoCompleteText mobileEditText) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.codeTextView = codeTextView;
    this.contactNo = contactNo;
    this.mobileEditText = mobileEditText;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only borrows parent for layout params. addView below
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMobileInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. With arrow_down and contact_no both absent, id ends as
      // R.id.arrow_down and contact_no is never searched.
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, R.id.arrow_down);
      if (arrowDown == null) {
        id = R.id.arrow_down;
        break missingId;
      }

      TextView codeTextView = ViewBindings.findChildViewById(rootView, R.id.code_text_view);
      if (codeTextView == null) {
        id = R.id.code_text_view;
        break missingId;
      }

      RelativeLayout contactNo = ViewBindings.findChildViewById(rootView, R.id.contact_no);
      if (contactNo == null) {
        id = R.id.contact_no;
        break missingId;
      }

      // mobileEditText must be a ClearableAutoCompleteText; a view of another class with this id
      // makes the inferred cast throw ClassCastException.
      ClearableAutoCompleteText mobileEditText = ViewBindings.findChildViewById(rootView, R.id.mobile_edit_text);
      if (mobileEditText == null) {
        id = R.id.mobile_edit_text;
        break missingId;
      }

      return new AnswerMobileInputBinding((RelativeLayout) rootView, arrowDown, codeTextView,
          contactNo, mobileEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
