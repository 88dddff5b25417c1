/*
 * Wraps the view tree of the fragment_mobile_login layout, rooted at a RelativeLayout, in an
 * object with one typed final field for each required view, plus a nested binding for the included
 * toolbar layout. inflate builds the tree and passes its root to bind, which looks up each id in
 * order and casts the root for both rootView and relativeLayout. It then either builds the holder
 * or throws, naming the first id it did not find.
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
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public final class FragmentMobileLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView codeTextView;

  /**
   * A nested binding made from the view with id login_toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding loginToolbar;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final Button next;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * The same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView requestText;

  public FragmentMobileLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull TextView codeTextView,
      @NonNull ToolbarBinding loginToolbar, @NonNull EditText mobileEditText, @NonNull Button next,
      @NonNull MaterialProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView requestText) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.codeTextView = codeTextView;
    this.loginToolbar = loginToolbar;
    this.mobileEditText = mobileEditText;
    this.next = next;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.requestText = requestText;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout's own root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several ids are absent only the earliest is named, for
    // example arrow_down ahead of next.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.code_text_view;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      // Found as a plain View first, so a missing include is reported as login_toolbar.
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind resolves the views inside the included layout.
      ToolbarBinding binding_loginToolbar = ToolbarBinding.bind(loginToolbar);

      id = R.id.mobile_edit_text;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since lookups only cover its descendants; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.request_text;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      return new FragmentMobileLoginBinding((RelativeLayout) rootView, arrowDown, codeTextView,
          binding_loginToolbar, mobileEditText, next, progressBar, relativeLayout, requestText);
    }
    // If only request_text is missing, every earlier lookup succeeds, id ends as
    // R.id.request_text, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
