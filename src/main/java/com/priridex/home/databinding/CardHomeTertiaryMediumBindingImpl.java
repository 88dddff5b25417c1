/*
 * Shows a Card's image URL in the medium tertiary card's image view. setSection stores the card
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings
 * takes and clears the bits under the lock and, when either is set, passes the URL to the shared
 * image loader with circle cropping off.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeTertiaryMediumBindingImpl extends CardHomeTertiaryMediumBinding {
  /**
   * All bits are set at start, so a pass stays pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public CardHomeTertiaryMediumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two tagged views, the root card in slot 0 and the image in slot 1, and no
    // id-mapped views, hence the null map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CardHomeTertiaryMediumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        );
    ((MaterialCardView) bindings[0]).setTag(null);
    this.secondaryCardImageMedium.setTag(null);
    // Here R is the data binding library's resource class, so this is the library's binding tag,
    // not a layout id.
    root.setTag(R.id.dataBinding, this);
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.section == variableId) {
      setSection((Card) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable Card Section) {
    this.mSection = Section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String stringSectionImageUrl = null;
    Card section = mSection;

    if ((dirtyFlags & 0x3L) != 0) {
                // With no card, the URL stays null and is still handed to the loader.
                if (section != null) {
                    stringSectionImageUrl = section.getImageUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAttribute.loadImage(this.secondaryCardImageMedium, stringSectionImageUrl, null, false, null, false, false, null);
    }
  }
}
