/*
 * Shows the user's active refill schedules in a pull-to-refresh list. Hilt injects a lazy
 * OrderRequestHelper before onCreate runs. onCreate builds a SubscriptionViewModel from that
 * helper and the activity itself, binds it to the layout, sets up the toolbar, the refresh header,
 * the RecyclerView and the empty and error views, then triggers the first load. A swipe starts the
 * model again with true through ActiveRefillsRefreshListener. Selecting a schedule opens
 * ScheduleDetailsActivity, and the call action dials customer care.
 */
package com.priridex.fabric.module.order.subscription.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.ui.widgets.RefreshView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PhoneCallHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.subscription.SubscriptionNavigator;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionViewModel;
import com.priridex.fabric.module.order.view.customview.ItemTypeDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityActiveRefillsBinding;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ActiveRefillsActivity extends HiltActivityBase implements SubscriptionNavigator {

    /**
     * Set by ActiveRefillsActivity_MembersInjector when the context becomes available. The helper
     * itself is built only on the first get() call.
     */
    @Inject
    public Lazy<OrderRequestHelper> orderRequestHelper;

    /**
     * This field is public so that ActiveRefillsRefreshListener can call start(true) on it. It is
     * null until onCreate has run.
     */
    public SubscriptionViewModel subscriptionViewModel;

    public static void start(@NonNull Context context) {
        Intent starter = new Intent(context, ActiveRefillsActivity.class);
        context.startActivity(starter);
    }

    /**
     * super.onCreate must come first. That is where the context-available callbacks fire and
     * inject orderRequestHelper, so calling get() before it would hit a null field.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityActiveRefillsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_active_refills);

        //create viewmodel
        subscriptionViewModel = new SubscriptionViewModel(this, this, orderRequestHelper.get());
        // The activity is passed both as the first and the second constructor argument, so the
        // view model reaches back to it for context and navigation callbacks.
        binding.setViewModel(subscriptionViewModel);

        //set toolbar
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        // The back arrow routes to onBackPressed through ActiveRefillsNavigationClickListener.
        binding.toolbar.setNavigationOnClickListener(new ActiveRefillsNavigationClickListener(this));

        //set up SwipeRefreshLayout
        binding.refillSwipeRefreshLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED);
        // Each swipe calls subscriptionViewModel.start(true). The first load in onCreate passes
        // false instead.
        binding.refillSwipeRefreshLayout.setOnRefreshListener(new ActiveRefillsRefreshListener(this));
        RefreshView refreshView = new RefreshView(this);
        refreshView.setRefreshText(getString(R.string.fetching_schedules));
        // The target offset is given as 92 dp and converted with DeviceUtils.dpToPx, so the pinned
        // header lands at the same physical distance on any screen density.
        binding.refillSwipeRefreshLayout.setRefreshTargetOffset(DeviceUtils.dpToPx(this, 92.0f));
        binding.refillSwipeRefreshLayout.setRefreshView(refreshView, binding.refillSwipeRefreshLayout.getLayoutParams());

        //setup recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.refillRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty. Items reach it through the data binding with the view model.
        binding.refillRecyclerView.setAdapter(new BindableRecyclerViewAdapter<>());
        // The divider drawable is tied to the item_refill_schedule layout through
        // ItemTypeDecoration.
        binding.refillRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider),
                R.layout.item_refill_schedule));

        // state 2 is the empty view, state 1 the error view
        View noResultsView = binding.multiStateView.getView(2);
        ((ImageView) noResultsView.findViewById(R.id.error_image)).setImageResource(R.drawable.ic_no_results);
        ((TextView) noResultsView.findViewById(R.id.error_text)).setText(getString(R.string.no_subscriptions_msg));
        View errorView = binding.multiStateView.getView(1);
        ((TextView) errorView.findViewById(R.id.error_text)).setText(getString(R.string.something_went_wrong));

        // Runs once the views are wired, so the model's first results have a prepared list, empty
        // view and error view to show in.
        subscriptionViewModel.start(false);
    }

    /**
     * overridePendingTransition must follow startActivity directly to replace the default
     * animation. The new screen slides in from the right, which ScheduleDetailsActivity reverses
     * on back.
     */
    @Override
    public final void showScheduleDetails(@NonNull SubscriptionSchedule schedule, @NonNull String customerCareNo) {
        ScheduleDetailsActivity.start(this, schedule, customerCareNo);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void makeCall(@NonNull String customerCareNo) {
        // The two trailing arguments are passed as null.
        PhoneCallHelper.makeCall(this, customerCareNo, null, null);
    }
}
