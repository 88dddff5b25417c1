/*
 * Puts a Card's title, subtitle and image URL into the small card layout, collapsing the subtitle
 * and image with GONE when their strings are null or empty. Dirty bits in mDirtyFlags, set under
 * the object lock by setSection and invalidateAll, trigger a rebind request. executeBindings then
 * consumes the bits, reads the getters once and calls the shared text and image helpers without
 * any colors. Fields changed inside a Card already set are not watched, so a refresh needs
 * setSection or invalidateAll.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeCoreSmallBindingImpl extends CardHomeCoreSmallBinding {

  // 0x1: section changed, 0x2: everything invalidated
  public long mDirtyFlags = -1L;

  public CardHomeCoreSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Gathers the layout's 4 tagged views into an array ordered by binding slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private CardHomeCoreSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root card, 1 image, 2 title, 3 subtitle; they are passed to the superclass as
    // image, subtitle, title.
    super(root, (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , bindingComponent);
    this.cardImage.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Attaches this binding to the root view under the library's dataBinding id for later
    // retrieval.
    root.setTag(R.id.dataBinding, this);
    // Ensures the first pass updates every view, with or without a Card.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the flags to exactly 0x2; executeBindings' 0x3 mask turns that into a full update.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A non-null value that is not a Card throws ClassCastException.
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
    // The Card is stored before the bit is raised so the next pass sees it; no equality check is
    // made, so the same Card rebinds.
    this.mSection = Section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding observes no fields.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps a concurrent setSection from being dropped; it
      // raises a new bit and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sectionTitle = null;
    boolean cardSubtitleIsEmpty = false;
    Card section = mSection;
    java.lang.String sectionSubTitle = null;
    int cardSubtitleVisibilityView = 0;
    java.lang.String sectionImageUrl = null;
    boolean cardImageIsEmpty = false;
    int cardImageVisibilityView = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // Without a Card the three strings stay null, so subtitle and image are hidden.
      if (section != null) {
        // read section.title
        sectionTitle = section.getTitle();
        // read section.subTitle
        sectionSubTitle = section.getSubTitle();
        // read section.imageUrl
        sectionImageUrl = section.getImageUrl();
      }


      // isEmpty is true for null or "": a subtitle "" is GONE, "Today" is VISIBLE.
      cardSubtitleIsEmpty = TextUtils.isEmpty(sectionSubTitle);
      cardImageIsEmpty = TextUtils.isEmpty(sectionImageUrl);
      if((dirtyFlags & 0x3L) != 0) {
        if(cardSubtitleIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(cardImageIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // read cardSubtitleVisibility
      cardSubtitleVisibilityView = cardSubtitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // read cardImageVisibility
      cardImageVisibilityView = cardImageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image is hidden or shown before the loader runs, and the loader still gets the empty
        // or null URL.
        this.cardImage.setVisibility(cardImageVisibilityView);
        ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, false, null, false, false, null);

        this.cardSubtitle.setVisibility(cardSubtitleVisibilityView);
        // No color strings are passed, so existing text colors stay as they are.
        TextViewBindingAttribute.setTextAsync(this.cardSubtitle, sectionSubTitle, null, null);
        TextViewBindingAttribute.setTextAsync(this.cardTitle, sectionTitle, null, null);
    }
  }
}
