/*
 * Pushes a LoginHomeFragmentModel into the login home views. setModel stores the model, sets dirty
 * bit 0x1 and requests a rebind; executeBindings later reads the model's getters and writes texts
 * and visibilities into the views. The constructor maps ten view slots, clears the tags of the
 * expression-bound views, tags the root with this binding and calls invalidateAll. That call sets
 * bit 0x2, so the first pass runs even before any model is set. Both bits fall under the 0x3 mask
 * that gates all reads and writes, and no fields are observed, so changes inside the model show
 * only after setModel is called again.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.accounts.model.LoginHomeFragmentModel;
import com.priridex.fabric.R;

public final class FragmentLoginHomeBindingImpl extends FragmentLoginHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views that have ids but no expressions; slots 1 to 5 are the
        // expression-bound views and slot 0 is the root.
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.text_view_trouble, 7);
        sViewsWithIds.put(R.id.text_view_data_security, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private FragmentLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // buttonEnterMobile comes from slot 5 and greetingMessage from slot 1.
        super(bindingComponent, root,
                (Button) bindings[5],
                (Button) bindings[3],
                (Button) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (ProgressBar) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7]
        );
        // The mapping tags on the bound views are cleared once the views have been found.
        this.buttonEnterMobile.setTag(null);
        this.continueWithFb.setTag(null);
        this.continueWithOldUser.setTag(null);
        this.greetingMessage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.orLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setModel that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGreetingMessageTextViewAndroidResourcesGetStringRHelloOldUserModelNameModelContinueWithOldUserTextViewAndroidResourcesGetStringRContinueAsOldUserModelMobile = null;
        java.lang.String modelGreetingMessageTextViewAndroidResourcesGetStringRContinueAsOldUserModelMobile = null;
        int modelShowOldUserScreenContinueButtonViewVISIBLEModelShowOldUserScreenContinueButtonViewGONE = 0;
        int modelShowFacebookLoginViewVISIBLEViewGONE = 0;
        java.lang.String modelEnterMobileButtonText = null;
        int modelShowOrLabelViewVISIBLEViewGONE = 0;
        LoginHomeFragmentModel model = mModel;
        boolean modelShowFacebookLogin = false;
        java.lang.String modelName = null;
        java.lang.String modelMobile = null;
        boolean modelShowOrLabel = false;
        boolean modelHasBackup = false;

        // The pass proceeds when either 0x1 (a model was set) or 0x2 (invalidateAll) is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: all three booleans are false, so every
                // visibility computed below is GONE and the enter-mobile text is null.
                if (model != null) {
                    // read model.showFacebookLogin
                    modelShowFacebookLogin = model.getShowFacebookLogin();
                    // read model.enterMobileButtonText
                    modelEnterMobileButtonText = model.getEnterMobileButtonText();
                    // read model.name
                    modelName = model.getName();
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.showOrLabel
                    modelShowOrLabel = model.getShowOrLabel();
                    // read model.hasBackup
                    modelHasBackup = model.getHasBackup();
                }
                // Bits 0x4 to 0x80 record which branch each flag took; they are set only on the
                // local copy, and nothing after this reads them.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelShowFacebookLogin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelShowOrLabel) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelHasBackup) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.showFacebookLogin ? View.VISIBLE : View.GONE
                modelShowFacebookLoginViewVISIBLEViewGONE = ((modelShowFacebookLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both strings are formatted through the views' own resources, with name and
                // mobile passed as format arguments even when they are null.
                modelGreetingMessageTextViewAndroidResourcesGetStringRHelloOldUserModelNameModelContinueWithOldUserTextViewAndroidResourcesGetStringRContinueAsOldUserModelMobile = greetingMessage.getResources().getString(R.string.hello_old_user, modelName);
                modelGreetingMessageTextViewAndroidResourcesGetStringRContinueAsOldUserModelMobile = continueWithOldUser.getResources().getString(R.string.continue_as_old_user, modelMobile);
                // read model.showOrLabel ? View.VISIBLE : View.GONE
                modelShowOldUserScreenContinueButtonViewVISIBLEModelShowOldUserScreenContinueButtonViewGONE = ((modelShowOrLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.hasBackup ? View.VISIBLE : View.GONE
                modelShowOrLabelViewVISIBLEViewGONE = ((modelHasBackup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility mapping: showFacebookLogin controls continueWithFb, showOrLabel controls
        // orLabel, and hasBackup controls both continueWithOldUser and greetingMessage. For
        // example, hasBackup true with the other two false shows the greeting and the old-user
        // button while hiding the other two toggled views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonEnterMobile, modelEnterMobileButtonText);
            this.continueWithFb.setVisibility(modelShowFacebookLoginViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.continueWithOldUser, modelGreetingMessageTextViewAndroidResourcesGetStringRContinueAsOldUserModelMobile);
            this.continueWithOldUser.setVisibility(modelShowOrLabelViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.greetingMessage, modelGreetingMessageTextViewAndroidResourcesGetStringRHelloOldUserModelNameModelContinueWithOldUserTextViewAndroidResourcesGetStringRContinueAsOldUserModelMobile);
            this.greetingMessage.setVisibility(modelShowOrLabelViewVISIBLEViewGONE);
            this.orLabel.setVisibility(modelShowOldUserScreenContinueButtonViewVISIBLEModelShowOldUserScreenContinueButtonViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; it falls inside the 0x3 mask that executeBindings
            // checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero local field ids and nothing is
        // registered to report changes.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 109 is the only variable id this binding accepts; any other id returns false so the
            // caller knows the variable is not part of this layout.
            if (109 == variableId) {
                setModel((LoginHomeFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(@Nullable LoginHomeFragmentModel Model) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with id 109, the same id that setVariable accepts.
        notifyPropertyChanged(109);
        requestRebind();
    }
}
