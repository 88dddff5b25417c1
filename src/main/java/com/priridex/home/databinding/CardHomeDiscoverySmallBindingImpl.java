/*
 * Binds a Card to the small discovery CardView: a main image, a label image, a strike-through
 * subtitle, a subtitle and a title, each shown or hidden from the card's data. setSection stores
 * the card, raises the section bit and requests a rebind, while invalidateAll replaces the flags
 * with the full-rebind bit. executeBindings takes and clears the flags under the object's lock,
 * reads every card field once and then sets visibility and content for each view. The
 * layout_subtitle container is mapped into a field but is not written during binding.
 */
package com.priridex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeDiscoverySmallBindingImpl extends CardHomeDiscoverySmallBinding {

  /**
   * layout_subtitle has an ID but no bound expression; it gets slot 6, after the root (0) and the
   * five bound views (1–5).
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_subtitle, 6);
  }

  // dirty flags: 0x1 section changed, 0x2 full rebind requested
  public long mDirtyFlags = -1L;

  public CardHomeDiscoverySmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root CardView, five bound views and the subtitle container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CardHomeDiscoverySmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots follow the base constructor's order: 1 main image, 5 label image, 4 strike-through
    // subtitle, 3 subtitle, 2 title, 6 container. Changing an index puts a view in the wrong field
    // or throws ClassCastException.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
    );
    // Clears the layout tags that mapBindings used to find these views.
    this.cardImage.setTag(null);
    this.cardLabel.setTag(null);
    this.cardStrikeThroughSubtitle.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    CardView rootCard = (CardView) bindings[0];
    rootCard.setTag(null);
    // Lets the library find this binding from the root view under its dataBinding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules a first full bind so the views get values before any card is set. With no card,
    // all five views end up GONE.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the full-rebind bit alone, which the 0x3 mask still
      // catches.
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
    // Only section is accepted; other IDs return false, and a value that is not a Card throws
    // ClassCastException at the cast.
    if (BR.section == variableId) {
      setSection((com.priridex.home.model.Card) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable com.priridex.home.model.Card Section) {
    // The card is stored before the dirty bit is raised, so the pass the bit starts reads it.
    this.section = Section;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers that section changed, then schedules executeBindings for later instead of
    // binding now.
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
      // Copying and zeroing the flags together means a setSection that lands during a pass raises
      // a new bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sectionSubTitle = null;
    java.lang.String sectionImageUrl = null;
    java.lang.String sectionStrikeThroughSubTitle = null;
    java.lang.String sectionTitle = null;
    Card section = this.section;
    boolean sectionShowLabelImage = false;
    java.lang.String sectionLabelUrl = null;
    boolean sectionSubTitleIsEmpty = false;
    boolean sectionImageUrlIsEmpty = false;
    int sectionShowLabelImageInt0x8Int0x0 = 0;
    boolean sectionStrikeThroughSubTitleIsEmpty = false;
    boolean sectionTitleIsEmpty = false;
    int sectionImageUrlIsEmptyInt0x8Int0x0 = 0;
    int sectionSubTitleIsEmptyInt0x8Int0x0 = 0;
    boolean sectionCircleCrop = false;
    int sectionTitleIsEmptyInt0x8Int0x0 = 0;
    int sectionStrikeThroughSubTitleIsEmptyInt0x8Int0x0 = 0;

    // Either the section bit or the full-rebind bit starts a full reread of the card.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null card every string stays null and both booleans stay false, so each view
      // becomes GONE and the image loads get null URLs.
      if (section != null) {
        // read section.subTitle
        sectionSubTitle = section.getSubTitle();
        // read section.imageUrl
        sectionImageUrl = section.getImageUrl();
        // read section.strikeThroughSubTitle
        sectionStrikeThroughSubTitle = section.getStrikeThroughSubTitle();
        // read section.title
        sectionTitle = section.getTitle();
        // read section.showLabelImage
        sectionShowLabelImage = section.getShowLabelImage();
        // read section.labelUrl
        sectionLabelUrl = section.getLabelUrl();
        // read section.circleCrop
        sectionCircleCrop = section.getCircleCrop();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionShowLabelImage) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read TextUtils.isEmpty(section.subTitle)
      sectionSubTitleIsEmpty = android.text.TextUtils.isEmpty(sectionSubTitle);
      // read TextUtils.isEmpty(section.imageUrl)
      sectionImageUrlIsEmpty = android.text.TextUtils.isEmpty(sectionImageUrl);
      // read TextUtils.isEmpty(section.strikeThroughSubTitle)
      sectionStrikeThroughSubTitleIsEmpty = android.text.TextUtils.isEmpty(
          sectionStrikeThroughSubTitle);
      // read TextUtils.isEmpty(section.title)
      sectionTitleIsEmpty = android.text.TextUtils.isEmpty(sectionTitle);
      // read section.showLabelImage ? View.VISIBLE : View.GONE
      sectionShowLabelImageInt0x8Int0x0 =
          sectionShowLabelImage ? android.view.View.VISIBLE : android.view.View.GONE;
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionSubTitleIsEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionImageUrlIsEmpty) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionStrikeThroughSubTitleIsEmpty) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionTitleIsEmpty) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }


      // read TextUtils.isEmpty(section.subTitle) ? View.GONE : View.VISIBLE
      sectionSubTitleIsEmptyInt0x8Int0x0 =
          sectionSubTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // read TextUtils.isEmpty(section.strikeThroughSubTitle) ? View.GONE : View.VISIBLE
      sectionStrikeThroughSubTitleIsEmptyInt0x8Int0x0 =
          sectionStrikeThroughSubTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // read TextUtils.isEmpty(section.imageUrl) ? View.GONE : View.VISIBLE
      sectionImageUrlIsEmptyInt0x8Int0x0 =
          sectionImageUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // read TextUtils.isEmpty(section.title) ? View.GONE : View.VISIBLE
      sectionTitleIsEmptyInt0x8Int0x0 =
          sectionTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The main image is GONE when imageUrl is null or empty. The card's circleCrop flag goes to
      // loadImage together with the URL.
      this.cardImage.setVisibility(sectionImageUrlIsEmptyInt0x8Int0x0);
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage,
          sectionImageUrl, null, sectionCircleCrop, null, false, false, null);
      // The label image's visibility comes only from showLabelImage, not from whether labelUrl is
      // empty: showLabelImage true with a null labelUrl still leaves it VISIBLE.
      this.cardLabel.setVisibility(sectionShowLabelImageInt0x8Int0x0);
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardLabel,
          sectionLabelUrl, null, false, null, false, false, null);
      this.cardStrikeThroughSubtitle.setVisibility(
          sectionStrikeThroughSubTitleIsEmptyInt0x8Int0x0);
      // This view's text goes through setSpannedText, while the subtitle and title use
      // setTextAsync.
      com.priridex.fabric.core.databinding.TextViewBindingAttribute.setSpannedText(
          this.cardStrikeThroughSubtitle, sectionStrikeThroughSubTitle);
      // An empty subtitle gives GONE; "Sale" gives VISIBLE.
      this.cardSubtitle.setVisibility(sectionSubTitleIsEmptyInt0x8Int0x0);
      com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(
          this.cardSubtitle, sectionSubTitle, null, null);
      // A title of "" or null gives GONE and any other text gives VISIBLE, set before the text is
      // applied.
      this.cardTitle.setVisibility(sectionTitleIsEmptyInt0x8Int0x0);
      com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle,
          sectionTitle, null, null);
    }
  }
}
