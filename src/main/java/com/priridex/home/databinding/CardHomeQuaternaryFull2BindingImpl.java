/*
 * Binds a Card's title, subtitle, image URL and circleCrop flag to the full-width quaternary card.
 * Each of the title, subtitle and image views is hidden when its value is null or empty. Setters
 * only record dirty bits and request a rebind. executeBindings snapshots and clears the bits,
 * reads the Card once, derives GONE or VISIBLE per view, then applies text, visibility and the
 * image load together. With no Card set every value is null, so all three views are hidden and the
 * loader gets a null URL.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeQuaternaryFull2BindingImpl extends CardHomeQuaternaryFull2Binding {

  /**
   * Lists views that have IDs but no binding expressions, giving their slots in the mapped array:
   * 4 for the LinearLayout and 5 for the arrow.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linear_layout, 4);
    sViewsWithIds.put(R.id.arrow, 5);
  }

  // 0x1L: section changed, 0x2L: invalidate all; higher bits record the empty checks
  public long mDirtyFlags = -1L;

  public CardHomeQuaternaryFull2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots in all: 0 is the root ConstraintLayout, 1 to 3 are the image, title and subtitle,
    // and 4 and 5 are the views in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardHomeQuaternaryFull2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order (arrow, subtitle, title, image,
    // LinearLayout), so the slot numbers are not ascending; the views share types, so a swap would
    // still compile.
    super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (LinearLayout) bindings[4]);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // mSection is still null, so the first pass hides the title, subtitle and image until a Card
    // is set.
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
    String sectionSubTitle = null;
    int cardSubtitleAndroidVisibilityGone = 0;
    String sectionImageUrl = null;
    String sectionTitle = null;
    boolean sectionSubTitleEmpty = false;
    boolean sectionImageUrlEmpty = false;
    int cardTitleAndroidVisibilityGone = 0;
    int imageAndroidVisibilityGone = 0;
    Card section = mSection;
    boolean sectionTitleEmpty = false;
    boolean sectionCircleCrop = false;

    // Both setSection (0x1) and invalidateAll (0x2) lead here, so any pending change recomputes
    // every view, not just the one whose value changed.
    if ((dirtyFlags & 0x3L) != 0) {
        if (section != null) {
          // read section.title
          sectionTitle = section.getTitle();
          // read section.subTitle
          sectionSubTitle = section.getSubTitle();
          // read section.circleCrop
          sectionCircleCrop = section.getCircleCrop();
          // read section.imageUrl
          sectionImageUrl = section.getImageUrl();
        }

        // read TextUtils.isEmpty(section.title)
        sectionTitleEmpty = TextUtils.isEmpty(sectionTitle);
        // read TextUtils.isEmpty(section.subTitle)
        sectionSubTitleEmpty = TextUtils.isEmpty(sectionSubTitle);
        // read TextUtils.isEmpty(section.imageUrl)
        sectionImageUrlEmpty = TextUtils.isEmpty(sectionImageUrl);
      // Each empty check also sets one of a pair of bits on the local copy, the first when empty:
      // 0x20 or 0x10 for the title, 0x8 or 0x4 for the subtitle, 0x80 or 0x40 for the image URL.
      if((dirtyFlags & 0x3L) != 0) {
        if(sectionTitleEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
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
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      // TextUtils.isEmpty is true for null and for "", so a missing Card or a blank title gives
      // GONE, while a title of "Sale" gives VISIBLE.
      cardTitleAndroidVisibilityGone = sectionTitleEmpty ? View.GONE : View.VISIBLE;

      cardSubtitleAndroidVisibilityGone = sectionSubTitleEmpty ? View.GONE : View.VISIBLE;

      imageAndroidVisibilityGone = sectionImageUrlEmpty ? View.GONE : View.VISIBLE;
    }
    // Text is written even for hidden views, so a view never keeps text from a previous Card.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
      this.cardSubtitle.setVisibility(cardSubtitleAndroidVisibilityGone);
      TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
      this.cardTitle.setVisibility(cardTitleAndroidVisibilityGone);
      this.image.setVisibility(imageAndroidVisibilityGone);
      // The loader runs after the visibility change with the Card's circleCrop flag, and it is
      // called even when the URL is null or empty.
      ImageViewBindingAttribute.loadImage(this.image, sectionImageUrl, null, sectionCircleCrop, null, false, false, null);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }
}
