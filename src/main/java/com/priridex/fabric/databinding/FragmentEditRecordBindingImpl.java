/*
 * Keeps an edit-record screen in step with the EditRecordViewModel held in mEdit. patientName
 * feeds nameTv and patientText, recordTitle feeds titleText and titleTv, the two Boolean fields
 * hide or show the edit views and their texts, and onEditClick handles taps on patientEdit and
 * titleEdit. Setters and field observers only set bits in mDirtyFlags and call requestRebind;
 * executeBindings later reads those bits and touches only the views whose inputs changed. Four
 * inverse listeners write typed text back into the view model, and the included toolbar binding is
 * invalidated, checked and executed alongside this one.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordedit.EditRecordViewModel;
import com.priridex.fabric.ui.EditText;

public final class FragmentEditRecordBindingImpl extends FragmentEditRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the array size passed to mapBindings; slot 1, the LinearLayout, holds
        // the toolbar include, whose binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // Views that have ids but no binding expressions get the fixed slots 9 to 11, so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 9);
        sViewsWithIds.put(R.id.name_rl, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    /**
     * Created on the first pass that has a view model and reused afterwards; only its target view
     * model is swapped through setValue.
     */
    public OnClickListenerImpl mEditOnClickListenerImpl;
    /**
     * Runs whenever nameTv's text changes once the watcher is installed in executeBindings; it
     * copies the current text into patientName and does nothing if mEdit or that field is null.
     */
    public final InverseBindingListener nameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.patientName.get()
            //         is viewmodel.patientName.set((String) textString)
            String textString = TextViewBindingAdapter.getTextString(nameTv);
            // viewmodel
            EditRecordViewModel viewmodel = mEdit;
            // viewmodel.patientName != null
            boolean viewmodelPatientNameJavaLangObjectNull = false;
            // viewmodel.patientName
            ObservableField<String> viewmodelPatientName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPatientName = viewmodel.patientName;

                viewmodelPatientNameJavaLangObjectNull = (viewmodelPatientName) != (null);
                if (viewmodelPatientNameJavaLangObjectNull) {




                    // When the field notifies its observers, onFieldChange raises bit 0x4 and the
                    // next pass copies the value into patientText as well, so both views show one
                    // name.
                    viewmodelPatientName.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same write-back as the nameTv listener but reading patientText; both listeners target
     * patientName, so whichever view was edited last decides the stored name.
     */
    public final InverseBindingListener patientTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.patientName.get()
            //         is viewmodel.patientName.set((String) textString)
            String textString = TextViewBindingAdapter.getTextString(patientText);
            // viewmodel
            EditRecordViewModel viewmodel = mEdit;
            // viewmodel.patientName != null
            boolean viewmodelPatientNameJavaLangObjectNull = false;
            // viewmodel.patientName
            ObservableField<String> viewmodelPatientName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPatientName = viewmodel.patientName;

                viewmodelPatientNameJavaLangObjectNull = (viewmodelPatientName) != (null);
                if (viewmodelPatientNameJavaLangObjectNull) {




                    viewmodelPatientName.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Copies titleText's text into recordTitle; the titleTv listener below writes to the same
     * field, so the two views share one stored title.
     */
    public final InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.recordTitle.get()
            //         is viewmodel.recordTitle.set((String) textString)
            String textString = TextViewBindingAdapter.getTextString(titleText);
            // viewmodel
            EditRecordViewModel viewmodel = mEdit;
            // viewmodel.recordTitle != null
            boolean viewmodelRecordTitleJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.recordTitle
            ObservableField<String> viewmodelRecordTitle = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRecordTitle = viewmodel.recordTitle;

                viewmodelRecordTitleJavaLangObjectNull = (viewmodelRecordTitle) != (null);
                if (viewmodelRecordTitleJavaLangObjectNull) {




                    viewmodelRecordTitle.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Mirror of the titleText listener for titleTv; with a null mEdit or a null recordTitle the
     * typed text stays only in the view.
     */
    public final InverseBindingListener titleTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.recordTitle.get()
            //         is viewmodel.recordTitle.set((String) textString)
            String textString = TextViewBindingAdapter.getTextString(titleTv);
            // viewmodel
            EditRecordViewModel viewmodel = mEdit;
            // viewmodel.recordTitle != null
            boolean viewmodelRecordTitleJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.recordTitle
            ObservableField<String> viewmodelRecordTitle = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRecordTitle = viewmodel.recordTitle;

                viewmodelRecordTitleJavaLangObjectNull = (viewmodelRecordTitle) != (null);
                if (viewmodelRecordTitleJavaLangObjectNull) {




                    viewmodelRecordTitle.set(((String) (textString)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a twelve-element array from binding tags,
     * the include table and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects; slots 0 and 1 are only needed
     * here to clear their tags and are not kept as fields.
     */
    private FragmentEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[10]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (CoordinatorLayout) bindings[11]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            , (ToolbarBinding) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // These tags held layout markers used only during mapping, so they are cleared and the
        // views carry no leftover tag.
        this.nameTv.setTag(null);
        this.patientEdit.setTag(null);
        this.patientText.setTag(null);
        this.titleEdit.setTag(null);
        this.titleText.setTag(null);
        this.titleTv.setTag(null);
        // mark this binding as the container of the included toolbar binding
        if (this.toolbar != null) {
            // With this binding as container, rebind requests from the toolbar are handled through
            // this binding's pass.
            setContainedBinding(this.toolbar);
        }
        // Tagging the root with this object lets later lookups on the same view return this
        // binding instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value with the single 0x40 bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask tested in executeBindings, so this one bit forces a full
     * pass: for example 0x40 & 0x62 = 0x40, which is non-zero, so visibility is recomputed. It is
     * also the only bit that installs the text watchers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Cascades so the included toolbar also rebinds fully on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any local bit is set or the toolbar has work of its own; the lock guards
     * mDirtyFlags against setters on other threads.
     */
    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * Only variable id 58 is recognised and routed to setEdit; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setEdit((EditRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model raises 0x20, which every branch mask contains, so all fields are re-read
     * from the new object and the click listener is re-pointed. Passing null clears both texts,
     * shows all four toggled views and removes the click listener.
     */
    @Override
    public final void setEdit(@Nullable EditRecordViewModel Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local id given at registration to its dirty bit: 0 toolbar, 1 patientEnabled, 2
     * patientName, 3 titleEditable, 4 recordTitle. A true result asks the library to schedule a
     * rebind, and an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEditPatientEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeEditPatientName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEditTitleEditable((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeEditRecordTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, raises a bit; notices about single properties
     * are ignored by each of these handlers.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, together with the view-model bit 0x20 and the full-pass bit 0x40, makes up the 0x62
     * mask that guards the visibility step.
     */
    private boolean onChangeEditPatientEnabled(ObservableField<Boolean> EditPatientEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPatientName(ObservableField<String> EditPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTitleEditable(ObservableField<Boolean> EditTitleEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditRecordTitle(ObservableField<String> EditRecordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes arriving during the pass set
     * fresh bits for the following pass instead of being lost. Each block below runs only when its
     * mask meets a set bit.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editPatientEnabledGetSafeUnbox = false;
        int editPatientEnabledAndroidDatabindingForViewEditPatientVISIBLEViewEditPatientGONE = 0;
        boolean editTitleEditableGetSafeUnbox = false;
        int editTitleEditableAndroidDatabindingForViewEditTitleVISIBLEViewEditTitleGONE = 0;
        EditRecordViewModel edit = mEdit;
        String editPatientNameGet = null;
        ObservableField<Boolean> editPatientEnabled = null;
        View.OnClickListener editEdit = null;
        Boolean editTitleEditableGet = null;
        ObservableField<Boolean> editTitleEditable = null;
        ObservableField<String> editRecordTitle = null;
        Boolean editPatientEnabledGet = null;
        String editRecordTitleGet = null;
        ObservableField<String> editPatientName = null;

        // 0x7e covers bits 1 to 6, every input read from the view model; a toolbar-only change
        // (0x1) skips every read and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                // The listener depends only on which view model is set, so it changes on bits 0x20
                // or 0x40; with a null model editEdit stays null and both views lose their click
                // handler.
                if (edit != null) {
                    // read edit::onEditClick
                    editEdit = (((mEditOnClickListenerImpl == null) ? (mEditOnClickListenerImpl = new OnClickListenerImpl()) : mEditOnClickListenerImpl).setValue(edit));
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (edit != null) {
                    // read edit.patientEnabled
                    editPatientEnabled = edit.patientEnabled;
                }
                // Registering on every pass moves the observer to the current field object, and a
                // null field drops the old registration, so a replaced or cleared view model stops
                // raising bit 0x2.
                updateRegistration(1, editPatientEnabled);


                // A null field or a null value unboxes to false, which leaves patientEdit and
                // patientText VISIBLE; only a stored true makes them GONE.
                if (editPatientEnabled != null) {
                    // read edit.patientEnabled.get()
                    editPatientEnabledGet = editPatientEnabled.get();
                }


                // read safeUnbox(edit.patientEnabled.get())
                editPatientEnabledGetSafeUnbox = ViewDataBinding.safeUnbox(editPatientEnabledGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(editPatientEnabledGetSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(edit.patientEnabled.get()) ? View.GONE : View.VISIBLE
                editPatientEnabledAndroidDatabindingForViewEditPatientVISIBLEViewEditPatientGONE = editPatientEnabledGetSafeUnbox ? View.GONE : View.VISIBLE;
            }
            // patientName feeds two views, so one read serves both setText calls further down.
            if ((dirtyFlags & 0x64L) != 0) {

                if (edit != null) {
                    // read edit.patientName
                    editPatientName = edit.patientName;
                }
                updateRegistration(2, editPatientName);


                if (editPatientName != null) {
                    // read edit.patientName.get()
                    editPatientNameGet = editPatientName.get();
                }
            }
            // Example: titleEditable set to true raises 0x8; 0x8 & 0x68 = 0x8, so the value is
            // read, unboxed to true, and titleEdit and titleText both become GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                if (edit != null) {
                    // read edit.titleEditable
                    editTitleEditable = edit.titleEditable;
                }
                updateRegistration(3, editTitleEditable);


                if (editTitleEditable != null) {
                    // read edit.titleEditable.get()
                    editTitleEditableGet = editTitleEditable.get();
                }


                // read safeUnbox(edit.titleEditable.get())
                editTitleEditableGetSafeUnbox = ViewDataBinding.safeUnbox(editTitleEditableGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(editTitleEditableGetSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(edit.titleEditable.get()) ? View.GONE : View.VISIBLE
                editTitleEditableAndroidDatabindingForViewEditTitleVISIBLEViewEditTitleGONE = editTitleEditableGetSafeUnbox ? View.GONE : View.VISIBLE;
            }
            // A change to recordTitle (0x10) or a new view model re-reads the title used for
            // titleText and titleTv.
            if ((dirtyFlags & 0x70L) != 0) {

                if (edit != null) {
                    // read edit.recordTitle
                    editRecordTitle = edit.recordTitle;
                }
                updateRegistration(4, editRecordTitle);


                if (editRecordTitle != null) {
                    // read edit.recordTitle.get()
                    editRecordTitleGet = editRecordTitle.get();
                }
            }
        }

        // Writes come after every read, so all views reflect one snapshot of flags; the adapter
        // skips a view whose text already matches, which keeps the write-back listeners from
        // looping.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, editPatientNameGet);
            TextViewBindingAdapter.setText(this.patientText, editPatientNameGet);
        }
        // Watchers are attached only on a full pass, because the listeners read mEdit each time
        // they fire and need no rebinding when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.patientText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, patientTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTvandroidTextAttrChanged);
        }
        // Both edit views share one listener object, so a tap on either reaches the same
        // onEditClick.
        if ((dirtyFlags & 0x60L) != 0) {

            this.patientEdit.setOnClickListener(editEdit);
            this.titleEdit.setOnClickListener(editEdit);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.patientEdit.setVisibility(editPatientEnabledAndroidDatabindingForViewEditPatientVISIBLEViewEditPatientGONE);
            this.patientText.setVisibility(editPatientEnabledAndroidDatabindingForViewEditPatientVISIBLEViewEditPatientGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.titleEdit.setVisibility(editTitleEditableAndroidDatabindingForViewEditTitleVISIBLEViewEditTitleGONE);
            this.titleText.setVisibility(editTitleEditableAndroidDatabindingForViewEditTitleVISIBLEViewEditTitleGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, editRecordTitleGet);
            TextViewBindingAdapter.setText(this.titleTv, editRecordTitleGet);
        }
        // Runs the toolbar's own pending work last, after this layout's views are updated.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Target of the forwarded click; setValue assigns it before the listener is given to any
         * view.
         */
        public EditRecordViewModel value;
        @Override
        public final void onClick(View view) {
            this.value.onEditClick(view); 
        }
        /**
         * Returns itself only when a model is given, so a null model yields a null listener and
         * the views keep no stale target.
         */
        public final OnClickListenerImpl setValue(EditRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): edit.patientEnabled
        flag 2 (0x4L): edit.patientName
        flag 3 (0x8L): edit.titleEditable
        flag 4 (0x10L): edit.recordTitle
        flag 5 (0x20L): edit
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(edit.patientEnabled.get()) is false
        flag 8 (0x100L): safeUnbox(edit.patientEnabled.get()) is true
        flag 9 (0x200L): safeUnbox(edit.titleEditable.get()) is false
        flag 10 (0x400L): safeUnbox(edit.titleEditable.get()) is true
    flag mapping end*/
}
