/*
 * Finds the terms and conditions views once, eight by id and the container as slot 0, and passes
 * them to the parent binding in its own parameter order. The binding holds no variables, so
 * executeBindings only clears the pending flag set by invalidateAll and touches no view.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4TermsAndConditionsView;

public final class BpsV4TermsAndConditionsBindingImpl extends BpsV4TermsAndConditionsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 follow this put order; the constructor below reorders them to match the
    // parent's parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.whatsapp_consent_section, 1);
    sViewsWithIds.put(R.id.whatsapp_check_box, 2);
    sViewsWithIds.put(R.id.get_notification_on_whatsapp, 3);
    sViewsWithIds.put(R.id.disclaimer_texts, 4);
    sViewsWithIds.put(R.id.data_and_privacy_group, 5);
    sViewsWithIds.put(R.id.image_icon, 6);
    sViewsWithIds.put(R.id.text_view_title, 7);
    sViewsWithIds.put(R.id.text_view_body, 8);
  }

  public long mDirtyFlags;

  public BpsV4TermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BpsV4TermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, the parent's first argument, dataAndPrivacyGroup, comes from slot 5, and its
    // last, whatsappConsentSection, from slot 1. Swapping two same-type slots, such as 7 and 8 for
    // title and body, would still compile but bind the wrong text views.
    super(bindingComponent, root, (Group) bindings[5], (BpsV4TermsAndConditionsView) bindings[4], (TextView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (CheckBox) bindings[2], (Group) bindings[1]);
    this.mDirtyFlags = -1L;
    this.termsConditionsContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and reports it as set without storing it, since this binding has no
    // fields to receive it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
