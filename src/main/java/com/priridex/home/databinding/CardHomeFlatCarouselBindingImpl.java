/*
 * Loads a Card's image URL into the flat carousel's single image view, which is also the layout
 * root. The constructor maps the one slot, tags the root with this binding and schedules a full
 * bind. setSection raises the section bit and requests a rebind, and executeBindings takes and
 * clears the flags under the object's lock before loading the image.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeFlatCarouselBindingImpl extends CardHomeFlatCarouselBinding {

  // dirty flags: 0x1 section changed, 0x2 full rebind requested
  public long mDirtyFlags = -1L;

  public CardHomeFlatCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no ID map: slot 0 is both the root and the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private CardHomeFlatCarouselBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
    );
    this.cardImage.setTag(null);
    // R here is the data binding library's, so dataBinding is its tag key; storing this lets the
    // library find the binding from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the full-rebind bit alone.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Accepts only section; other IDs return false.
    if (BR.section == variableId) {
      setSection((com.priridex.home.model.Card) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable com.priridex.home.model.Card Section) {
    this.section = Section;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock keeps a setSection that arrives during a
      // pass from being lost.
      mDirtyFlags = 0;
    }
    java.lang.String sectionImageUrl = null;
    Card section = this.section;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null card leaves the URL null, and loadImage is still called with that null.
      if (section != null) {
        // read section.imageUrl
        sectionImageUrl = section.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage,
          sectionImageUrl, null, false, null, false, false, null);
    }
  }
}
