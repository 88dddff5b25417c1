/*
 * Applies each nudge-details emission to the home fragment. HARD shows the hard nudge composable,
 * sets hardNudgeExists and hides the soft view. SOFT does the reverse and clears the flag. Null or
 * any other type hides both views and leaves hardNudgeExists unchanged.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.common.data.models.NudgeDetails
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel

class NudgeDetailsHandler(
    private val viewModel: PlusHomeViewModel,
    private val fragment: PlusHomeFragment
) : (NudgeDetails?) -> Unit {

    override fun invoke(t: NudgeDetails?) {
        if (t == null) {
            fragment.dataBinding.layoutSoftNudgeView.visibility = View.GONE
            fragment.dataBinding.layoutNudgeView.visibility = View.GONE
            return
        }
        // Uppercasing lets values such as "hard" or "Soft" match the branches below.
        val nudgeType = t.nudgeType.uppercase()
        when (nudgeType) {
            "HARD" -> {
                // The tile observer and the wallet banner read this flag when they redraw.
                fragment.hardNudgeExists = true
                fragment.dataBinding.layoutSoftNudgeView.visibility = View.GONE
                fragment.dataBinding.layoutNudgeView.visibility = View.VISIBLE
                fragment.dataBinding.layoutNudgeView.setContent {
                    // The call-to-action callback is passed as a function reference, so taps are
                    // handled by the fragment's nudgeCtaDeepLink.
                    DOBUpdateHardNudge(t, fragment::nudgeCtaDeepLink)
                }
            }
            "SOFT" -> {
                fragment.hardNudgeExists = false
                fragment.dataBinding.layoutNudgeView.visibility = View.GONE
                fragment.dataBinding.layoutSoftNudgeView.visibility = View.VISIBLE
                fragment.dataBinding.layoutSoftNudgeView.setContent {
                    DOBUpdateSoftNudge(nudgeDetails = t, fragment::nudgeCtaDeepLink)
                }
            }
            else -> {
                fragment.dataBinding.layoutSoftNudgeView.visibility = View.GONE
                fragment.dataBinding.layoutNudgeView.visibility = View.GONE
            }
        }
    }
}
