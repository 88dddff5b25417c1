/*
 * Fills the full secondary banner card from a Card: title and subtitle text, and an image hidden
 * when it has no URL. It also drives a recommendation container and label, which show only when
 * the card is recommended. setSection marks dirty bit 0x1 and invalidateAll marks bit 0x2, each
 * requesting a rebind. executeBindings swaps the bits out under the lock and, when either was set,
 * reads the card once and pushes every value to the views.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public final class CardSecondaryBannerFullBindingImpl extends CardSecondaryBannerFullBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Lists untagged views found by id, placed after the six tagged views. The guidelines take
    // slots 6 to 9 and the image card slot 10, eleven slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 6);
    sViewsWithIds.put(R.id.right_guideline, 7);
    sViewsWithIds.put(R.id.top_guideline, 8);
    sViewsWithIds.put(R.id.bottom_guideline, 9);
    sViewsWithIds.put(R.id.item_image_card, 10);
  }

  @NonNull
  public final AppCompatImageView mboundView1;

  @NonNull
  public final AppCompatTextView mboundView3;

  /**
   * Begins with every bit set, so hasPendingBindings is true until the first binding pass.
   */
  public long mDirtyFlags = -1L;

  public CardSecondaryBannerFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CardSecondaryBannerFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root card, 1 the image, 2 the recommendation container, 3 the label, 4 the
    // title and 5 the subtitle. The super call takes them in its own parameter order.
    super(bindingComponent, root
        , (Guideline) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (MaterialCardView) bindings[10]
        , (ConstraintLayout) bindings[2]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        );
    // Tags are cleared only on the tag-mapped views in slots 0 to 5.
    this.consultSubtitle.setTag(null);
    this.consultTitle.setTag(null);
    this.layoutRecommend.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a first full pass, so even without a card the recommendation views and the image
    // start hidden.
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
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false and changes nothing for any id other than BR.section.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean sectionRecommended = null;
    String sectionTitle = null;
    String sectionSubTitle = null;
    String sectionImageUrl = null;
    int recommendVisibility = 0;
    int imageVisibility = 0;
    Card section = mSection;

    if ((dirtyFlags & 0x3L) != 0) {
            if (section != null) {
                sectionTitle = section.getTitle();
                sectionRecommended = section.isRecommended();
                sectionSubTitle = section.getSubTitle();
                sectionImageUrl = section.getImageUrl();
            }
            // The recommended flag is a Boolean that may be null. safeUnbox turns null into false,
            // so a missing flag hides the recommendation views just as false does. Example:
            // recommended null with URL "x" gives both recommendation views GONE and the image
            // VISIBLE.
            boolean recommended = ViewDataBinding.safeUnbox(sectionRecommended);
            boolean imageUrlEmpty = TextUtils.isEmpty(sectionImageUrl);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= recommended ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= imageUrlEmpty ? 0x8L : 0x4L;
        }
            // The recommendation label shows only for recommended cards; the image hides without a URL
            recommendVisibility = recommended ? View.VISIBLE : View.GONE;
            imageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Title and subtitle are set even when empty or null and are never hidden, unlike the
        // image and recommendation views.
        TextViewBindingAdapter.setText(this.consultSubtitle, sectionSubTitle);
        TextViewBindingAdapter.setText(this.consultTitle, sectionTitle);
        this.layoutRecommend.setVisibility(recommendVisibility);
        this.mboundView1.setVisibility(imageVisibility);
        ImageViewBindingAttribute.loadImage(this.mboundView1, sectionImageUrl, null, false, null, false, false, null);
        this.mboundView3.setVisibility(recommendVisibility);
    }
  }
}
