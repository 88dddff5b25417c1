/*
 * Keeps the profile's older call-to-action section in step with a ProviderProfileViewModelV1. Four
 * LiveData sources on the view model drive visibility, text and the nested section bindings:
 * bottom consult, relation, top consult and old CTA visibility. Changes arrive through
 * setViewModel, invalidateAll, or LiveData observers that onFieldChange routes; each path sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * re-reads only the sources whose bits are set. It writes the results to the views and finally
 * flushes the four included section bindings. LiveData observers only deliver changes once a
 * lifecycle owner is set.
 */
package com.priridex.provider.profile.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.priridex.book.data.model.CtaVisibility;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderConsultView;
import com.priridex.provider.profile.ui.ProviderRelationView;
import com.priridex.provider.profile.utils.ProfileUtils;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ItemProfileOldCtaSectionViewBindingImpl extends ItemProfileOldCtaSectionViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twenty binding slots. Slot 0 is the root ConstraintLayout, 1–10 are bound views, 11–14
        // are included layouts and 15–19 are id-only views from VIEW_IDS. The constructor passes
        // the same count to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // Includes hang off the root (slot 0) and fill slots 11–14. The consult section layout is
        // listed twice, at 11 and 13, so one layout backs both the top and the bottom consult
        // blocks.
        INCLUDES.setIncludes(0, 
            new String[] {"item_profile_consult_section_view", "item_profile_book_section", "item_profile_consult_section_view", "item_profile_call_section"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.item_profile_consult_section_view, R.layout.item_profile_book_section, R.layout.item_profile_consult_section_view, R.layout.item_profile_call_section});
        // Views that have an id but no binding expression, mapped to slots 15–19 so the parent
        // constructor can still receive them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.prov_left_guideline, 15);
        VIEW_IDS.put(R.id.prov_middle_guideline, 16);
        VIEW_IDS.put(R.id.prov_right_guideline, 17);
        VIEW_IDS.put(R.id.image_view_primary_practice_icon, 18);
        VIEW_IDS.put(R.id.divider_book_section, 19);
    }
    // views
    @NonNull
    public final Group groupRelation;

    public ItemProfileOldCtaSectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }
    private ItemProfileOldCtaSectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[19]
            , (View) bindings[10]
            , (View) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ItemProfileBookSectionBinding) bindings[12]
            , (ItemProfileCallSectionBinding) bindings[14]
            , (ItemProfileConsultSectionViewBinding) bindings[13]
            , (ItemProfileConsultSectionViewBinding) bindings[11]
            );
        // mapBindings found these views through their tags. Clearing the tags afterwards leaves
        // each view's tag free for other code.
        this.dividerConsultBottom.setTag(null);
        this.dividerViewConsultTop.setTag(null);
        this.imageViewProvPrimeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.groupRelation = (Group) bindings[2];
        this.groupRelation.setTag(null);
        this.textViewFeeInfo.setTag(null);
        this.textViewFeePrefix.setTag(null);
        this.textViewPrimaryPracticeLocalityName.setTag(null);
        this.textViewProAvailability.setTag(null);
        this.textViewProPrimeOffer.setTag(null);
        this.textViewSubtitle.setTag(null);
        // included layouts report to this binding as their container
        if (this.viewBookSection != null) {
            setContainedBinding(this.viewBookSection);
        }
        if (this.viewCallSection != null) {
            setContainedBinding(this.viewCallSection);
        }
        if (this.viewConsultBottom != null) {
            setContainedBinding(this.viewConsultBottom);
        }
        if (this.viewConsultTop != null) {
            setContainedBinding(this.viewConsultTop);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass reads every source and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x200 is part of every read-and-apply mask in
                // executeBindings, so on its own it forces a full pass, and any other pending bits
                // would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated as well, so the executeBindingsOn calls at the end of the next
        // pass redo their full state too.
        viewConsultTop.invalidateAll();
        viewBookSection.invalidateAll();
        viewConsultBottom.invalidateAll();
        viewCallSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use. Then each include is asked,
            // and any one with pending work makes the whole section report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewConsultTop.hasPendingBindings()) {
            return true;
        }
        if (viewBookSection.hasPendingBindings()) {
            return true;
        }
        if (viewConsultBottom.hasPendingBindings()) {
            return true;
        }
        if (viewCallSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 ViewModel) {
        // Bit 0x100 is in every mask of executeBindings. A new view model therefore makes all four
        // LiveData getters run again and moves the observers onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Observers added by updateLiveDataRegistration need this owner. Passing it to each child
        // lets the includes observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewConsultTop.setLifecycleOwner(lifecycleOwner);
        viewBookSection.setLifecycleOwner(lifecycleOwner);
        viewConsultBottom.setLifecycleOwner(lifecycleOwner);
        viewCallSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and each case sets dirty bit 1 << id.
        // For example, id 6 (old CTA visibility) sets 0x40. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsultBottomView((androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderConsultView>) object, fieldId);
            case 1 :
                return onChangeViewModelRelationView((androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderRelationView>) object, fieldId);
            case 2 :
                return onChangeViewCallSection((ItemProfileCallSectionBinding) object, fieldId);
            case 3 :
                return onChangeViewBookSection((ItemProfileBookSectionBinding) object, fieldId);
            case 4 :
                return onChangeViewConsultBottom((ItemProfileConsultSectionViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelConsultTopView((androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderConsultView>) object, fieldId);
            case 6 :
                return onChangeViewModelOldCtaVisibilityData((androidx.lifecycle.LiveData<com.priridex.book.data.model.CtaVisibility>) object, fieldId);
            case 7 :
                return onChangeViewConsultTop((ItemProfileConsultSectionViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsultBottomView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderConsultView> ViewModelConsultBottomView, int fieldId) {
        // Only BR._all, the field id a LiveData change reports, counts as a change. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderRelationView> ViewModelRelationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x8, 0x10 and 0x80 for the includes appear in no mask of executeBindings. Those
     * children are brought up to date by the executeBindingsOn calls at its end.
     */
    private boolean onChangeViewCallSection(ItemProfileCallSectionBinding ViewCallSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBookSection(ItemProfileBookSectionBinding ViewBookSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewConsultBottom(ItemProfileConsultSectionViewBinding ViewConsultBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsultTopView(androidx.lifecycle.LiveData<com.priridex.provider.profile.ui.ProviderConsultView> ViewModelConsultTopView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldCtaVisibilityData(androidx.lifecycle.LiveData<com.priridex.book.data.model.CtaVisibility> ViewModelOldCtaVisibilityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewConsultTop(ItemProfileConsultSectionViewBinding ViewConsultTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that lands while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below works against the same view model
        // reference.
        ProviderProfileViewModelV1 viewModel = mViewModel;
        ProviderConsultView viewModelConsultBottomView;
        int viewModelConsultBottomViewVisibility;
        ProviderRelationView viewModelRelationView;
        SpannableString viewModelRelationViewClinicLocalityNameDistance;
        String viewModelRelationViewFeeText;
        String viewModelRelationViewAvailabilityText;
        String viewModelRelationViewPrimeText;
        int viewModelRelationViewVisibility;
        int viewModelRelationViewAvailabilityVisibility;
        boolean viewModelRelationViewVisible;
        ProviderConsultView viewModelConsultTopView;
        int viewModelConsultTopViewVisibility;
        int viewModelOldCtaVisibilityDataCallVisibility;

        // 0x363 covers invalidateAll, viewModel and the four LiveData bits. If none is set, for
        // example only a child change (0x8), every value defaults and no view below is written.
        if ((dirtyFlags & 0x363L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.consultBottomView
                LiveData<ProviderConsultView> viewModelConsultBottomViewGet = viewModel != null ? viewModel.getConsultBottomView() : null;
                // Moves observer slot 0 onto the current LiveData and drops the previous one. With
                // a null view model the slot is cleared and the value read below is null.
                updateLiveDataRegistration(0, viewModelConsultBottomViewGet);
                viewModelConsultBottomView = viewModelConsultBottomViewGet != null ? viewModelConsultBottomViewGet.getValue() : null;
                // With no value yet, the visibility is 0, which equals View.VISIBLE, so the bottom
                // divider and section stay shown until a value arrives.
                viewModelConsultBottomViewVisibility = viewModelConsultBottomView != null ? viewModelConsultBottomView.getVisibility() : 0;
            } else {
                viewModelConsultBottomView = null;
                viewModelConsultBottomViewVisibility = 0;
            }

            // Runs on a viewModel, invalidateAll or relation change. For example, dirty 0x2 alone
            // gives 0x2 & 0x302 non-zero, while 0x301, 0x320 and 0x340 give zero, so only the
            // relation fields are refreshed.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.relationView
                LiveData<ProviderRelationView> viewModelRelationViewGet = viewModel != null ? viewModel.getRelationView() : null;
                updateLiveDataRegistration(1, viewModelRelationViewGet);
                viewModelRelationView = viewModelRelationViewGet != null ? viewModelRelationViewGet.getValue() : null;
                if (viewModelRelationView != null) {
                    viewModelRelationViewFeeText = viewModelRelationView.getFeeText();
                    viewModelRelationViewAvailabilityText = viewModelRelationView.getAvailabilityText();
                    viewModelRelationViewClinicLocalityNameDistance = viewModelRelationView.getClinicLocalityNameDistance();
                    viewModelRelationViewPrimeText = viewModelRelationView.getPrimeText();
                } else {
                    viewModelRelationViewClinicLocalityNameDistance = null;
                    viewModelRelationViewPrimeText = null;
                    viewModelRelationViewAvailabilityText = null;
                    viewModelRelationViewFeeText = null;
                }
                // The relation view's overall visibility decides whether the prime, fee and
                // fee-info getters are called at all.
                viewModelRelationViewVisibility = ProfileUtils.getVisibility(viewModelRelationView);
                viewModelRelationViewAvailabilityVisibility = ProfileUtils.getVisibility(viewModelRelationViewAvailabilityText);
                viewModelRelationViewVisible = viewModelRelationViewVisibility == View.VISIBLE;
                if ((dirtyFlags & 0x302L) != 0) {
                    // Adds the "visible" bits 0x800, 0x2000 and 0x8000 so the per-field
                    // visibilities are read below. Otherwise the "not visible" bits are added and
                    // those reads are skipped.
                    if (viewModelRelationViewVisible) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                    }
                }
            } else {
                viewModelRelationViewClinicLocalityNameDistance = null;
                viewModelRelationViewPrimeText = null;
                viewModelRelationView = null;
                viewModelRelationViewAvailabilityText = null;
                viewModelRelationViewFeeText = null;
                viewModelRelationViewVisible = false;
                viewModelRelationViewVisibility = 0;
                viewModelRelationViewAvailabilityVisibility = 0;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.consultTopView
                LiveData<ProviderConsultView> viewModelConsultTopViewGet = viewModel != null ? viewModel.getConsultTopView() : null;
                updateLiveDataRegistration(5, viewModelConsultTopViewGet);
                viewModelConsultTopView = viewModelConsultTopViewGet != null ? viewModelConsultTopViewGet.getValue() : null;
                viewModelConsultTopViewVisibility = viewModelConsultTopView != null ? viewModelConsultTopView.getVisibility() : 0;
            } else {
                viewModelConsultTopView = null;
                viewModelConsultTopViewVisibility = 0;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.oldCtaVisibilityData
                LiveData<CtaVisibility> viewModelOldCtaVisibilityData = viewModel != null ? viewModel.getOldCtaVisibilityData() : null;
                updateLiveDataRegistration(6, viewModelOldCtaVisibilityData);
                CtaVisibility oldCtaVisibilityDataGetValue = viewModelOldCtaVisibilityData != null ? viewModelOldCtaVisibilityData.getValue() : null;
                // A missing LiveData or a missing CtaVisibility value counts as call = false
                // before ProfileUtils turns it into a visibility.
                viewModelOldCtaVisibilityDataCallVisibility = ProfileUtils.getVisibility(oldCtaVisibilityDataGetValue != null ? oldCtaVisibilityDataGetValue.getCall() : false);
            } else {
                viewModelOldCtaVisibilityDataCallVisibility = 0;
            }
        } else {
            // Defaults for a pass with no source bits. They are never written, because every apply
            // block below is guarded by a mask that is zero in this case.
            viewModelRelationViewClinicLocalityNameDistance = null;
            viewModelRelationViewPrimeText = null;
            viewModelConsultBottomView = null;
            viewModelConsultBottomViewVisibility = 0;
            viewModelRelationView = null;
            viewModelOldCtaVisibilityDataCallVisibility = 0;
            viewModelRelationViewVisibility = 0;
            viewModelRelationViewAvailabilityText = null;
            viewModelRelationViewFeeText = null;
            viewModelConsultTopView = null;
            viewModelConsultTopViewVisibility = 0;
            viewModelRelationViewAvailabilityVisibility = 0;
            viewModelRelationViewVisible = false;
        }

        int viewModelRelationViewPrimeVisibility;
        // Each getter runs only when its "visible" bit was added above, which happens only when
        // the relation view is visible. A null relation view also falls back to 0.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelRelationView != null) {
            viewModelRelationViewPrimeVisibility = viewModelRelationView.getPrimeVisibility();
        } else {
            viewModelRelationViewPrimeVisibility = 0;
        }
        int viewModelRelationViewFeeVisibility;
        if ((dirtyFlags & 0x8000L) != 0 && viewModelRelationView != null) {
            viewModelRelationViewFeeVisibility = viewModelRelationView.getFeeVisibility();
        } else {
            viewModelRelationViewFeeVisibility = 0;
        }
        int viewModelRelationViewFeeInfoVisibility = (dirtyFlags & 0x800L) != 0 && viewModelRelationView != null ? viewModelRelationView.getFeeDisclaimerVisibility() : 0;

        int feeInfoVisibility;
        int primeVisibility;
        int feeVisibility;
        // When the relation view is hidden, all three sub-visibilities become View.GONE without
        // consulting the relation view's own fee, prime and fee-info visibilities.
        if ((dirtyFlags & 0x302L) != 0) {
            feeInfoVisibility = viewModelRelationViewVisible ? viewModelRelationViewFeeInfoVisibility : View.GONE;
            primeVisibility = viewModelRelationViewVisible ? viewModelRelationViewPrimeVisibility : View.GONE;
            feeVisibility = viewModelRelationViewVisible ? viewModelRelationViewFeeVisibility : View.GONE;
        } else {
            feeVisibility = 0;
            primeVisibility = 0;
            feeInfoVisibility = 0;
        }

        if ((dirtyFlags & 0x301L) != 0) {
                // The divider and the included root share one visibility so they appear and
                // disappear together. The consult view object is handed to the child to render.
                this.dividerConsultBottom.setVisibility(viewModelConsultBottomViewVisibility);
                this.viewConsultBottom.getRoot().setVisibility(viewModelConsultBottomViewVisibility);
                this.viewConsultBottom.setConsultView(viewModelConsultBottomView);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                this.dividerViewConsultTop.setVisibility(viewModelConsultTopViewVisibility);
                this.viewConsultTop.getRoot().setVisibility(viewModelConsultTopViewVisibility);
                this.viewConsultTop.setConsultView(viewModelConsultTopView);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // The prime icon and offer text share primeVisibility, and the fee prefix and
                // subtitle share feeVisibility, so each pair shows or hides together.
                this.imageViewProvPrimeIcon.setVisibility(primeVisibility);
                this.groupRelation.setVisibility(viewModelRelationViewVisibility);
                this.textViewFeeInfo.setVisibility(feeInfoVisibility);
                this.textViewFeePrefix.setVisibility(feeVisibility);
                // TextViewBindingAdapter.setText skips the call when the new text equals the
                // current one.
                TextViewBindingAdapter.setText(this.textViewPrimaryPracticeLocalityName, viewModelRelationViewClinicLocalityNameDistance);
                this.textViewPrimaryPracticeLocalityName.setVisibility(viewModelRelationViewVisibility);
                TextViewBindingAdapter.setText(this.textViewProAvailability, viewModelRelationViewAvailabilityText);
                // Availability visibility depends on the availability text alone via ProfileUtils,
                // not on the relation view's overall visibility.
                this.textViewProAvailability.setVisibility(viewModelRelationViewAvailabilityVisibility);
                TextViewBindingAdapter.setText(this.textViewProPrimeOffer, viewModelRelationViewPrimeText);
                this.textViewProPrimeOffer.setVisibility(primeVisibility);
                TextViewBindingAdapter.setText(this.textViewSubtitle, viewModelRelationViewFeeText);
                this.textViewSubtitle.setVisibility(feeVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // The book section receives the whole view model, but only when the model is
                // replaced or everything is invalidated. A LiveData change on its own does not
                // re-send it.
                this.viewBookSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // Only the call section's visibility is driven here; its contents are left to its
                // own binding.
                this.viewCallSection.getRoot().setVisibility(viewModelOldCtaVisibilityDataCallVisibility);
        }
        // Children are flushed after this binding has written its values, so values pushed into
        // them above, such as setConsultView, take effect in the same pass.
        executeBindingsOn(viewConsultTop);
        executeBindingsOn(viewBookSection);
        executeBindingsOn(viewConsultBottom);
        executeBindingsOn(viewCallSection);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consultBottomView
        flag 1 (0x2L): viewModel.relationView
        flag 2 (0x4L): viewCallSection
        flag 3 (0x8L): viewBookSection
        flag 4 (0x10L): viewConsultBottom
        flag 5 (0x20L): viewModel.consultTopView
        flag 6 (0x40L): viewModel.oldCtaVisibilityData
        flag 7 (0x80L): viewConsultTop
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): relationView not visible (fee info)
        flag 11 (0x800L): relationView visible (fee info)
        flag 12 (0x1000L): relationView not visible (prime)
        flag 13 (0x2000L): relationView visible (prime)
        flag 14 (0x4000L): relationView not visible (fee)
        flag 15 (0x8000L): relationView visible (fee)
    flag mapping end*/
}
