/*
 * Copies the title of a Card into the search bar text view. setSection and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then clears the flags under the lock
 * and writes the title if either bit was set.
 */
package com.priridex.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeSearchBindingImpl extends CardHomeSearchBinding {
  public long mDirtyFlags;

  public CardHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A one-slot lookup is enough because the layout binds only this text view.
    super(bindingComponent, root, (TextView)mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.mDirtyFlags = -1;
    this.searchBarImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x2 so the first pass runs even when no section has been set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Only the section variable is accepted. Any other id leaves the binding untouched and returns
    // false, and a non-Card value fails the cast.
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
    String sectionTitle = null;
    Card section = this.mSection;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null section leaves the title null. Passing null to setText then clears any earlier text
      // instead of keeping it.
      if (section != null) {
        // read section.title
        sectionTitle = section.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.searchBarImage, sectionTitle);
    }
  }
}
