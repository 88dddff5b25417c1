/*
 * Implements the home fragment binding by copying values into the views and the four included
 * bindings. The values come from the home view model and from the two LiveData objects it exposes.
 * Pending work is tracked as bits in mDirtyFlags: setPlusHomeViewModel, invalidateAll and
 * onFieldChange set bits, and requestRebind schedules a pass. executeBindings then takes and
 * clears the bits and runs only the update blocks whose masks they hit. The constructor maps the
 * inflated tree into a 35-slot array using sIncludes and sViewsWithIds, stores the views, links
 * the child bindings and queues the first full bind. Lifecycle owner and invalidation are
 * forwarded to each child, and every pass ends by running the children's pending bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel;

public final class FragmentPlusHomeBindingImpl extends FragmentPlusHomeBinding {
  /**
   * Describes the layouts included inside the views at array indices 1, 3 and 4, and which array
   * slots their bindings land in.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 13 to 34 so mapBindings can also find views that carry an id but
   * no binding expression.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds pending updates as bits, laid out as in the flag mapping at the end, and is guarded by
   * synchronized(this). It starts with all bits set; the constructor's invalidateAll then replaces
   * that with 0x80.
   */
  public long mDirtyFlags = -1L;

  static {
    // 35 matches the array size passed to mapBindings. Slots 0 to 12 hold views and includes
    // reached through sIncludes or tags, and slots 13 to 34 hold the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    // The view at index 1 holds two includes: toolbar_with_button goes to slot 9 and layout_error
    // to slot 10. Each layout resource sits at the same position in the third array.
    sIncludes.setIncludes(1, new String[] {"toolbar_with_button", "layout_error"},
      new int[] {9, 10},
      new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button, com.zenvania.droid.plus.common.R.layout.layout_error});
    sIncludes.setIncludes(3, new String[] {"plus_home_renewal_banner"},
      new int[] {12},
      new int[] {com.zenvania.droid.plus.R.layout.plus_home_renewal_banner});
    sIncludes.setIncludes(4, new String[] {"item_covid_home"},
      new int[] {11},
      new int[] {com.zenvania.droid.plus.R.layout.item_covid_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.scroll_view, 13);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.layoutSoftNudgeView, 14);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.plan_picker_card, 15);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.layoutNudgeView, 16);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.img_subscription_logo, 17);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.tv_subscription_name, 18);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.valid_upto_text_view_opd_wallet, 19);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.tv_expired_tag, 20);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.name_barrier, 21);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.valid_upto_text_view, 22);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_pcw, 23);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.progress, 24);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.service_barrier, 25);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.recyclerView_home, 26);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.card_usage_and_members, 27);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.divider_view_zero, 28);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_plus_summary, 29);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_offer_title, 30);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.divider_view_one, 31);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.divider_view_two, 32);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.divider_view_three, 33);
    sViewsWithIds.put(com.zenvania.droid.plus.R.id.guideline, 34);
  }

  /**
   * Public entry used when a fragment_plus_home tree is inflated or bound. mapBindings walks root
   * once and returns the filled array that the private constructor reads.
   */
  public FragmentPlusHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  /**
   * Each array slot is cast to the type of the matching parameter. For example,
   * R.id.card_usage_and_members maps to slot 27 in sViewsWithIds, and bindings[27] is passed as
   * the first view argument.
   */
  private FragmentPlusHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (com.zenvania.droid.plus.databinding.ItemCovidHomeBinding) bindings[11]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[28]
        , (androidx.constraintlayout.widget.Guideline) bindings[34]
        , (android.widget.ImageView) bindings[17]
        , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[10]
        , (androidx.compose.ui.platform.ComposeView) bindings[16]
        , (androidx.compose.ui.platform.ComposeView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.zenvania.droid.plus.databinding.PlusHomeRenewalBannerBinding) bindings[12]
        , (androidx.compose.ui.platform.ComposeView) bindings[14]
        , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.ProgressBar) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (androidx.constraintlayout.widget.Barrier) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        );
    // mapBindings locates views that have binding expressions by their tags, so those tags are
    // cleared once the views are stored.
    this.content.setTag(null);
    // Links each included binding to this one, so the child is treated as part of this binding
    // rather than as a standalone binding.
    setContainedBinding(this.covidHome);
    setContainedBinding(this.layoutError);
    this.layoutRefresh.setTag(null);
    setContainedBinding(this.layoutRenewalBanner);
    setContainedBinding(this.layoutToolbar);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]).setTag(null);
    this.textViewFamilyMembers.setTag(null);
    this.textViewReimbursements.setTag(null);
    this.textViewSupport.setTag(null);
    // Stores this binding on the root under the dataBinding id, so DataBindingUtil.getBinding can
    // return it later for the same view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Queues the first full bind; until executeBindings runs, the views keep the values the layout
    // gave them.
    invalidateAll();
  }

  /**
   * Sets only bit 0x80, which every mask in executeBindings includes (0xc1, 0xc0 and 0xd0), so the
   * next pass rereads every view model value. The four children are invalidated as well, so they
   * redraw in full during that same pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    layoutToolbar.invalidateAll();
    layoutError.invalidateAll();
    covidHome.invalidateAll();
    layoutRenewalBanner.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit or if any child still has pending
   * bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    if (covidHome.hasPendingBindings()) {
        return true;
    }
    if (layoutRenewalBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns true only for BR.plusHomeViewModel; any other id is ignored and reported as not
   * handled. A non-null value of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.plusHomeViewModel == variableId) {
      setPlusHomeViewModel((com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x40, which all three masks contain, so a new view model refreshes every view and
   * child variable. With null, the locals in executeBindings keep their defaults.
   */
  @Override
  public void setPlusHomeViewModel(@Nullable PlusHomeViewModel PlusHomeViewModel) {
    this.mPlusHomeViewModel = PlusHomeViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Notifies listeners of the @Bindable plusHomeViewModel property on this binding.
    notifyPropertyChanged(BR.plusHomeViewModel);
    super.requestRebind();
  }

  /**
   * Forwards the owner to all four children, so any LiveData they observe follows the same
   * lifecycle as this binding's observers.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    layoutError.setLifecycleOwner(lifecycleOwner);
    covidHome.setLifecycleOwner(lifecycleOwner);
    layoutRenewalBanner.setLifecycleOwner(lifecycleOwner);
  }

  // Marks the dirty flag of the changed local field when all of its properties changed
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id n sets bit 1 << n; for example, id 4 (the homeViewObject LiveData) sets 0x10.
    // Only a BR._all change marks anything. Any other field id returns false and leaves the flags
    // untouched, and ids outside 0 to 5 fall through to false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4 :
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 5 :
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Reads and clears the flags in one locked step, so a change that arrives while views are
    // updated sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals start at 0 and null and stay that way when the view model or a LiveData value
    // is null. That gives visibility 0 (View.VISIBLE) and null text.
    int viewModelHomeViewObjectMemberVisible = 0;
    int viewModelHomeViewObjectSavingSummaryVisible = 0;
    com.zenvania.droid.plus.common.view.PlusErrorViewModel plusHomeViewModelPlusErrorViewModel = null;
    androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel.HomeViewObject> viewModelHomeViewObject = null;
    com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel.RenewalViewObject viewModelRenewalViewObjectValue = null;
    android.text.SpannableString viewModelHomeViewObjectSavingSummary = null;
    androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel.RenewalViewObject> viewModelRenewalViewObject = null;
    int viewModelHomeViewObjectRootViewVisible = 0;
    com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel.HomeViewObject viewModelHomeViewObjectValue = null;
    int viewModelHomeViewObjectReimbursementsVisible = 0;
    int viewModelHomeViewObjectIcNextDrawable = 0;
    com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel plusHomeViewModel = mPlusHomeViewModel;
    int viewModelRenewalViewObjectVisibility = 0;
    com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel plusHomeViewModelPlusToolbarViewModel = null;
    int viewModelHomeViewObjectSupportVisible = 0;

    // Example: a new renewalViewObject value sets only 0x1. Then 0x1 & 0xc1 is nonzero while 0x1 &
    // 0xc0 and 0x1 & 0xd0 are 0, so only this block and the banner visibility update below run.
    if ((dirtyFlags & 0xc1L) != 0) {



            if (plusHomeViewModel != null) {
                // read plusHomeViewModel.renewalViewObject
                viewModelRenewalViewObject = plusHomeViewModel.getRenewalViewObject();
            }
            // Called even when the LiveData is null. It ties local field 0 to whatever LiveData
            // the view model now returns, so that LiveData's later changes arrive through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModelRenewalViewObject);


            if (viewModelRenewalViewObject != null) {
                // read plusHomeViewModel.renewalViewObject.getValue()
                viewModelRenewalViewObjectValue = viewModelRenewalViewObject.getValue();
            }


            if (viewModelRenewalViewObjectValue != null) {
                // read plusHomeViewModel.renewalViewObject.getValue().visibility
                viewModelRenewalViewObjectVisibility = viewModelRenewalViewObjectValue.getVisibility();
            }
    }
    // Runs only on a new view model or a full invalidation, because the toolbar and error view
    // models are read through plain getters and are not observed.
    if ((dirtyFlags & 0xc0L) != 0) {



            if (plusHomeViewModel != null) {
                // read plusHomeViewModel.plusToolbarViewModel
                plusHomeViewModelPlusToolbarViewModel = plusHomeViewModel.getPlusToolbarViewModel();
                // read plusHomeViewModel.plusErrorViewModel
                plusHomeViewModelPlusErrorViewModel = plusHomeViewModel.getPlusErrorViewModel();
            }
    }
    // Triggered by bit 0x10 (a homeViewObject change), 0x40 or 0x80. All seven HomeViewObject
    // properties are read together because one new value may change any of them.
    if ((dirtyFlags & 0xd0L) != 0) {


        if (plusHomeViewModel != null) {
            // read plusHomeViewModel.homeViewObject
            viewModelHomeViewObject = plusHomeViewModel.getHomeViewObject();
        }
        // Local field 4 becomes the observer slot for homeViewObject, matching bit 0x10 in
        // onFieldChange.
        updateLiveDataRegistration(4, viewModelHomeViewObject);


        if (viewModelHomeViewObject != null) {
            // read plusHomeViewModel.homeViewObject.getValue()
            viewModelHomeViewObjectValue = viewModelHomeViewObject.getValue();
        }


        if (viewModelHomeViewObjectValue != null) {
            // read plusHomeViewModel.homeViewObject.getValue().savingSummary
            viewModelHomeViewObjectSavingSummary = viewModelHomeViewObjectValue.getSavingSummary();
            // read plusHomeViewModel.homeViewObject.getValue().memberVisible
            viewModelHomeViewObjectMemberVisible = viewModelHomeViewObjectValue.getMemberVisible();
            // read plusHomeViewModel.homeViewObject.getValue().rootViewVisible
            viewModelHomeViewObjectRootViewVisible = viewModelHomeViewObjectValue.getRootViewVisible();
            // read plusHomeViewModel.homeViewObject.getValue().savingSummaryVisible
            viewModelHomeViewObjectSavingSummaryVisible = viewModelHomeViewObjectValue.getSavingSummaryVisible();
            // read plusHomeViewModel.homeViewObject.getValue().icNextDrawable
            viewModelHomeViewObjectIcNextDrawable = viewModelHomeViewObjectValue.getIcNextDrawable();
            // read plusHomeViewModel.homeViewObject.getValue().reimbursementsVisible
            viewModelHomeViewObjectReimbursementsVisible = viewModelHomeViewObjectValue.getReimbursementsVisible();
            // read plusHomeViewModel.homeViewObject.getValue().supportVisible
            viewModelHomeViewObjectSupportVisible = viewModelHomeViewObjectValue.getSupportVisible();
        }
    }
    // Uses the same mask as the read block above, so views are written only with values read
    // during this pass.
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelHomeViewObjectSavingSummary);
        this.content.setVisibility(viewModelHomeViewObjectSavingSummaryVisible);
        this.layoutRefresh.setVisibility(viewModelHomeViewObjectRootViewVisible);
        this.textViewFamilyMembers.setVisibility(viewModelHomeViewObjectMemberVisible);
        // All three row TextViews share the single icNextDrawable value as their compound
        // drawable.
        com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.textViewFamilyMembers, viewModelHomeViewObjectIcNextDrawable);
        this.textViewReimbursements.setVisibility(viewModelHomeViewObjectReimbursementsVisible);
        com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.textViewReimbursements, viewModelHomeViewObjectIcNextDrawable);
        this.textViewSupport.setVisibility(viewModelHomeViewObjectSupportVisible);
        com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.textViewSupport, viewModelHomeViewObjectIcNextDrawable);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // Passes the error view model and the toolbar view model to their included bindings. The
        // renewal banner receives the whole home view model rather than one part of it.
        this.layoutError.setErrorViewModel(plusHomeViewModelPlusErrorViewModel);
        this.layoutRenewalBanner.setPlusHomeViewModel(plusHomeViewModel);
        this.layoutToolbar.setToolbarViewModel(plusHomeViewModelPlusToolbarViewModel);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // Visibility is set on the banner's root view, taken from renewalViewObject's visibility,
        // or 0 when no value exists.
        this.layoutRenewalBanner.getRoot().setVisibility(viewModelRenewalViewObjectVisibility);
    }
    // Children run their pending bindings last, after this pass has handed them their new
    // variables above.
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(layoutError);
    executeBindingsOn(covidHome);
    executeBindingsOn(layoutRenewalBanner);
  }
  /* flag mapping
      flag 0 (0x1L): plusHomeViewModel.renewalViewObject
      flag 1 (0x2L): layoutError
      flag 2 (0x4L): layoutToolbar
      flag 3 (0x8L): layoutRenewalBanner
      flag 4 (0x10L): plusHomeViewModel.homeViewObject
      flag 5 (0x20L): covidHome
      flag 6 (0x40L): plusHomeViewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
