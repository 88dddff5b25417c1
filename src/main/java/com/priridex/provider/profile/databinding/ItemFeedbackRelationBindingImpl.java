/*
 * Fills the feedback relation row from its FeedbackRelationView: the name goes to the
 * practice-name text and the location goes to the practice-locality text. The setters and
 * invalidateAll only record dirty bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock and pushes the values to the views. Bit 0x1
 * marks a new item and bit 0x2 a full refresh, so either bit triggers both text updates.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView;

public final class ItemFeedbackRelationBindingImpl extends ItemFeedbackRelationBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The next-arrow image has an id but no bound expression. mapBindings therefore finds it by id
    // and stores it at slot 3 of the four-slot bindings array.
    sViewsWithIds.put(R.id.image_view_next, 3);
  }

  /**
   * Starts with every bit set. The constructor then replaces it with the full-refresh bit through
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemFeedbackRelationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemFeedbackRelationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.layoutItemFeedbackRelation.setTag(null);
    this.textViewPracticeLocality.setTag(null);
    this.textViewPracticeName.setTag(null);
    // Tags the root with this binding so the library can find the binding again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass so both texts are set even if setItem is never called. With a null
    // item, both texts are set to null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Any other id returns false. BR.item with a value that is not a FeedbackRelationView fails on
    // the cast.
    if (BR.item == variableId) {
      setItem((FeedbackRelationView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable FeedbackRelationView Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners right away, while the views change only later, because
    // requestRebind just schedules executeBindings.
    notifyPropertyChanged(BR.item);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step matters: a setItem that arrives during the
    // pass sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemLocation = null;
    com.priridex.provider.profile.ui.feedback.FeedbackRelationView item = mItem;

    // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both getters
    // run. A null item skips them and leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.name
            itemName = item.getName();
            // read item.location
            itemLocation = item.getLocation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPracticeLocality, itemLocation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPracticeName, itemName);
    }
  }
}
