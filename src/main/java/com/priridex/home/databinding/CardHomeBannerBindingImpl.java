/*
 * Binds a Card's image URL into the banner image. setSection or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock, reads
 * imageUrl when the card is non-null, and hands it to ImageViewBindingAttribute.loadImage.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeBannerBindingImpl extends CardHomeBannerBinding {
  /**
   * Bit 0x1 means the section changed and bit 0x2 means a full rebind was requested;
   * executeBindings acts when either is set.
   */
  public long dirtyFlags;
  public CardHomeBannerBindingImpl(@Nullable final DataBindingComponent _bindingComponent,
      @NonNull final View root) {
    // One slot is enough because the root is itself the image view, so bindings[0] becomes
    // bannerCardImage.
    this(_bindingComponent, root, ViewDataBinding
        .mapBindings(_bindingComponent, root, 1, null, null));
  }

  private CardHomeBannerBindingImpl(final DataBindingComponent _bindingComponent,
      final View root, final Object[] bindings) {
    super(_bindingComponent, root, (AppCompatImageView) bindings[0]
        );
    this.dirtyFlags = -1L;
    this.bannerCardImage.setTag(null);
    // This tag lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier flags with the full-rebind bit; 2 & 0x3 is non-zero, so the next pass
      // reloads the image.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only the section id is recognised; any other id returns false so callers know the layout
    // lacks that variable.
    if (BR.section == variableId) {
      setSection((Card) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable final Card section) {
    this.mSection = section;
    synchronized(this) {
      // ORed rather than assigned, so a pending full-rebind bit survives.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    // requestRebind defers executeBindings, so several setSection calls before the next frame lead
    // to one image load with the latest card.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized (this) {
      // Copying and then clearing under the lock means a setSection arriving during this pass
      // marks the binding dirty again and gets its own pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    final Card section = mSection;
    String sectionImageUrl = null;
    // Example: after setSection alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the URL is read;
    // with a null card it stays null.
    if ((dirtyFlagsLocal & 0x3L) != 0) {

        if (section != null) {
          // read section.imageUrl
          sectionImageUrl = section.getImageUrl();
        }
    }
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      ImageViewBindingAttribute.loadImage(this.bannerCardImage, sectionImageUrl, null, false, null, false, false, null);
    }
  }
}
