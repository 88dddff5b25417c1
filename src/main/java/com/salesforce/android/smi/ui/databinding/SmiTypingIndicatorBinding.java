package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

/**
 * Data binding for the smi_typing_indicator layout.
 */
public abstract class SmiTypingIndicatorBinding extends ViewDataBinding {

    /**
     * Three avatar bindings, one per included avatar layout. The implementation shows one for each
     * participant, up to three.
     */
    @NonNull
    public final SmiInboundAvatarBinding avatar1;

    @NonNull
    public final SmiInboundAvatarBinding avatar2;

    @NonNull
    public final SmiInboundAvatarBinding avatar3;

    /**
     * Shown only when there are more than three participants.
     */
    @NonNull
    public final ImageView avatarMore;

    /**
     * Set up once for the typing style on full invalidation. It does not change with the bound
     * entry.
     */
    @NonNull
    public final TextView textInboundMessageBody;

    /**
     * Root of the layout. Hidden whenever the typing indicator is not active, and also when none
     * is set.
     */
    @NonNull
    public final ConstraintLayout typingIndicatorContainer;

    /**
     * Holds the last value given to setTypingIndicator. Assigning it directly sets no dirty flag
     * and triggers no rebind.
     */
    @Bindable
    public UIConversationEntry.TypingIndicator mTypingIndicator;

    public SmiTypingIndicatorBinding(Object _bindingComponent, View _root, SmiInboundAvatarBinding avatar1,
        SmiInboundAvatarBinding avatar2, SmiInboundAvatarBinding avatar3, ImageView avatarMore,
        TextView textInboundMessageBody, ConstraintLayout typingIndicatorContainer) {
        // Three observed local fields, ids 0 to 2, for avatar1 to avatar3. A whole-object change
        // in one marks that avatar's bit.
        super(_bindingComponent, _root, 3);
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatarMore = avatarMore;
        this.textInboundMessageBody = textInboundMessageBody;
        this.typingIndicatorContainer = typingIndicatorContainer;
    }

    /**
     * The implementation stores the entry, sets bit 0x8 and requests a rebind. A null entry hides
     * the container and all avatars.
     */
    public abstract void setTypingIndicator(@Nullable UIConversationEntry.TypingIndicator typingIndicator);

    @Nullable
    public final UIConversationEntry.TypingIndicator getTypingIndicator() {
        return mTypingIndicator;
    }

    /**
     * Binds an existing view of the smi_typing_indicator layout.
     *
     * @param parent The view to bind.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiTypingIndicatorBinding bound to the view.
     */
    @Deprecated
    public static SmiTypingIndicatorBinding bind(@NonNull View parent,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from smi_typing_indicator.
        return (SmiTypingIndicatorBinding) ViewDataBinding.bind(bindingComponent, parent, R.layout.smi_typing_indicator);
    }

    /**
     * Binds an existing view of the smi_typing_indicator layout.
     *
     * This is a convenience version of bind(View, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param parent The view to bind.
     * @return The SmiTypingIndicatorBinding bound to the view.
     */
    public static SmiTypingIndicatorBinding bind(@NonNull View parent) {
        // sDefaultComponent may be null if no default component was set.
        return bind(parent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout smi_typing_indicator.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent into which the new View should be inflated or used for
     *               LayoutParams. This may be null.
     * @param attachToParent Whether the inflated View should be attached to the parent.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiTypingIndicatorBinding, inflated and bound.
     */
    @Deprecated
    @NonNull
    public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed is this binding's own layout.
        return (SmiTypingIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_typing_indicator,
                parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout smi_typing_indicator.
     *
     * This is a convenience version of inflate(LayoutInflater, ViewGroup, boolean, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent into which the new View should be inflated or used for
     *               LayoutParams. This may be null.
     * @param attachToParent Whether the inflated View should be attached to the parent.
     * @return The SmiTypingIndicatorBinding, inflated and bound.
     */
    @NonNull
    public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout smi_typing_indicator without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiTypingIndicatorBinding, inflated and bound.
     */
    @Deprecated
    @NonNull
    public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root has no parent layout params until it is added to a container.
        return (SmiTypingIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_typing_indicator,
                null, false, bindingComponent);
    }
    /**
     * Inflates and binds the layout smi_typing_indicator without a parent.
     *
     * This is a convenience version of inflate(LayoutInflater, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The SmiTypingIndicatorBinding, inflated and bound.
     */
    @NonNull
    public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
