/*
 * Binds one Section model to a section card layout by copying its title, subtitle and icon URL
 * into views and showing or hiding each view. setSection stores the model, sets bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those flags
 * under the object lock. It applies the section-derived values when either bit is set, and the
 * underlined secondary button text only when bit 0x2 is set. The constructor maps the inflated
 * views into a 13-slot array, passes them to the superclass and queues the first full bind.
 */
package com.priridex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class ItemSectionNewBindingImpl extends ItemSectionNewBinding {

  /**
   * Maps layout ids of views that take no bound value to their slot in the bindings array: slots 7
   * to 12 come from here, while slots 0 to 6 are the root and the views that receive values.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left, 7);
    sViewsWithIds.put(R.id.guideline_right, 8);
    sViewsWithIds.put(R.id.section_header, 9);
    sViewsWithIds.put(R.id.header_linear_layout, 10);
    sViewsWithIds.put(R.id.recycler_view_home_card_new, 11);
    sViewsWithIds.put(R.id.primary_cta, 12);
  }

  public ItemSectionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 13-element array, one slot per view,
    // which the private constructor casts to the expected view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ItemSectionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clearing the tags removes the markers used to find these views while mapping, so later reads
    // of their plain tag see null.
    this.iconImage.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.secondaryCta.setTag(null);
    this.sectionDivider.setTag(null);
    this.sectionDividerCompose.setTag(null);
    this.textViewSectionSubTitle.setTag(null);
    this.textViewSectionTitle.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so it can be looked up from
    // the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the full-rebind bit, so the first executeBindings applies every value, including the
    // underlined secondary button text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which still passes the 0x3
        // check in executeBindings and also covers the button text.
        mDirtyFlags = 0x2L;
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
    // Only the section variable belongs to this layout; any other id leaves the binding untouched
    // and returns false.
    if (BR.section == variableId) {
      setSection((com.priridex.home.model.Section) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable com.priridex.home.model.Section Section) {
    this.mSection = Section;
    synchronized(this) {
      // OR keeps a pending full-rebind bit, so calling setSection right after construction does
      // not skip the first full bind.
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
    // Copying and zeroing the flags in one locked step means a setSection arriving during this
    // pass sets a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean dividerPresent = null;
    java.lang.String subTitle = null;
    java.lang.String title = null;
    boolean subTitleIsEmpty = false;
    com.priridex.home.model.Section section = this.mSection;
    java.lang.String sectionType = null;
    boolean titleIsEmpty = false;
    boolean dividerPresentUnboxed = false;
    boolean sectionTypeEqualsCore1 = false;
    int dividerPresentBooleanTrueVisibleElseGone1 = 0;
    int subTitleIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE = 0;
    int titleIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE = 0;
    java.lang.String sectionIconUrl = null;
    int sectionTypeEqualsCore1IsVISIBLECore1Visi = 0;
    boolean iconUrlIsEmpty = false;
    int iconUrlIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE = 0;

    // With a null section every read below yields null, safeUnbox turns the null divider flag into
    // false, and TextUtils.isEmpty treats null as empty, so the divider, title, subtitle, icon and
    // compose divider all end up GONE.
    if ((dirtyFlags & 0x3L) != 0) {


          // read section.sectionDividerPresent
          dividerPresent = ((section) != null) ? section.isSectionDividerPresent() : null;
          // read section.subTitle
          subTitle = ((section) != null) ? section.getSubTitle() : null;
          // read section.title
          title = ((section) != null) ? section.getTitle() : null;
          // read section.type
          sectionType = ((section) != null) ? section.getType() : null;
          // read section.iconUrl
          sectionIconUrl = ((section) != null) ? section.getIconUrl() : null;
      // read safeUnbox(section.sectionDividerPresent)
      dividerPresentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dividerPresent);
      // read TextUtils.isEmpty(section.subTitle)
      subTitleIsEmpty = android.text.TextUtils.isEmpty(subTitle);
      // read TextUtils.isEmpty(section.title)
      titleIsEmpty = android.text.TextUtils.isEmpty(title);
      // read TextUtils.isEmpty(section.iconUrl)
      iconUrlIsEmpty = android.text.TextUtils.isEmpty(sectionIconUrl);
      if((dirtyFlags & 0x3L) != 0) {
        if(dividerPresentUnboxed) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(subTitleIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(titleIsEmpty) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(iconUrlIsEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }


          // read sectionDividerPresent ? true : false
          dividerPresentBooleanTrueVisibleElseGone1 = ((dividerPresentUnboxed) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
          // read TextUtils.isEmpty(section.subTitle) ? true : false
          subTitleIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE = ((subTitleIsEmpty) ? (true) : (false)) ? android.view.View.GONE : android.view.View.VISIBLE;
          // read TextUtils.isEmpty(section.title) ? true : false
          titleIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE = ((titleIsEmpty) ? (true) : (false)) ? android.view.View.GONE : android.view.View.VISIBLE;
          // read TextUtils.isEmpty(section.iconUrl) ? true : false
          iconUrlIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE = ((iconUrlIsEmpty) ? (true) : (false)) ? android.view.View.GONE : android.view.View.VISIBLE;
      // Exact, case-sensitive match: type "core_1" shows the compose divider, while "Core_1" or a
      // null type hides it.
      sectionTypeEqualsCore1 = (sectionType != null) ? (sectionType.equals("core_1")) : false;

      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionTypeEqualsCore1) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

          // read section.type.equals("core_1") ? View.VISIBLE : View.GONE
          sectionTypeEqualsCore1IsVISIBLECore1Visi = ((sectionTypeEqualsCore1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a section with title "Offers", an empty subTitle and a non-empty icon URL gives
    // title VISIBLE, subtitle GONE and icon VISIBLE, and the divider is VISIBLE only when
    // isSectionDividerPresent returns true.
    if ((dirtyFlags & 0x3L) != 0) {

      this.iconImage.setVisibility(iconUrlIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE);
      // The image load runs with the URL as read, including when it is empty or null and the view
      // has just been set to GONE.
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.iconImage, sectionIconUrl, null, false, null, false, false, null);
      this.sectionDivider.setVisibility(dividerPresentBooleanTrueVisibleElseGone1);
      this.sectionDividerCompose.setVisibility(sectionTypeEqualsCore1IsVISIBLECore1Visi);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionSubTitle, subTitle);
      this.textViewSectionSubTitle.setVisibility(subTitleIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionTitle, title);
      this.textViewSectionTitle.setVisibility(titleIsEmptyIsMIsIsEmptyIsGONEIsVISIBLE);
    }
    // Bit 0x2 is set only by invalidateAll, so the underline is applied on the first bind and on
    // full rebinds, not when only the section changes.
    if ((dirtyFlags & 0x2L) != 0) {

      com.priridex.fabric.core.databinding.TextViewBindingAttribute.setUnderlinedText(this.secondaryCta, true);
    }
  }
  // dirty flag: 0x1 section changed, 0x2 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
