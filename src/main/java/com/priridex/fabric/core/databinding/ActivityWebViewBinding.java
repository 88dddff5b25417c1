/*
 * Typed view binding for the activity_web_view layout, holding its FrameLayout root plus a
 * ProgressBar, the project Toolbar and an AdvancedWebView. inflate loads the layout and passes it
 * to bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AdvancedWebView wvMain;

  public ActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar, @NonNull AdvancedWebView wvMain) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress, toolbar, then wv_main, and id tracks the current one. If only the web
    // view is absent, the error names the wv_main resource.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_main;
      AdvancedWebView wvMain = ViewBindings.findChildViewById(rootView, id);
      if (wvMain == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityWebViewBinding((FrameLayout) rootView, progress, toolbar, wvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
