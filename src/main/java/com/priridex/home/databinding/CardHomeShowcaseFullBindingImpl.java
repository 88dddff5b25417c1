/*
 * Writes a Card's title, subtitle, main image and title image into the full-width showcase views,
 * tracking pending work in mDirtyFlags. Bit 0x1 marks a new section and 0x2 a full refresh; either
 * one rewrites every bound view. The subtitle and title image are hidden with GONE when their
 * value is null or empty, while the title's visibility is never changed here.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeShowcaseFullBindingImpl extends CardHomeShowcaseFullBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These views are found by id: the guideline at slot 5, the title frame at 6 and the chevron
    // at 7. mapBindings is sized for 8 slots, 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.right_guideline, 5);
    sViewsWithIds.put(R.id.layout_title, 6);
    sViewsWithIds.put(R.id.card_cheveron, 7);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 2 before any pass
   * runs.
   */
  public long mDirtyFlags = -1L;

  public CardHomeShowcaseFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CardHomeShowcaseFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (FrameLayout) bindings[6],
        (Guideline) bindings[5]);
    // Only the four written views and the root CardView at slot 0 have their tags cleared; the
    // chevron, title frame and guideline are left untouched.
    cardImage.setTag(null);
    cardSubtitle.setTag(null);
    cardTitle.setTag(null);
    imageViewTitle.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      return false;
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

  /**
   * The field is set first, then bit 0x1, so the scheduled pass reads the new Card. A null Card
   * leaves all four strings null, which hides the subtitle and title image.
   */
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
    long dirtyFlags;
    // Snapshots and clears under the lock, so a setSection during the pass schedules another pass
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Card section = mSection;
    String subTitle = null;
    String titleImageUrl = null;
    String title = null;
    String imageUrl = null;
    int titleImageVisibility = 0;
    int subTitleVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (section != null) {
        subTitle = section.getSubTitle();
        imageUrl = section.getImageUrl();
        title = section.getTitle();
        titleImageUrl = section.getTitleImageUrl();
      }
      boolean subTitleEmpty = TextUtils.isEmpty(subTitle);
      boolean titleImageUrlEmpty = TextUtils.isEmpty(titleImageUrl);
      if ((dirtyFlags & 0x3L) != 0) {
        // Sets 0x8 for an empty subtitle or 0x4 otherwise, and 0x20 for an empty title image URL
        // or 0x10 otherwise. The visibilities come from the booleans: for example, a titleImageUrl
        // of "" makes titleImageUrlEmpty true and imageViewTitle GONE.
        dirtyFlags |= subTitleEmpty ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= titleImageUrlEmpty ? 0x20L : 0x10L;
      }
      subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
      titleImageVisibility = titleImageUrlEmpty ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAttribute.loadImage(this.cardImage, imageUrl, null, false, null, false, false, null);
      // Subtitle visibility is set before its text. Title and subtitle text go through
      // setTextAsync, while the title image uses setImageUsingGlide rather than loadImage.
      this.cardSubtitle.setVisibility(subTitleVisibility);
      TextViewBindingAttribute.setTextAsync(this.cardSubtitle, subTitle, null, null);
      TextViewBindingAttribute.setTextAsync(this.cardTitle, title, null, null);
      this.imageViewTitle.setVisibility(titleImageVisibility);
      ImageViewBindingAttribute.setImageUsingGlide(this.imageViewTitle, titleImageUrl, null, false);
    }

  }
}
