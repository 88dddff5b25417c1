/*
 * View binding for the toolbar_search layout, rooted at the app's Toolbar widget, which holds a
 * clearable search field, a search image button and a title row with its text. inflate inflates
 * the layout without attaching it, adds it to the parent when asked, then calls bind. bind looks
 * up edit_text_search, image_button_search, layout_title and text_view_title in that order. The
 * first missing view stops the lookups and throws NullPointerException naming its id. The root is
 * exposed both as rootView and as toolbar.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ClearableEditText editTextSearch;

  @NonNull
  public final AppCompatImageButton imageButtonSearch;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * TextView is the app's widget class from the import, not the platform one.
   */
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull ClearableEditText editTextSearch,
      @NonNull AppCompatImageButton imageButtonSearch, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageButtonSearch = imageButtonSearch;
    this.layoutTitle = layoutTitle;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the Toolbar root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break carries the failing id to the error
    // path. Success returns from inside the block.
    missingId: {
      id = R.id.edit_text_search;
      ClearableEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.image_button_search;
      AppCompatImageButton imageButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      // The lookup is typed to the app TextView. A view of another class with this id would throw
      // ClassCastException here rather than the missing-view error.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The same object as rootView. The cast throws ClassCastException if the root is not the app
      // Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarSearchBinding((Toolbar) rootView, editTextSearch, imageButtonSearch,
          layoutTitle, textViewTitle, toolbar);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
