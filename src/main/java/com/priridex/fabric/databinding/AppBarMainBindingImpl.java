/*
 * Concrete binding for app_bar_main that keeps four things in step with a MainViewModel: the
 * location text, the wallet amount text, and the visibility of the wallet amount and of a Group.
 * Setting the model, or a change in either observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * views whose bits are set. Every method that reads or writes mDirtyFlags does so under
 * synchronized(this), so a change that arrives during a pass is kept for the next pass.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class AppBarMainBindingImpl extends AppBarMainBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 4 to 14 of the array that
     * mapBindings fills. Slots 0 to 3 hold the bound views, which are located through their layout
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.image_button_notification, 6);
        sViewsWithIds.put(R.id.image_offers_tag, 7);
        sViewsWithIds.put(R.id.abha_button, 8);
        sViewsWithIds.put(R.id.abha_icon, 9);
        sViewsWithIds.put(R.id.abha_text, 10);
        sViewsWithIds.put(R.id.wallet_layout, 11);
        sViewsWithIds.put(R.id.image_button_wallet, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.image_wallet_click, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the four bound views at 0 to 3 plus the eleven id-mapped views at
        // 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so this order must match both the superclass
        // parameter order and the slot numbers above. Slot 0 holds the root view, which becomes
        // collapsingToolbar.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the lookup tags from the four bound views now that mapBindings has found them.
        this.collapsingToolbar.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewLocation.setTag(null);
        this.textViewWalletAmount.setTag(null);
        // Tagging the root with this binding lets a later binding lookup on the same view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is set, so the first pass sees a complete binding. It
        // replaces the all-ones initial value of mDirtyFlags, because field initializers run
        // before this constructor body.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because both branch masks, 0xd and 0xe, include
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested and executeBindings has not yet taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted. For any other id nothing is stored, and false tells
        // the caller the variable is not used by this layout.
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
            // 0x4 marks the model itself as replaced. The next pass then re-reads both LiveData
            // fields and moves both observers to the new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for locality text, 1 for
        // balance. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelLocalityText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelLocalityText(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelLocalityText, int fieldId) {
        // LiveData changes are reported with field id 0. Any other id sets no bit and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that lands while the
            // views are updating then sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelLocalityText = null;
        int mainViewModelBalanceEmptyViewGONEViewVISIBLE = 0;
        java.lang.String mainViewModelLocalityTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelBalance = null;
        java.lang.String mainViewModelBalanceGetValue = null;
        boolean mainViewModelBalanceEmpty = false;
        com.priridex.fabric.home.aurora.ui.MainViewModel mainViewModel = mMainViewModel;

        // 0xf is the union of the four input bits, so with none of them set nothing is read or
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 + 0x4 + 0x8: the locality text changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.localityText
                        mainViewModelLocalityText = mainViewModel.getLocalityText();
                    }
                    // Runs even with a null model, so clearing the model also drops the observer
                    // on the old model's LiveData.
                    updateLiveDataRegistration(0, mainViewModelLocalityText);


                    if (mainViewModelLocalityText != null) {
                        // read MainViewModel.localityText.getValue()
                        mainViewModelLocalityTextGetValue = mainViewModelLocalityText.getValue();
                    }
            }
            // 0xe is 0x2 + 0x4 + 0x8, the same triggers with balance in place of locality text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.balance
                        mainViewModelBalance = mainViewModel.getBalance();
                    }
                    updateLiveDataRegistration(1, mainViewModelBalance);


                    if (mainViewModelBalance != null) {
                        // read MainViewModel.balance.getValue()
                        mainViewModelBalanceGetValue = mainViewModelBalance.getValue();
                    }


                    // read TextUtils.isEmpty(MainViewModel.balance.getValue())
                    mainViewModelBalanceEmpty = android.text.TextUtils.isEmpty(mainViewModelBalanceGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(mainViewModelBalanceEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(MainViewModel.balance.getValue()) ? View.GONE : View.VISIBLE
                    mainViewModelBalanceEmptyViewGONEViewVISIBLE = ((mainViewModelBalanceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, a null LiveData, or a null or empty balance all make the empty test
            // true. For example, a balance of "" gives GONE and hides both the Group and the
            // amount, while "120" gives VISIBLE, shows both and sets the text.
            this.mboundView2.setVisibility(mainViewModelBalanceEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWalletAmount, mainViewModelBalanceGetValue);
            this.textViewWalletAmount.setVisibility(mainViewModelBalanceEmptyViewGONEViewVISIBLE);
        }
        // Location text has its own mask, so a balance change alone leaves textViewLocation
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, mainViewModelLocalityTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.localityText
        flag 1 (0x2L): mainViewModel.balance
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(mainViewModel.balance.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(mainViewModel.balance.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
