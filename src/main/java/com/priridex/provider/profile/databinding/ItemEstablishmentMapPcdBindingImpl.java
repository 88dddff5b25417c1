/*
 * Binds the map section of an establishment item: the static map image and its group, the
 * get-directions button, and a "view more centers" link whose text and visibility come from a
 * second LiveData. The two LiveData objects on the view model are observed in local slots 0 and 1,
 * and each owns one dirty bit, so a change in one source updates only its own views. Setting the
 * view model, or invalidating everything, sets a bit that both paths honour. executeBindings takes
 * the bits, reloads the affected sources, then writes to the views under the same masks.
 */
package com.priridex.provider.profile.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.ui.ProviderRelationView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ItemEstablishmentMapPcdBindingImpl extends ItemEstablishmentMapPcdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expression: the title goes to slot 5, the map card
        // to 6, the subtext to 7 and the details text to 8. mapBindings fills slots 0 to 4 from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title_loc, 5);
        sViewsWithIds.put(R.id.card_view_map, 6);
        sViewsWithIds.put(R.id.text_view_map_subtext, 7);
        sViewsWithIds.put(R.id.text_view_prime_details, 8);
    }

    // bit 0x1: relationView changed, 0x2: providerView changed, 0x4: viewModel changed, 0x8: full rebind
    public long mDirtyFlags = -1;

    public ItemEstablishmentMapPcdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemEstablishmentMapPcdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Only views with binding expressions carried binding tags, so only those and the root are
        // cleared.
        this.buttonGetDirection.setTag(null);
        this.groupMapView.setTag(null);
        this.imageViewMap.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewAllPractices.setTag(null);
        // Lets a later lookup from root find this binding instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x8, which lies inside both the 0xd and 0xe masks
                // and so refreshes both paths.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches updateLiveDataRegistration(0, relationView) in executeBindings, and slot
        // 1 matches updateLiveDataRegistration(1, providerView). Returning true marks the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelationViewV((LiveData<ProviderRelationView>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderViewV((LiveData<ProviderProfileView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelationViewV(LiveData<ProviderRelationView> ViewModelRelationViewV, int fieldId) {
        // Only BR._all, the id a LiveData value change reports, sets the flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderViewV(LiveData<ProviderProfileView> ViewModelProviderViewV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProviderProfileViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks, so a new view model reloads both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderProfileViewModelV1 viewModel = this.mViewModel;
        int viewModelRelationViewStaticMapVisibility = 0;
        LiveData<ProviderRelationView> viewModelRelationView = null;
        ProviderRelationView viewModelRelationViewValue = null;
        String viewModelRelationViewValueStaticMapImageUrl = null;
        Integer viewModelRelationViewValueStaticMapVisibility = null;
        int providerViewSeeAllClinicVisibility = 0;
        ProviderProfileView viewModelProviderViewValue = null;
        int viewModelProviderViewValueClinicCount = 0;
        int viewModelRelationViewDirectionsVisibility = 0;
        String textViewAllPracticesQuantityString = null;
        LiveData<ProviderProfileView> viewModelProviderView = null;

        // 0xd is 0x1|0x4|0x8, the relation-view path, and 0xe is 0x2|0x4|0x8, the provider-view
        // path. Example: if only providerView changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so
        // the map block is skipped, and 0x2 & 0xe is 2, so the practices block runs.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.relationView()
                            viewModelRelationView = viewModel.getRelationView();
                        }
                        // Registers the LiveData the view model now returns, so observation
                        // follows a new view model. Passing null drops the previous observation.
                        updateLiveDataRegistration(0, viewModelRelationView);

                        if (viewModelRelationView != null) {
                            // read viewModel.relationView().getValue()
                            viewModelRelationViewValue = viewModelRelationView.getValue();
                        }

                        if (viewModelRelationViewValue != null) {
                            viewModelRelationViewDirectionsVisibility = viewModelRelationViewValue.getGetDirectionsVisibility();
                            viewModelRelationViewValueStaticMapImageUrl = viewModelRelationViewValue.getStaticMapImageUrl();
                            viewModelRelationViewValueStaticMapVisibility = viewModelRelationViewValue.getStaticMapVisibility();
                        }

                        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a
                        // missing relation value leaves the map group shown.
                        viewModelRelationViewStaticMapVisibility = ViewDataBinding.safeUnbox(viewModelRelationViewValueStaticMapVisibility);
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.providerView()
                            viewModelProviderView = viewModel.getProviderView();
                        }
                        updateLiveDataRegistration(1, viewModelProviderView);

                        if (viewModelProviderView != null) {
                            // read viewModel.providerView().getValue()
                            viewModelProviderViewValue = viewModelProviderView.getValue();
                        }

                        // With no provider value the count stays 0 and the see-all visibility
                        // stays 0, which is View.VISIBLE.
                        if (viewModelProviderViewValue != null) {
                            providerViewSeeAllClinicVisibility = viewModelProviderViewValue.getSeeAllClinicVisibility();
                            viewModelProviderViewValueClinicCount = viewModelProviderViewValue.getClinicCount();
                        }

                        Resources resources = this.textViewAllPractices.getResources();
                        int viewMoreCenters = R.plurals.view_more_centers;
                        resources.getQuantityString(viewMoreCenters, viewModelProviderViewValueClinicCount, Integer.valueOf(viewModelProviderViewValueClinicCount));
                        // The clinic count both chooses the plural form of view_more_centers and
                        // fills its format argument. For example, a count of 3 uses the form the
                        // current locale gives for 3, with 3 inserted.
                        textViewAllPracticesQuantityString = this.textViewAllPractices.getResources().getQuantityString(viewMoreCenters, viewModelProviderViewValueClinicCount, Integer.valueOf(viewModelProviderViewValueClinicCount));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonGetDirection.setVisibility(viewModelRelationViewDirectionsVisibility);
            this.groupMapView.setVisibility(viewModelRelationViewStaticMapVisibility);
            // Passes the static map URL and the map placeholder drawable to the shared image
            // binding helper.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageViewMap, viewModelRelationViewValueStaticMapImageUrl, AppCompatResources.getDrawable(this.imageViewMap.getContext(), R.drawable.ic_map_placeholder_with_marker), false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textViewAllPractices, textViewAllPracticesQuantityString);
            this.textViewAllPractices.setVisibility(providerViewSeeAllClinicVisibility);
        }
    }

}
