/*
 * Copies values from the held item into the text and visibility of six views whenever a refresh
 * pass runs. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and ask
 * ViewDataBinding to schedule a pass. executeBindings then takes and clears those bits, calls each
 * item getter once and applies the results, so several changes before one pass cost a single
 * refresh. The views themselves are located once, in the constructor, through mapBindings.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListItemView;

public final class BpsV4PatientItemBindingImpl extends BpsV4PatientItemBinding {

  /**
   * Slots 7 to 9 are found through this table by layout id; slots 0 to 6 are the root and the six
   * views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.user_details, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.cta_select, 9);
  }

  public BpsV4PatientItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BpsV4PatientItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot that mapBindings filled; a wrong one gives a field the wrong
    // view, or throws ClassCastException when the types differ.
    super(bindingComponent, root
        , (Button) bindings[6]
        , (Button) bindings[9]
        , (View) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Barrier) bindings[7]
        );
    this.ctaEdit.setTag(null);
    this.email.setTag(null);
    this.patientItem.setTag(null);
    this.name.setTag(null);
    this.patientPhoto.setTag(null);
    this.phoneNumber.setTag(null);
    this.relationAndAge.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding from the root view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass even if setItem is never called; with no item, every text ends up
    // null and the optional views GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: bit 1 alone already makes executeBindings refresh every view, so a
      // pending item bit adds nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 95 is the id that setItem also passes to notifyPropertyChanged; any other id changes nothing
    // and returns false.
    if (95 == variableId) {
      setItem((BpsV4PatientListItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BpsV4PatientListItemView Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(95);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits under the lock, so a setItem arriving mid-pass sets fresh bits and
    // schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mItemInitials = null;
    boolean mItemPhoneNumberVisibility = false;
    boolean mItemCtaEditVisibility = false;
    String mItemFormattedPhoneNumber = null;
    boolean mItemNameVisibility = false;
    boolean mItemRelationAndAgeVisibility = false;
    String mItemRelationAndAge = null;
    String mItemName = null;
    String mItemEmail = null;
    int mItemPhoneNumberVisibilityViewVISIBLEViewGONE = 0;
    int mItemCtaEditVisibilityViewVISIBLEViewGONE = 0;
    // Read once, so the whole pass works from one item even if setItem swaps it in the meantime.
    BpsV4PatientListItemView item = mItem;
    boolean mItemEmailVisibility = false;
    int mItemNameVisibilityViewVISIBLEViewGONE = 0;
    int mItemRelationAndAgeVisibilityViewVISIBLEViewGONE = 0;
    int mItemEmailVisibilityViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers both bits, so an item change and invalidateAll each refresh every view.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          mItemPhoneNumberVisibility = item.isPhoneNumberVisible();
          mItemCtaEditVisibility = item.isEditCtaVisible();
          mItemFormattedPhoneNumber = item.getPhoneNumber();
          mItemNameVisibility = item.isNameVisible();
          mItemRelationAndAgeVisibility = item.isRelationAndAgeVisible();
          mItemRelationAndAge = item.getRelationAndAge();
          mItemName = item.getName();
          mItemEmail = item.getEmail();
          mItemEmailVisibility = item.isEmailVisible();
          mItemInitials = item.getInitial();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mItemPhoneNumberVisibility) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mItemCtaEditVisibility) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mItemNameVisibility) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mItemRelationAndAgeVisibility) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mItemEmailVisibility) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
        // GONE, not INVISIBLE, so a hidden view also gives up its space. For example,
        // isEmailVisible() returning false makes email View.GONE while its text is still set.
        mItemPhoneNumberVisibilityViewVISIBLEViewGONE = (mItemPhoneNumberVisibility) ? View.VISIBLE : View.GONE;
        mItemCtaEditVisibilityViewVISIBLEViewGONE = (mItemCtaEditVisibility) ? View.VISIBLE : View.GONE;
        mItemNameVisibilityViewVISIBLEViewGONE = (mItemNameVisibility) ? View.VISIBLE : View.GONE;
        mItemRelationAndAgeVisibilityViewVISIBLEViewGONE = (mItemRelationAndAgeVisibility) ? View.VISIBLE : View.GONE;
        mItemEmailVisibilityViewVISIBLEViewGONE = (mItemEmailVisibility) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ctaEdit.setVisibility(mItemCtaEditVisibilityViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.email, mItemEmail);
      this.email.setVisibility(mItemEmailVisibilityViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.name, mItemName);
      this.name.setVisibility(mItemNameVisibilityViewVISIBLEViewGONE);
      // patientPhoto gets only the initials; nothing here changes its visibility.
      TextViewBindingAdapter.setText(this.patientPhoto, mItemInitials);
      TextViewBindingAdapter.setText(this.phoneNumber, mItemFormattedPhoneNumber);
      this.phoneNumber.setVisibility(mItemPhoneNumberVisibilityViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.relationAndAge, mItemRelationAndAge);
      this.relationAndAge.setVisibility(mItemRelationAndAgeVisibilityViewVISIBLEViewGONE);
    }
  }

  // bit 0: item changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
