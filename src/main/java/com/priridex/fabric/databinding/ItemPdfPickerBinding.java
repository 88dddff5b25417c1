/*
 * Binds the item_pdf_picker layout, a LinearLayout root, to its date, pdf_name and pdf_size text
 * views. The inflate overloads end in bind. bind checks the three ids in that order and either
 * builds the holder or throws for the first id not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemPdfPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfSize;

  public ItemPdfPickerBinding(@NonNull LinearLayout root, @NonNull TextView date,
      @NonNull TextView pdfName, @NonNull TextView pdfSize) {
    this.root = root;
    this.date = date;
    this.pdfName = pdfName;
    this.pdfSize = pdfSize;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPdfPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pdf_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are searched beneath rootView, so an id carried by rootView itself would not
      // count.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pdf_name;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdf_size;
      TextView pdfSize = ViewBindings.findChildViewById(rootView, id);
      if (pdfSize == null) {
        break missingId;
      }

      // Returned only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemPdfPickerBinding((LinearLayout) rootView, date, pdfName, pdfSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
