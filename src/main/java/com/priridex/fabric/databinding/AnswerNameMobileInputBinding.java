/*
 * Binds answer_name_mobile_input, a RelativeLayout root. It shares the arrow_down, code_text_view,
 * contact_no and mobile_edit_text ids with AnswerMobileInputBinding, and adds a second
 * ClearableAutoCompleteText, edit_text, and a LinearLayout, name_contact. inflate hands the new
 * tree to bind, which resolves all six ids in order and throws on the first one missing. The
 * constructor is therefore only reached from bind with every view present.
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
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ClearableAutoCompleteText;

public final class AnswerNameMobileInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final RelativeLayout contactNo;

  @NonNull
  public final ClearableAutoCompleteText editText;

  @NonNull
  public final ClearableAutoCompleteText mobileEditText;

  @NonNull
  public final LinearLayout nameContact;

  public AnswerNameMobileInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull TextView codeTextView,
      @NonNull RelativeLayout contactNo, @NonNull ClearableAutoCompleteText editText,
      @NonNull ClearableAutoCompleteText mobileEditText, @NonNull LinearLayout nameContact) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.codeTextView = codeTextView;
    this.contactNo = contactNo;
    this.editText = editText;
    this.mobileEditText = mobileEditText;
    this.nameContact = nameContact;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNameMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNameMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The addView below does, and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.answer_name_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNameMobileInputBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the six lookups in field order. Any null stores its id and breaks out,
    // skipping the remaining lookups and the constructor.
    missingId: {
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

      // AnswerTextInputBinding also binds edit_text as a ClearableAutoCompleteText, while
      // AnswerVerifyInputBinding binds it as a different EditText type.
      ClearableAutoCompleteText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
      if (editText == null) {
        id = R.id.edit_text;
        break missingId;
      }

      ClearableAutoCompleteText mobileEditText = ViewBindings.findChildViewById(rootView, R.id.mobile_edit_text);
      if (mobileEditText == null) {
        id = R.id.mobile_edit_text;
        break missingId;
      }

      LinearLayout nameContact = ViewBindings.findChildViewById(rootView, R.id.name_contact);
      if (nameContact == null) {
        id = R.id.name_contact;
        break missingId;
      }

      return new AnswerNameMobileInputBinding((RelativeLayout) rootView, arrowDown, codeTextView,
          contactNo, editText, mobileEditText, nameContact);
    }
    // Example: a layout without name_contact passes the first five checks and leaves id as
    // R.id.name_contact, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
