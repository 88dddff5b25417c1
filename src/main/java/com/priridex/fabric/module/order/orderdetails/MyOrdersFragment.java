/*
 * Shows the user's order history. A cursor loader (id 456) reads order rows, newest first, from
 * the order view join URI and feeds them to MyOrdersAdapter. fetchOrders asks OrderService for
 * numbered pages, and GetOrdersResultReceiver gets back only a result code and an order count. The
 * isInitialLoad flag is shared by fetchOrders, onLoadFinished and the receiver; it decides whether
 * an outcome switches the whole screen through updateViewState or only toggles the adapter's
 * progress row or a snackbar. Card buttons reach upload, reorder, feedback and tracking screens
 * through the OrderCardListener methods.
 */
package com.priridex.fabric.module.order.orderdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.ui.widgets.EndlessRecyclerViewScrollListener;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.flow.OrderFlowActivity;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;
import com.priridex.fabric.module.order.view.customview.SpaceItemDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.FragmentMyOrdersBinding;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class MyOrdersFragment extends OrderDetailsBaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MyOrdersAdapter.OrderCardListener {
    public FragmentMyOrdersBinding binding;
    public MyOrdersAdapter adapter;
    /**
     * Stays true until the cursor yields rows or a service result arrives, and goes back to true
     * when the cursor comes back empty. While it is true, fetch outcomes replace the whole screen
     * (list, empty, error or no-internet). Afterwards they show only as the adapter's progress row
     * or a snackbar.
     */
    public boolean isInitialLoad = true;
    /**
     * Built once in onCreate and parceled into every fetch bundle, so each page request reports
     * back to the same instance.
     */
    public GetOrdersResultReceiver resultReceiver;
    /**
     * Highest page already requested by scrolling, so repeated scroll callbacks never fetch the
     * same page twice. Only a failed request lowers it; a refresh fetches page 1 without touching it.
     */
    public int lastRequestedPage = 0;
    /**
     * Read from the arguments after the first fetch has started; it stays null when no arguments
     * were given. It is forwarded to the reorder, tracking and new-order flows.
     */
    public String subscriptionUhid;

    /**
     * Hilt fills this when the fragment attaches, so isUserPlusUser can use it as soon as cards
     * bind.
     */
    @Inject
    public PlusRepository plusRepository;

    public MyOrdersFragment() {
    }

    /**
     * Replaces whatever is in the container layoutResId with a new instance tagged
     * "MyOrdersFragment". commit only schedules the transaction, so the returned fragment is not
     * attached yet when this returns.
     */
    public static MyOrdersFragment show(FragmentManager fragmentManager, Bundle bundle, int layoutResId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MyOrdersFragment fragment = new MyOrdersFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(layoutResId, fragment, "MyOrdersFragment");
        fragmentTransaction.commit();

        return fragment;
    }

    /**
     * When offline, this hides the adapter's progress row and never reaches the service. The first
     * load shows the no-internet screen (state 4); later loads show a snackbar. When online, the
     * page number and receiver go to OrderService.getAllOrders, and the outcome arrives later in
     * GetOrdersResultReceiver.onReceiveResult.
     */
    public void fetchOrders(final int pageNumber) {
        Context context = getContext();
        if (!DeviceUtils.isNetConnected(context)) {
            adapter.setProgress(false);
            if (isInitialLoad) {
                updateViewState(4);
            } else {
                OrderUtils.showSnackBarFromFrag(getString(R.string.check_internet), this);
            }
            return;
        }

        adapter.setProgress(true);
        Bundle bundle = new Bundle();
        bundle.putInt("order_page", pageNumber);
        // The receiver's Handler was created on the thread that ran onCreate, so onReceiveResult
        // runs there and can touch views.
        bundle.putParcelable("bundle_result_receiver", resultReceiver);
        OrderService.getAllOrders(context, bundle);
    }

    /**
     * The codes are 0 for the list, 1 for the generic error, 2 for no orders, 3 for loading and 4
     * for no internet. Each case sets all four layouts, so the last state applied fully decides
     * the screen; any other code changes nothing. Where swipeRefreshLayout is set twice, the
     * second call wins.
     */
    public void updateViewState(final int viewState) {
        switch (viewState) {
            // error
            case 1:
                binding.emptyView.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorImage.setImageResource(R.drawable.ic_not_servicable);
                binding.errorMsgText.setText(getString(R.string.something_went_wrong));
                break;

            // orders list
            case 0:
                binding.emptyView.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                break;

            // loading
            case 3:
                binding.emptyView.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                break;

            // no orders
            case 2:
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                break;

            // no internet
            case 4:
                binding.emptyView.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.errorImage.setImageResource(R.drawable.ic_no_internet);
                binding.errorMsgText.setText(getString(R.string.check_internet));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, because fetchOrders, the
        // loader callbacks and onViewCreated all use both.
        resultReceiver = new GetOrdersResultReceiver(new Handler());
        adapter = new MyOrdersAdapter(getContext(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root is not attached here; the fragment manager
        // adds the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8)));

        // The next page is worked out from the item count rather than the listener's page
        // argument. For example, 12 items gives 12 / 5 + 1 = 3. If lastRequestedPage is already 3,
        // later callbacks at 12 items fetch nothing.
        final EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // pages hold 5 orders each
                int nextPageNumber = (totalItemsCount / 5) + 1;

                if (nextPageNumber > lastRequestedPage) {
                    fetchOrders(nextPageNumber);
                    // The page is recorded only when online. A scroll made offline can then
                    // request the same page again once the connection returns.
                    if (DeviceUtils.isNetConnected(getContext())) {
                        lastRequestedPage = nextPageNumber;
                    }
                }
            }
        };

        scrollListener.visibleThreshold = 2;
        scrollListener.loadingFilter = false;
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.azure));
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.orderButton.setOnClickListener(this);

        // Page 1 is fetched without touching lastRequestedPage, which stays 0. The first scroll
        // load then requests whatever page the item count gives: 1 for 0 items, 2 for 5.
        fetchOrders(1);

        if (getArguments() != null) {
            subscriptionUhid = getArguments().getString("subscription_uhid");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If a loader with id 456 already exists and is not reset, it is restarted so the cursor
        // is queried again; otherwise one is created with this fragment as its callbacks.
        Loader loader = getLoaderManager().getLoader(456);

        if (loader != null && !loader.isReset()) {
            getLoaderManager().restartLoader(456, null, this);
        } else {
            getLoaderManager().initLoader(456, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only id 456 gets a cursor: every column in OrderViewData.ORDER_VIEW_PROJECTION, newest
        // created_at first, with no selection. Any other id gets null.
        if (id == 456) {
            return CursorUtils.newCursorLoader(getContext(), OrderUtils.getOrderViewJoinUri(),
                    OrderViewData.ORDER_VIEW_PROJECTION, null, null, "created_at DESC");
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor leaves the screen and the adapter as they were.
        if (data == null) {
            return;
        }

        if (loader.getId() == 456) {
            if (data.moveToFirst()) {
                // The first non-empty cursor switches to the list and requests page 1. Clearing
                // the flag right after means later cursors only refresh the rows.
                if (isInitialLoad) {
                    fetchOrders(1);
                    updateViewState(0);
                }
                isInitialLoad = false;

                // Column indexes are looked up once per cursor, outside the row loop.
                int orderUuidColumnIndex = data.getColumnIndex("order_uuid");
                int orderIdColumnIndex = data.getColumnIndex("priridex_id");
                int trackCardColumnIndex = data.getColumnIndex("track_card_json");
                int orderStatusColumnIndex = data.getColumnIndex("order_status");
                int customerNameColumnIndex = data.getColumnIndex("customer_name");
                int orderTimeColumnIndex = data.getColumnIndex("created_at");
                int subAreaIdColumnIndex = data.getColumnIndex("sub_area_id");


                OrderViewData orderData;
                final List<OrderViewData> orders = new ArrayList<>();

                // A do-while is used because moveToFirst already placed the cursor on the first
                // row. Each row becomes one OrderViewData, kept in the cursor's created_at DESC
                // order.
                do {
                    orderData = new OrderViewData();
                    orderData.orderUuid = data.getString(orderUuidColumnIndex);
                    orderData.orderId = data.getInt(orderIdColumnIndex);
                    orderData.trackCardJson = data.getString(trackCardColumnIndex);
                    orderData.orderStatus = data.getString(orderStatusColumnIndex);
                    orderData.customerName = data.getString(customerNameColumnIndex);
                    orderData.createdAt = data.getString(orderTimeColumnIndex);
                    orderData.subAreaId = data.getInt(subAreaIdColumnIndex);
                    orders.add(orderData);
                } while (data.moveToNext());

                // The adapter gets every row of this cursor in one call each time the loader
                // delivers.
                adapter.addAll(orders);
            } else {
                // An empty cursor marks the load as initial again, so the next service result
                // picks a whole-screen state. Loading is shown only when online; offline, the
                // no-internet screen set by fetchOrders stays.
                isInitialLoad = true;
                if (ContextUtils.isNetConnected(getContext())) {
                    updateViewState(3);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Refresh always asks for page 1. The spinner stays on until the receiver turns it off, or is
     * turned off at once with a snackbar when offline.
     */
    @Override
    public void onRefresh() {
        Context context = getContext();

        if (ContextUtils.isNetConnected(context)) {
            fetchOrders(1);
            binding.swipeRefreshLayout.setRefreshing(true);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            OrderUtils.showSnackBarFromFrag(getString(R.string.check_internet), this);
        }
    }

    /**
     * The view holder calls this to decide whether the reorder (CTA 2) button appears.
     */
    @Override
    public boolean isUserPlusUser() {
        return plusRepository.isUserPlusUser();
    }

    /**
     * Handles CTA ids 1 (upload images), 3 (open OrderFlowActivity at step 3 for this order and
     * sub-order), 7 (feedback) and 2 (log analytics, then start reorder). Any other id does
     * nothing.
     */
    @Override
    public void onTrackCardCtaClicked(int ctaId, String orderUuid, String ctaUrl, int subOrderId, String actionSource) {
        Bundle bundle = new Bundle();
        switch (ctaId) {
            case 1:
                OrderGateway.uploadImagesForOrder(getActivity(), orderUuid, "order history", null);
                break;

            case 3:
                Intent intent = new Intent(getActivity(), OrderFlowActivity.class);
                bundle.putString("order_uuid", orderUuid);
                bundle.putInt("msuborderid", subOrderId);
                bundle.putBoolean("bundle_is_from_order_home", true);
                bundle.putInt("bundle_step", 3);
                bundle.putString("order_source", "reorder_my_order");
                // The reorder source is written both to the intent extras and to OrderPreferences.
                new OrderPreferences(getActivity()).setOrderSource("reorder_my_order");
                intent.putExtras(bundle);
                OrderGateway.startOrderActivity(getActivity(), intent);
                break;

            case 7:
                OrderGateway.startFeedbackActivity(getActivity(), orderUuid, true,
                        "order history");
                break;

            case 2:
                // Before the reorder flow starts, an Order / Initiated event is sent to PelManager
                // with Is Reorder true and Action Source order history, and the same object and
                // action go to Firebase.
                Event reorderEvent = new Event();
                reorderEvent.object = "Order";
                reorderEvent.action = "Initiated";
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.put("Is Reorder", Boolean.TRUE);
                reorderEvent.objectContext = jsonBuilder;

                reorderEvent.actionContext = new JsonBuilder().put("Action Source", "order history");

                PelManager.instance.trackEvent(reorderEvent);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(firebaseAnalytics);
                firebaseAnalyticsManager.trackEvent("Order", "Initiated", null);

                OrderGateway.startReOrderFlow(getActivity(), orderUuid, subscriptionUhid, "reorder_my_order");
                break;
        }
    }

    @Override
    public void onTrackCardDummyCtaClicked(String orderUuid) {
        // Opens the intermediate tracking screen for the tapped order, passing the subscription id
        // along.
        startActivity(OrderTrackIntermediateActivity.newInstance(getActivity(), orderUuid, subscriptionUhid));
    }

    @Override
    public void onClick(View v) {
        // Only the order button is handled here; it starts a new order with an empty first
        // argument.
        if (v.getId() == binding.orderButton.getId()) {
            OrderGateway.startOrder(getActivity(), "", subscriptionUhid);
        }
    }

    /**
     * Non-static inner class, so results reach this fragment's binding, adapter and flags
     * directly. Results that arrive after the activity is gone are dropped.
     */
    @SuppressLint("ParcelCreator")
    public class GetOrdersResultReceiver extends ResultReceiver {

        public GetOrdersResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            if (CentralUtils.isActivityAlive(getActivity())) {
                // Any result, success or failure, ends a swipe refresh started by onRefresh.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                // Only code 768 with a bundle counts as success; a missing count reads as 0. On
                // the first load, a count of 0 shows the empty screen and any positive count shows
                // the list. Later pages only hide the progress row.
                if (resultCode == 768 && resultData != null) {
                    int orderCount = resultData.getInt("bundle_order_count", 0);

                    if (isInitialLoad) {
                        isInitialLoad = false;
                        if (orderCount > 0) {
                            updateViewState(0);
                        } else {
                            updateViewState(2);
                        }
                    } else {
                        adapter.setProgress(false);
                    }
                } else {
                    // Any failure resets the paging guard. For example, after page 3 fails, a
                    // scroll at 10 items computes 10 / 5 + 1 = 3, and 3 > 0, so page 3 is
                    // requested again.
                    lastRequestedPage = 0;
                    if (isInitialLoad) {
                        updateViewState(1);
                    } else {
                        adapter.setProgress(false);
                        OrderUtils.showSnackBarFromFrag(getString(R.string.something_went_wrong), MyOrdersFragment.this);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is dropped along with the fragment. fetchOrders and the receiver both use
        // it, so neither may run after this point.
        adapter = null;
        super.onDestroy();
    }
}
