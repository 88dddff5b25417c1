/*
 * Fills the secondary full card from a Card. It sets the header, title, subtitle and body text, a
 * top label from its ImageLabelData, a footer from its Footer, and the main image with optional
 * circle crop. setSection sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the instance lock, then rereads every value. Each optional piece is
 * hidden with GONE when its string is empty.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.Footer;
import com.priridex.home.model.ImageLabelData;

public final class CardHomeSecondaryFullBindingImpl extends CardHomeSecondaryFullBinding {
  /**
   * Bit 0x1 means a new section and 0x2 a full invalidation. Either bit makes executeBindings
   * rewrite all views.
   */
  public long mDirtyFlags;

  @NonNull
  public final AppCompatImageView cardLabelIcon;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.right_guideline, 11);
    sViewsWithIds.put(R.id.card_image_card, 12);
  }

  public CardHomeSecondaryFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses thirteen slots. Slot 0 is the root constraint layout, slots 1 to 10 are tagged views,
    // and slots 11 and 12 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private CardHomeSecondaryFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slots follow layout order rather than parameter order. For example, the header is at 5, the
    // title at 6 and the subtitle at 7.
    super(bindingComponent, root, (AppCompatTextView)bindings[8], (AppCompatImageView)bindings[9], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[5], (MaterialCardView)bindings[12], (MaterialCardView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6], (Guideline)bindings[11], (AppCompatImageView)bindings[1]);
    this.mDirtyFlags = -1;
    this.cardFooter1.setTag(null);
    this.cardFooterIcon.setTag(null);
    this.cardFooterText.setTag(null);
    this.cardHeader.setTag(null);
    this.cardLabelImage.setTag(null);
    this.cardLabelText.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Slot 4 is read here because only this class keeps the label icon.
    this.cardLabelIcon = (AppCompatImageView) bindings[4];
    this.cardLabelIcon.setTag(null);
    // Tags are cleared only on the root and the ten tagged views. The guideline and image
    // container were found through sViewsWithIds.
    this.secondaryCardImageFull.setTag(null);
    // Records this binding on the root so later lookups for this view return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Only the section id is handled. Any other id returns false with no effect, and a non-Card
    // value fails the cast.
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
      // Setting the bit under the lock shared with executeBindings means a card set during a pass
      // is picked up by the next pass.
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
      // Reads and resets the flags in one locked step, so flags set while the views are written
      // are kept for the next pass.
      mDirtyFlags = 0;
    }
    Card section = this.mSection;
    String cardHeaderSectionHeaderText = null;
    int cardSubtitleVisibility = 0;
    String cardFooter1SectionBody = null;
    int cardFooter1Visibility = 0;
    int cardFooterTextColor = 0;
    int labelTextData = 0;
    String sectionTopLabelDataLabelImageUrl = null;
    String cardFooterTextSectionFooterText = null;
    int cardFooterIconVisibility = 0;
    int cardFooterTextVisibility = 0;
    String cardFooterIconSectionFooterImageUrl = null;
    String cardLabelTextSectionTopLabelDataText = null;
    int cardHeaderVisibility = 0;
    boolean cardShouldCropImage = false;
    int cardLabelTextVisibility = 0;
    int cardLabelImageVisibility = 0;
    String secondaryCardImageFullSectionImageUrl = null;
    Footer sectionFooter = null;
    ImageLabelData sectionTopLabelData = null;
    String sectionTitle = null;
    String sectionSubTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null section leaves every string null, both nested objects null and the crop flag false.
      // This blanks the views and hides every view whose visibility depends on them.
      if (section != null) {
        // read section.body
        cardFooter1SectionBody = section.getBody();
        // read section.subTitle
        sectionSubTitle = section.getSubTitle();
        // read section.imageUrl
        secondaryCardImageFullSectionImageUrl = section.getImageUrl();
        // read section.topLabelData
        sectionTopLabelData = section.getTopLabelData();
        // read section.title
        sectionTitle = section.getTitle();
        // read section.footer
        sectionFooter = section.getFooter();
        // read section.headerText
        cardHeaderSectionHeaderText = section.getHeaderText();
        // read section.circleCrop
        cardShouldCropImage = section.getCircleCrop();
      }

      boolean sectionBodyEmpty = TextUtils.isEmpty(cardFooter1SectionBody);
      boolean sectionSubTitleEmpty = TextUtils.isEmpty(sectionSubTitle);
      boolean sectionHeaderTextEmpty = TextUtils.isEmpty(cardHeaderSectionHeaderText);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= sectionBodyEmpty ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= sectionSubTitleEmpty ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= sectionHeaderTextEmpty ? 0x2000L : 0x1000L;
      }

      // Label text, image URL and color come only from topLabelData. When it is null the color
      // stays 0, which as an ARGB value is fully transparent.
      if (sectionTopLabelData != null) {
        // read section.topLabelData.text
        cardLabelTextSectionTopLabelDataText = sectionTopLabelData.getText();
        // read section.topLabelData.imageUrl
        sectionTopLabelDataLabelImageUrl = sectionTopLabelData.getImageUrl();
        // read section.topLabelData.labelTextColor
        labelTextData = sectionTopLabelData.getLabelTextColor();
      }

      // Footer values come from the nested Footer, while the body shown in cardFooter1 comes from
      // the card itself. A null Footer leaves its color at 0, which is transparent.
      if (sectionFooter != null) {
        // read section.footer.imageUrl
        cardFooterIconSectionFooterImageUrl = sectionFooter.getImageUrl();
        // read section.footer.footerTextColor
        cardFooterTextColor = sectionFooter.getFooterTextColor();
        // read section.footer.text
        cardFooterTextSectionFooterText = sectionFooter.getText();
      }

      // All three use GONE, so an empty header, subtitle or body gives up its space. For example,
      // header "" with subtitle "Today" hides the header and shows the subtitle.
      cardFooter1Visibility = sectionBodyEmpty ? View.GONE : View.VISIBLE;
      cardSubtitleVisibility = sectionSubTitleEmpty ? View.GONE : View.VISIBLE;
      cardHeaderVisibility = sectionHeaderTextEmpty ? View.GONE : View.VISIBLE;

      boolean labelTextEmpty = TextUtils.isEmpty(cardLabelTextSectionTopLabelDataText);
      boolean labelImageEmpty = TextUtils.isEmpty(sectionTopLabelDataLabelImageUrl);
      boolean footerImageEmpty = TextUtils.isEmpty(cardFooterIconSectionFooterImageUrl);
      boolean footerTextEmpty = TextUtils.isEmpty(cardFooterTextSectionFooterText);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= labelTextEmpty ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= labelImageEmpty ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= footerImageEmpty ? 0x8000L : 0x4000L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= footerTextEmpty ? 0x800L : 0x400L;
      }

      // Label text and label container are hidden independently. A label with an icon URL but no
      // text therefore shows only the icon container.
      cardLabelTextVisibility = labelTextEmpty ? View.GONE : View.VISIBLE;
      cardLabelImageVisibility = labelImageEmpty ? View.GONE : View.VISIBLE;
      cardFooterIconVisibility = footerImageEmpty ? View.GONE : View.VISIBLE;
      cardFooterTextVisibility = footerTextEmpty ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.cardFooter1, cardFooter1SectionBody);
      this.cardFooter1.setVisibility(cardFooter1Visibility);
      this.cardFooterIcon.setVisibility(cardFooterIconVisibility);
      ImageViewBindingAttribute.loadImage(this.cardFooterIcon, cardFooterIconSectionFooterImageUrl, null, false, null, false, false, null);
      TextViewBindingAdapter.setText(this.cardFooterText, cardFooterTextSectionFooterText);
      // The color is written even when the footer text is hidden.
      this.cardFooterText.setTextColor(cardFooterTextColor);
      this.cardFooterText.setVisibility(cardFooterTextVisibility);
      TextViewBindingAdapter.setText(this.cardHeader, cardHeaderSectionHeaderText);
      this.cardHeader.setVisibility(cardHeaderVisibility);
      this.cardLabelImage.setVisibility(cardLabelImageVisibility);
      TextViewBindingAdapter.setText(this.cardLabelText, cardLabelTextSectionTopLabelDataText);
      this.cardLabelText.setTextColor(labelTextData);
      this.cardLabelText.setVisibility(cardLabelTextVisibility);
      TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
      this.cardSubtitle.setVisibility(cardSubtitleVisibility);
      // The title is the only text view whose visibility the card never changes.
      TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
      // Loads the icon into cardLabelIcon. Its container, cardLabelImage, was shown or hidden
      // above based on this same URL.
      ImageViewBindingAttribute.loadImage(this.cardLabelIcon, sectionTopLabelDataLabelImageUrl, null, false, null, false, false, null);
      // Only the main image passes circleCrop. The footer and label icons pass false in that
      // position.
      ImageViewBindingAttribute.loadImage(this.secondaryCardImageFull, secondaryCardImageFullSectionImageUrl, null, cardShouldCropImage, null, false, false, null);
    }
  }
}
