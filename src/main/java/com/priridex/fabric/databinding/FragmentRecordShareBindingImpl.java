/*
 * Binds a RecordShareViewModel to the record-share screen: two-way text for the name and number
 * edit fields, label visibility that follows whether each field is empty, and click and focus
 * handlers that call back into the view model. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. Typed text flows the other way through the
 * two InverseBindingListener fields, which write it into share.name or share.number. The included
 * toolbar binding is kept in step by forwarding invalidation, pending checks, the lifecycle owner
 * and execution to it.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentRecordShareBindingImpl extends FragmentRecordShareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten matches the slot count passed to mapBindings, so the bindings array holds slots 0 to
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside view slot 1 (the LinearLayout), and its binding is
        // stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.priridex.fabric.R.layout.toolbar});
        // Views that have an id but no binding expression get fixed slots: the header goes to 8
        // and the snackbar container to 9, and the private constructor reads them back by those
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.R.id.header, 8);
        sViewsWithIds.put(com.priridex.fabric.R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView headerText;
    // listeners
    public com.priridex.fabric.databinding.FragmentRecordShareBindingImpl.OnFocusChangeListenerImpl focusChangeListenerC;
    /**
     * Listener stubs are created lazily in executeBindings and then reused; each rebind only
     * points their value at the current view model.
     */
    public com.priridex.fabric.databinding.FragmentRecordShareBindingImpl.OnClickListenerImpl clickListenerC;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when nameEt's text changes, through the text watcher installed in executeBindings,
        // and copies the current text into share.name; if share or share.name is null the edit is
        // dropped and nothing is stored.
        @Override
        public final void onChange() {
            // Inverse of share.name.get()
            //         is share.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // share.name
            androidx.databinding.ObservableField<java.lang.String> shareName = null;
            // share != null
            boolean shareJavaLangObjectNull = false;
            // share
            com.priridex.fabric.phr.records.share.RecordShareViewModel share = mShare;
            // share.name != null
            boolean shareNameJavaLangObjectNull = false;



            shareJavaLangObjectNull = (share) != (null);
            if (shareJavaLangObjectNull) {


                shareName = share.name;

                shareNameJavaLangObjectNull = (shareName) != (null);
                if (shareNameJavaLangObjectNull) {




                    // set notifies observers when the value differs, and this binding is one of
                    // them through registration slot 1, so the name label's visibility is
                    // re-evaluated on the next rebind.
                    shareName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener numberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the name handler for numberEt and share.number, with the same silent drop when
        // share or share.number is null.
        @Override
        public final void onChange() {
            // Inverse of share.number.get()
            //         is share.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEt);
            // share.number
            androidx.databinding.ObservableField<java.lang.String> shareNumber = null;
            // share != null
            boolean shareJavaLangObjectNull = false;
            // share
            com.priridex.fabric.phr.records.share.RecordShareViewModel share = mShare;
            // share.number != null
            boolean shareNumberJavaLangObjectNull = false;



            shareJavaLangObjectNull = (share) != (null);
            if (shareJavaLangObjectNull) {


                shareNumber = share.number;

                shareNumberJavaLangObjectNull = (shareNumber) != (null);
                if (shareNumberJavaLangObjectNull) {




                    shareNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentRecordShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the ten-slot array using the layout's
        // tags plus sIncludes and sViewsWithIds; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecordShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must agree with the static tables: 8 is the header, 9 the snackbar container,
        // 7 the included toolbar binding, and slots 3 to 6 hold the two labels and two edit
        // fields.
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (com.priridex.fabric.ui.EditText) bindings[6]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.ui.EditText) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.priridex.fabric.core.databinding.ToolbarBinding) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // headerText comes from slot 2 and receives the pick-contact click listener in
        // executeBindings.
        this.headerText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[2];
        this.headerText.setTag(null);
        this.name.setTag(null);
        this.nameEt.setTag(null);
        this.number.setTag(null);
        this.numberEt.setTag(null);
        // Ties the included toolbar binding to this binding's rebind cycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Forces the first full bind, so every block in executeBindings runs once, including the
        // one-time text watcher setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings (0x1e, 0x18, 0x1a, 0x1c, 0x10) contains 0x10. It also replaces
                // the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the toolbar has work of its own; the lock
        // covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is the only id routed to setShare; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (171 == variableId) {
            setShare((com.priridex.fabric.phr.records.share.RecordShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShare(@Nullable com.priridex.fabric.phr.records.share.RecordShareViewModel Share) {
        // The reference is stored before the bit is set, so a rebind that sees 0x8 reads the new
        // view model. Bit 0x8 is in masks 0x18, 0x1a and 0x1c, so the listener, name and number
        // blocks all re-run.
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under id 171, the same id setVariable maps to
        // setShare.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 and 2 match the updateRegistration slots used in executeBindings for
        // share.name and share.number. A true result tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.priridex.fabric.core.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShareName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShareNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.priridex.fabric.core.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareName(androidx.databinding.ObservableField<java.lang.String> ShareName, int fieldId) {
        // Same rule as onChangeToolbar, setting bit 0x2 so the name block re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareNumber(androidx.databinding.ObservableField<java.lang.String> ShareNumber, int fieldId) {
        // Same rule, setting bit 0x4 so the number block re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear the flags under the lock, then work outside it; a change arriving
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false, so when share is null the blocks below produce
        // null listeners, null text and, because TextUtils.isEmpty(null) is true, INVISIBLE
        // labels.
        com.priridex.fabric.databinding.FragmentRecordShareBindingImpl.OnFocusChangeListenerImpl shareOnFocusChangeListener = null;
        com.priridex.fabric.databinding.FragmentRecordShareBindingImpl.OnClickListenerImpl shareOnClickPickContactListener = null;
        int androidVisibilityShareNameGetSharenameEmptyView4 = 0;
        com.priridex.fabric.phr.records.share.RecordShareViewModel share = mShare;
        androidx.databinding.ObservableField<java.lang.String> shareName = null;
        boolean sharenameEmpty = false;
        java.lang.String shareNameGet = null;
        int androidVisibilityShareNumberGetShareNumberEmptyView4Androi = 0;
        androidx.databinding.ObservableField<java.lang.String> shareNumber = null;
        boolean shareNumberEmpty = false;
        java.lang.String shareNumberGet = null;

        // 0x1e is the union of bits 0x2, 0x4, 0x8 and 0x10; if none is set (for example only the
        // toolbar bit 0x1), nothing is read from share.
        if ((dirtyFlags & 0x1eL) != 0) {


                // Listeners change only when share itself changes or on invalidateAll (0x8 or
                // 0x10). For a null share they stay null, and the views below get null listeners,
                // which detaches the old ones.
                if (((dirtyFlags & 0x18L) != 0) && (share != null)) {
                        // share::onFocusChange
                        if (focusChangeListenerC == null) {
                            focusChangeListenerC = new com.priridex.fabric.databinding.FragmentRecordShareBindingImpl.OnFocusChangeListenerImpl();
                        }
                        // setValue returns the stub only for a non-null value, and share is
                        // already known to be non-null here.
                        shareOnFocusChangeListener = focusChangeListenerC.setValue(share);
                        // share::onClickPickContact
                        if (clickListenerC == null) {
                            clickListenerC = new com.priridex.fabric.databinding.FragmentRecordShareBindingImpl.OnClickListenerImpl();
                        }
                        shareOnClickPickContactListener = clickListenerC.setValue(share);
                }
                // Example: share.name holding "" or null gives isEmpty true, so the name label
                // becomes INVISIBLE; "abc" gives VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (share != null) {
                            // read share.name
                            shareName = share.name;
                        }
                        // Moves registration slot 1 onto the current share.name so later set calls
                        // reach onChangeShareName; a null argument drops the old registration.
                        updateRegistration(1, shareName);


                        if (shareName != null) {
                            // read share.name.get()
                            shareNameGet = shareName.get();
                        }


                        // read TextUtils.isEmpty(share.name.get())
                        sharenameEmpty = android.text.TextUtils.isEmpty(shareNameGet);
                    // Records on the local copy which side of the empty test was taken;
                    // mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(sharenameEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read TextUtils.isEmpty(share.name.get()) ? View.INVISIBLE : View.VISIBLE
                        androidVisibilityShareNameGetSharenameEmptyView4 = ((sharenameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // Same steps as the name block, using registration slot 2, the number label and
                // numberEt.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (share != null) {
                            // read share.number
                            shareNumber = share.number;
                        }
                        updateRegistration(2, shareNumber);


                        if (shareNumber != null) {
                            // read share.number.get()
                            shareNumberGet = shareNumber.get();
                        }


                        // read TextUtils.isEmpty(share.number.get())
                        shareNumberEmpty = android.text.TextUtils.isEmpty(shareNumberGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(shareNumberEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read TextUtils.isEmpty(share.number.get()) ? View.INVISIBLE : View.VISIBLE
                        androidVisibilityShareNumberGetShareNumberEmptyView4Androi = ((shareNumberEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }

        // The header click and the focus changes of both edit fields all go to the same share
        // instance; 0x18 means share changed or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerText.setOnClickListener(shareOnClickPickContactListener);
            this.nameEt.setOnFocusChangeListener(shareOnFocusChangeListener);
            this.numberEt.setOnFocusChangeListener(shareOnFocusChangeListener);
        }
        // Empty text hides the label with INVISIBLE rather than GONE, so the label keeps its space
        // in the layout.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.name.setVisibility(androidVisibilityShareNameGetSharenameEmptyView4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, shareNameGet);
        }
        // Only bit 0x10 installs the text watchers, and only invalidateAll sets it. The two
        // inverse listeners are therefore attached on the first bind and after each invalidateAll,
        // not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.number.setVisibility(androidVisibilityShareNumberGetShareNumberEmptyView4Androi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEt, shareNumberGet);
        }
        // The included toolbar rebinds after this binding's own views, within the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        public com.priridex.fabric.phr.records.share.RecordShareViewModel value;
        /**
         * Returns null for a null value, so a view only ever holds this stub while value is set;
         * onFocusChange forwards the view and the focus flag unchanged.
         */
        public final OnFocusChangeListenerImpl setValue(com.priridex.fabric.phr.records.share.RecordShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onFocusChange(android.view.View arg0, boolean arg1) { 
            this.value.onFocusChange(arg0, arg1); 
        }
    }
    /**
     * Same pattern for header clicks, which are forwarded to onClickPickContact.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.priridex.fabric.phr.records.share.RecordShareViewModel value;
        public final OnClickListenerImpl setValue(com.priridex.fabric.phr.records.share.RecordShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View arg0) { 
            this.value.onClickPickContact(arg0); 
        }
    }
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so lifecycle-aware bindings inside it follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): share.name
        flag 2 (0x4L): share.number
        flag 3 (0x8L): share
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L): !TextUtils.isEmpty(share.number.get())
        flag 6 (0x40L): TextUtils.isEmpty(share.number.get())
        flag 7 (0x80L): !TextUtils.isEmpty(share.name.get())
        flag 8 (0x100L): TextUtils.isEmpty(share.name.get())
    flag mapping end*/
}
