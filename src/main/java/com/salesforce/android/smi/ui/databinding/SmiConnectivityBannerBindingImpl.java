/*
 * Implements the banner binding's setters and a bit-flag rebind cycle. setBannerType and
 * setViewModel store a value, set bit 0x1 or 0x2 and schedule a rebind. executeBindings then takes
 * and clears the bits and updates the views. The banner type picks which one of the three text
 * views is shown, while both variables feed configureBanner on the container. No LiveData or
 * observable field is watched, so only setters and invalidateAll start a pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public final class SmiConnectivityBannerBindingImpl extends SmiConnectivityBannerBinding {

    public SmiConnectivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no table of id-only views; all four views come from the layout, in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SmiConnectivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.connectivityBanner.setTag(null);
        this.connectivityBannerBusinessHoursText.setTag(null);
        this.connectivityBannerOfflineText.setTag(null);
        this.connectivityBannerOnlineText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the all-bindings bit 0x4, which is part of both masks 0x5 and 0x7, so the
        // first pass configures the banner and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than bannerType or viewModel. A value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bannerType == variableId) {
            setBannerType((com.salesforce.android.smi.ui.internal.conversation.BannerType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerType(@Nullable com.salesforce.android.smi.ui.internal.conversation.BannerType BannerType) {
        this.mBannerType = BannerType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerType);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because the superclass was built with zero observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass marks the
     * next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.BannerType bannerType = mBannerType;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean bannerTypeNetworkDisconnected = false;
        boolean bannerTypeOutsideBusinessHours = false;
        boolean bannerTypeNetworkReconnecting = false;

        // Mask 0x5 is a banner type change or a full rebind. Example:
        // setBannerType(NetworkDisconnected) gives flags 0x1; 0x1 & 0x5 is nonzero, so only
        // bannerTypeNetworkDisconnected becomes true. 0x1 & 0x7 is also nonzero, so
        // configureBanner runs too.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read bannerType == BannerType.NetworkDisconnected
                    bannerTypeNetworkDisconnected = bannerType == com.salesforce.android.smi.ui.internal.conversation.BannerType.NetworkDisconnected;
                    // read bannerType == BannerType.OutsideBusinessHours
                    bannerTypeOutsideBusinessHours = bannerType == com.salesforce.android.smi.ui.internal.conversation.BannerType.OutsideBusinessHours;
                    // read bannerType == BannerType.NetworkReconnecting
                    bannerTypeNetworkReconnecting = bannerType == com.salesforce.android.smi.ui.internal.conversation.BannerType.NetworkReconnecting;
        }
        // Mask 0x7 covers either variable or a full rebind, because configureBanner reads both the
        // banner type and the view model.
        if ((dirtyFlags & 0x7L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.configureBanner(this.connectivityBanner, bannerType, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // At most one of these flags is true. A null banner type, or any other value, passes
            // false for all three text views.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.connectivityBannerBusinessHoursText, bannerTypeOutsideBusinessHours);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.connectivityBannerOfflineText, bannerTypeNetworkDisconnected);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.connectivityBannerOnlineText, bannerTypeNetworkReconnecting);
        }
    }
    /**
     * Bits 0 to 2 are used; the all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
