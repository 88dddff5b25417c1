/*
 * Enumerates the five phases the home bottom sheet can take.
 */
package com.priridex.abdm.ui.home.components

enum class BottomSheetPhase {
    NONE,
    SWITCH_PROFILE,
    CREATE_FOR_FAMILY,
    CREATE_FOR_RELATION,
    ABHA_NOT_FOUND
}
