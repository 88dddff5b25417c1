/*
 * Implements the list-picker option binding: it stores the four inputs, records which of them
 * changed in mDirtyFlags, and on each executeBindings pass updates the Button's text alignment,
 * click action, text and option styling. Position drives the branching. The top item is
 * start-aligned and gets no click action. Any other position is centered, and when a handler is
 * set, a click runs that handler through a reused Function0Impl. Setters only mark bits and call
 * requestRebind; the view changes happen later, in executeBindings.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ChoicesItemClickHandler;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmiInboundListPickerItemBindingImpl extends SmiInboundListPickerItemBinding {

  /**
   * A cached wrapper reused across passes, so a new handler only replaces its value instead of
   * allocating a new listener.
   */
  public Function0Impl onClickListener;

  public SmiInboundListPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no included layouts: slot 0 holds the Button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SmiInboundListPickerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the button.
    this.smiListPickerItem.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the all bit, which falls inside every mask checked in executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.inboundMessage == variableId) {
      setInboundMessage((UIConversationEntry.InboundMessage) variable);
    }
    else if (BR.position == variableId) {
      setPosition((ListPickerItemsViewHolder.ListPickerItemPosition) variable);
    }
    else if (BR.optionItem == variableId) {
      setOptionItem((OptionItem) variable);
    }
    else if (BR.choicesHandler == variableId) {
      setChoicesHandler((ChoicesItemClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
    this.inboundMessage = InboundMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.inboundMessage);
    requestRebind();
  }
  @Override
  public void setPosition(@Nullable ListPickerItemsViewHolder.ListPickerItemPosition Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    requestRebind();
  }
  @Override
  public void setOptionItem(@Nullable OptionItem OptionItem) {
    this.optionItem = OptionItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.optionItem);
    requestRebind();
  }
  @Override
  public void setChoicesHandler(@Nullable ChoicesItemClickHandler ChoicesHandler) {
    this.choicesHandler = ChoicesHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.choicesHandler);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no outside change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock; setters running during the pass set new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UIConversationEntry.InboundMessage inboundMessage = this.inboundMessage;
    ListPickerItemsViewHolder.ListPickerItemPosition position = this.position;
    OptionItem optionItem = this.optionItem;
    ChoicesItemClickHandler choicesHandler = this.choicesHandler;
    boolean positionIsNotTop = false;
    int textAlignment = 0;
    Function0Impl choicesHandlerOnClick = null;
    Function0Impl onClickValue = null;

    // 0x1a is position, handler or all; 0x12 is position or all. Bits 0x20 to 0x100 live only in
    // this local copy and are never stored back.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x1aL) != 0) {
            // read position != ListPickerItemsViewHolder.ListPickerItemPosition.Top
            positionIsNotTop = (position) != (ListPickerItemsViewHolder.ListPickerItemPosition.Top);
            if ((dirtyFlags & 0x12L) != 0) {
                if (positionIsNotTop) {
                        // 0x40/0x20 record the not-top/top choice for the alignment branch and
                        // 0x100/0x80 do the same for the click branch; only 0x100 is read below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (positionIsNotTop) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Example: position Top gives positionIsNotTop false, so the alignment is
                // TEXT_ALIGNMENT_TEXT_START; any other value gives TEXT_ALIGNMENT_CENTER.
                textAlignment = positionIsNotTop ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_TEXT_START;
            }
        }
    }
    if ((dirtyFlags & 0x100L) != 0 && choicesHandler != null) {
        // setValue returns null for a null handler, so choicesHandlerOnClick stays null; otherwise
        // it returns the cached wrapper, which now holds the handler.
        choicesHandlerOnClick = (((onClickListener == null) ? (onClickListener = new Function0Impl()) : onClickListener).setValue(choicesHandler));
    }
    // The top item gets no click handler.
    if ((dirtyFlags & 0x1aL) != 0 && positionIsNotTop) {
        onClickValue = choicesHandlerOnClick;
    }
    // setTextAlignment exists only from API 17, so older platforms keep the default alignment.
    if ((dirtyFlags & 0x12L) != 0 && ViewDataBinding.getBuildSdkInt() >= 17) {
        this.smiListPickerItem.setTextAlignment(textAlignment);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The click adapter receives null for a top item or when no handler is set.
        CommonBindingAdapters.onClick(this.smiListPickerItem, onClickValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Text is refreshed only when the option item or the all bit changed.
        ChoicesBindingAdapters.textContent(this.smiListPickerItem, optionItem);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // Styling needs the message, the option and the position together, so a change to any of
        // them (mask 0x17) reruns it; a handler change alone does not.
        ChoicesBindingAdapters.setOptionButton(this.smiListPickerItem, inboundMessage, optionItem, position);
    }
  }
  /**
   * Adapts the handler to a Kotlin no-argument function for the click adapter; invoke calls the
   * stored handler's onClick.
   */
  public static class Function0Impl implements Function0<Unit> {
    public ChoicesItemClickHandler value;
    @Override
    public Unit invoke() {
      this.value.onClick();
      return null;
    }
    public Function0Impl setValue(ChoicesItemClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets callers treat a missing handler as no click action.
      return value == null ? null : this;
    }
  }
  // Dirty flag bits: 0x1 inboundMessage, 0x2 position, 0x4 optionItem, 0x8 choicesHandler, 0x10 all.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
