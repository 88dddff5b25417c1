/*
 * Makes the bound Card's imageUrl drive one image load on the promotion card. The constructor
 * finds the root CardView and the image, tags the root with this binding and marks everything
 * dirty. setSection and invalidateAll only set dirty bits and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then loads the URL, or null when no
 * Card is set.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomePromotionBindingImpl extends CardHomePromotionBinding {

  // 0x1L: section changed, 0x2L: invalidate all
  public long mDirtyFlags = -1L;

  public CardHomePromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has two slots: 0 is the root CardView and 1 is the image, matching the casts
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CardHomePromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    this.cardImage.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Stores the binding under the dataBinding tag so the library can find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    // mSection is still null here, so the first pass loads a null URL until a Card is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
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
  public final void setSection(@Nullable Card section) {
    this.mSection = section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setSection that arrives during this pass sets
      // its bit again and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    String sectionImageUrl = null;
    Card section = mSection;

    // Either 0x1 from setSection or 0x2 from invalidateAll forces the read; with no Card the URL
    // stays null and is still handed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {
        if (section != null) {
          // read section.imageUrl
          sectionImageUrl = section.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, false, null, false, false, null);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
