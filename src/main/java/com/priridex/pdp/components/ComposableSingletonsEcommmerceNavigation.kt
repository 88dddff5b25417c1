/*
 * Holds two composable lambdas that draw icons with accessibility descriptions: lambda_1 a filled
 * back arrow and lambda_2 the share outline drawable. Being internal vars, they can be reassigned
 * by any code in the same module.
 */
package com.priridex.pdp.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.priridex.pdp.R

object ComposableSingletonsEcommmerceNavigation {
    internal var lambda_1: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back button") }
    internal var lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_share_outline),
            contentDescription = "Share button"
        )
    }
}
