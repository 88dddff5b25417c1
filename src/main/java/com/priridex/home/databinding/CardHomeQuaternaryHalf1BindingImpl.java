/*
 * Binds a Card to the half-width quaternary card. The Card's title, subtitle, image URL and
 * circleCrop flag drive the main views, and its topLabelData supplies a label's text, icon URL,
 * text color and background tint. Each text view and image container is hidden when its string is
 * null or empty. Setters only mark dirty bits and request a rebind; executeBindings snapshots and
 * clears them, reads the Card and its label data once, derives each visibility and applies
 * everything in one block. A null Card or null topLabelData leaves those strings null and the
 * colors 0, hiding the matching views.
 */
package com.priridex.home.databinding;

import android.content.res.ColorStateList;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.ImageLabelData;

public final class CardHomeQuaternaryHalf1BindingImpl extends CardHomeQuaternaryHalf1Binding {

  /**
   * Slots 7 to 11 hold views with IDs that no expression touches: the three guidelines, the card
   * view and the arrow icon.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.left_guideline, 7);
    sViewsWithIds.put(R.id.right_guideline, 8);
    sViewsWithIds.put(R.id.label_guideline, 9);
    sViewsWithIds.put(R.id.card_view, 10);
    sViewsWithIds.put(R.id.arrow_icon, 11);
  }

  // 0x1L: section changed, 0x2L: invalidate all; higher bits record the empty checks
  public long mDirtyFlags = -1L;

  /**
   * Declared here rather than in the superclass and filled from slot 3 in the constructor; it
   * receives the label's icon image.
   */
  @NonNull
  public final AppCompatImageView labelIcon;

  public CardHomeQuaternaryHalf1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 is the root ConstraintLayout, 1 to 6 are the views bound by expressions, and
    // 7 to 11 are those listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private CardHomeQuaternaryHalf1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slots map as 11 arrowIcon, 4 cardImage, 1 cardLabel, 2 cardLabelImage, 10 cardView, then 9,
    // 7 and 8 for the label, left and right guidelines, 6 subtitle and 5 title.
    super(bindingComponent, root, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[4],
        (AppCompatTextView) bindings[1], (MaterialCardView) bindings[2], (MaterialCardView) bindings[10],
        (Guideline) bindings[9], (Guideline) bindings[7], (Guideline) bindings[8],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
    this.cardImage.setTag(null);
    this.cardLabel.setTag(null);
    this.cardLabelImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Assigned after super returns, because Java allows no statements before the superclass
    // constructor call.
    this.labelIcon = (AppCompatImageView) bindings[3];
    this.labelIcon.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // mSection is still null, so the first pass hides every bound view until a Card is set.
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
      // Snapshotting and zeroing under the lock lets a setSection arriving mid-pass mark the
      // binding dirty again rather than be dropped.
      mDirtyFlags = 0;
    }
    String sectionTitle = null;
    String topLabelDataText = null;
    boolean sectionTitleEmpty = false;
    String sectionImageUrl = null;
    boolean topLabelDataTextEmpty = false;
    boolean sectionSubTitleEmpty = false;
    int cardImageAndroidVisibilityGone = 0;
    boolean sectionCircleCrop = false;
    String topLabelDataImageUrl = null;
    int imageLabelDataLabelBackgroundColor = 0;
    boolean sectionImageUrlEmpty = false;
    int imageLabelDataLabelTextColor = 0;
    boolean topLabelDataImageUrlEmpty = false;
    int labelImageAndroidVisibilityGone = 0;
    int subtitleAndroidVisibilityGone = 0;
    int titleAndroidVisibilityGone = 0;
    ImageLabelData topLabelData = null;
    String sectionSubTitle = null;
    int labelAndroidVisibilityGone = 0;
    Card section = mSection;

    // Both setSection (0x1) and invalidateAll (0x2) lead here, so any pending change recomputes
    // all views and colors.
    if ((dirtyFlags & 0x3L) != 0) {
        if (section != null) {
          // read section.subTitle
          sectionSubTitle = section.getSubTitle();
          // read section.imageUrl
          sectionImageUrl = section.getImageUrl();
          // read section.topLabelData
          topLabelData = section.getTopLabelData();
          // read section.title
          sectionTitle = section.getTitle();
          // read section.circleCrop
          sectionCircleCrop = section.getCircleCrop();
        }

        // read TextUtils.isEmpty(section.subTitle)
        sectionSubTitleEmpty = TextUtils.isEmpty(sectionSubTitle);
        // read TextUtils.isEmpty(section.imageUrl)
        sectionImageUrlEmpty = TextUtils.isEmpty(sectionImageUrl);
        // read TextUtils.isEmpty(section.title)
        sectionTitleEmpty = TextUtils.isEmpty(sectionTitle);

        // topLabelData comes only from a non-null Card, so a missing Card and a Card without label
        // data both reach this point with it null and skip these reads.
        if (topLabelData != null) {
          // read topLabelData.text
          topLabelDataText = topLabelData.getText();
          // read topLabelData.imageUrl
          topLabelDataImageUrl = topLabelData.getImageUrl();
          // read topLabelData.labelTextColor
          imageLabelDataLabelTextColor = topLabelData.getLabelTextColor();
          // read topLabelData.labelBackgroundColor
          imageLabelDataLabelBackgroundColor = topLabelData.getLabelBackgroundColor();
        }

        // read TextUtils.isEmpty(topLabelData.text)
        topLabelDataTextEmpty = TextUtils.isEmpty(topLabelDataText);
        // read TextUtils.isEmpty(topLabelData.imageUrl)
        topLabelDataImageUrlEmpty = TextUtils.isEmpty(topLabelDataImageUrl);
      // Each empty check sets one bit of a pair on the local copy, the first when empty: 0x8/0x4
      // subtitle, 0x800/0x400 image URL, 0x200/0x100 title, 0x20/0x10 label text, 0x80/0x40 label
      // icon URL.
      if((dirtyFlags & 0x3L) != 0) {
        if(sectionSubTitleEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(sectionImageUrlEmpty) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(sectionTitleEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(topLabelDataTextEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(topLabelDataImageUrlEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      subtitleAndroidVisibilityGone = sectionSubTitleEmpty ? View.GONE : View.VISIBLE;

      cardImageAndroidVisibilityGone = sectionImageUrlEmpty ? View.GONE : View.VISIBLE;

      titleAndroidVisibilityGone = sectionTitleEmpty ? View.GONE : View.VISIBLE;

      // The label text and its icon container are hidden independently: label data with text "New"
      // and no imageUrl shows the text and hides cardLabelImage.
      labelAndroidVisibilityGone = topLabelDataTextEmpty ? View.GONE : View.VISIBLE;

      labelImageAndroidVisibilityGone = topLabelDataImageUrlEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.cardImage.setVisibility(cardImageAndroidVisibilityGone);
      ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, sectionCircleCrop, null, false, false, null);
      TextViewBindingAdapter.setText(this.cardLabel, topLabelDataText);
      // The color is applied even when the label is hidden; with no label data it is 0, which as
      // an ARGB color is fully transparent.
      this.cardLabel.setTextColor(imageLabelDataLabelTextColor);
      this.cardLabel.setVisibility(labelAndroidVisibilityGone);
      this.cardLabelImage.setVisibility(labelImageAndroidVisibilityGone);
      // Where cardImage passes the Card's circleCrop, the icon load passes false in that position.
      ImageViewBindingAttribute.loadImage(this.labelIcon, topLabelDataImageUrl, null, false, null, false, false, null);
      TextViewBindingAdapter.setText(this.subtitle, sectionSubTitle);
      this.subtitle.setVisibility(subtitleAndroidVisibilityGone);
      TextViewBindingAdapter.setText(this.title, sectionTitle);
      this.title.setVisibility(titleAndroidVisibilityGone);
      // View.setBackgroundTintList exists only from API 21, so on older builds the label
      // background color is not applied.
      if(ViewDataBinding.getBuildSdkInt() >= 21) {
        this.cardLabel.setBackgroundTintList(ColorStateList.valueOf(imageLabelDataLabelBackgroundColor));
      }
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }
}
