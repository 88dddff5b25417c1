/*
 * Wraps the inflated prescription-upload layout so callers reach its two buttons, their two
 * containers, the recycler view and two included sub-layouts through typed final fields instead of
 * repeated lookups. Callers either use an inflate method, which inflates the layout and hands its
 * root to bind, or call bind directly on a view they already hold. bind resolves each child view,
 * wraps each included layout in its own binding, and passes everything to the constructor. The
 * fields never change after construction, so the object only mirrors the view tree it was built
 * from.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.order.R;

public final class FragmentPrescriptionUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmOrderBtn;

  @NonNull
  public final ConstraintLayout confirmOrderContainer;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final CardView continueContainer;

  /**
   * Holds a binding rather than a view, so the included error layout's own children are reached
   * through it; bind below creates it with LayoutErrorGenericBinding.bind.
   */
  @NonNull
  public final LayoutErrorGenericBinding layoutErrorGeneric;

  @NonNull
  public final LayoutProgressBarTransparentBinding layoutProgressBarTransparent;

  @NonNull
  public final RecyclerView prescriptionRecyclerView;

  public FragmentPrescriptionUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmOrderBtn, @NonNull ConstraintLayout confirmOrderContainer,
      @NonNull MaterialButton continueBtn, @NonNull CardView continueContainer,
      @NonNull LayoutErrorGenericBinding layoutErrorGeneric,
      @NonNull LayoutProgressBarTransparentBinding layoutProgressBarTransparent,
      @NonNull RecyclerView prescriptionRecyclerView) {
    this.rootView = rootView;
    this.confirmOrderBtn = confirmOrderBtn;
    this.confirmOrderContainer = confirmOrderContainer;
    this.continueBtn = continueBtn;
    this.continueContainer = continueContainer;
    this.layoutErrorGeneric = layoutErrorGeneric;
    this.layoutProgressBarTransparent = layoutProgressBarTransparent;
    this.prescriptionRecyclerView = prescriptionRecyclerView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params and attaching is
    // done by addView below; attachToParent true with a null parent throws NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.fragment_prescription_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionUploadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id naming
    // the first missing view in the order listed here, while a complete lookup returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.confirm_order_btn;
      MaterialButton confirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBtn == null) {
        break missingId;
      }

      id = R.id.confirmOrderContainer;
      ConstraintLayout confirmOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderContainer == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_container;
      CardView continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.layout_error_generic;
      // Looked up as a plain View because it is the root of an included layout;
      // LayoutErrorGenericBinding.bind then checks that layout's own children and can throw for
      // them as well.
      View layoutErrorGeneric = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorGeneric == null) {
        break missingId;
      }
      LayoutErrorGenericBinding binding1_layoutErrorGeneric = LayoutErrorGenericBinding.bind(layoutErrorGeneric);

      id = R.id.layout_progress_bar_transparent;
      View layoutProgressBarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTransparent == null) {
        break missingId;
      }
      LayoutProgressBarTransparentBinding binding2_layoutProgressBarTransparent = LayoutProgressBarTransparentBinding.bind(layoutProgressBarTransparent);

      id = R.id.prescription_recycler_view;
      RecyclerView prescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, for
      // example when bind is called on some other view.
      return new FragmentPrescriptionUploadBinding((ConstraintLayout) rootView, confirmOrderBtn,
          confirmOrderContainer, continueBtn, continueContainer, binding1_layoutErrorGeneric,
          binding2_layoutProgressBarTransparent, prescriptionRecyclerView);
    }
    // getResourceName turns the int id back into its package:id/name form for the message, such as
    // package:id/continue_btn when the continue button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
