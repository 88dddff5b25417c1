/*
 * Concrete binding for item_section that turns one Section into text and visibility on eight
 * views. setSection stores the Section, sets bit 0x1 in dirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later snapshots the flags and reads the
 * Section's title, subtitle, two call-to-action texts and three boolean flags. It writes them to
 * the views only when either bit is set. dirtyFlags is the state these methods share, and it is
 * read and written under the object's lock.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.LinePagerIndicator;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Section;

public final class ItemSectionBindingImpl extends ItemSectionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline_left, 9);
    sViewsWithIds.put(R.id.guideline_right, 10);
    sViewsWithIds.put(R.id.recycler_view_home_card, 11);
    sViewsWithIds.put(R.id.line_pager_indicator_home_card, 12);
  }

  public long dirtyFlags = -1L;

  public ItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots, 0 to 12, to cover the highest index used above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 7 bottom button, 5 top button, 1 top divider, 8 bottom divider, 6 bottom bar,
    // 2 top bar, 4 subtitle and 3 title. The guidelines, list and indicator come from slots 9 to
    // 12.
    super(bindingComponent, root, (AppCompatButton) bindings[7], (AppCompatButton) bindings[5], (View) bindings[1], (View) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (View) bindings[6], (View) bindings[2], (LinePagerIndicator) bindings[12], (RecyclerView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.buttonHomeCard.setTag(null);
    this.buttonHomeCardTop.setTag(null);
    this.cardDivider.setTag(null);
    this.cardDividerBottom.setTag(null);
    this.homeHeaderBottomBar.setTag(null);
    this.homeHeaderTopBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textViewHomeCardSubTitle.setTag(null);
    this.textViewHomeCardTitle.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Overwrites the initial -1 with 0x2, so the first pass binds every view even before a Section
    // is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setSection that lands while the views are
    // being written sets a new bit and gets its own later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Section section = mSection;
    java.lang.String sectionSubTitle = null;
    java.lang.String sectionCtaText = null;
    java.lang.String sectionCtaTextTop = null;
    java.lang.String sectionTitle = null;
    boolean showBottomBar = false;
    boolean showDividerTop = false;
    boolean showDividerBottom = false;
    int buttonHomeCardVisibility = 0;
    int buttonHomeCardTopVisibility = 0;
    int cardDividerVisibility = 0;
    int cardDividerBottomVisibility = 0;
    int homeHeaderBottomBarVisibility = 0;
    int titleVisibility = 0;
    int subTitleVisibility = 0;

    // 0x1 marks a changed section, 0x2 a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null Section, every string stays null and every boolean stays false. The pass
        // below then clears all four texts and hides the buttons, text views, dividers and bars.
        if (section != null) {
            showBottomBar = section.showBottomBar();
            sectionSubTitle = section.getSubTitle();
            showDividerTop = section.getShowDividerTop();
            sectionCtaText = section.getCtaText();
            sectionTitle = section.getTitle();
            showDividerBottom = section.getShowDividerBottom();
            sectionCtaTextTop = section.getCtaTextTop();
        }
        // Each of these checks sets one bit of a pair in the local copy of the flags, recording
        // which branch the condition took; the field is not changed.
        if((dirtyFlags & 0x3L) != 0) {
            if(showBottomBar) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(showDividerTop) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(showDividerBottom) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // The dividers and the bottom bar follow the Section's boolean flags directly: true gives
        // VISIBLE and false gives GONE.
        homeHeaderBottomBarVisibility = showBottomBar ? View.VISIBLE : View.GONE;
        // TextUtils.isEmpty is true only for null or a zero-length string, so a subtitle of a
        // single space counts as present and stays visible.
        boolean subTitleEmpty = TextUtils.isEmpty(sectionSubTitle);
        cardDividerVisibility = showDividerTop ? View.VISIBLE : View.GONE;
        boolean ctaTextEmpty = TextUtils.isEmpty(sectionCtaText);
        boolean titleEmpty = TextUtils.isEmpty(sectionTitle);
        cardDividerBottomVisibility = showDividerBottom ? View.VISIBLE : View.GONE;
        boolean ctaTextTopEmpty = TextUtils.isEmpty(sectionCtaTextTop);
        if((dirtyFlags & 0x3L) != 0) {
            if(subTitleEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(ctaTextEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(titleEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(ctaTextTopEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // Text-driven views show only when their text is non-empty. For example, title "Deals"
        // with subtitle "" leaves the title and top bar VISIBLE and the subtitle GONE.
        subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
        buttonHomeCardVisibility = ctaTextEmpty ? View.GONE : View.VISIBLE;
        titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        buttonHomeCardTopVisibility = ctaTextTopEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Each view receives its text before its visibility, so a hidden view still gets its
            // text, which may be null.
            TextViewBindingAdapter.setText(this.buttonHomeCard, sectionCtaText);
            this.buttonHomeCard.setVisibility(buttonHomeCardVisibility);
            TextViewBindingAdapter.setText(this.buttonHomeCardTop, sectionCtaTextTop);
            this.buttonHomeCardTop.setVisibility(buttonHomeCardTopVisibility);
            this.cardDivider.setVisibility(cardDividerVisibility);
            this.cardDividerBottom.setVisibility(cardDividerBottomVisibility);
            this.homeHeaderBottomBar.setVisibility(homeHeaderBottomBarVisibility);
            // The top header bar has no flag of its own and mirrors the title's visibility.
            this.homeHeaderTopBar.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.textViewHomeCardSubTitle, sectionSubTitle);
            this.textViewHomeCardSubTitle.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.textViewHomeCardTitle, sectionTitle);
            this.textViewHomeCardTitle.setVisibility(titleVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // No observable fields are registered, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  public void setSection(@Nullable Section section) {
    this.mSection = section;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that the section property changed; the view
    // update still waits for the scheduled pass.
    notifyPropertyChanged(BR.section);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    // Only the section id is accepted; any other id returns false and leaves the binding
    // untouched. A value that is not a Section throws ClassCastException at the cast.
    if (BR.section == variableId) {
        setSection((Section) variable);
        variableSet = true;
    } else {
        variableSet = false;
    }
    return variableSet;
  }
}
