/*
 * Concrete FAQ binding that shows the model's faqType as the reorder button's text and sends
 * button clicks to the model's onCallSupportClicked. mCallback1 wraps this object as a click
 * listener with source id 1. executeBindings attaches it to the button, and a click comes back
 * through _internalCallbackOnClick. Dirty bits follow the same pattern as the other item bindings:
 * set under the lock by the setter or invalidateAll, then taken and cleared at the start of
 * executeBindings.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.FaqItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemOrderFaqBindingImpl extends ItemOrderFaqBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The title, message, image and divider go into slots 2 to 5 by id; the card root in slot 0
    // and the button in slot 1 are found by their binding tags.
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.msg_text, 3);
    sViewsWithIds.put(R.id.faq_image, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  // listeners
  @Nullable
  public final OnClickListener mCallback1;

  public ItemOrderFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the bindings array size, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemOrderFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (Button) bindings[1]
        , (TextView) bindings[2]
        );
    ((CardView) bindings[0]).setTag(null);
    this.reorderButton.setTag(null);
    // This tag lets a later bind on the same root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that attaches the click listener, so a setter call alone (0x1)
        // never re-attaches it.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false and leaves state unchanged.
    if (BR.faqItemViewModel == variableId) {
      setFaqItemViewModel((FaqItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFaqItemViewModel(@Nullable FaqItemViewModel FaqItemViewModel) {
    this.mFaqItemViewModel = FaqItemViewModel;
    synchronized(this) {
      // Bit 0x1 refreshes only the button text; for example, flags of 0 become 0x1, which passes
      // the 0x3 test but not the 0x2 test.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.faqItemViewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no fields are observed, so a changed faqType appears only after a new set or
    // invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      mDirtyFlags = 0;
    }
    String faqItemViewModelFaqType = null;
    FaqItemViewModel faqItemViewModel = mFaqItemViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        if (faqItemViewModel != null) {
          // read faqItemViewModel.faqType
          faqItemViewModelFaqType = faqItemViewModel.faqType;
        }
    }
    // The listener is attached only in passes with bit 0x2, which means the first pass after
    // construction or after invalidateAll. It does not need re-attaching when the model changes,
    // because the click reads the field at that moment.
    if ((dirtyFlags & 0x2L) != 0) {
      this.reorderButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves faqItemViewModelFaqType null, which clears the button text.
      TextViewBindingAdapter.setText(this.reorderButton, faqItemViewModelFaqType);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // faqItemViewModel != null
    boolean faqItemViewModelJavaLangObjectNull = false;
    // Reads the current field when the click happens, so the latest model is used; with no model
    // set, or a null one, the click does nothing.
    FaqItemViewModel faqItemViewModel = mFaqItemViewModel;

    faqItemViewModelJavaLangObjectNull = (faqItemViewModel) != (null);
    if (faqItemViewModelJavaLangObjectNull) {
      faqItemViewModel.onCallSupportClicked();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): faqItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
