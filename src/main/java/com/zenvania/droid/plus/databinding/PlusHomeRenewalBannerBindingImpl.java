/*
 * Fills the renewal banner's text, visibility and colour from the RenewalViewObject held in the
 * view model's renewal LiveData. Three things each set a bit in mDirtyFlags and request a rebind:
 * setting the view model, a change reported by that LiveData, or invalidateAll. executeBindings
 * later takes and clears the flags under the lock, reads the LiveData again and registers it in
 * observer slot 0. It then writes every bound view. Any of the three bits leads to the same full
 * read and the same write of all four bound views.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel;

public final class PlusHomeRenewalBannerBindingImpl extends PlusHomeRenewalBannerBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Only the card view (slot 5) and the expiry message (slot 6) are found by id here. Slots 0 to
    // 4 hold the root and the four views that receive values, and the constructor casts those by
    // index.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.renewal_card_view, 5);
    viewIds.put(R.id.expiry_message, 6);
  }

  // Bit 0: renewal LiveData changed, bit 1: view model set, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public PlusHomeRenewalBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size, which covers indexes 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private PlusHomeRenewalBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags of the bound views once mapBindings has placed them in the array.
    this.days.setTag(null);
    this.heading.setTag(null);
    this.plusRenewalBanner.setTag(null);
    this.renewalBannerButton.setTag(null);
    this.subHeading.setTag(null);
    // Stores this binding on the root so a later lookup on that view returns it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2 (value 4), which replaces any other pending bits. executeBindings treats
      // it the same as the other two bits.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set. This includes the moment right after construction,
      // because invalidateAll sets 4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.plusHomeViewModel is accepted. Any other id returns false and leaves the binding
    // unchanged, and a value of another type makes the cast throw ClassCastException.
    if (BR.plusHomeViewModel == variableId) {
      setPlusHomeViewModel((PlusHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPlusHomeViewModel(@Nullable PlusHomeViewModel PlusHomeViewModel) {
    // The model is stored before the flag is set, so the rebind requested below reads the new
    // model. Null is allowed, and then the next executeBindings clears all bound text.
    this.mPlusHomeViewModel = PlusHomeViewModel;
    synchronized(this) {
      // ORs the bit in, so bits that were already pending are kept.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that the variable changed, then schedules evaluation.
    notifyPropertyChanged(BR.plusHomeViewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the renewal LiveData registered in executeBindings. Any other slot returns
      // false.
      case 0 :
        return onChangePlusHomeViewModelGetRenewalViewObject((androidx.lifecycle.LiveData<PlusHomeViewModel.RenewalViewObject>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlusHomeViewModelGetRenewalViewObject(androidx.lifecycle.LiveData<PlusHomeViewModel.RenewalViewObject> PlusHomeViewModelGetRenewalViewObject, int fieldId) {
    // Only whole-object notifications set bit 0. Returning true lets the base class schedule a
    // rebind, and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags in one locked step. Changes that arrive during this pass set
    // fresh bits and cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlusHomeViewModel plusHomeViewModelValue = mPlusHomeViewModel;
    PlusHomeViewModel.RenewalViewObject plusHomeViewModelRenewalViewObjectValue = null;
    java.lang.String plusHomeViewModelRenewalViewObjectValueButtonText = null;
    java.lang.Integer plusHomeViewModelRenewalViewObjectValueDaysLeft = null;
    java.lang.String plusHomeViewModelRenewalViewObjectValueDaysLeftToString = null;
    java.lang.String plusHomeViewModelRenewalViewObjectValueHeadingText = null;
    java.lang.String plusHomeViewModelRenewalViewObjectValueSubHeadingText = null;
    // These defaults stay in place when the model, the LiveData or its value is null: 0 is
    // View.VISIBLE for the days view, and colour int 0 goes to the button text.
    int plusHomeViewModelRenewalViewObjectValueDaysVisibility = 0;
    int plusHomeViewModelRenewalViewObjectValueButtonTextColor = 0;
    androidx.lifecycle.LiveData<PlusHomeViewModel.RenewalViewObject> plusHomeViewModelGetRenewalViewObject = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (plusHomeViewModelValue != null) {
        // read plusHomeViewModel.getRenewalViewObject()
        plusHomeViewModelGetRenewalViewObject = plusHomeViewModelValue.getRenewalViewObject();
      }
      // A null LiveData here drops any observer still registered in slot 0 from a previous model,
      // so that model's LiveData no longer triggers rebinds.
      updateLiveDataRegistration(0, plusHomeViewModelGetRenewalViewObject);


      // getValue() can be null before the LiveData is first set, and then every value below keeps
      // its default.
      if (plusHomeViewModelGetRenewalViewObject != null) {
        // read plusHomeViewModel.renewalViewObject.getValue()
        plusHomeViewModelRenewalViewObjectValue = plusHomeViewModelGetRenewalViewObject.getValue();
      }


      // The getters map as follows: button text comes from getCtaText, heading from getTitle,
      // subheading from getDescription, and the button's text colour from getCardColor.
      if (plusHomeViewModelRenewalViewObjectValue != null) {
        // read plusHomeViewModel.renewalViewObject.getValue().buttonText
        plusHomeViewModelRenewalViewObjectValueButtonText = plusHomeViewModelRenewalViewObjectValue.getCtaText();
        // read plusHomeViewModel.renewalViewObject.getValue().headingText
        plusHomeViewModelRenewalViewObjectValueHeadingText = plusHomeViewModelRenewalViewObjectValue.getTitle();
        // read plusHomeViewModel.renewalViewObject.getValue().daysVisibility
        plusHomeViewModelRenewalViewObjectValueDaysVisibility = plusHomeViewModelRenewalViewObjectValue.getDaysLeftVisibility();
        // read plusHomeViewModel.renewalViewObject.getValue().daysLeft
        plusHomeViewModelRenewalViewObjectValueDaysLeft = plusHomeViewModelRenewalViewObjectValue.getNumDaysLeft();
        // read plusHomeViewModel.renewalViewObject.getValue().subHeadingText
        plusHomeViewModelRenewalViewObjectValueSubHeadingText = plusHomeViewModelRenewalViewObjectValue.getDescription();
        // read plusHomeViewModel.renewalViewObject.getValue().buttonTextColor
        plusHomeViewModelRenewalViewObjectValueButtonTextColor = plusHomeViewModelRenewalViewObjectValue.getCardColor();
      }

      // Converts the day count to text: a getNumDaysLeft() of 12 gives "12". A null count leaves
      // the days text null.
      if (plusHomeViewModelRenewalViewObjectValueDaysLeft != null) {
        plusHomeViewModelRenewalViewObjectValueDaysLeftToString = plusHomeViewModelRenewalViewObjectValueDaysLeft.toString();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter skips the write when the new text equals the current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.days, plusHomeViewModelRenewalViewObjectValueDaysLeftToString);
      this.days.setVisibility(plusHomeViewModelRenewalViewObjectValueDaysVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, plusHomeViewModelRenewalViewObjectValueHeadingText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalBannerButton, plusHomeViewModelRenewalViewObjectValueButtonText);
      // With no data, this sets colour int 0 on the button text.
      this.renewalBannerButton.setTextColor(plusHomeViewModelRenewalViewObjectValueButtonTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeading, plusHomeViewModelRenewalViewObjectValueSubHeadingText);
    }
  }
}
