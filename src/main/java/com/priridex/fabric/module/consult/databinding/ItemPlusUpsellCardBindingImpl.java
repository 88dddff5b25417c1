/*
 * Concrete upsell card binding: a static table maps eight view ids to slots 2 through 9, the
 * public constructor fills a ten-slot array and passes the typed slots to the parent, and one
 * dirty bit gates executeBindings. No variables are stored, so the only bound work is a loadImage
 * call on cardImageView with constant arguments after construction or invalidateAll.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.R;

public final class ItemPlusUpsellCardBindingImpl extends ItemPlusUpsellCardBinding {

  @Nullable
  public static final SparseIntArray viewIndexById;
  static {
    // Slot 0 holds the root layout and slot 1 the image, both placed by tag; card_cut_fee goes to
    // slot 7, which the private constructor passes as cardCutFee.
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.start_guideline, 2);
    viewIndexById.put(R.id.end_guideline, 3);
    viewIndexById.put(R.id.top_guideline, 4);
    viewIndexById.put(R.id.card_radio_button, 5);
    viewIndexById.put(R.id.card_fee, 6);
    viewIndexById.put(R.id.card_cut_fee, 7);
    viewIndexById.put(R.id.top_barrier, 8);
    viewIndexById.put(R.id.layout_followup, 9);
  }

  /**
   * Every bit set at first, so hasPendingBindings is true from the start.
   */
  public long dirtyFlags = -1;

  public ItemPlusUpsellCardBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Ten slots: the root, the image and the eight id-keyed views.
    this(component, root, mapBindings(component, root, 10, null, viewIndexById));
  }

  private ItemPlusUpsellCardBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.RadioButton) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.compose.ui.platform.ComposeView) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Barrier) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[4]  );

    // Clears the tags mapBindings used to locate the image and the root layout.
    this.cardImageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding id.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with the single bit this binding checks.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored and any id reports as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags together under the lock so a concurrent request is not dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Runs only when bit 0x1 is set; the call passes no URL, only nulls and fixed flags.
        ImageViewBindingAttribute.loadImage(this.cardImageView, null, null, false, null, false, false, null);
    }
  }
}
