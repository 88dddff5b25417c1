/*
 * Binds an inbound list-picker message row: a root ConstraintLayout that includes an avatar and a
 * footer layout, and a FrameLayout that includes a choices list. The message and view model set on
 * this binding are pushed down into those three child bindings during executeBindings, which runs
 * after requestRebind schedules it. mDirtyFlags records which inputs changed, so each pass
 * refreshes only what depends on them, and it is always read and written while synchronized on
 * this. Each child keeps its own flags and is flushed at the end of the pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public final class SmiInboundListPickerBindingImpl extends SmiInboundListPickerBinding  {

    /**
     * Describes which included layouts sit inside which parent view: indexes 0 and 1 are the view
     * slots of the root and the FrameLayout, and the int arrays give the binding-array slots that
     * the included bindings land in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots cover the root, the FrameLayout and the three included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The avatar lands in slot 2 and the footer in slot 4, both directly under the root in
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 4},
            new int[] {R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_footer});
        // The choices list goes into slot 3, nested under the FrameLayout in slot 1; the
        // constructor's casts rely on these slot numbers.
        sIncludes.setIncludes(1, 
            new String[] {"smi_inbound_choices_list"},
            new int[] {3},
            new int[] {R.layout.smi_inbound_choices_list});
    }

    public SmiInboundListPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a five-entry array from the
        // layout's tags and sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SmiInboundListPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmiInboundAvatarBinding) bindings[2]
            , (SmiInboundFooterBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (SmiInboundChoicesListBinding) bindings[3]
            , (FrameLayout) bindings[1]
            );
        // Link the included bindings back to this containing binding.
        ViewDataBinding imageMessageProfile = this.imageMessageProfile;
        // Registering each included binding as contained makes a rebind requested by the child go
        // to this binding, which then flushes it from its own executeBindings.
        if (imageMessageProfile != null) {
            setContainedBinding(imageMessageProfile);
        }
        ViewDataBinding smiFooter = this.smiFooter;
        if (smiFooter != null) {
            setContainedBinding(smiFooter);
        }
        // Clears the layout tag that mapBindings used to find this view.
        this.smiInboundListMessageContainer.setTag(null);
        ViewDataBinding smiListPickerMessage = this.smiListPickerMessage;
        if (smiListPickerMessage != null) {
            setContainedBinding(smiListPickerMessage);
        }
        this.smiListPickerMessageContainer.setTag(null);
        // Tagging the root with this binding lets a later lookup on the view return the existing
        // binding instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with everything stale so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit and matches both masks in executeBindings, so message and
                // view-model values are pushed again; plain assignment drops the smaller bits
                // because 0x20 covers them.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because their own flags decide what they redraw when
        // flushed.
        imageMessageProfile.invalidateAll();
        smiListPickerMessage.invalidateAll();
        smiFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (smiListPickerMessage.hasPendingBindings()) {
            return true;
        }
        if (smiFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        smiListPickerMessage.setLifecycleOwner(lifecycleOwner);
        smiFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            // Bit 0x8 is what executeBindings tests for message-dependent views; requestRebind
            // then schedules that pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        requestRebind();
    }
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the watched child binding: 0 footer, 1 choices list, 2
        // avatar. Only a whole-object change (BR._all) marks this binding dirty and returns true;
        // any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((SmiInboundFooterBinding) object, fieldId);
            case 1 :
                return onChangeChoicesList((SmiInboundChoicesListBinding) object, fieldId);
            case 2 :
                return onChangeAvatar((SmiInboundAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The child-change bits set by these handlers (0x1 to 0x4) fall outside both masks in
     * executeBindings, so they only cause a pass; each child's own flush handles its redraw.
     */
    private boolean onChangeFooter(SmiInboundFooterBinding Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoicesList(SmiInboundChoicesListBinding ChoicesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(SmiInboundAvatarBinding Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        ConversationViewModel viewModel = mViewModel;
        boolean inboundMessageIsGrouped = false;

        // 0x28 is the message bit 0x8 or the all bit 0x20. A null message leaves isGrouped false.
        if ((dirtyFlags & 0x28L) != 0) {
                if (inboundMessage != null) {
                    // read inboundMessage.isGrouped
                    inboundMessageIsGrouped = inboundMessage.isGrouped();
                }
        }

        // Example: setInboundMessage alone gives 0x8, which hits 0x28 but not 0x30, so the avatar,
        // footer, list and container description are refreshed while the view model is not pushed
        // again.
        if ((dirtyFlags & 0x28L) != 0) {
            this.imageMessageProfile.setInboundMessage(inboundMessage);
            // The avatar's visibility follows the message's grouped flag directly.
            this.imageMessageProfile.setIsVisible(inboundMessageIsGrouped);
            this.smiFooter.setInboundMessage(inboundMessage);
            ConversationBindingAdapters.setContentDescriptionForAccessibility(this.smiInboundListMessageContainer, inboundMessage);
            this.smiListPickerMessage.setInboundMessage(inboundMessage);
        }
        // 0x30 is the view-model bit 0x10 or the all bit; only the choices list receives the view
        // model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.smiListPickerMessage.setViewModel(viewModel);
        }
        // Children are flushed after receiving their new values, so they render them in this same
        // pass.
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(smiListPickerMessage);
        executeBindingsOn(smiFooter);
    }
    // Dirty flag bits: 0x1 footer, 0x2 choicesList, 0x4 avatar, 0x8 inboundMessage, 0x10 viewModel, 0x20 all.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
