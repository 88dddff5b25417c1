/*
 * Sizes and loads a card image from a PromotionalCard. The card's width and height become the
 * image view's maximum width and height, and its URL goes to ImageViewBindingAttribute.loadImage.
 * The dirty bits are 0x1 for setPromotionalCard and 0x2 for full invalidation. The card is not
 * observed, so onFieldChange returns false. Edits to a card already set show up only after another
 * setPromotionalCard or invalidateAll.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.model.PromotionalCard;
import com.priridex.order.BR;

public final class LayoutPromotionalCardBindingImpl extends LayoutPromotionalCardBinding {

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  public LayoutPromotionalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Two views are mapped: the CardView root at index 0, and the image at index 1, which
      // becomes cardImage in the base constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private LayoutPromotionalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
      ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
      this.cardImage.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Starting dirty makes the first pass run with a null card, so the size limits become 0 and
      // a null URL is loaded.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.promotionalCard == variableId) {
          setPromotionalCard((PromotionalCard) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public final void setPromotionalCard(@Nullable PromotionalCard PromotionalCard) {
      this.mPromotionalCard = PromotionalCard;
      synchronized(this) {
          // The card is reapplied even when it is the same object, so calling this again refreshes
          // the size and the image.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.promotionalCard);
      super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      int promotionalCardImageWidth = 0;
      java.lang.String promotionalCardImageUrl = null;
      int promotionalCardImageHeight = 0;
      com.priridex.fabric.module.order.model.PromotionalCard promotionalCard = mPromotionalCard;

      // Both bits fall inside 0x3, so either one rereads all three card values.
      if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the width and height stay 0 and the URL stays null, so
                // executeBindings sets both limits to 0 and passes null to loadImage.
                if (promotionalCard != null) {
                    // read promotionalCard.imageWidth
                    promotionalCardImageWidth = promotionalCard.getImageWidth();
                    // read promotionalCard.imageUrl
                    promotionalCardImageUrl = promotionalCard.getImageUrl();
                    // read promotionalCard.imageHeight
                    promotionalCardImageHeight = promotionalCard.getImageHeight();
                }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // Example: a card that reports 320 by 180 caps the view at 320 pixels wide and 180 high,
          // because setMaxWidth and setMaxHeight take pixels.
          this.cardImage.setMaxWidth(promotionalCardImageWidth);
          this.cardImage.setMaxHeight(promotionalCardImageHeight);
          // Only the view and the URL vary. Every other argument is fixed as null or false on
          // every call.
          com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, promotionalCardImageUrl, null, false, null, false, false, null);
      }
  }
}
