/*
 * Fills the half-width tertiary card from a Card: title, subtitle and image. setSection stores the
 * card, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object lock and, when either is set,
 * pushes text, visibility and the image URL into the views. The dirty bits are the only state
 * shared between the setters and the binding pass.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeTertiaryHalf2BindingImpl extends CardHomeTertiaryHalf2Binding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Lists views found by id rather than by binding tag, with their slot in the bindings array.
    // The guidelines take slots 4 and 5, after the tagged views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 4);
    sViewsWithIds.put(R.id.right_guideline, 5);
  }

  @NonNull
  public final AppCompatImageView mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public CardHomeTertiaryHalf2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardHomeTertiaryHalf2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        );
    // Once the views are mapped, their binding tags are cleared. The root is then tagged with this
    // binding so the binding can be looked up from the root view.
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules a first full pass, so the views are filled even if setSection is never called;
    // with no card, every view ends up hidden.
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
    // Only BR.section is accepted; any other id leaves state untouched and returns false. A value
    // that is not a Card makes the cast throw.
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
    // Reading and zeroing the bits in one locked step keeps a racing setSection from being lost.
    // That call sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Card section = mSection;
    String sectionTitle = null;
    String sectionSubTitle = null;
    String sectionImageUrl = null;
    boolean sectionCircleCrop = false;
    int titleVisibility = 0;
    int subTitleVisibility = 0;
    int imageVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null card leaves all strings null and circleCrop false, so title, subtitle and image
        // all end up hidden. Example: title "News", subtitle "" and a null URL give title VISIBLE,
        // subtitle GONE and image GONE.
        if (section != null) {
            sectionTitle = section.getTitle();
            sectionSubTitle = section.getSubTitle();
            sectionCircleCrop = section.getCircleCrop();
            sectionImageUrl = section.getImageUrl();
        }
        boolean titleEmpty = TextUtils.isEmpty(sectionTitle);
        boolean subTitleEmpty = TextUtils.isEmpty(sectionSubTitle);
        boolean imageUrlEmpty = TextUtils.isEmpty(sectionImageUrl);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= subTitleEmpty ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= imageUrlEmpty ? 0x80L : 0x40L;
        }
        // Views with empty content are hidden
        titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
        imageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
        this.cardSubtitle.setVisibility(subTitleVisibility);
        TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
        this.cardTitle.setVisibility(titleVisibility);
        this.mboundView1.setVisibility(imageVisibility);
        // The loader is called even when the image view is GONE and the URL is null; circleCrop
        // comes from the card.
        ImageViewBindingAttribute.loadImage(this.mboundView1, sectionImageUrl, null, sectionCircleCrop, null, false, false, null);
    }
  }
}
