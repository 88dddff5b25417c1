/*
 * Maps a Card onto the card_home_primary_half_1 views: title, subtitle, half-width main image, and
 * a top label with text, text colour, background tint and image. setSection and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock. If the section or invalidate bit is present, it reads the Card afresh and writes
 * every value to its view. Empty label text or label URL makes that view GONE. An empty subtitle
 * is INVISIBLE, so the layout keeps its space.
 */
package com.priridex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomePrimaryHalf1BindingImpl extends CardHomePrimaryHalf1Binding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The three guidelines are found by id and placed in slots 7, 8 and 9 of the mapBindings
    // array. The private constructor reads them from there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 7);
    sViewsWithIds.put(R.id.right_guideline, 8);
    sViewsWithIds.put(R.id.label_guideline, 9);
  }
  /**
   * This image view sits in slot 4 and shows the top label's image URL. The parent class declares
   * no field for it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView4;
  public CardHomePrimaryHalf1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 10 slots filled from the root view. null means there are no included
    // layouts to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private CardHomePrimaryHalf1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , bindingComponent
        );
    // Clears the tags the bound views carried after inflation, leaving View.setTag free for other
    // uses.
    this.cardLabel.setTag(null);
    this.cardLabelImage.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.primaryCardImageHalf.setTag(null);
    // Registers this binding on the root view under the dataBinding id, so the library can look it
    // up from that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Makes the first pass fill every view even before setSection. A null section leaves the label
    // and its image GONE and the subtitle INVISIBLE.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwriting is enough here, since 0x2 alone satisfies the 0x3 check and the next pass
        // rereads the whole Card.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag word is the only pending work this binding has. It is set by setSection or
      // invalidateAll and cleared by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.section, and the value must be a Card or null, or the cast throws
    // ClassCastException. Any other id yields false.
    boolean variableSet = true;
    if (BR.section == variableId) {
      setSection((com.priridex.home.model.Card) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable com.priridex.home.model.Card Section) {
    // The Card is stored before bit 0x1 is raised under the lock, so a pass that observes the bit
    // also observes this Card.
    this.mSection = Section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for the section property, then schedules executeBindings
    // through requestRebind.
    notifyPropertyChanged(BR.section);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change can request a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a setSection during the view updates leaves new
    // bits behind, and another pass follows.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int cardLabelLabelTextColor = 0;
    java.lang.String cardLabelLabelText = null;
    java.lang.String sectionSubTitle = null;
    com.priridex.home.model.ImageLabelData sectionTopLabelData = null;
    java.lang.String sectionTitle = null;
    java.lang.String cardLabelLabelImageUrl = null;
    int cardLabelIntLabelVisibility = 0;
    int cardLabelLabelBackgroundColor = 0;
    // A single read of mSection keeps all values in this pass tied to one Card.
    com.priridex.home.model.Card section = mSection;
    java.lang.String sectionImageUrl = null;
    int cardSubtitleCardHalfSubtitleVisibili = 0;
    int cardLabelCardFullHeaderVisibilityImg = 0;
    boolean textUtilsIsEmptyCardLabelLabelTex = false;
    boolean textUtilsIsEmptyCardLabelLabelText = false;
    boolean textUtilsIsEmptyCardLabelLabelIma = false;

    // Mask 0x3 is bit 0x1 (section) or bit 0x2 (invalidate all). Otherwise the pass does nothing.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null section leaves title, subtitle, image URL and label data null, so the label
            // fields keep their defaults too.
            if (section != null) {
                // read section.subTitle
                sectionSubTitle = section.getSubTitle();
                // read section.imageUrl
                sectionImageUrl = section.getImageUrl();
                // read section.topLabelData
                sectionTopLabelData = section.getTopLabelData();
                // read section.title
                sectionTitle = section.getTitle();
            }


            // read TextUtils.isEmpty(section.subTitle)
            textUtilsIsEmptyCardLabelLabelTex = android.text.TextUtils.isEmpty(sectionSubTitle);
        if((dirtyFlags & 0x3L) != 0) {
            if(textUtilsIsEmptyCardLabelLabelTex) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // With no label data, the text and URL stay null and both colours remain 0, the
        // transparent int.
        if (sectionTopLabelData != null) {
            // read section.topLabelData.text
            cardLabelLabelText = sectionTopLabelData.getText();
            // read section.topLabelData.imageUrl
            cardLabelLabelImageUrl = sectionTopLabelData.getImageUrl();
            // read section.topLabelData.labelTextColor
            cardLabelLabelTextColor = sectionTopLabelData.getLabelTextColor();
            // read section.topLabelData.labelBackgroundColor
            cardLabelLabelBackgroundColor = sectionTopLabelData.getLabelBackgroundColor();
        }


        // read TextUtils.isEmpty(section.subTitle) ? View.INVISIBLE : View.VISIBLE
        cardSubtitleCardHalfSubtitleVisibili = ((textUtilsIsEmptyCardLabelLabelTex) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


            // read TextUtils.isEmpty(section.topLabelData.text)
            textUtilsIsEmptyCardLabelLabelText = android.text.TextUtils.isEmpty(cardLabelLabelText);
            // read TextUtils.isEmpty(section.topLabelData.imageUrl)
            textUtilsIsEmptyCardLabelLabelIma = android.text.TextUtils.isEmpty(cardLabelLabelImageUrl);
        // For example, an empty subtitle with label text "New" and image URL "x" gives
        // cardSubtitle INVISIBLE, cardLabel VISIBLE and cardLabelImage VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
            if(textUtilsIsEmptyCardLabelLabelText) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(textUtilsIsEmptyCardLabelLabelIma) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read TextUtils.isEmpty(section.topLabelData.text) ? View.GONE : View.VISIBLE
        cardLabelIntLabelVisibility = ((textUtilsIsEmptyCardLabelLabelText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(section.topLabelData.imageUrl) ? View.GONE : View.VISIBLE
        cardLabelCardFullHeaderVisibilityImg = ((textUtilsIsEmptyCardLabelLabelIma) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Each qualifying pass rewrites every bound view with the values read above.
    if ((dirtyFlags & 0x3L) != 0) {

            // Background tint lists on View require API 21. On older devices the label's tint is
            // not changed.
            if(getBuildSdkInt() >= 21) {

                this.cardLabel.setBackgroundTintList(android.content.res.ColorStateList.valueOf(cardLabelLabelBackgroundColor));
            }
            // This adapter leaves the TextView alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabel, cardLabelLabelText);
            this.cardLabel.setTextColor(cardLabelLabelTextColor);
            this.cardLabel.setVisibility(cardLabelIntLabelVisibility);
            this.cardLabelImage.setVisibility(cardLabelCardFullHeaderVisibilityImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
            this.cardSubtitle.setVisibility(cardSubtitleCardHalfSubtitleVisibili);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
            // mboundView4 receives the label image URL and primaryCardImageHalf the section image
            // URL. Both may be null.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView4, cardLabelLabelImageUrl, null, false, null, false, false, null);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.primaryCardImageHalf, sectionImageUrl, null, false, null, false, false, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): section
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): section.topLabelData.text not empty
      flag 3 (0x8L): section.topLabelData.text empty
      flag 4 (0x10L): section.topLabelData.imageUrl not empty
      flag 5 (0x20L): section.topLabelData.imageUrl empty
      flag 6 (0x40L): section.subTitle not empty
      flag 7 (0x80L): section.subTitle empty
    flag mapping end*/
}
