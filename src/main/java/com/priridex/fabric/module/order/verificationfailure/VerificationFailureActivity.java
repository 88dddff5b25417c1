/*
 * Screen that shows why an order failed verification. start() puts the order into the launching
 * Intent under "extra_order". onCreate inflates the data-bound layout and gets
 * VerificationFailureViewModel through the injected factory. It then passes the view model the
 * order so the reasons can load, and observes addRx, openFreshChat and openImages so that clicks
 * in the layout turn into navigation. Field injection runs inside super.onCreate, so the injected
 * fields can be used only after that call.
 */
package com.priridex.fabric.module.order.verificationfailure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.consult.connect.chat.ChatLiveDataSwitchObserver;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.module.order.misc.TrackOrderCompat;
import com.priridex.fabric.module.order.track.OrderActionObserver;
import com.priridex.fabric.module.order.track.TrackActionObserver;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityVerificationFailureBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class VerificationFailureActivity extends VerificationFailureBaseActivity {

    public static final int RESULT_NONE = 0;
    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public IGalleryHelper galleryHelper;
    @Inject
    public ServiceDeskManager serviceDeskManager;

    /**
     * The extra key must match the one read in onCreate, and TrackOrderCompat must be Parcelable
     * for getParcelable to return it.
     */
    public static void start(@NonNull Context context, @NonNull TrackOrderCompat order) {
        Intent starter = new Intent(context, VerificationFailureActivity.class);
        starter.putExtra("extra_order", order);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityVerificationFailureBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_verification_failure);
        VerificationFailureViewModel viewModel = new ViewModelProvider(
                this, viewModelFactory).get(VerificationFailureViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the LiveData fields bound in the layout would not push
        // updates to the views.
        binding.setLifecycleOwner(this);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A missing extras bundle and a missing "extra_order" key both reach showReasons with
        // null, which puts the view model into its error state instead of loading.
        if (getIntent().getExtras() != null) {
            viewModel.showReasons(getIntent().getExtras().getParcelable("extra_order"));
        } else viewModel.showReasons(null);

        // These observers are tied to this activity's lifecycle, so they stop receiving events
        // once it is destroyed.
        viewModel.addRx.observe(this, new TrackActionObserver(this, 1));

        viewModel.openFreshChat.observe(this, new OrderActionObserver(this, 1));

        viewModel.openImages.observe(this, new ChatLiveDataSwitchObserver(this, 2));
    }
}
