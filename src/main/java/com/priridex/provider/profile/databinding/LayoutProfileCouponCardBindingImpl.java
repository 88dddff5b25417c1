/*
 * Concrete binding for the coupon card: it maps five views by id plus the root card and stores
 * itself on the root. It has no values to push on rebind, so executeBindings only clears the
 * pending flag.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.R;

public final class LayoutProfileCouponCardBindingImpl extends LayoutProfileCouponCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 5; slot 0 is the root card, so mapBindings is asked for six.
    sViewsWithIds.put(R.id.html_layout, 1);
    sViewsWithIds.put(R.id.card_drawable, 2);
    sViewsWithIds.put(R.id.card_text, 3);
    sViewsWithIds.put(R.id.image_layout, 4);
    sViewsWithIds.put(R.id.image_view, 5);
  }

  public long mDirtyFlags = -1L;

  public LayoutProfileCouponCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutProfileCouponCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        );
    this.card.setTag(null);
    // Lets a later bind() on this root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; it keeps hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id although nothing is stored.
    return true;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, no change can require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
