/*
 * Handles OPD wallet emissions by storing the enabled state in preferences, toggling the OPD plan
 * section and drawing the wallet banner. A null wallet or a null enabled flag is stored as
 * disabled. For an enabled wallet, a nudge-details observer on the current view lifecycle redraws
 * the banner, so the banner follows the fragment's hard-nudge flag. Later emissions on the same
 * lifecycle also draw the banner directly.
 */
package com.zenvania.droid.plus.view.home

import com.zenvania.droid.plus.common.data.models.OpdWallet
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel
import com.priridex.fabric.core.extensions.ViewUtils

class OpdWalletHandler(
    private val viewModel: PlusHomeViewModel,
    private val fragment: PlusHomeFragment
) : (OpdWallet?) -> Unit {

    /**
     * This holds the latest enabled wallet that the nudge observer draws, so it must be assigned
     * before the observer is registered.
     */
    private var nudgeWallet: OpdWallet? = null
    /**
     * This is compared by identity, so a recreated view lifecycle gets its own observer, while
     * repeat emissions on the same view do not stack observers.
     */
    private var nudgeOwner: Any? = null

    private fun showBanner(wallet: OpdWallet) {
        // Mutates the wallet object itself, copying the current flag before every draw.
        wallet.isHardNudgeExist = fragment.hardNudgeExists
        fragment.dataBinding.layoutPcw.setContent {
            PCWalletBanner(
                wallet,
                fragment::openOpdWalletURL
            )
        }
    }

    override fun invoke(opdWallet: OpdWallet?) {
        val isOpdWalletEnabled = opdWallet?.isOpdWalletEnabled
        if (opdWallet != null && isOpdWalletEnabled != null) {
            viewModel.preferenceUtils.set("is_wallet_enabled", isOpdWalletEnabled)
            if (isOpdWalletEnabled) {
                ViewUtils.visible(fragment.dataBinding.layoutPcw)
                fragment.opdPlanVisibility(true)
                // The banner is rebuilt on each nudge emission so its hardNudgeExist follows the
                // fragment flag. One observer per view lifecycle draws the latest enabled wallet.
                nudgeWallet = opdWallet
                val owner = fragment.viewLifecycleOwner
                // On a new lifecycle, nothing is drawn here; the banner waits for the nudge
                // observer to fire.
                if (nudgeOwner !== owner) {
                    nudgeOwner = owner
                    viewModel.nudgeDetails.observe(owner) {
                        nudgeWallet?.let { showBanner(it) }
                    }
                } else {
                    showBanner(opdWallet)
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
