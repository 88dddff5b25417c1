/*
 * Concrete display card binding: a static table assigns view ids to array slots, the public
 * constructor fills a six-slot array from the inflated tree and hands the typed slots to the
 * parent, and one dirty bit drives executeBindings. With no variables, its only work is a single
 * loadImage call on cardImage after construction or invalidateAll, scheduled through
 * requestRebind.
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

public final class ItemDisplayCardBindingImpl extends ItemDisplayCardBinding {

  @Nullable
  public static final SparseIntArray viewIndexById;
  static {
    // Slots 0 and 1 are not keyed by id: mapBindings places the root layout and cardImage through
    // their binding tags, while card_title lands in slot 4, which the private constructor passes
    // on as cardTitle.
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.start_guideline, 2);
    viewIndexById.put(R.id.end_guideline, 3);
    viewIndexById.put(R.id.card_title, 4);
    viewIndexById.put(R.id.card_sub_title, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  public long dirtyFlags = -1;

  public ItemDisplayCardBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Six slots: root, image, two guidelines, title and subtitle.
    this(component, root, mapBindings(component, root, 6, null, viewIndexById));
  }

  private ItemDisplayCardBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2]  );

    // Clears the tags mapBindings used to find these two views.
    this.cardImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding id, so the view can lead
    // back to it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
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
    // No variables exist, so the value is ignored and true is returned for every id.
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
    // Reads and clears the flags under the lock, so a rebind requested while the image loads sets
    // a fresh bit instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // After construction the flags are 0x1, so the load runs once; a second pass finds 0 and skips
    // it.
    if ((dirtyFlags & 0x1L) != 0) {
        ImageViewBindingAttribute.loadImage(this.cardImage, null, null, true, null, false, false, null);
    }
  }
}
