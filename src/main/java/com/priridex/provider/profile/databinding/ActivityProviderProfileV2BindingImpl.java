/*
 * Wires the provider profile V2 screen to ProviderProfileViewModelV2. It shows or hides the
 * included footer from a Boolean StateFlow, passes the footer LiveData's current value to that
 * footer binding, and hands the error view model to the included error layout. Changes set bits in
 * mDirtyFlags under the object's lock, and executeBindings takes and clears them together,
 * recomputing only expressions whose mask overlaps. Bit 0x1 is the StateFlow, 0x2 the LiveData,
 * 0x4 the footer binding, 0x8 the view model and 0x10 a full invalidation. Invalidation, pending
 * checks, lifecycle owner and execution are forwarded to both included bindings.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2;

public final class ActivityProviderProfileV2BindingImpl extends ActivityProviderProfileV2Binding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots: index 0 is the root, 1 and 2 are the included footer and error layouts
    // placed inside the root, and 3 to 7 are the views looked up by id below.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"provider_footer_instant_cta", "layout_error_view"},
        new int[] {1, 2},
        new int[] {R.layout.provider_footer_instant_cta,
            R.layout.layout_error_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_provider_profile, 3);
    sViewsWithIds.put(R.id.profile_lazy_column, 4);
    sViewsWithIds.put(R.id.footer_cta, 5);
    sViewsWithIds.put(R.id.fragment_container_with_footer, 6);
    sViewsWithIds.put(R.id.fragment_container_without_footer, 7);
  }

  /**
   * Starts with every bit set, but the constructor calls invalidateAll, which replaces this with
   * 0x10 before any binding runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Included error layout; the parent class has no field for it, so it is kept here.
   */
  @Nullable
  public final LayoutErrorViewBinding layoutError;

  public ActivityProviderProfileV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 8 slots using sIncludes and
    // sViewsWithIds, indexed as set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityProviderProfileV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (com.priridex.provider.profile.databinding.ProviderFooterInstantCtaBinding) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.constraintLayout.setTag(null);
    this.layoutError = (com.priridex.provider.profile.databinding.LayoutErrorViewBinding) bindings[2];
    // mark the included bindings as contained in this one
    if (this.layoutError != null) {
      setContainedBinding(this.layoutError);
    }
    if (this.providerFooterInstantCta != null) {
      setContainedBinding(this.providerFooterInstantCta);
    }
    // Tagging the root with this binding lets DataBindingUtil.getBinding on the same view return
    // this instance.
    getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first bind, so the views get values even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask checked in executeBindings (0x1b, 0x18, 0x19, 0x1a), so each
        // expression is recomputed on the next pass.
        mDirtyFlags = 16L;
    }
    providerFooterInstantCta.invalidateAll();
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any dirty bit is set here or either included layout has pending
        // bindings of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (providerFooterInstantCta.hasPendingBindings()) {
        return true;
    }
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; any other id returns false so the caller can tell
    // it was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProviderProfileViewModelV2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls inside the masks 0x18, 0x19 and 0x1a, so a new view model refreshes the
      // error view model, the footer visibility and the footer content.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    providerFooterInstantCta.setLifecycleOwner(lifecycleOwner);
    layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations made in executeBindings: 0 for the StateFlow and 1 for the
    // LiveData; 2 is the footer binding. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowInstantProfile((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelFooterInstantCTA((androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.InstantConsultFooterView>) object, fieldId);
      case 2 :
        return onChangeProviderFooterInstantCta((com.priridex.provider.profile.databinding.ProviderFooterInstantCtaBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowInstantProfile(
      kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowInstantProfile, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFooterInstantCTA(
      androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.InstantConsultFooterView> ViewModelFooterInstantCTA, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProviderFooterInstantCta(
      com.priridex.provider.profile.databinding.ProviderFooterInstantCtaBinding ProviderFooterInstantCta, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 is in none of the masks in executeBindings, so setting it only makes
          // hasPendingBindings true and leaves the footer's own work to executeBindingsOn.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under one lock means changes arriving during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowInstantProfileViewVisibleViewGoneInt = 0;
    com.priridex.provider.profile.ui.InstantConsultFooterView viewModelFooterInstantCTAGetValue = null;
    com.priridex.provider.profile.viewmodel.ErrorViewModel viewModelErrorViewModel = null;
    com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2 viewModel = mViewModel;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowInstantProfile = null;
    java.lang.Boolean viewModelShowInstantProfileGetValue = null;
    androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.InstantConsultFooterView> viewModelFooterInstantCTA = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstantProfileGetValue = false;

    // 0x1b covers every bit that needs values read from the view model; a pass where only 0x4 is
    // set skips this whole block.
    if ((dirtyFlags & 0x1bL) != 0) {



        if (((dirtyFlags & 0x18L) != 0)) {
            if (viewModel != null) {
                // read viewModel.errorViewModel
                viewModelErrorViewModel = viewModel.getErrorViewModel();
            }
        }
        // Example: a flow holding false or null makes safeUnbox return false, so the footer root
        // becomes GONE, while true gives VISIBLE; with no view model the flow stays null and the
        // footer is likewise GONE.
        if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.showInstantProfile
                    viewModelShowInstantProfile = viewModel.getShowInstantProfile();
                }
                // Registering under local id 0 replaces whatever flow was observed there, so
                // switching view models moves observation to the new flow, whose emissions come
                // back through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowInstantProfile);


                if (viewModelShowInstantProfile != null) {
                    // read viewModel.showInstantProfile.getValue()
                    viewModelShowInstantProfileGetValue = viewModelShowInstantProfile.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showInstantProfile.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstantProfileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInstantProfileGetValue);
            // Bits 0x40 and 0x20 record the true or false branch of the visibility choice, and
            // only in this local copy of the flags.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstantProfileGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showInstantProfile.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowInstantProfileViewVisibleViewGoneInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstantProfileGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x1aL) != 0)) {
            if (viewModel != null) {
                // read viewModel.footerInstantCTA
                viewModelFooterInstantCTA = viewModel.getFooterInstantCTA();
            }
            // Observes the footer LiveData under local id 1, so a new value reaches onFieldChange
            // and sets 0x2 for the next pass.
            updateLiveDataRegistration(1, viewModelFooterInstantCTA);


            if (viewModelFooterInstantCTA != null) {
                // read viewModel.footerInstantCTA.getValue()
                viewModelFooterInstantCTAGetValue = viewModelFooterInstantCTA.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // With no view model, a null error view model is passed through to the error layout.
        this.layoutError.setViewModel(viewModelErrorViewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Visibility goes on the included footer's root view, so the whole included layout is
        // shown or hidden.
        this.providerFooterInstantCta.getRoot().setVisibility(viewModelShowInstantProfileViewVisibleViewGoneInt);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.providerFooterInstantCta.setFooterView(viewModelFooterInstantCTAGetValue);
    }
    // The children run after this binding has pushed values into them, so in this same pass they
    // bind the new footer view and error view model.
    executeBindingsOn(providerFooterInstantCta);
    executeBindingsOn(layoutError);
  }
}
