/*
 * Implements the web view binding. It maps the layout's views into slots and keeps a bitmask of
 * dirty flags, which the view model setter, LiveData change callbacks and invalidateAll set.
 * requestRebind schedules executeBindings, which snapshots and clears the mask. It then re-reads
 * only the flagged LiveData values, re-registers their observers, and applies the error text and
 * the visibility of the error container, progress bar and web view. The model's four LiveData
 * fields use observer slots 0 to 3, matching flag bits 0 to 3.
 */
package com.zenvania.droid.plus.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvania.droid.plus.common.BR;
import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;

public final class LayoutWebViewBindingImpl extends LayoutWebViewBinding {

  /**
   * Lists views that have ids but no binding expressions: mapBindings puts image_error in slot 5
   * and btn_error_retry in slot 6. Slots 0 to 4 hold the root and the views the bindings update.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_error, 5);
    sViewsWithIds.put(R.id.btn_error_retry, 6);
  }
  @NonNull
  public final ConstraintLayout errorContainer;
  @NonNull
  public final ProgressBar progressBar;

  public LayoutWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 to 6, fill the bindings array that the private constructor unpacks by
    // index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LayoutWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (AdvancedWebView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Mapped views have their binding tags cleared, as slot 0 (the root) was just above. Slot 1 is
    // the error container and slot 3 the progress bar.
    this.errorContainer = (ConstraintLayout) bindings[1];
    this.errorContainer.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.textError.setTag(null);
    this.webviewMarketing.setTag(null);
    // Stores this binding on the root under the data binding tag id, so the library can later find
    // the existing binding for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty, so the first executeBindings pass reads every LiveData and registers
    // its observers.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only flag 5 is set, but every mask tested in executeBindings includes 0x20, so each
        // branch runs.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a LiveData change since the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown variable id returns false and leaves the binding unchanged.
    if (BR.webViewViewModel == variableId) {
      setWebViewViewModel((WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWebViewViewModel(@Nullable WebViewViewModel webViewViewModel) {
    // The field is written before the flag is set. 0x10 appears in every mask in executeBindings,
    // so replacing the model re-reads all four LiveData values and moves their observers to the
    // new model's fields.
    this.webViewViewModel = webViewViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.webViewViewModel);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and a change in slot n sets
    // bit 1<<n; for example, slot 3 (showProgress) sets 0x8. Returning true makes the library
    // schedule a rebind. Other field ids and unknown slots return false.
    switch (localFieldId) {
        case 0 :
            if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
            }
            return false;
        case 1 :
            if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
            }
            return false;
        case 2 :
            if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
              return true;
            }
            return false;
        case 3 :
            if (fieldId == BR._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x8L;
              }
              return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while bindings run sets its
      // flag for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a model assigned during this pass is either picked up
    // now or flagged again for the next pass.
    WebViewViewModel viewModel = this.webViewViewModel;
    String errorMessageValue;
    int showErrorVisibility;
    int showContentVisibility;
    int showProgressVisibility;

    // 0x3f covers all six flags, and each inner mask is one LiveData bit plus 0x10 and 0x20.
    // Example: if only showProgress changed, dirtyFlags is 0x8, only the 0x38 tests match, and
    // just the progress bar is updated.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> errorMessage = (viewModel != null) ? viewModel.errorMessage : null;
            // Registering the same LiveData again keeps its observer. Passing null, when there is
            // no model, drops the observer in slot 0.
            updateLiveDataRegistration(0, errorMessage);
            errorMessageValue = (errorMessage != null) ? errorMessage.getValue() : null;
      } else {
            errorMessageValue = null;
      }
      if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Integer> showError = (viewModel != null) ? viewModel.showError : null;
            updateLiveDataRegistration(1, showError);
            // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a missing model
            // or an unset value shows the error container.
            showErrorVisibility = ViewDataBinding.safeUnbox(showError != null ? showError.getValue() : null);
      } else {
            showErrorVisibility = 0;
      }
      if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Integer> showContent = (viewModel != null) ? viewModel.showContent : null;
            updateLiveDataRegistration(2, showContent);
            showContentVisibility = ViewDataBinding.safeUnbox(showContent != null ? showContent.getValue() : null);
      } else {
            showContentVisibility = 0;
      }
      if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Integer> showProgress = (viewModel != null) ? viewModel.showProgress : null;
            updateLiveDataRegistration(3, showProgress);
            showProgressVisibility = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null);
      } else {
            showProgressVisibility = 0;
      }
    } else {
      errorMessageValue = null;
      showProgressVisibility = 0;
      showContentVisibility = 0;
      showErrorVisibility = 0;
    }
    // The setters reuse the same masks as the reads above, so a view is touched only when its
    // value was recomputed in this pass.
    if ((dirtyFlags & 0x32L) != 0) {
        this.errorContainer.setVisibility(showErrorVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.progressBar.setVisibility(showProgressVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.textError, errorMessageValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The Integer is applied as-is, so showContent, like showError and showProgress, must hold
        // View visibility constants such as VISIBLE or GONE.
        this.webviewMarketing.setVisibility(showContentVisibility);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20. Every
   * access in this class happens under synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): webViewViewModel.errorMessage
      flag 1 (0x2L): webViewViewModel.showError
      flag 2 (0x4L): webViewViewModel.showContent
      flag 3 (0x8L): webViewViewModel.showProgress
      flag 4 (0x10L): webViewViewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
