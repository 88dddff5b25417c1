/*
 * Sends errors on the order tracking screen either to a full error state or to a snackbar. Both
 * entry points first hide progress through ProgressViewModel, then check the order field. With no
 * order, ErrorViewModel takes over the screen; with one, the text goes to showSnackBar, so the
 * loaded content stays visible.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class OrderStateHelper {

  /**
   * Set by callers once an order is loaded; null selects the full error path in both methods.
   */
  @Nullable
  public Order order;
  public final ObservableBoolean showContent = new ObservableBoolean();
  /**
   * LiveData setValue must run on the main thread, so both methods below must be called there.
   */
  public MutableLiveData<String> showSnackBar = new MutableLiveData<>();

  public final Context context;
  public final ProgressViewModel progressViewModel;
  public final ErrorViewModel errorViewModel;

  @Inject
  public OrderStateHelper(
      @ApplicationContext Context context,
      ProgressViewModel progressViewModel,
      ErrorViewModel errorViewModel) {
    this.context = context;
    this.progressViewModel = progressViewModel;
    this.errorViewModel = errorViewModel;
  }

  public final void showErrorCode(int errorCode) {

    progressViewModel.hideProgress();

    if (order == null) {
      showContent.set(false);
      errorViewModel.setError(errorCode);
    } else {
      showSnackBar.setValue(errorViewModel.getErrorMessage(errorCode));
    }
  }

  public final void showErrorMessage(@Nullable String message) {

    progressViewModel.hideProgress();

    // Null and empty messages are treated alike here. Code 3 goes to the error view model, and
    // unlike showErrorCode, this path leaves showContent as it is.
    if (TextUtils.isEmpty(message)) {
      if (order == null) {
        errorViewModel.setError(3);
      } else {
        showSnackBar.setValue(context.getString(R.string.something_went_wrong));
      }
    } else {
      // A non-empty message goes to the snackbar; with no order, the error screen is also shown.
      if (order == null) {
        errorViewModel.setError(3);
      }
      showSnackBar.setValue(message);
    }
  }
}
