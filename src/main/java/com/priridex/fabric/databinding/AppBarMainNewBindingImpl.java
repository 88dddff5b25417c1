/*
 * Concrete binding for app_bar_main_new that shows the model's locality text in textViewLocation.
 * Setting the model, or a change in the observed LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the object lock and re-reads the text.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class AppBarMainNewBindingImpl extends AppBarMainNewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // progress_bar has no binding expression, so it is found by id and placed in slot 2. Slots
        // 0 and 1, the root toolbar and the location text, are found through layout tags.
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public AppBarMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: toolbar at 0, location text at 1, progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppBarMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.textViewLocation.setTag(null);
        this.toolbar.setTag(null);
        // Tagging the root with this binding lets a later binding lookup on the same view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass, because 0x7, the only mask used, includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 104 is accepted; any other id returns false and stores nothing.
        if (104 == variableId) {
            setMainViewModel((com.priridex.fabric.home.aurora.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMainViewModel(@Nullable com.priridex.fabric.home.aurora.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the next pass calls getLocalityText again and
            // moves the observer to the returned LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelLocalityText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelLocalityText(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelLocalityText, int fieldId) {
        // LiveData changes come with field id 0. Other ids set no bit and return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelLocalityText = null;
        java.lang.String mainViewModelLocalityTextGetValue = null;
        com.priridex.fabric.home.aurora.ui.MainViewModel mainViewModel = mMainViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The single output depends on every input bit, so a text change, a new model or a
            // full invalidation each refresh the location.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.localityText
                        mainViewModelLocalityText = mainViewModel.getLocalityText();
                    }
                    // With a null model this unregisters slot 0, so the old model's LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, mainViewModelLocalityText);


                    if (mainViewModelLocalityText != null) {
                        // read MainViewModel.localityText.getValue()
                        mainViewModelLocalityTextGetValue = mainViewModelLocalityText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null LiveData reaches this line with a null value, which is passed
            // to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, mainViewModelLocalityTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.localityText
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
