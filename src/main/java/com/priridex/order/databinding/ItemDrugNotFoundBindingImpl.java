/*
 * Concrete binding for item_drug_not_found in which the view model drives only the action button's
 * click. viewIdMap puts four views found by id into slots 2 to 5, while slot 0 (the CardView root)
 * and slot 1 (the button) are found by tag. The constructor builds a single click listener, and
 * executeBindings attaches it to the button on a full invalidate. _internalCallbackOnClick reads
 * the bound view model at click time and calls onRequestItem when one is present. setViewModel
 * changes no view, so a new model takes effect on the next click without a rebind.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.NotFoundItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemDrugNotFoundBindingImpl extends ItemDrugNotFoundBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the array that mapBindings returns; the slots must
    // match the casts in the constructor below.
    viewIdMap.put(R.id.faq_image, 2);
    viewIdMap.put(R.id.title_text, 3);
    viewIdMap.put(R.id.description_text, 4);
    viewIdMap.put(R.id.divider_view, 5);
  }
  @NonNull
  public final Button actionButton;
  @Nullable
  public final OnClickListener clickListener;

  /**
   * Every access inside this class's methods happens in synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public ItemDrugNotFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 and 1 are filled from tags, and 2 to 5 from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ItemDrugNotFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (TextView) bindings[4],
            (View) bindings[5],
            (ImageView) bindings[2],
            (TextView) bindings[3]);
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    // Sets the 0x2 flag, so the first executeBindings attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    // Always false, because no observable fields are tracked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; other ids return false, and a value of the wrong
    // type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((NotFoundItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotFoundItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // OR keeps any pending 0x2, so the listener attachment is not lost if both happen before a
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 attaches the listener. A setViewModel alone (0x1) needs no rebind, because the
    // listener reads the current model when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(this.clickListener);
    }
  }

  // Listeners

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read at click time, so a model set after binding is still the one that
        // receives onRequestItem. sourceId is not checked, since this binding creates only one
        // listener.
        NotFoundItemViewModel viewModel = this.viewModel;
        boolean viewModelViewModelOnRequestItem0 = (viewModel != null);
        // viewModel.onRequestItem() only when a view model is bound
        if (viewModelViewModelOnRequestItem0) {
            ((NotFoundItemViewModel) viewModel).onRequestItem();
        }
    }
}
