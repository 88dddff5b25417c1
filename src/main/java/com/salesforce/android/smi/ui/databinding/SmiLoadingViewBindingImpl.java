/*
 * Drives the loading screen. On each rebind it reads the view model's loading event flow,
 * registers it for observation, and passes its current value to both placeholder frames; a full
 * invalidation also sets each frame's placeholder animation flag. Four included placeholder
 * message layouts are held as child bindings, and lifecycle owner, invalidation, pending checks
 * and rebind passes are all forwarded to them. Emissions from the flow come back through
 * onFieldChange, which marks a dirty bit and triggers the next pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public final class SmiLoadingViewBindingImpl extends SmiLoadingViewBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are fourteen slots in all. Slot 0 is the root container, 1 is loadingChatView, 2
        // and 3 are the two placeholder frames, 4 to 7 are the included bindings, and 8 to 13 are
        // the id-mapped input views.
        includedLayouts = new IncludedLayouts(14);
        // All four includes sit inside slot 1 and fill slots 4 to 7 in order. The outbound
        // placeholder layout appears twice, so slots 5 and 7 are two separate bindings of the same
        // type.
        includedLayouts.setIncludes(1, 
            new String[] {"smi_placeholder_system_message", "smi_outbound_placeholder_message", "smi_inbound_placeholder_message", "smi_outbound_placeholder_message"},
            new int[] {4, 5, 6, 7},
            new int[] { R.layout.smi_placeholder_system_message,
                R.layout.smi_outbound_placeholder_message,
                R.layout.smi_inbound_placeholder_message,
                R.layout.smi_outbound_placeholder_message});
        // These views are found only by id, outside the tag-based slots. The private constructor
        // casts them to the matching base class fields.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_chatbox, 8);
        viewIdMap.put(R.id.conversation_input_constraint_layout, 9);
        viewIdMap.put(R.id.chat_add_button, 10);
        viewIdMap.put(R.id.input_text_layout_container, 11);
        viewIdMap.put(R.id.send_message_text_field, 12);
        viewIdMap.put(R.id.chat_send_message_button, 13);
    }
    /**
     * Bit 0x1 marks a new loading event value, 0x2 a new view model and 0x4 a full invalidation.
     * The constructor's invalidateAll leaves the mask at 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiPlaceholderSystemMessageBinding mboundView4;
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiOutboundPlaceholderMessageBinding mboundView5;
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiInboundPlaceholderMessageBinding mboundView6;
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiOutboundPlaceholderMessageBinding mboundView7;
    @NonNull
    public final FrameLayout placeholderFrame;
    @NonNull
    public final FrameLayout placeholderFrameAlt;

    public SmiLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private SmiLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            );
        this.loadingChatView.setTag(null);
        this.loadingContainerView.setTag(null);
        this.mboundView4 = (com.salesforce.android.smi.ui.databinding.SmiPlaceholderSystemMessageBinding) bindings[4];
        // Each included binding is registered as a child only when its slot was filled, which ties
        // its rebinds to this binding.
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView5 = (com.salesforce.android.smi.ui.databinding.SmiOutboundPlaceholderMessageBinding) bindings[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.mboundView6 = (com.salesforce.android.smi.ui.databinding.SmiInboundPlaceholderMessageBinding) bindings[6];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        this.mboundView7 = (com.salesforce.android.smi.ui.databinding.SmiOutboundPlaceholderMessageBinding) bindings[7];
        if (this.mboundView7 != null) {
            setContainedBinding(this.mboundView7);
        }
        this.placeholderFrame = (android.widget.FrameLayout) bindings[2];
        this.placeholderFrame.setTag(null);
        this.placeholderFrameAlt = (android.widget.FrameLayout) bindings[3];
        this.placeholderFrameAlt.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh here also repaints the included
        // placeholders.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so the children share this binding's
        // lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading event flow, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingEventFlow((kotlinx.coroutines.flow.StateFlow<com.salesforce.android.smi.ui.internal.common.LoadingEvent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingEventFlow(kotlinx.coroutines.flow.StateFlow<com.salesforce.android.smi.ui.internal.common.LoadingEvent> ViewModelLoadingEventFlow, int fieldId) {
        // Only the whole-object field id marks 0x1 and asks for a rebind by returning true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.common.CommonViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.salesforce.android.smi.ui.internal.common.LoadingEvent> viewModelLoadingEventFlow = null;
        com.salesforce.android.smi.ui.internal.common.LoadingEvent viewModelLoadingEventFlowValue = null;
        // With the 0x7 mask, any dirty bit re-reads the flow. A null view model or flow leaves the
        // value null, and that null is passed on to both frames.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingEventFlow()
                    viewModelLoadingEventFlow = viewModel.getLoadingEventFlow();
                }
            // This runs even with a null flow, so the registration for slot 0 tracks the current
            // view model's flow rather than an earlier one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingEventFlow);
                if (viewModelLoadingEventFlow != null) {
                    // read viewModel.getLoadingEventFlow().getValue()
                    viewModelLoadingEventFlowValue = viewModelLoadingEventFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.isLoading(this.placeholderFrame, viewModelLoadingEventFlowValue);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.isLoading(this.placeholderFrameAlt, viewModelLoadingEventFlowValue);
        }
        // Example: setViewModel alone leaves 0x2, so 0x2 & 0x7 reruns isLoading on both frames.
        // Because 0x2 & 0x4 is zero, the animation flags set at the first pass stay untouched.
        if ((dirtyFlags & 0x4L) != 0) {


            // The main frame gets true and the alternate frame gets false, which is the only
            // difference between the two frames in this binding.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setPlaceholderAnimation(this.placeholderFrame, java.lang.Boolean.valueOf(true));
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setPlaceholderAnimation(this.placeholderFrameAlt, java.lang.Boolean.valueOf(false));
        }
        // The included bindings run last, after this binding's own views have been set.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
}
