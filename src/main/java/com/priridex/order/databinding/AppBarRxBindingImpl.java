/*
 * Binds the app bar to an OrderHomeViewModel: the cart layout shows the quantity from
 * getQuantity(), and cart and search clicks go back to the model. Three flag bits drive updates:
 * 0x1 when the quantity LiveData changes via onFieldChange, 0x2 when setViewModel replaces the
 * model, and 0x4 from invalidateAll. executeBindings snapshots and clears them under the lock. It
 * re-observes the quantity LiveData and passes the unboxed value to setQuantity on every pass, but
 * attaches the click listeners only on a full invalidation.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class AppBarRxBindingImpl extends AppBarRxBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title has an id without expressions, so it gets slot 3. Slots 0 to 2 (toolbar,
        // cart, search) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_title, 3);
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback1;

    public AppBarRxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AppBarRxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (com.priridex.fabric.module.order.ui.CartLayoutV2) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Toolbar) bindings[0]
            );
        // These three views were located by tag, so their tags are cleared once captured.
        this.cartButton.setTag(null);
        this.searchButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x4), so the next
                // pass reads the quantity and attaches the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so the quantity is read from the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the quantity LiveData registered in executeBindings. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return quantitym(((androidx.lifecycle.LiveData<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    private boolean quantitym(androidx.lifecycle.LiveData<java.lang.Integer> quantitym, int fieldId) {
        // Only a whole-value change marks the quantity dirty and asks for a rebind.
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
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during the pass
        // sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> quantity = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetQuantityGetValue = 0;
        java.lang.Integer viewModelGetQuantityGetValue = null;
        com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so the quantity is re-read whether the LiveData fired, the
        // model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.getQuantity()
            if ((viewModel) != (null)) {
                // getQuantity() is called on each pass. Registering its result under id 0 replaces
                // the previously observed LiveData, and a null model registers null.
                quantity = ((com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel) viewModel).getQuantity();
            }
            updateLiveDataRegistration(0, quantity);

            // read viewModel.getQuantity().getValue()
            if ((quantity) != (null)) {
                viewModelGetQuantityGetValue = quantity.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getQuantity().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetQuantityGetValue = ViewDataBinding.safeUnbox(viewModelGetQuantityGetValue);
        }
        // The callbacks are fixed and read mViewModel only when clicked, so they are attached on
        // full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cartButton.setOnClickListener(mCallback1);
            this.searchButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cartButton.setQuantity(androidxDatabindingViewDataBindingSafeUnboxViewModelGetQuantityGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and ignores the click when it is null. Id 2
        // calls onSearchClick and id 1 calls onCartClick.
        switch(sourceId) {
            case 2: {
                // viewModel.onSearchClick()
                com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
            case 1: {
                // viewModel.onCartClick()
                com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCartClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quantity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
