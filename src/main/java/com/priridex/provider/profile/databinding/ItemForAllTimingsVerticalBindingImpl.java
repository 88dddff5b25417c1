/*
 * Pushes day, slot and minLines into the day and timings texts, updating only the views whose
 * inputs changed. Each setter ORs in its own bit (0x1 day, 0x2 minLines, 0x4 slot), and
 * invalidateAll sets 0x8. executeBindings tests each view against a mask made of its input bit
 * plus 0x8. A null slot is replaced by the clinic_closed string before it reaches the timings
 * text.
 */
package com.priridex.provider.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.provider.profile.BR;

public final class ItemForAllTimingsVerticalBindingImpl extends ItemForAllTimingsVerticalBinding {
  public long mDirtyFlags = -1L;

  public ItemForAllTimingsVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No views are located by id alone, so the three-slot array holds only the root and the two
    // tagged texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemForAllTimingsVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textViewDay.setTag(null);
    this.textViewTimings.setTag(null);
    // This R is the library's own class, which is why the clinic_closed string below is referenced
    // by its full package.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 belongs to all three masks, so one call updates every view.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type fails on the cast.
    if (BR.day == variableId) {
      setDay((java.lang.String) variable);
    }
    else if (BR.minLines == variableId) {
      setMinLines((java.lang.Integer) variable);
    }
    else if (BR.slot == variableId) {
      setSlot((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDay(@Nullable String Day) {
    this.mDay = Day;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are told immediately, while the view changes only when the scheduled pass runs.
    notifyPropertyChanged(BR.day);
    requestRebind();
  }

  @Override
  public final void setMinLines(@Nullable Integer MinLines) {
    this.mMinLines = MinLines;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.minLines);
    requestRebind();
  }

  @Override
  public final void setSlot(@Nullable String Slot) {
    this.mSlot = Slot;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.slot);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a setter that runs during the pass marks a bit
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String slot = mSlot;
    java.lang.String day = mDay;
    boolean slotNull = false;
    java.lang.Integer minLines = mMinLines;
    int minLinesViewDataBindingSafeUnboxMinLines = 0;

    // 0xa is minLines (0x2) or full refresh (0x8); safeUnbox turns a null minLines into 0.
    if ((dirtyFlags & 0xaL) != 0) {
        // read minLines as int
        minLinesViewDataBindingSafeUnboxMinLines = safeUnbox(minLines);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // read slot == null
        slotNull = slot == null;
        if((dirtyFlags & 0xcL) != 0) {
            if(slotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // Example: setSlot(null) leaves dirtyFlags at 0x4. 0x4 & 0xc is non-zero, so the timings text
    // gets clinic_closed. 0x4 & 0x9 and 0x4 & 0xa are zero, so the day text and the min lines stay
    // as they were.
    if ((dirtyFlags & 0xcL) != 0) {
        // read slot == null ? @string/clinic_closed : slot
        if(slotNull) {
            // The string is read from the timings view's resources, so it follows that view's
            // configuration and locale.
            slot = textViewTimings.getResources().getString(com.priridex.provider.profile.R.string.clinic_closed);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Unlike a null slot, a null day is written as it is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDay, day);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.textViewTimings.setMinLines(minLinesViewDataBindingSafeUnboxMinLines);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimings, slot);
    }
  }
}
