/*
 * Keeps a LinearLayout's visibility and a TextView's text in step with a ProgressViewModel's
 * isProgressing flag and progressMessage field. Each pending change is a bit in mDirtyFlags: 0x1
 * for the message field, 0x2 for the flag, 0x4 for a new view model and 0x8 for full invalidation.
 * setProgressViewModel and onFieldChange only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits under the lock, rereads only the values those bits affect,
 * re-registers both observables and writes the views.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.order.BR;

public final class LayoutProgressBindableBindingImpl extends LayoutProgressBindableBinding {

  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  public LayoutProgressBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings gathers two views, the root LinearLayout at index 0 and the TextView at index
      // 1, in the order the constructor below reads them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private LayoutProgressBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      // Storing the binding under R.id.dataBinding lets the data binding library find this
      // instance again from the root view.
      root.setTag(R.id.dataBinding, this);
      // Starting fully dirty makes the first pass write both views even when no model is set yet,
      // giving a false visibility flag and null text.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // This assigns rather than ORs, so all other pending bits are replaced. 8 passes both
          // masks used in executeBindings (0xd and 0xe), so both views are rewritten.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Any other variable id returns false, so the caller learns that this layout does not
      // declare that variable.
      if (BR.progressViewModel == variableId) {
          setProgressViewModel((ProgressViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public final void setProgressViewModel(@Nullable ProgressViewModel ProgressViewModel) {
      this.mProgressViewModel = ProgressViewModel;
      synchronized(this) {
          // 0x4 lies in both read masks, so a new model refreshes the text and the visibility and
          // moves both observers to the new fields.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.progressViewModel);
      super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              ObservableField progressMessage = (ObservableField) object;
              // Only a whole-object notification (BR._all) marks the field dirty. Any other
              // property id returns false, and no rebind follows.
              if (fieldId == BR._all) {
                  synchronized(this) {
                      mDirtyFlags |= 0x1L;
                  }
                  return true;
              }
              return false;
          case 1 :
              ObservableBoolean isProgressing = (ObservableBoolean) object;
              if (fieldId == BR._all) {
                  synchronized(this) {
                      mDirtyFlags |= 0x2L;
                  }
                  return true;
              }
              return false;
      }
      return false;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Clearing inside the same lock means a change flagged while this pass runs sets fresh
          // bits for a later pass rather than being wiped.
          mDirtyFlags = 0;
      }
      androidx.databinding.ObservableBoolean progressViewModelIsProgressing = null;
      androidx.databinding.ObservableField<java.lang.String> progressViewModelProgressMessage = null;
      java.lang.String progressViewModelProgressMessageGet = null;
      com.priridex.fabric.module.order.flow.ProgressViewModel progressViewModel = mProgressViewModel;
      boolean progressViewModelIsProgressingGet = false;

      if ((dirtyFlags & 0xfL) != 0) {


          // 0xd combines 0x1, 0x4 and 0x8. A change to the flag alone sets 0x2, and 0x2 & 0xd is
          // 0, so the message is neither reread nor rewritten.
          if ((dirtyFlags & 0xdL) != 0) {

                  if (progressViewModel != null) {
                      // read progressViewModel.progressMessage
                      progressViewModelProgressMessage = progressViewModel.progressMessage;
                  }
                  // Registering under id 0 on every pass, even with null, moves the listener to
                  // the current model's field and drops it from a replaced one. Its changes come
                  // back through onFieldChange case 0.
                  updateRegistration(0, progressViewModelProgressMessage);


                  if (progressViewModelProgressMessage != null) {
                      // read progressViewModel.progressMessage.get()
                      progressViewModelProgressMessageGet = progressViewModelProgressMessage.get();
                  }
          }
          // 0xe combines 0x2, 0x4 and 0x8. For example, a message change sets 0x1, and 0x1 & 0xe
          // is 0, so visibility is left alone.
          if ((dirtyFlags & 0xeL) != 0) {

                  if (progressViewModel != null) {
                      // read progressViewModel.isProgressing
                      progressViewModelIsProgressing = progressViewModel.isProgressing;
                  }
                  updateRegistration(1, progressViewModelIsProgressing);


                  if (progressViewModelIsProgressing != null) {
                      // read progressViewModel.isProgressing.get()
                      progressViewModelIsProgressingGet = progressViewModelIsProgressing.get();
                  }
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // A null model or a null flag object passes false here, the initial value of the local.
          ViewBindingAttribute.bindVisible(this.mboundView0, progressViewModelIsProgressingGet);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, progressViewModelProgressMessageGet);
      }
  }
}
