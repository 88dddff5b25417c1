/*
 * Binds a KYC edit-text to-do card layout to a KycEditTodoCardViewModel and an included CTA
 * layout. Setting the view model, or a change in any of its three ObservableBoolean fields, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and recomputes only the values whose bits are set. It pushes them into the title
 * and description text views, the edit text, the input layout and the RelativeLayout driven by
 * progressVisible. A text watcher forwards edits back to the view model, and every pass ends by
 * executing the included CTA binding.
 */
package com.priridex.fabric.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.KycEditTodoCardViewModel;

public final class TodoKycCardEditTextBindingImpl extends TodoKycCardEditTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A single watcher is reused across passes: it is created the first time a non-null view model
     * is bound, and each later bind repoints it.
     */
    public AfterTextChangedImpl textWatcher;
    /**
     * Pending-work bits: 1 progressVisible, 2 editable, 4 editTextVisibility, 8 the included CTA
     * binding, 16 a new view model, 32 full invalidation. The -1 start value is replaced by 32
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"todo_cta_layout"}, new int[]{7}, new int[]{R.layout.todo_cta_layout});
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public TodoKycCardEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private TodoKycCardEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slot order matters. Slot 5 is the edit text, 7 the CTA binding, 3 and 2 the two text
        // views, and 4 the input layout. Slot 6 is the RelativeLayout, and 0 and 1 are the card
        // and its ConstraintLayout.
        super(bindingComponent, root, (TextInputEditText) views[5], (TodoCtaLayoutBinding) views[7],
                (TextView) views[3], (TextView) views[2], (TextInputLayout) views[4]);
        // Each mapped view's tag is reset to null once the view has been captured.
        this.kycEditText2.setTag(null);
        ((CardView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // The RelativeLayout is the only view this class keeps itself; its visibility follows
        // progressVisible.
        this.rootLayout = (RelativeLayout) views[6];
        this.rootLayout.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding ctaLayout = this.todoCtaLayout;
        if (ctaLayout != null) {
            setContainedBinding(ctaLayout);
        }
        this.todoKycGenDescTv.setTag(null);
        this.todoKycGenTitleTv.setTag(null);
        this.todoKycTil.setTag(null);
        // Tagging root with the dataBinding id lets the binding be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass therefore binds every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // In this class mDirtyFlags is only read or written while holding this lock.
        synchronized (this) {
            // Assigning rather than ORing replaces any pending bits. Bit 32 lies inside every mask
            // in executeBindings (0x31, 0x32, 0x30, 0x34), so the next pass recomputes everything.
            this.mDirtyFlags = 32L;
        }
        // The child is invalidated as well, because executeBindingsOn at the end of
        // executeBindings is what refreshes its views.
        this.todoCtaLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has unapplied bits or the included CTA binding has pending
     * work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        if (this.todoCtaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setKycEdit((KycEditTodoCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setKycEdit(@Nullable KycEditTodoCardViewModel KycEdit) {
        // The model is stored before the flag is set so the next executeBindings reads it. Bit 16
        // falls in masks 0x31, 0x32, 0x30 and 0x34, so every value is re-read and every observable
        // is re-registered.
        this.mKycEdit = KycEdit;
        synchronized (this) {
            this.mDirtyFlags |= 16l;
        }
        // Observers of this binding's bindable kycEdit property learn about the new model.
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included CTA layout observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.todoCtaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // progressVisible, 1 editable, 2 editTextVisibility; 3 goes to the CTA handler. Returning
        // true makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeKycEditprogressVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeKycEddit((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeKycEdittodoCardEditTextVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onChangetodoCtaLayout((TodoCtaLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKycEdittodoCardEditTextVisibility(ObservableBoolean KycEdittodoCardEditTextVisibility, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value changes. Any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKycEddit(ObservableBoolean KycEddit, int fieldId) {
        // Bit 2 drives only the enabled state of the edit text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKycEditprogressVisible(ObservableBoolean KycEditprogressVisible, int fieldId) {
        // Bit 1 drives only the RelativeLayout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangetodoCtaLayout(TodoCtaLayoutBinding todoCtaLayout, int fieldId) {
        // Bit 8 keeps hasPendingBindings true until the next pass clears it; the child's own views
        // are refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change arriving after this sets fresh
        // bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setKycEdit runs
        // meanwhile.
        final KycEditTodoCardViewModel kycEdit = this.mKycEdit;

        int kycEditprogressVisibleGetVisibility = 0;
        int kycEdittodoCardEditTextVisibilityGetVisibility = 0;
        boolean kycEditprogressVisibleGetBoolean = false;
        String titleTextModelTodoCardTodoCard = null;
        boolean todoCardDescriptionTextIsEmpty = false;
        int descriptionTextIsEmptyViewVISIBLEViewGONE = 0;
        String kycEditmodelTodoCardTodoCardDescriptionText = null;
        boolean kycEdditGetBoolean = false;
        boolean kycEdittodoCardEditTextVisibilityGetBoolean = false;
        ObservableBoolean kycEdittodoCardEditTextVisibility = null;
        AfterTextChangedImpl kycEdittextWatcherAfterTextChangedInKycEdit = null;
        ObservableBoolean kycEddit = null;
        ObservableBoolean kycEditprogressVisible = null;
        TodoCard modelTodoCardTodoCard = null;
        String kycEdithint = null;

        // 0x37 is the union of bits 1, 2, 4, 16 and 32. Example: the editable flag flips, so the
        // flags are 2. Then 2&0x31, 2&0x30 and 2&0x34 are all 0, only the editable block runs, and
        // only setEnabled is applied.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the observable stays null and the boolean stays false, so
                // the RelativeLayout ends up GONE.
                if (kycEdit != null) {
                    kycEditprogressVisible = kycEdit.getProgressVisible();
                }
                // Registering on each pass moves the listener onto the current model's observable,
                // so its later changes arrive as localFieldId 0.
                updateRegistration(0, kycEditprogressVisible);
                if (kycEditprogressVisible != null) {
                    kycEditprogressVisibleGetBoolean = kycEditprogressVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (kycEditprogressVisibleGetBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // true gives VISIBLE; false or a missing observable gives GONE.
                kycEditprogressVisibleGetVisibility = kycEditprogressVisibleGetBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (kycEdit != null) {
                    kycEddit = kycEdit.getEditable();
                }
                updateRegistration(1, kycEddit);
                if (kycEddit != null) {
                    kycEdditGetBoolean = kycEddit.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (kycEdit != null) {
                    if (this.textWatcher == null) {
                        this.textWatcher = new AfterTextChangedImpl();
                    }
                    // The model is non-null here, so setValue returns the watcher itself.
                    kycEdittextWatcherAfterTextChangedInKycEdit = this.textWatcher.setValue(kycEdit);
                    modelTodoCardTodoCard = kycEdit.getTodoCard();
                    kycEdithint = kycEdit.getHint();
                }
                if (modelTodoCardTodoCard != null) {
                    titleTextModelTodoCardTodoCard = modelTodoCardTodoCard.titleText;
                    kycEditmodelTodoCardTodoCardDescriptionText = modelTodoCardTodoCard.descriptionText;
                }
                // A null description counts as not empty: null and "Hi" give VISIBLE, and only ""
                // gives GONE.
                todoCardDescriptionTextIsEmpty = kycEditmodelTodoCardTodoCardDescriptionText != null ? kycEditmodelTodoCardTodoCardDescriptionText.isEmpty() : false;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (todoCardDescriptionTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                descriptionTextIsEmptyViewVISIBLEViewGONE = todoCardDescriptionTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (kycEdit != null) {
                    kycEdittodoCardEditTextVisibility = kycEdit.getEditTextVisibility();
                }
                // Registered as local field 2, matching case 2 in onFieldChange.
                updateRegistration(2, kycEdittodoCardEditTextVisibility);
                if (kycEdittodoCardEditTextVisibility != null) {
                    kycEdittodoCardEditTextVisibilityGetBoolean = kycEdittodoCardEditTextVisibility.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (kycEdittodoCardEditTextVisibilityGetBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // true shows the input layout; false or no model hides it with GONE.
                kycEdittodoCardEditTextVisibilityGetVisibility = kycEdittodoCardEditTextVisibilityGetBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // The apply phase uses the same masks, so each view is touched only when its inputs may
        // have changed.
        if ((dirtyFlags & 0x32L) != 0) {
            this.kycEditText2.setEnabled(kycEdditGetBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.kycEditText2.setHint(kycEdithint);
            // Only the after-text callback is supplied. When no view model is bound it is null, so
            // no callback forwards edits.
            TextViewBindingAdapter.setTextWatcher(this.kycEditText2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)kycEdittextWatcherAfterTextChangedInKycEdit, (InverseBindingListener)null);
            TextViewBindingAdapter.setText(this.todoKycGenDescTv, kycEditmodelTodoCardTodoCardDescriptionText);
            this.todoKycGenDescTv.setVisibility(descriptionTextIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.todoKycGenTitleTv, titleTextModelTodoCardTodoCard);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.rootLayout.setVisibility(kycEditprogressVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.todoKycTil.setVisibility(kycEdittodoCardEditTextVisibilityGetVisibility);
        }
        // Runs the included CTA binding's pending work on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(this.todoCtaLayout);
    }

    /**
     * Bridges the binding's after-text callback to KycEditTodoCardViewModel.afterTextChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public KycEditTodoCardViewModel viewModel;

        @Override
        public final void afterTextChanged(Editable s) {
            // Relies on setValue having stored a non-null model; executeBindings only installs an
            // instance that setValue returned for a non-null model.
            this.viewModel.afterTextChanged(s);
        }

        public final AfterTextChangedImpl setValue(KycEditTodoCardViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets executeBindings pass no callback rather than
            // one that would dereference null.
            return viewModel == null ? null : this;
        }
    }
}
