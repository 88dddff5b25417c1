/*
 * Renders a TrackEndViewModel into the item_track_end views and sends taps on its two buttons back
 * to the model. The model's fields are copied into the views on each rebind after the model is
 * replaced or everything is invalidated. Each text view or button gets its visibility from the
 * same string as its text, and the title also gets a text appearance from the model. The click
 * listeners are made once in the constructor and attached only on a full invalidation. They read
 * the current model when tapped, so replacing the model needs no rewiring.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemTrackEndBindingImpl extends ItemTrackEndBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * The second button has no field in the base class, so this class keeps it.
     */
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * Listener for the first button. It reaches _internalCallbackOnClick with source id 1;
     * mCallback9 uses id 2 for the second button.
     */
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback9;

    public ItemTrackEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 tagged views: the root RelativeLayout at 0, title 1, description
        // 2, sub-description 3, first button 4 and second button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemTrackEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , bindingComponent
            );
        this.descriptionText.setTag(null);
        this.firstButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.subDescriptionText.setTag(null);
        this.titleText.setTag(null);
        // Tagging the root with this binding lets the library find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings, which sees bit 0x2, has
        // listeners to attach.
        mCallback8 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.priridex.order.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is both inside the 0x3 text mask and the bit that attaches
                // listeners, so the first pass does both.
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
        // Returns false for any variable id other than trackEndViewModel.
        if (BR.trackEndViewModel == variableId) {
            setTrackEndViewModel((com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTrackEndViewModel(@Nullable com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel TrackEndViewModel) {
        this.mTrackEndViewModel = TrackEndViewModel;
        synchronized(this) {
            // Sets only 0x1, so a model change rewrites the texts but does not re-attach the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackEndViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change flagged during the write
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trackEndViewModelTitleStyle = 0;
        java.lang.String trackEndViewModelTitle = null;
        com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel trackEndViewModel = mTrackEndViewModel;
        java.lang.String trackEndViewModelSecondActionText = null;
        java.lang.String trackEndViewModelSubDescription = null;
        java.lang.String trackEndViewModelFirstActionText = null;
        java.lang.String trackEndViewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and titleStyle stays 0; these values
                // are still passed to the views below.
                if (trackEndViewModel != null) {
                    // read trackEndViewModel.titleStyle
                    trackEndViewModelTitleStyle = trackEndViewModel.titleStyle;
                    // read trackEndViewModel.title
                    trackEndViewModelTitle = trackEndViewModel.title;
                    // read trackEndViewModel.description
                    trackEndViewModelDescription = trackEndViewModel.description;
                    // read trackEndViewModel.secondActionText
                    trackEndViewModelSecondActionText = trackEndViewModel.secondActionText;
                    // read trackEndViewModel.subDescription
                    trackEndViewModelSubDescription = trackEndViewModel.subDescription;
                    // read trackEndViewModel.firstActionText
                    trackEndViewModelFirstActionText = trackEndViewModel.firstActionText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, trackEndViewModelDescription);
            // The visibility call receives the same string as the text, so one model value drives
            // both the text and the visibility of each view.
            ViewBindingAttribute.bindVisible(this.descriptionText, trackEndViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, trackEndViewModelFirstActionText);
            ViewBindingAttribute.bindVisible(this.firstButton, trackEndViewModelFirstActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trackEndViewModelSecondActionText);
            ViewBindingAttribute.bindVisible(this.mboundView5, trackEndViewModelSecondActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subDescriptionText, trackEndViewModelSubDescription);
            ViewBindingAttribute.bindVisible(this.subDescriptionText, trackEndViewModelSubDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trackEndViewModelTitle);
            // The single-argument setTextAppearance(int) requires API level 23 or later.
            this.titleText.setTextAppearance(trackEndViewModelTitleStyle);
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners. Because they look the model
        // up at click time, a model change does not need to reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor: 1 for the
        // first button, 2 for the second.
        switch(sourceId) {
            case 1: {
                com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel trackEndViewModel = mTrackEndViewModel;
                // trackEndViewModel != null
                boolean trackEndViewModelJavaLangObjectNull = false;



                // A tap before any model is set does nothing.
                trackEndViewModelJavaLangObjectNull = (trackEndViewModel) != (null);
                if (trackEndViewModelJavaLangObjectNull) {


                    trackEndViewModel.firstActionClick();
                }
                break;
            }
            case 2: {
                com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel trackEndViewModel = mTrackEndViewModel;
                // trackEndViewModel != null
                boolean trackEndViewModelJavaLangObjectNull = false;



                // As with the first button, a tap with no model bound is ignored.
                trackEndViewModelJavaLangObjectNull = (trackEndViewModel) != (null);
                if (trackEndViewModelJavaLangObjectNull) {


                    trackEndViewModel.secondActionClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackEndViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
