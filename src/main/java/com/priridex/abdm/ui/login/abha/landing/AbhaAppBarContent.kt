/*
 * Renders the ABHA top bar as a composable object; pressing back finishes the fragment's hosting
 * activity rather than popping a back stack.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar

class AbhaAppBarContent(private val fragment: AbhaLoginFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // requireActivity throws if the fragment is detached when back is pressed.
        AbhaAppBar(title = stringResource(R.string.abha), onBackClick = {
            fragment.requireActivity().finish()
        })
    }

}
