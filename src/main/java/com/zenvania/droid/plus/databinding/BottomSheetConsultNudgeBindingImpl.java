/*
 * Implements the nudge sheet binding. The constructor maps the layout into eight view slots, hands
 * the typed views to the base class, tags the root with this binding and marks everything dirty.
 * setNudgeData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads five strings from the NudgeViewData and
 * writes them into four text views and the button.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.data.models.NudgeViewData;

public final class BottomSheetConsultNudgeBindingImpl extends BottomSheetConsultNudgeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views with an ID but no binding expression are found through this map:
    // text_view_amount_to_pay goes to slot 6 and guideline to slot 7. Slots 0 to 5 hold the root
    // and the views whose text is bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_amount_to_pay, 6);
    sViewsWithIds.put(R.id.guideline, 7);
  }

  public BottomSheetConsultNudgeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, one more than the highest slot index 7 used by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout so they can be handed to the super constructor.
  private BottomSheetConsultNudgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (Button) bindings[5]
        , (Guideline) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // The mapping step located these views by their binding tags; clearing them leaves getTag free
    // for other use.
    this.amountToPayValue.setTag(null);
    this.buttonChatNow.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textViewNudgeBody.setTag(null);
    this.textViewNudgePerks.setTag(null);
    this.textViewNudgeTitle.setTag(null);
    // Storing this binding on the root lets a later bind call on the same view find this instance
    // instead of building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns, not ORs, the 0x2 bit, which executeBindings' 0x3 mask treats as a reason to
        // rewrite every text even when the nudge data has not changed.
        mDirtyFlags = 0x2L;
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
    // Returns false for any other variable ID so the caller knows the value was not taken.
    if (BR.nudgeData == variableId) {
      setNudgeData((com.zenvania.droid.plus.common.data.models.NudgeViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNudgeData(@Nullable NudgeViewData NudgeData) {
    this.mNudgeData = NudgeData;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit. Observers of the bindable property are then
      // notified before the rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.nudgeData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the base constructor got 0), so there is never a change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags under the lock means a setter that runs during this pass sets
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nudgeDataPerkText = null;
    java.lang.String nudgeDataTitle = null;
    java.lang.String nudgeDataCtaText = null;
    java.lang.String nudgeDataSubtitle = null;
    com.zenvania.droid.plus.common.data.models.NudgeViewData nudgeData = mNudgeData;
    java.lang.String nudgeDataAmountText = null;

    // The 0x3 mask covers both the nudgeData bit and the invalidate bit. For example, right after
    // construction the flags are 0x2, 0x2 & 0x3 = 2, so the strings are read. With null nudgeData
    // every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (nudgeData != null) {
                    // read nudgeData.perkText
                    nudgeDataPerkText = nudgeData.getPerkText();
                    // read nudgeData.title
                    nudgeDataTitle = nudgeData.getTitle();
                    // read nudgeData.ctaText
                    nudgeDataCtaText = nudgeData.getCtaText();
                    // read nudgeData.subtitle
                    nudgeDataSubtitle = nudgeData.getSubtitle();
                    // read nudgeData.amountText
                    nudgeDataAmountText = nudgeData.getAmountText();
                }
    }
    // Same mask as above, so the views are written exactly when the strings were read. When
    // nudgeData is null, null is what gets passed to each view.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountToPayValue, nudgeDataAmountText);
            TextViewBindingAdapter.setText(this.buttonChatNow, nudgeDataCtaText);
            TextViewBindingAdapter.setText(this.textViewNudgeBody, nudgeDataSubtitle);
            TextViewBindingAdapter.setText(this.textViewNudgePerks, nudgeDataPerkText);
            TextViewBindingAdapter.setText(this.textViewNudgeTitle, nudgeDataTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nudgeData
      flag 1 (0x2L): null
    flag mapping end*/
}
