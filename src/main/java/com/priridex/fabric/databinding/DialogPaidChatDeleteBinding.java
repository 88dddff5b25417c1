/*
 * Binds the paid chat delete dialog layout, with each view kept in a final field: a
 * ConstraintLayout root holding delete and go-back buttons, a header and a content text view, and
 * a MaterialProgressBar. Both inflate overloads end in bind, which resolves the five children by
 * id in a fixed order. It builds the binding only when all of them are present; the first absent
 * one stops the lookups and is named in a NullPointerException.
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
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogPaidChatDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TextView deleteContent;

  @NonNull
  public final TextView deleteHeader;

  @NonNull
  public final MaterialProgressBar progressBar;

  public DialogPaidChatDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnGoBack, @NonNull TextView deleteContent,
      @NonNull TextView deleteHeader, @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGoBack = btnGoBack;
    this.deleteContent = deleteContent;
    this.deleteHeader = deleteHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidChatDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidChatDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is true, the root is
    // added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paid_chat_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidChatDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, go back, content, header, progress bar. If only progress_bar is missing,
    // the four earlier lookups succeed before the break.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.delete_content;
      TextView deleteContent = ViewBindings.findChildViewById(rootView, id);
      if (deleteContent == null) {
        break missingId;
      }

      id = R.id.delete_header;
      TextView deleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be of that type.
      return new DialogPaidChatDeleteBinding((ConstraintLayout) rootView, btnDelete, btnGoBack,
          deleteContent, deleteHeader, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
