/*
 * Shows the user's order history as a paged list. Rows come only from a CursorLoader over the
 * orders content-provider view, newest first. Network fetches go through FabricService with a page
 * number and report back to GetOrdersResultReceiver, which switches screen states and the
 * adapter's loading flag but never adds rows itself. The firstLoad flag is shared by the loader
 * callback, loadOrders and the receiver, and decides whether a failure takes over the whole screen
 * or appears as a message over an existing list. showState picks which of the list, progress,
 * first-order and error layouts is visible.
 */
package com.priridex.fabric.order.orderdetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.os.ResultReceiver;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.base.BaseFragment;
import com.priridex.fabric.databinding.FragmentMyOrdersBinding;
import com.priridex.fabric.entity.pharma.OrderViewData;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.ImageLoader;
import com.priridex.fabric.order.OrderDeeplinkHelper;
import com.priridex.fabric.order.common.OrderAnalytics;
import com.priridex.fabric.order.flow.OrderFlowActivity;
import com.priridex.fabric.order.ui.VerticalSpaceItemDecoration;
import com.priridex.fabric.provider.FabricContentProvider;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.ui.EndlessScrollListener;

import java.util.ArrayList;

public class MyOrdersFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OrdersAdapter.OrderListener {

    /**
     * Must match the literal 456 used in onCreateLoader and onLoadFinished; changing one without
     * the others leaves the loader's results unhandled.
     */
    private static final int MY_ORDERS_LOADER_ID = 456;
    /**
     * Divisor for the next page number in the scroll listener: the loaded item count divided by
     * this size, plus one.
     */
    private static final int MY_ORDERS_PAGE_SIZE = 5;

    private GetOrdersResultReceiver resultReceiver;
    private OrdersAdapter ordersAdapter;
    private ImageLoader tracker;
    /**
     * True until the first server answer or non-empty cursor arrives. It is set back to true
     * whenever the cursor comes back empty, so an empty local table again gets full-screen
     * progress or error states instead of messages.
     */
    private boolean firstLoad = true;
    /**
     * Assigned in onCreateView; every view access below goes through it, so it must not be touched
     * before the view exists.
     */
    private FragmentMyOrdersBinding binding;

    /**
     * Replaces whatever is in containerId with a new instance tagged "MyOrdersFragment". commit()
     * only schedules the transaction, so the returned fragment has no view yet.
     */
    public static MyOrdersFragment newInstance(FragmentManager fragmentManager, Bundle bundle, int containerId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MyOrdersFragment fragment = new MyOrdersFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(containerId, fragment, "MyOrdersFragment");
        fragmentTransaction.commit();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler is created on the thread running onCreate, the main thread, so service
        // results are delivered there and may update views.
        resultReceiver = new GetOrdersResultReceiver(new Handler());
        tracker = FabricApplication.getInstance().getImageLoader();
        ordersAdapter = new OrdersAdapter(getContext(), this, tracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container itself.
        binding = (FragmentMyOrdersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.ordersList.setLayoutManager(linearLayoutManager);
        binding.ordersList.setAdapter(ordersAdapter);
        binding.ordersList.addItemDecoration(
                new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8)));

        EndlessScrollListener onScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Asks for the page after the rows already shown: with 10 items loaded, 10 / 5 + 1
                // = 3. Integer division means a partial last page, e.g. 12 items, also gives page
                // 3.
                loadOrders((totalItemsCount / MY_ORDERS_PAGE_SIZE) + 1);
            }
        };

        onScrollListener.setVisibleThreshold(2);
        onScrollListener.setLoading(false);
        binding.ordersList.addOnScrollListener(onScrollListener);

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.blue_sky));
        binding.swipeRefresh.setOnRefreshListener(this);

        binding.orderNowButton.setOnClickListener(this);

        // Starts a network refresh of page 1 at once; the loader started in onActivityCreated
        // supplies the cached rows independently.
        loadOrders(1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started after the view exists, because onLoadFinished writes to binding.
        initLoader();
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderAnalytics.trackScreenView(getString(R.string.order_order_history_screen_view));
        // Image loading is resumed with the screen and stopped in onStop.
        tracker.resume();
    }

    @Override
    public void onStop() {
        tracker.stop();
        super.onStop();
    }

    /**
     * Loaders - Start
     */

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        // Only id 456 gets a loader; any other id returns null.
        switch (id) {
            case 456:
                // Queries the whole orders view with no selection, sorted by created_at
                // descending, so the list holds every cached order, newest first; the page number
                // only affects what the service fetches.
                loader = new CursorLoader(getContext(),
                        FabricContentProvider.ORDERS_VIEW_URI,
                        OrderViewData.ORDER_VIEW_PROJECTION,
                        null,
                        null,
                        "created_at DESC");
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor is ignored and the current layout stays as it is.
        if (null != data) {
            switch (loader.getId()) {
                case 456: {
                    if (data.moveToFirst()) {
                        // On the first non-empty result the cached rows are shown right away and
                        // page 1 is fetched again; clearing firstLoad afterwards keeps later
                        // cursor updates from triggering another fetch.
                        if (firstLoad) {
                            //auto refresh the orders while the view loads
                            loadOrders(1);
                        }
                        firstLoad = false;
                        int orderIdIndex, trackCardJsonIndex, orderStatusIndex, customerNameIndex, subAreaIdIndex;
                        // Column positions are looked up by name once per cursor, outside the row
                        // loop.
                        orderIdIndex = data.getColumnIndex("order_id");
                        trackCardJsonIndex = data.getColumnIndex("track_card_json");
                        orderStatusIndex = data.getColumnIndex("order_status");
                        customerNameIndex = data.getColumnIndex("customer_name");
                        subAreaIdIndex = data.getColumnIndex("sub_area_id");

                        ArrayList<OrderViewData> orderViewDataList = new ArrayList<>();
                        do {
                            OrderViewData orderViewData = new OrderViewData();
                            orderViewData.orderId = data.getString(orderIdIndex);
                            orderViewData.trackCardJson = data.getString(trackCardJsonIndex);
                            orderViewData.orderStatus = data.getString(orderStatusIndex);
                            orderViewData.customerName = data.getString(customerNameIndex);
                            orderViewData.subAreaId = data.getInt(subAreaIdIndex);
                            orderViewDataList.add(orderViewData);
                        } while (data.moveToNext());

                        // Each load hands the adapter a newly built list of every row in the
                        // cursor.
                        ordersAdapter.setOrders(orderViewDataList);
                        tracker.resume();
                        showState(0);
                    } else {
                        // An empty cursor means nothing is cached yet: online, progress is shown
                        // while a fetch is expected to fill the table; offline, the no-internet
                        // layout. Resetting firstLoad lets the next server answer choose between
                        // the list and the first-order layout.
                        firstLoad = true;
                        if (AppUtils.isNetworkAvailable(getContext())) {
                            showState(3);
                        } else {
                            showState(4);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Loaders - End
     */

    @Override
    public void onClick(View v) {
        // Compares the clicked view's id with the order-now button's id.
        if (v.getId() == binding.orderNowButton.getId()) {
            OrderDeeplinkHelper.openOrderFlow(getActivity(), -99, false);
        }
    }

    /**
     * Swipe refresh implementation
     */
    @Override
    public void onRefresh() {
        // Offline, the spinner is turned off at once so the pull gesture does not leave it
        // running; online it stays on until GetOrdersResultReceiver clears it.
        if (AppUtils.isNetworkAvailable(getContext())) {
            loadOrders(1);
            binding.swipeRefresh.setRefreshing(true);
        } else {
            binding.swipeRefresh.setRefreshing(false);
            OrderAnalytics.showMessage(getString(R.string.check_internet), this);
        }
    }

    /**
     * OrderListener callbacks
     */

    @Override
    public void onOrderClick(int orderId) {
        OrderDeeplinkHelper.openOrderDetails(getActivity(), orderId);
    }

    @Override
    public void onActionClick(String action, int orderId, String status, int subOrderId, String address) {
        Bundle bundle = new Bundle();
        // The bundle is filled only for RESCHEDULE; action strings other than these four do
        // nothing.
        switch (action) {
            case "RE-ORDER":
                OrderDeeplinkHelper.openReorder(getActivity(), orderId, true);
                break;

            case "FEEDBACK":
                OrderDeeplinkHelper.openFeedback(getActivity(), orderId, true);
                break;

            case "UPLOAD":
                OrderDeeplinkHelper.openUpload(getActivity(), orderId);
                break;

            case "RESCHEDULE":
                // Opens the order flow directly with the order and sub-order ids, marked as coming
                // from order home, at step 3.
                Intent intent = new Intent(getActivity(), OrderFlowActivity.class);
                bundle.putInt("orderid", orderId);
                bundle.putInt("msuborderid", subOrderId);
                bundle.putBoolean("bundle_is_from_order_home", true);
                bundle.putInt("bundle_step", 3);
                intent.putExtras(bundle);
                OrderDeeplinkHelper.startOrderFlow(getActivity(), intent);
                break;
        }
    }

    /**
     * Initializes or restarts the orders loader
     */
    private void initLoader() {
        Loader loader = getLoaderManager().getLoader(MY_ORDERS_LOADER_ID);
        // A missing or reset loader is created; an existing one is restarted so its query runs
        // again and onLoadFinished fires with current data.
        if (loader == null || (loader != null && loader.isReset())) {
            getLoaderManager().initLoader(MY_ORDERS_LOADER_ID, null, this);
        } else {
            getLoaderManager().restartLoader(MY_ORDERS_LOADER_ID, null, this);
        }
    }

    /**
     * Switches the visible layout: 0 order list, 1 general error, 2 first order,
     * 3 progress, 4 no internet
     *
     * @param state state to show
     */
    private void showState(int state) {
        switch (state) {
            case 0:
                binding.firstOrderLayout.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.firstOrderLayout.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorImage.setImageResource(R.drawable.image_order_no_service);
                binding.errorText.setText(getString(R.string.something_went_wrong));
                break;
            case 2:
                binding.firstOrderLayout.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                break;
            case 3:
                binding.firstOrderLayout.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                break;
            case 4:
                binding.firstOrderLayout.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.errorImage.setImageResource(R.drawable.ic_internet_error);
                binding.errorText.setText(getString(R.string.check_internet));
                break;
        }
    }

    /**
     * Online, marks the adapter as loading and asks FabricService for the page, passing the shared
     * result receiver. Offline, the loading flag is cleared; before any data has shown the whole
     * screen switches to no-internet, otherwise only a message appears and the list stays.
     */
    private void loadOrders(int page) {
        if (AppUtils.isNetworkAvailable(getContext())) {
            ordersAdapter.setLoading(true);
            Bundle args = new Bundle();
            args.putInt("order_page", page);
            args.putParcelable("bundle_result_receiver", resultReceiver);
            FabricService.fetchOrders(getContext(), args);
        } else {
            ordersAdapter.setLoading(false);
            if (firstLoad) {
                showState(4);
            } else {
                OrderAnalytics.showMessage(getString(R.string.check_internet), this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is released here; onCreate builds a new one if the fragment is created
        // again.
        ordersAdapter = null;
        super.onDestroy();
    }

    @SuppressLint("ParcelCreator")
    private class GetOrdersResultReceiver extends ResultReceiver {

        public GetOrdersResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (AppUtils.isActivityAlive(getActivity())) {
                // The pull-to-refresh spinner is stopped whatever the outcome.
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                // Only result code 768 with a bundle takes this branch, which reads the total
                // order count (0 if absent). On the first answer the count picks the screen: 3
                // orders show the list, 0 shows the first-order layout. Later answers just end the
                // adapter's loading state.
                if (resultCode == 768 &&
                        null != resultData) {
                    int totalOrdersCount = resultData.getInt("bundle_order_count", 0);
                    if (firstLoad) {
                        firstLoad = false;
                        if (totalOrdersCount > 0) {
                            showState(0);
                        } else {
                            showState(2);
                        }
                    } else {
                        ordersAdapter.setLoading(false);
                    }
                } else {
                    // Any other outcome: before anything was shown, the general error layout fills
                    // the screen; afterwards the list stays and a message is shown.
                    if (firstLoad) {
                        showState(1);
                    } else {
                        ordersAdapter.setLoading(false);
                        OrderAnalytics.showMessage(getString(R.string.something_went_wrong),
                                MyOrdersFragment.this);
                    }
                }
            }
        }
    }

}
