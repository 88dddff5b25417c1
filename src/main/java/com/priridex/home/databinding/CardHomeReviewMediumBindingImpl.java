/*
 * Writes a Card into the review-medium views. The image URL and crop flag go to the image loader,
 * and the title, subtitle and body go to three text views whose visibility depends on whether each
 * string is empty. setSection and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and, if either
 * bit was set, rereads every value from the card.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeReviewMediumBindingImpl extends CardHomeReviewMediumBinding {
  /**
   * Bit 0x1 marks a new section and 0x2 marks a full invalidation. executeBindings acts when
   * either bit is set.
   */
  public long mDirtyFlags;

  public CardHomeReviewMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private CardHomeReviewMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Array slots follow the layout, not the parameter order. The title sits at slot 2 and the
    // subtitle at slot 3.
    super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4]);
    this.mDirtyFlags = -1;
    this.cardImage.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    this.footerText.setTag(null);
    ((MaterialCardView)bindings[0]).setTag(null);
    // Recording the binding on the root lets later lookups for this view return this instance.
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x2 so that the first executeBindings fills every view even if no section is ever
    // set.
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
      // The bit is set under the same lock that executeBindings uses. A card set during a pass
      // therefore leaves a fresh bit for the next pass.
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
      // Reading and resetting the flags in one locked step keeps any bit set while the views are
      // being written, so it triggers the next pass.
      mDirtyFlags = 0;
    }
    int cardSubtitleVisibility = 0;
    boolean cardShouldCropImage = false;
    int cardTitleVisibility = 0;
    int footerTextVisibility = 0;
    String sectionImageUrl = null;
    Card section = this.mSection;
    String sectionBody = null;
    String sectionSubTitle = null;
    String sectionTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no section, every string stays null and the crop flag stays false. The views are then
      // blanked rather than left showing the previous card.
      if (section != null) {
        // read section.body
        sectionBody = section.getBody();
        // read section.title
        sectionTitle = section.getTitle();
        // read section.subTitle
        sectionSubTitle = section.getSubTitle();
        // read section.circleCrop
        cardShouldCropImage = section.getCircleCrop();
        // read section.imageUrl
        sectionImageUrl = section.getImageUrl();
      }

      boolean sectionBodyEmpty = TextUtils.isEmpty(sectionBody);
      boolean sectionTitleEmpty = TextUtils.isEmpty(sectionTitle);
      boolean sectionSubTitleEmpty = TextUtils.isEmpty(sectionSubTitle);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= sectionBodyEmpty ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= sectionTitleEmpty ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= sectionSubTitleEmpty ? 0x8L : 0x4L;
      }

      // Title and subtitle become INVISIBLE when empty, so they keep their space, while the body
      // footer becomes GONE. For example, with title "Rate us" and a null body, the title shows
      // and the footer collapses.
      cardSubtitleVisibility = sectionSubTitleEmpty ? View.INVISIBLE : View.VISIBLE;
      cardTitleVisibility = sectionTitleEmpty ? View.INVISIBLE : View.VISIBLE;
      footerTextVisibility = sectionBodyEmpty ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, cardShouldCropImage, null, false, false, null);
      TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
      this.cardSubtitle.setVisibility(cardSubtitleVisibility);
      TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
      this.cardTitle.setVisibility(cardTitleVisibility);
      TextViewBindingAdapter.setText(this.footerText, sectionBody);
      this.footerText.setVisibility(footerTextVisibility);
    }
  }
}
