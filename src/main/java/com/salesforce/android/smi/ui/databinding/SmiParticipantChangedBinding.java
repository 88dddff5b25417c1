/*
 * Exposes the nine views of smi_participant_changed as final fields, including avatars, initials,
 * name, date, dividers and containers. It holds the participant-changed entry as its only bindable
 * value. The inflate overloads build the layout along with a new binding, and bind wraps a view
 * that is already inflated. The overloads without a component use DataBindingUtil's default. The
 * subclass implements the setter so that it can mark the entry dirty and schedule binding.
 */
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

/**
 * Each view field is assigned once in the constructor from the views the subclass located in the
 * inflated tree.
 */
public abstract class SmiParticipantChangedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView botAvatar;

  @NonNull
  public final android.widget.TextView conversationEntryDate;

  @NonNull
  public final android.widget.TextView conversationEntryFooterDivider;

  @NonNull
  public final android.widget.TextView conversationEntryName;

  @NonNull
  public final android.view.View dividerEnd;

  @NonNull
  public final android.view.View dividerStart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout iconContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout initialsAvatar;

  @NonNull
  public final android.widget.TextView initialsText;

  /**
   * Read by the subclass during binding. The getter returns it as last set, which may be null.
   */
  @Bindable
  protected com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.ParticipantChanged mParticipantChanged;

  public SmiParticipantChangedBinding(Object _bindingComponent, View _root,
      ImageView botAvatar, TextView conversationEntryDate,
      TextView conversationEntryFooterDivider, TextView conversationEntryName, View dividerEnd,
      View dividerStart, ConstraintLayout iconContainer, ConstraintLayout initialsAvatar,
      TextView initialsText) {
    // Zero observable fields are declared, so changes reach this binding only through the setter.
    super(_bindingComponent, _root, 0);
    this.botAvatar = botAvatar;
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryName = conversationEntryName;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.iconContainer = iconContainer;
    this.initialsAvatar = initialsAvatar;
    this.initialsText = initialsText;
  }

  public abstract void setParticipantChanged(
      @Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.ParticipantChanged participantChanged);

  @Nullable
  public com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.ParticipantChanged getParticipantChanged(
      ) {
    return mParticipantChanged;
  }

  @NonNull
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the root view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.smi_participant_changed and returns the binding for its
    // root, cast to this type.
    return ViewDataBinding.<SmiParticipantChangedBinding>inflateInternal(inflater, R.layout.smi_participant_changed, root, attachToRoot, component);
  }

  @NonNull
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view with no container layout parameters.
    return ViewDataBinding.<SmiParticipantChangedBinding>inflateInternal(inflater, R.layout.smi_participant_changed, null, false, component);
  }

  public static SmiParticipantChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiParticipantChangedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from smi_participant_changed, since the layout id
    // selects the binding the base class builds.
    return (SmiParticipantChangedBinding)bind(component, view, R.layout.smi_participant_changed);
  }
}
