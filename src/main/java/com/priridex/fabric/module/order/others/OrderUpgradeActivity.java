package com.priridex.fabric.module.order.others;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.order.databinding.ActivityOrderUpgradeBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shown in place of every order screen while OrderGateway.isUpgradeRequired holds (the server has
 * asked for a newer app through "dose_upgrade_version"). The only way on is the store page.
 */
@AndroidEntryPoint
public class OrderUpgradeActivity extends OrderUpgradeActivityBase {

    @Inject
    public HomeNavigator mHomeNavigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderUpgradeBinding binding = ActivityOrderUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonUpgrade.setOnClickListener(v -> OrderUtils.openPlayStore(this));
    }

    @Override
    public void onBackPressed() {
        // Back leaves the order module for the app's home rather than the screen that sent us here.
        mHomeNavigator.start(this);
        finish();
    }
}
