/*
 * Concrete binding for the value-props item, whose root view is itself the image. Two dirty bits
 * share one check: 0x2 from invalidateAll and 0x1 from setImageUrl, and executeBindings loads the
 * current imageUrl into the image when either is set. setVariable routes the BR.imageUrl id to the
 * typed setter and rejects any other id.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.BR;

public final class ItemValuePropsBindingImpl extends ItemValuePropsBinding {

  public long dirtyFlags = -1;

  public ItemValuePropsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // One slot with no id table: slot 0 is the root, which is the image view itself.
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ItemValuePropsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (androidx.appcompat.widget.AppCompatImageView) bindings[0]  );

    // Clears the tag mapBindings used to find the image.
    this.image.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing, which is harmless because both bits trigger the same
      // load.
      dirtyFlags = 0x2L;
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
  public void setImageUrl(@Nullable String imageUrl) {
    // The field is written before the bit is set, so the rebind reads the new value.
    this.imageUrl = imageUrl;
    synchronized(this) {
      // ORs bit 0x1 so an earlier pending 0x2 is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.imageUrl == variableId) {
      // A variable that is not a String fails this cast with ClassCastException.
      setImageUrl((java.lang.String) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String imageUrl = this.imageUrl;
    // Mask 0x3 covers both bits: after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the
    // image loads with the current URL, null until set; after setImageUrl alone they are 0x1 and
    // it loads too.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAttribute.loadImage(this.image, imageUrl, null, false, null, false, false, null);
    }
  }
}
