/*
 * Shows the tracking screen for one order, driven by OrderTrackViewModelOld. onCreate binds the
 * layout, sets up the toolbar, pull-to-refresh and list, loads the order named by the
 * extra_order_uuid extra, and attaches an observer to each stream of the view model's action
 * handler. onResume registers a local broadcast receiver and reloads the order and plan upsell,
 * while onStop clears pending upsell subscriptions and unregisters the receiver. Cancellation uses
 * a confirmation dialog and a reasons dialog whose submitted reason goes back to the view model.
 */
package com.priridex.fabric.module.order.track;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.zenvania.droid.plus.common.PlusViewManager;
import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.fabric.consult.connect.chat.ChatLiveDataSwitchObserver;
import com.priridex.fabric.consult.connect.chat.ChatStatusOrderObserver;
import com.priridex.fabric.consult.connect.chat.UpcomingChatsObserver;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.RefreshView;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.login.LoginResultObserver;
import com.priridex.fabric.module.order.cart.ObserverDispatcher;
import com.priridex.fabric.module.order.location.places.AddressResultObserver;
import com.priridex.fabric.module.order.location.places.MultiActionObserver;
import com.priridex.fabric.module.order.location.places.ProgressDialogObserver;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.others.OrderCancelReasonsDialog;
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.track.data.model.RxPlanUpsell;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityOrderTrackOldBinding;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import kotlin.Unit;

@AndroidEntryPoint
public class OrderTrackActivityOld
    extends Hilt_OrderTrackActivityOld
    implements OrderCancelReasonsDialog.OrderCancelReasonsDialogEventListener {

  /**
   * Request code passed to the plus view manager along with the upsell view.
   */
  public static final int DEFAULT_CODE = 0;
  /**
   * Hilt fills the injected fields during super.onCreate, so they can be used from onCreate onward
   * but not in the constructor.
   */
  @Inject public ViewModelFactory viewModelFactory;
  @Inject public PlusViewManager plusViewManager;
  @Inject public EventTracker eventTracker;
  public OrderTrackViewModelOld orderViewModel;
  /**
   * Taken from the subscription_uhid extra in onCreate; stays null when the activity starts
   * without extras.
   */
  public String subscriptionUhid;

  public PlusUpSellView plusUpSellView;
  public MaterialProgressDialog progressDialog;
  public SnackbarBuilder snackbarBuilder;
  public ConfirmationDialogFragment cancelConfirmationDialog;
  @Inject public OrderRepo orderRepo;
  @Inject public ServiceDeskManager serviceDeskManager;

  /**
   * The two extra keys written here must match the ones read in onCreate and loadPlanUpsell; a
   * null subscription uhid is stored as a null extra.
   */
  public static Intent getStarter(@NonNull Context context,
      @NonNull String orderUuid,
      @Nullable String subscriptionUhidBundle) {
    Intent intent = new Intent(context, OrderTrackActivityOld.class);
    intent.putExtra("extra_order_uuid", orderUuid);
    intent.putExtra("subscription_uhid", subscriptionUhidBundle);

    return intent;
  }

  @BindingAdapter("withTrack")
  public static void setTrackDecoration(RecyclerView recyclerView, boolean withTrack) {
    // A binding adapter can run again on the same view, so a single existing decoration is removed
    // before a new one is added; with no decoration the new one is simply added.
    if (recyclerView.getItemDecorationCount() == 1) {
      recyclerView.removeItemDecorationAt(0);
    }
    recyclerView.addItemDecoration(new TrackItemDecoration(recyclerView.getContext(), withTrack));
  }

  /**
   * Holds the upsell request subscriptions so onStop can cancel them.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Dismisses a dialog that is still showing before building a new one, so repeated calls leave
   * one confirmation dialog; dismissAllowingStateLoss does not throw if state was already saved.
   */
  public final void showCancelConfirmation() {
    if (cancelConfirmationDialog != null) {
      cancelConfirmationDialog.dismissAllowingStateLoss();
      cancelConfirmationDialog = null;
    }

    ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
    builder.message = getString(R.string.cancel_delivery_msg);
    builder.positiveText = getString(R.string.yes_caps);
    builder.onDialogActionButtonClickListener = new CancelOrderDialogListener(OrderTrackActivityOld.this);
    builder.negativeText = getString(R.string.no_caps);
    // Not cancelable, so the user must choose one of the two buttons.
    builder.cancelable = false;
    cancelConfirmationDialog = builder.create();

    cancelConfirmationDialog.show(getSupportFragmentManager(), "ConfirmationDialogFragment");
  }

  /**
   * Called from onCreate and again from each onResume; each call makes a new request and adds its
   * subscription to disposables.
   */
  public final void loadPlanUpsell() {
    plusUpSellView = findViewById(R.id.layout_plus_upsell);
    // Requires intent extras; if getExtras returned null this line would throw.
    orderRepo.getPlanUpsell(getIntent().getExtras().getString("extra_order_uuid"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<RxPlanUpsell>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onError(Throwable e) {
            // Errors are only logged, and the upsell view is left as it was.
            LogUtils.logException(e);
          }

          @Override
          public void onSuccess(RxPlanUpsell response) {
            // The view is handed to the plus view manager only when the response allows the
            // upsell; otherwise nothing changes.
            if (response.getPlanUpsellAllowed()) {
              // The activity is passed through a WeakReference so the manager does not hold it
              // strongly; the source is RX and the only non-empty strings are the page and object
              // names.
              plusViewManager.handleView(plusUpSellView,
                  new WeakReference<>(OrderTrackActivityOld.this),
                  DEFAULT_CODE,
                  new PlusViewData(false,
                      null,
                      null,
                      new PlusViewData.PlusUpSellData(PlusViewData.UpSellSource.RX,
                          "", "", "", "", "", "", "Rx Tracking Page", "Order", "", "")),
                  OrderTrackActivityOld.this);
            }
          }
        });
  }

  @Override
  public void onBackPressed() {
    // Closes any cancellation reasons dialog before the normal back handling.
    OrderCancelReasonsDialog.hide(getSupportFragmentManager());
    super.onBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityOrderTrackOldBinding orderTrackBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_order_track_old);

    // Created through the injected factory and scoped to this activity, so the same view model
    // survives configuration changes.
    this.orderViewModel = new ViewModelProvider(this, viewModelFactory).get(OrderTrackViewModelOld.class);
    orderTrackBinding.setTrackViewModel(orderViewModel);

    Toolbar toolbar = orderTrackBinding.toolbar;
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());

    orderTrackBinding.trackRefreshLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED);
    // Pull-to-refresh calls the view model's refresh directly.
    orderTrackBinding.trackRefreshLayout.setOnRefreshListener(orderViewModel::refresh);
    RefreshView refreshView = new RefreshView(this);
    // The refresh indicator stops 32 dp down, converted to pixels for the screen density.
    orderTrackBinding.trackRefreshLayout.setRefreshTargetOffset(DeviceUtils.dpToPx(this, 32));
    orderTrackBinding.trackRefreshLayout.setRefreshView(refreshView,
        orderTrackBinding.trackRefreshLayout.getLayoutParams());

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    orderTrackBinding.trackRecyclerView.setLayoutManager(layoutManager);
    BindableRecyclerViewAdapter<?> adapter = new BindableRecyclerViewAdapter<>();
    orderTrackBinding.trackRecyclerView.setAdapter(adapter);
    orderTrackBinding.trackRecyclerView.setItemAnimator(null);

    // Without extras the order is loaded with a null uuid and subscriptionUhid is left unset.
    if (getIntent().getExtras() != null) {
      String orderUUID = getIntent().getExtras().getString("extra_order_uuid");
      orderViewModel.loadOrder(orderUUID);
      subscriptionUhid = getIntent().getExtras().getString("subscription_uhid");
    } else {
      orderViewModel.loadOrder(null);
    }

    // Each action handler stream gets its own observer, all bound to this activity's lifecycle so
    // they stop after destroy; the integer given to several constructors is read by those observer
    // classes.
    orderViewModel.orderActionHandler.chat.observe(this, new DxServiceDeskObserver(this));

    orderViewModel.orderActionHandler.call.observe(this, new PhoneCallObserver(this));

    orderViewModel.orderActionHandler.referral.observe(this, new LoginResultObserver(this, 1));

    orderViewModel.orderActionHandler.reorder.observe(this, new ReorderObserver(this));

    orderViewModel.orderActionHandler.feedback.observe(this,
        new com.priridex.fabric.module.order.paymentdetails.ActivityEventObserver(this, 1));

    // Order details is handled by a lambda that opens the details screen with the emitted order
    // uuid.
    orderViewModel.orderActionHandler.orderDetails.observe(this,
        orderUuid -> OrderGateway.startOrderDetailsActivity(this, orderUuid));

    orderViewModel.orderActionHandler.search.observe(this, new ProgressDialogObserver(this, 1));

    orderViewModel.orderActionHandler.addRx.observe(this, new MultiActionObserver(this, 1));

    orderViewModel.orderActionHandler.drugModifications.observe(this,
        new ExpansionResetObserver(this, orderTrackBinding));
    orderViewModel.orderActionHandler.webview.observe(this, new OrderWebViewObserver(this, 0));
    orderViewModel.orderActionHandler.verificationFailure.observe(this,
        new TrackScreenObserver(this, 0));
    orderViewModel.orderActionHandler.faq.observe(this, new TrackActionObserver(this, 0));
    orderViewModel.orderActionHandler.payOnline.observe(this, new OrderActionObserver(this, 0));
    orderViewModel.orderActionHandler.payOnDelivery.observe(this,
        new ChatLiveDataSwitchObserver(this, 1));
    orderViewModel.orderActionHandler.confirmOrder.observe(this, new ChatStatusOrderObserver(this, 1));
    orderViewModel.orderActionHandler.cancelOrder.observe(this, new UpcomingChatsObserver(this, 1));

    orderViewModel.openImages.observe(this, new ActivityEventObserver(this, 0));

    orderViewModel.orderCancellationViewModel.cancelDialog.observe(this,
        new AddressResultObserver(this, 1));
    // true asks for the cancellation reason; false closes the reasons dialog.
    orderViewModel.showCancellationReasons.observe(this, show -> {
      if (Boolean.TRUE.equals(show)) {
        // The trailing lambda only returns Unit.INSTANCE, as a Java caller of a Kotlin function
        // type that returns Unit must.
        new OrderTrackActionHandler(serviceDeskManager).showCancellationReasonsDialog(this, () -> Unit.INSTANCE);
      } else {
        OrderCancelReasonsDialog.hide(getSupportFragmentManager());
      }
    });
    orderViewModel.showProgressDialog.observe(this, new PaytmBalanceObserver(this, 0));
    orderViewModel.orderStateHelper.showSnackBar.observe(this, new ObserverDispatcher(this, 1));
    // Starts the first upsell request once the view model and observers are in place.
    loadPlanUpsell();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Unregistering first keeps the receiver from being registered twice; LocalBroadcastManager
    // ignores a receiver that is not registered.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(refreshReceiver, new IntentFilter("rx_upload_complete_event"));

    // Runs on every resume, including the first one right after onCreate, so returning from
    // another screen shows current order status.
    orderViewModel.refresh();
    orderViewModel.showImageUpload();
    loadPlanUpsell();
  }

  @Override
  public void onStop() {
    super.onStop();
    // clear() rather than dispose() so that onResume can subscribe again
    disposables.clear();
    // Pairs with the registration in onResume, so upload broadcasts are handled only between
    // onResume and onStop.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
  }

  @Override
  public void onDestroy() {
    // The uncancellable progress dialog would otherwise leak its window with the activity.
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    super.onDestroy();
  }

  /**
   * On an rx_upload_complete_event broadcast, waits 2000 ms before refreshing the order.
   */
  public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      new Handler().postDelayed(orderViewModel::refresh, 2000);
    }
  };

  /**
   * Listener callback from OrderCancelReasonsDialog; the chosen reason goes to the view model
   * together with the thanks progress message.
   */
  @Override
  public void onSubmitReasonClicked(String reason) {
    orderViewModel.onCancellationReasonSubmitted(reason, getString(R.string.thanks_progress_msg));
  }
}
