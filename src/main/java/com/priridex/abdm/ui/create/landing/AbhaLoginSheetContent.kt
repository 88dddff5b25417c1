/*
 * Builds the login bottom sheet as a composable function object. It passes the fragment's
 * AbhaLoginBottomSheetContent two button actions and a dismiss action. Both buttons receive the
 * same fragment, scope, sheet state and ABHA number. The dismiss action receives only the scope
 * and sheet state.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class AbhaLoginSheetContent(private val fragment: AbhaAadhaarFragment,
                                     private val abhaNumber: String,
                                     private val scope: CoroutineScope,
                                     private val bottomSheetState: ModalBottomSheetState) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match the parameter order of
        // AbhaLoginBottomSheetContent.
        fragment.AbhaLoginBottomSheetContent(
            LoginSheetButtonOne(
                fragment = fragment,
                scope = scope,
                bottomSheetState = bottomSheetState,
                abhaNumber = abhaNumber
            ),
            LoginSheetButtonTwo(
                scope = scope,
                bottomSheetState = bottomSheetState,
                fragment = fragment,
                abhaNumber = abhaNumber
            ),
            LoginSheetDismiss(scope, bottomSheetState)
        )
    }
}
