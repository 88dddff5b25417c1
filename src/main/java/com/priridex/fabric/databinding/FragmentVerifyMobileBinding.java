/*
 * Gives typed access to the views of the fragment_verify_mobile layout. Both inflate overloads
 * create the tree and hand its root to bind. bind resolves each required child by ID, builds the
 * binding once all are present, and otherwise throws with the resource name of the first missing
 * one. The relativeLayout field is not looked up at all. It is the root view itself under a second
 * name, so two fields refer to one object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

/**
 * As a ViewBinding, this binding exposes the layout's top view to generic code through getRoot.
 */
public final class FragmentVerifyMobileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnItsMine;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button btnNotMine;

  @NonNull
  public final TextView hiTv;

  @NonNull
  public final TextView needNumber;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * The same RelativeLayout object as rootView, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CoordinatorLayout snackbar;

  @NonNull
  public final ScrollView verifyNumberScrollView;

  @NonNull
  public final TextView verifyNumberTv;

  /**
   * Keeps each reference as passed. bind is the usual caller and only calls this after every
   * lookup succeeded.
   */
  public FragmentVerifyMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnItsMine, @NonNull LinearLayout btnLayout, @NonNull Button btnNotMine,
      @NonNull TextView hiTv, @NonNull TextView needNumber, @NonNull TextView numberTv,
      @NonNull MaterialProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull CoordinatorLayout snackbar, @NonNull ScrollView verifyNumberScrollView,
      @NonNull TextView verifyNumberTv) {
    this.rootView = rootView;
    this.btnItsMine = btnItsMine;
    this.btnLayout = btnLayout;
    this.btnNotMine = btnNotMine;
    this.hiTv = hiTv;
    this.needNumber = needNumber;
    this.numberTv = numberTv;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.snackbar = snackbar;
    this.verifyNumberScrollView = verifyNumberScrollView;
    this.verifyNumberTv = verifyNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so its root carries no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params that fit that parent.
    // The manual addView then attaches it only on request, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through the same lookups and checks as a view supplied from outside.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this labeled block with id left at the failing ID. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_its_mine;
      Button btnItsMine = ViewBindings.findChildViewById(rootView, id);
      if (btnItsMine == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_not_mine;
      Button btnNotMine = ViewBindings.findChildViewById(rootView, id);
      if (btnNotMine == null) {
        break missingId;
      }

      id = R.id.hi_tv;
      TextView hiTv = ViewBindings.findChildViewById(rootView, id);
      if (hiTv == null) {
        break missingId;
      }

      id = R.id.need_number;
      TextView needNumber = ViewBindings.findChildViewById(rootView, id);
      if (needNumber == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast once here for the relativeLayout field, and the cast
      // fails if the layout's top element is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.snackbar;
      CoordinatorLayout snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.verify_number_scroll_view;
      ScrollView verifyNumberScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberScrollView == null) {
        break missingId;
      }

      id = R.id.verify_number_tv;
      TextView verifyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberTv == null) {
        break missingId;
      }

      return new FragmentVerifyMobileBinding((RelativeLayout) rootView, btnItsMine, btnLayout,
          btnNotMine, hiTv, needNumber, numberTv, progressBar, relativeLayout, snackbar,
          verifyNumberScrollView, verifyNumberTv);
    }
    // getResourceName yields the qualified name, for example the package:id/need_number form when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces as a NullPointerException at bind time, before any field
    // is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
