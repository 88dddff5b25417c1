package com.zenvania.droid.plus.view.home

import com.zenvania.droid.plus.common.data.models.OpdWallet
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel
import com.priridex.fabric.core.extensions.ViewUtils

class OpdWalletHandler(
    private val viewModel: PlusHomeViewModel,
    private val fragment: PlusHomeFragment
) : (OpdWallet?) -> Unit {

    override fun invoke(opdWallet: OpdWallet?) {
        val isOpdWalletEnabled = opdWallet?.isOpdWalletEnabled
        // A missing wallet or a missing flag counts as disabled and stores false.
        if (opdWallet != null && isOpdWalletEnabled != null) {
            viewModel.preferenceUtils.set("is_wallet_enabled", isOpdWalletEnabled)
            if (isOpdWalletEnabled) {
                ViewUtils.visible(fragment.dataBinding.layoutPcw)
                fragment.opdPlanVisibility(true)
                // The banner is rebuilt on each nudge emission so its hardNudgeExist follows the
                // fragment flag. Each enabled wallet update adds another observer.
                viewModel.nudgeDetails.observe(fragment.viewLifecycleOwner) {
                    opdWallet.isHardNudgeExist = fragment.hardNudgeExists
                    fragment.dataBinding.layoutPcw.setContent {
                        PCWalletBanner(
                            opdWallet,
                            fragment::openOpdWalletURL
                        )
                    }
                }
            } else {
                fragment.opdPlanVisibility(false)
            }
        } else {
            viewModel.preferenceUtils.set("is_wallet_enabled", false)
            fragment.opdPlanVisibility(false)
        }
    }
}
