/*
 * Collects the views of the activity_consult_support layout into one object: a LinearLayout root
 * holding a toolbar area, a RecyclerView, a help section, and an error section with an image, a
 * message and a retry button. Callers build it through inflate, which inflates and optionally
 * attaches the tree before passing it to bind, or call bind directly on an existing tree. bind
 * searches for ten ids one at a time. The first absent id aborts the whole binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityConsultSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSupportText;

  public ActivityConsultSupportBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivError, @NonNull LinearLayout llError, @NonNull LinearLayout llHelp,
      @NonNull RecyclerView rvSupport, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView tvError, @NonNull TextView tvSubmit,
      @NonNull TextView tvSupportText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.llError = llError;
    this.llHelp = llHelp;
    this.rvSupport = rvSupport;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
    this.tvSupportText = tvSupportText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; attachToRoot stays false
    // and attachment, if requested, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_consult_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultSupportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit: break skips the constructor
    // call and falls through to the throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.rv_support;
      RecyclerView rvSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvSupport == null) {
        break missingId;
      }

      // If the toolbar id is missing, checks stop here, so toolbar_container and the three text
      // views after it are never searched and the message names only toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_support_text;
      TextView tvSupportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportText == null) {
        break missingId;
      }

      // This line runs only when all ten lookups succeeded; the cast assumes the root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityConsultSupportBinding((LinearLayout) rootView, btnRetry, ivError, llError,
          llHelp, rvSupport, toolbar, toolbarContainer, tvError, tvSubmit, tvSupportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
