/*
 * Keeps the old order home views in step with an OrderHomePresenter. Replacing the presenter, or a
 * change in any of its six observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-reads only the
 * affected presenter values, re-registers observers on them and pushes the values into the views.
 * Input flows the other way through click and touch-intercept callbacks, routed by source id to
 * presenter methods, and through search box edits, which are written into the presenter's search
 * term and forwarded to its afterTextChanged. Every presenter read or call is skipped when the
 * presenter or the field is null.
 */
package com.priridex.order.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.core.ui.widgets.InterceptableLinearLayout;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.newhome.OrderHomePresenter;
import com.priridex.fabric.module.order.ui.CartLayout;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;
import com.priridex.order.generated.callback.OnTouchInterceptListener;

public final class ActivityOrderHomeOldBindingImpl extends ActivityOrderHomeOldBinding implements OnClickListener.Listener, OnTouchInterceptListener.Listener {

    /**
     * Maps resource ids to slots in the array that mapBindings fills: the toolbar lands in slot 6
     * and the search container in slot 7, matching the casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search_edit_text_container, 7);
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback4;
    /**
     * Field names and source ids differ: mCallback2 carries source 1, mCallback3 source 2 and
     * mCallback4 source 3. _internalCallbackOnClick switches on the source id, not on the field
     * name.
     */
    @Nullable
    public final OnTouchInterceptListener mCallback2;
    @Nullable
    public final OnClickListener mCallback3;
    /**
     * Created on the first rebind that has a non-null presenter, then reused. Only its presenter
     * is swapped, through setValue.
     */
    public AfterTextChangedImpl mAfterTextChanged;
    // Inverse Binding Event Handlers
    public final InverseBindingListener searchTextInverseListener = new InverseBindingListener() {
        // Runs when the search box text changes and completes the two-way binding. The view text
        // is stored into the presenter's mSearchTerm, and nothing is written when the presenter or
        // that field is null. Because executeBindings registers slot 3 on that field, a resulting
        // notification arrives in onChangeHomeSearchTerm.
        @Override
        public void onChange() {
            // Inverse of home.mSearchTerm.get()
            //         is home.mSearchTerm.set(text of searchEditText)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchEditText);
            OrderHomePresenter home = mHome;
            // home != null
            boolean homeJavaLangObjectNull = false;
            // home.mSearchTerm
            ObservableField<java.lang.String> homeSearchTerm = null;
            // home.mSearchTerm != null
            boolean homeSearchTermJavaLangObjectNull = false;

            homeJavaLangObjectNull = (home) != (null);
            if (homeJavaLangObjectNull) {
                homeSearchTerm = home.mSearchTerm;

                homeSearchTermJavaLangObjectNull = (homeSearchTerm) != (null);
                if (homeSearchTermJavaLangObjectNull) {
                    homeSearchTerm.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Pending work as bits. 0x1 to 0x20 mark a change in observed slots 0 to 5 (drug list,
     * location text, listen-touches flag, search term, quantity, home list), 0x40 marks a new
     * presenter and 0x80 a full invalidation. The field starts at -1, with all bits set, and the
     * constructor narrows it to 0x80 through invalidateAll. Later reads and writes happen inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public ActivityOrderHomeOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per bound view. The toolbar and search
        // container are resolved through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityOrderHomeOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CartLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (InterceptableLinearLayout) bindings[0]
            , (TextInputEditText) bindings[3]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[6]
            );
        // Clears the tag on each view held in slots 0 to 5, and setRootTag records this binding on
        // the root. The toolbar and search container are left untouched.
        this.cartLayout.setTag(null);
        this.homeRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.searchRecyclerView.setTag(null);
        this.textViewLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        this.mCallback2 = new OnTouchInterceptListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x80 is part of every mask in
                // executeBindings, so any bits that were already pending are covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x80 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.home is the only id accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.home == variableId) {
            setHome((OrderHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHome(@Nullable OrderHomePresenter Home) {
        // The presenter is assigned before the flag is set and the rebind is requested, so the
        // pass that follows reads the new value.
        this.mHome = Home;
        synchronized(this) {
            // 0x40 is in every mask except the listener block. A new presenter therefore re-reads
            // all six fields and moves their observers, while the click and touch listeners stay
            // as they were attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.home);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // N sets bit 1 << N. For example, slot 4, the quantity, sets 0x10. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeDrugItemList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeLocationText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeListenTouches((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeSearchTerm((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeMQuantity((ObservableInt) object, fieldId);
            case 5 :
                return onChangeHomeHomeItemList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeDrugItemList(ObservableList<ItemViewModel> HomeDrugItemList, int fieldId) {
        // Only a whole-object change (BR._all) is flagged. Notifications for any other field id
        // return false. This sets 0x1, which mask 0xc1 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLocationText(ObservableField<java.lang.String> HomeLocationText, int fieldId) {
        // Sets 0x2, which mask 0xc2 tests before re-reading the location text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeListenTouches(ObservableBoolean HomeListenTouches, int fieldId) {
        // Sets 0x4, which mask 0xc4 tests before the touch-emitter flag is re-read and applied to
        // rootLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearchTerm(ObservableField<java.lang.String> HomeSearchTerm, int fieldId) {
        // Sets 0x8, which mask 0xc8 tests before the search term is pushed back into the search
        // box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMQuantity(ObservableInt HomeMQuantity, int fieldId) {
        // Sets 0x10, which mask 0xd0 tests before the cart quantity is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeHomeItemList(ObservableList<ItemViewModel> HomeHomeItemList, int fieldId) {
        // Sets 0x20, which mask 0xe0 tests before the home list is handed to the home RecyclerView
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags in one locked step matters: a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every update in this pass uses the same presenter even if setHome runs in
        // the meantime.
        OrderHomePresenter home = mHome;
        // These defaults reach the views when the presenter or a field is null: null lists, null
        // text, false and 0.
        ObservableList<ItemViewModel> homeDrugItemList = null;
        AfterTextChangedImpl homePresenterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String homeLocationTextGet = null;
        boolean homeListenTouchesGet1 = false;
        java.lang.String homeSearchTermGet1 = null;
        int homeMQuantityGet = 0;
        ObservableList<ItemViewModel> homeHomeItemList = null;

        // 0xff covers all eight bits. Each mask below combines one field bit with 0xc0; for
        // example, 0xc2 is 0x80 | 0x40 | 0x2, so the value is re-read on a full invalidation, on a
        // new presenter or on a change of that field alone.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (home != null) {
                    // read home.mDrugItemList
                    homeDrugItemList = home.mDrugItemList;
                }
                // Moves the slot 0 observer to the current list. With a null list the slot is only
                // unregistered, so a previous presenter's list stops triggering rebinds.
                updateRegistration(0, homeDrugItemList);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (home != null) {
                    // The home != null guard means setValue always gets a presenter and returns
                    // the cached watcher itself, not null.
                    homePresenterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(home));
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.String> homeLocationText = null;
                if (home != null) {
                    // read home.locationText
                    homeLocationText = home.locationText;
                }
                updateRegistration(1, homeLocationText);

                if (homeLocationText != null) {
                    // read home.locationText.get()
                    homeLocationTextGet = homeLocationText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean homeListenTouches = null;
                if (home != null) {
                    // read home.mListenTouches
                    homeListenTouches = home.mListenTouches;
                }
                updateRegistration(2, homeListenTouches);

                if (homeListenTouches != null) {
                    // read home.mListenTouches.get()
                    homeListenTouchesGet1 = homeListenTouches.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> homeSearchTerm = null;
                if (home != null) {
                    // read home.mSearchTerm
                    homeSearchTerm = home.mSearchTerm;
                }
                updateRegistration(3, homeSearchTerm);

                if (homeSearchTerm != null) {
                    // read home.mSearchTerm.get()
                    homeSearchTermGet1 = homeSearchTerm.get();
                }
            }
            // Worked case: a quantity change sets 0x10, and 0x10 & 0xd0 is nonzero, so this block
            // and setQuantity run. The drug list, location, touch, search and home list blocks are
            // skipped because their masks miss 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt homeMQuantity = null;
                if (home != null) {
                    // read home.mQuantity
                    homeMQuantity = home.mQuantity;
                }
                updateRegistration(4, homeMQuantity);

                if (homeMQuantity != null) {
                    // read home.mQuantity.get()
                    homeMQuantityGet = homeMQuantity.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (home != null) {
                    // read home.mHomeItemList
                    homeHomeItemList = home.mHomeItemList;
                }
                updateRegistration(5, homeHomeItemList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
                // Attached only under 0x80, which only invalidateAll sets, so replacing the
                // presenter keeps these listeners. They read mHome when fired, so they reach
                // whichever presenter is current.
                this.cartLayout.setOnClickListener(mCallback3);
                InterceptableLinearLayout.setInterceptListener(this.rootLayout, mCallback2);
                this.textViewLocation.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // Passes 0 when the presenter or its quantity field is null.
                this.cartLayout.setQuantity(homeMQuantityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Receives a null list when the presenter or its home list is null.
                RecyclerViewBindingAttribute.setItems(this.homeRecyclerView, homeHomeItemList);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                rootLayout.setEmitter(homeListenTouchesGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Pushes the presenter's search term into the box. Edits flow back through
                // searchTextInverseListener, which is installed below.
                TextViewBindingAdapter.setText(this.searchEditText, homeSearchTermGet1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Installs only an after-text hook plus the inverse listener. With a null
                // presenter the hook is null, yet edits still reach searchTextInverseListener,
                // which then finds no presenter and writes nothing.
                TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)homePresenterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (InverseBindingListener)searchTextInverseListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Same null case as the home list: the search results list receives null when
                // there is no presenter or no drug list.
                RecyclerViewBindingAttribute.setItems(this.searchRecyclerView, homeDrugItemList);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(this.textViewLocation, homeLocationTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from the cart and source 3 from the location text. Any other id, or a
        // null presenter, does nothing.
        OrderHomePresenter home = mHome;
        // home != null
        boolean homeJavaLangObjectNull = (home) != (null);
        if (sourceId == 2) {
            if (homeJavaLangObjectNull) {
                home.onCartClicked();
            }
        } else if (sourceId == 3) {
            if (homeJavaLangObjectNull) {
                home.onLocationSelectorClick();
            }
        }
    }
    @Override
    public final void _internalCallbackOnTouchIntercept(int sourceId) {
        // The source id is not checked, since mCallback2 is the only touch-intercept callback.
        OrderHomePresenter home = mHome;

        boolean homeJavaLangObjectNull = false;
        // home != null
        homeJavaLangObjectNull = (home) != (null);
        if (homeJavaLangObjectNull) {
            home.onTouchIntercept();
        }
    }
    /**
     * Adapts TextViewBindingAdapter.AfterTextChanged to the presenter's afterTextChanged, keeping
     * the target presenter in value.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public OrderHomePresenter value;
        @Override
        public final void afterTextChanged(Editable arg0) {
            // value is non-null whenever this watcher is handed out, because setValue returns this
            // only for a non-null presenter.
            value.afterTextChanged(arg0); 
        }
        public final AfterTextChangedImpl setValue(OrderHomePresenter value) {
            this.value = value;
            // Returning null for a null presenter makes setTextWatcher install no after-text hook.
            return value == null ? null : this;
        }
    }
}
