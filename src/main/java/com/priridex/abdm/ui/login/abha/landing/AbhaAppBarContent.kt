package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar

class AbhaAppBarContent(private val fragment: AbhaLoginFragment) : (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Back navigation finishes the whole host activity, not just this fragment;
        // requireActivity throws if the fragment is detached.
        AbhaAppBar(title = stringResource(R.string.abha), onNavigateBack = {
            fragment.requireActivity().finish()
        })
    }

}
