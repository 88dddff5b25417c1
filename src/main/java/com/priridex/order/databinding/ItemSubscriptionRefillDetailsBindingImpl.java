/*
 * Fills the refill row from its view model. setRefill stores the model and marks bit 0x1, and
 * invalidateAll sets the full-refresh bit 0x2; either one triggers executeBindings. That pass
 * copies the completion status, progress, duration and schedule interval into the views. The
 * progress bar and its label are shown only when a completion status exists, and the flags are
 * snapshot and cleared under the instance lock before any view is touched.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.RefillDetailsItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemSubscriptionRefillDetailsBindingImpl extends ItemSubscriptionRefillDetailsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The calendar image has no binding expression, so it is found by its view id rather than by a
    // binding tag, and it is placed in slot 5.
    sViewsWithIds.put(R.id.calendar_image, 5);
  }

  public long mDirtyFlags = -1L;

  public ItemSubscriptionRefillDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the schedule type text, 2 the schedule text, 3 the progress bar,
    // 4 the progress label and 5 the calendar image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemSubscriptionRefillDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[5], (ProfileProgressBar) bindings[3],
        (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    // Only views that carry binding tags get them cleared; the calendar image, matched by id, is
    // left alone.
    this.refillProgress.setTag(null);
    this.refillProgressText.setTag(null);
    this.scheduleText.setTag(null);
    this.scheduleTypeText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setRefill that lands during a pass mark its bit again for a
      // later pass.
      mDirtyFlags = 0;
    }
    SpannableString refillCompletionStatus = null;
    int refillProgress = 0;
    int completionStatusVisibility = 0;
    String scheduleIntervalObj = null;
    RefillDetailsItemViewModel refill = mRefill;
    boolean completionStatusMissing = false;
    String durationText = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null refill the status stays null and the progress stays 0, so both texts are
        // cleared and the progress views are hidden.
        if (refill != null) {
            // read refill.completionStatus
            refillCompletionStatus = refill.mCompletionStatus;
            // read refill.progress
            refillProgress = refill.mProgress;
            // read refill.duration
            durationText = refill.mDuration;
            // read refill.scheduleInterval
            scheduleIntervalObj = refill.mScheduleInterval;
        }


        // the progress views are hidden while there is no completion status
        completionStatusMissing = refillCompletionStatus == null;
        if((dirtyFlags & 0x3L) != 0) {
            if(completionStatusMissing) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // Example: a null status with progress 40 gives GONE, and the bar below is still set to 40
        // while hidden. Any non-null status, even an empty one, gives VISIBLE.
        completionStatusVisibility = ((completionStatusMissing) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {

        this.refillProgress.setVisibility(completionStatusVisibility);
        this.refillProgress.setPercentage(refillProgress);
        TextViewBindingAdapter.setText(this.refillProgressText, refillCompletionStatus);
        this.refillProgressText.setVisibility(completionStatusVisibility);
        TextViewBindingAdapter.setText(this.scheduleText, durationText);
        TextViewBindingAdapter.setText(this.scheduleTypeText, scheduleIntervalObj);
    }
}
@Override
public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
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
public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than refill return false without touching the model.
    if (BR.refill == variableId) {
        setRefill((RefillDetailsItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public final void setRefill(@Nullable RefillDetailsItemViewModel Refill) {
    this.mRefill = Refill;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refill);
    super.requestRebind();
}
@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: no observable is registered, so no field change can dirty this binding.
    return false;
}

}
