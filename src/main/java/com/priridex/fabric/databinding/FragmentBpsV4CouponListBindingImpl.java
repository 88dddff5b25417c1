/*
 * Binds the coupon list screen to its view model. A LiveData<Boolean> sets the visibility of the
 * list and of the sorry message, a LiveData<String> sets the message text, and the toolbar binding
 * receives a toolbar view model. Changes arrive as bits in dirtyFlags, set by the variable setter,
 * by invalidateAll, and by onFieldChange when a watched LiveData or nested binding changes.
 * executeBindings takes and clears these bits under the lock, reads only the values whose mask
 * matches, writes the affected views, and then runs both nested bindings.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel;

public final class FragmentBpsV4CouponListBindingImpl extends FragmentBpsV4CouponListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The included layouts sit inside the root at slot 0; the toolbar goes to slot 5 and the
    // coupon section to slot 6 of the ten-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_book_checkout_white", "input_coupon_apply_section"},
        new int[] {5, 6},
        new int[] {R.layout.toolbar_book_checkout_white, R.layout.input_coupon_apply_section});
    // Views that have plain ids take slots 7 to 9. Slots 1 to 4 are the tagged views that receive
    // bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_apply_coupon, 7);
    sViewsWithIds.put(R.id.coupon_list_rv, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }

  /**
   * Only this subclass keeps the divider, and its visibility follows the coupon message.
   */
  @NonNull
  public final View divider;

  /**
   * Bit map: 0x1 is the list-visible LiveData, 0x2 the toolbar, 0x4 the coupon section, 0x8 the
   * error LiveData, 0x10 the view model variable and 0x20 a full invalidation. The value -1 marks
   * everything dirty until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public FragmentBpsV4CouponListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, FragmentBpsV4CouponListBindingImpl.sIncludes, FragmentBpsV4CouponListBindingImpl.sViewsWithIds));
  }

  private FragmentBpsV4CouponListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    super(bindingComponent, root, (com.priridex.fabric.databinding.InputCouponApplySectionBinding) objects[6], (androidx.constraintlayout.widget.Group) objects[2], (androidx.recyclerview.widget.RecyclerView) objects[8], (android.widget.TextView) objects[4], (android.widget.ProgressBar) objects[9], (com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBinding) objects[5], (android.widget.TextView) objects[7], (android.widget.TextView) objects[3]);
    // Registers the included binding as a child, so its rebind requests go through this binding.
    if (this.applyCouponSection != null) {
      setContainedBinding(this.applyCouponSection);
    }
    this.couponListGroup.setTag(null);
    this.couponMessage.setTag(null);
    final androidx.constraintlayout.widget.ConstraintLayout toBeTaggedView = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
    toBeTaggedView.setTag(null);
    this.divider = (android.view.View) objects[1];
    this.divider.setTag(null);
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    this.tvSorry.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 32 is bit 0x20, which every mask in executeBindings includes, so a full invalidation
        // recomputes all values. The children keep their own flags, so they are invalidated
        // separately.
        dirtyFlags = 32;
    }
    toolbar.invalidateAll();
    applyCouponSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding also counts, because executeBindings runs them.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    if (this.applyCouponSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Ids 0 and 3 match the slots passed to updateLiveDataRegistration, and ids 1 and 2 are the
    // nested bindings. Each handler sets its own dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeCouponListViewModelIsCouponListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
      case 1 :
        return onChangeToolbar((com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBinding) observable, fieldId);
      case 2 :
        return onChangeApplyCouponSection((com.priridex.fabric.databinding.InputCouponApplySectionBinding) observable, fieldId);
      case 3 :
        return onChangeCouponListViewModelCouponsError((androidx.lifecycle.LiveData<java.lang.String>) observable, fieldId);
    }
    return false;
  }

  private boolean onChangeCouponListViewModelIsCouponListVisible(
      androidx.lifecycle.LiveData<java.lang.Boolean> CouponListViewModelIsCouponListVisible,
      int fieldId) {
    // A LiveData change arrives as field id 0. Any other id returns false and leaves the flags
    // untouched, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(
      com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bits 0x2 and 0x4 are in no mask in executeBindings, so a nested binding's change reaches
        // the screen only through the executeBindingsOn calls at the end.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeApplyCouponSection(
      com.priridex.fabric.databinding.InputCouponApplySectionBinding ApplyCouponSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCouponListViewModelCouponsError(
      androidx.lifecycle.LiveData<java.lang.String> CouponListViewModelCouponsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means that a change arriving during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean couponListViewModelIsCouponListVisibleGetValue = null;
    java.lang.String couponListViewModelCouponsErrorGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxCouponListViewModelIsCouponListVisible = false;
    int couponListGroupVisibility = 0;
    int couponMessageVisibility = 0;
    com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel couponListViewModelToolbarViewModel = null;
    com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel couponListViewModel = mCouponListViewModel;
    androidx.lifecycle.LiveData<java.lang.String> couponListViewModelCouponsError = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> couponListViewModelIsCouponListVisible = null;

    // 0x39 covers bits 0x1, 0x8, 0x10 and 0x20, the sources of every value read from the view
    // model. A pass dirtied only by 0x2 or 0x4 skips all of these reads.
    if ((dirtyFlags & 0x39L) != 0) {


        // 0x31 is the visibility LiveData, the variable, or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

                if (couponListViewModel != null) {
                    // read couponListViewModel.isCouponListVisible
                    couponListViewModelIsCouponListVisible = couponListViewModel.getCouponListVisible();
                }
                // Registering a null LiveData in slot 0 still replaces any observer left on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, couponListViewModelIsCouponListVisible);


                if (couponListViewModelIsCouponListVisible != null) {
                    // read couponListViewModel.isCouponListVisible.getValue()
                    couponListViewModelIsCouponListVisibleGetValue = couponListViewModelIsCouponListVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(couponListViewModel.isCouponListVisible.getValue)
                androidxDatabindingViewDataBindingSafeUnboxCouponListViewModelIsCouponListVisible = safeUnbox(couponListViewModelIsCouponListVisibleGetValue);
            // safeUnbox turns a null value into false. So a missing view model, a missing LiveData
            // or an unset value all hide the list group and show the message views.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCouponListViewModelIsCouponListVisible) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // the list group and the "sorry" message are shown alternately
                couponMessageVisibility = androidxDatabindingViewDataBindingSafeUnboxCouponListViewModelIsCouponListVisible ? View.GONE : View.VISIBLE;
                // Example: true makes the group VISIBLE and the message, divider and tvSorry GONE;
                // false or null gives the reverse.
                couponListGroupVisibility = androidxDatabindingViewDataBindingSafeUnboxCouponListViewModelIsCouponListVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (couponListViewModel != null) {
                    // read couponListViewModel.couponsError
                    couponListViewModelCouponsError = couponListViewModel.getCouponsError();
                }
                // Slot 3 matches case 3 in onFieldChange. A null LiveData leaves the text value
                // null.
                updateLiveDataRegistration(3, couponListViewModelCouponsError);


                if (couponListViewModelCouponsError != null) {
                    // read couponListViewModel.couponsError.getValue()
                    couponListViewModelCouponsErrorGetValue = couponListViewModelCouponsError.getValue();
                }
        }
        // The toolbar view model is not observed, so only a new variable or a full invalidation
        // reads it again.
        if ((dirtyFlags & 0x30L) != 0) {

                if (couponListViewModel != null) {
                    // read couponListViewModel.toolbarViewModel
                    couponListViewModelToolbarViewModel = couponListViewModel.getToolbarViewModel();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The divider and tvSorry share the message's visibility, so they appear and disappear
        // with it.
        this.couponListGroup.setVisibility(couponListGroupVisibility);
        this.couponMessage.setVisibility(couponMessageVisibility);
        this.divider.setVisibility(couponMessageVisibility);
        this.tvSorry.setVisibility(couponMessageVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Runs only when the error LiveData, the variable, or a full invalidation is dirty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponMessage, couponListViewModelCouponsErrorGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.toolbar.setToolbarViewModel(couponListViewModelToolbarViewModel);
    }
    // The nested bindings run last, after this binding's own views, and they run on every pass
    // whatever the flags here say.
    executeBindingsOn(toolbar);
    executeBindingsOn(applyCouponSection);
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The nested bindings get the same owner, because LiveData observation in each binding needs
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.applyCouponSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the only id this binding accepts. Any other id returns false, so the caller can tell
    // the variable was not taken.
    if (37 == variableId) {
      setCouponListViewModel((com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCouponListViewModel(
      @Nullable BpsV4CouponListViewModel CouponListViewModel) {
    this.mCouponListViewModel = CouponListViewModel;
    synchronized(this) {
        // Bit 0x10 is in every mask. A new view model therefore makes all three values be read
        // again and both LiveData observers be registered again.
        dirtyFlags |= 0x10L;
    }
    // Listeners on this binding are told that the bindable property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(37);
    requestRebind();
  }
}
