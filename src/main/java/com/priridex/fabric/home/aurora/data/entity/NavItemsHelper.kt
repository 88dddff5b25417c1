/*
 * Decides whether a NavItems entry is active. ABHA, DIAGNOSTIC_BOOKING and ORDERS depend on flags
 * from the injected utilities, and every other entry is always active.
 */
package com.priridex.fabric.home.aurora.data.entity

import com.priridex.diagnostics.utils.DiagnosticsUtils
import com.priridex.fabric.core.utils.abtest.AbdmAbTestUtils
import com.priridex.fabric.module.order.misc.OrderUtils
import javax.inject.Inject

class NavItemsHelper @Inject constructor(
    private val orderUtils: OrderUtils,
    private val diagnosticsUtils: DiagnosticsUtils,
    private val abdmAbTestUtils: AbdmAbTestUtils,
) {

    private fun showAbhaFlag(): Boolean = abdmAbTestUtils.isAbdmEnabled()

    private fun showDiagnosticsFlag(): Boolean = diagnosticsUtils.shouldShowDx()

    private fun showOrdersFlag(): Boolean = orderUtils.shouldShowRx()

    /**
     * The flag is read again on every call because this class stores no result. For example,
     * ORDERS returns whatever orderUtils.shouldShowRx() gives at that moment.
     */
    fun isActive(item: NavItems): Boolean =
        when (item) {
            NavItems.ABHA -> showAbhaFlag()
            NavItems.DIAGNOSTIC_BOOKING -> showDiagnosticsFlag()
            NavItems.ORDERS -> showOrdersFlag()
            else -> true
        }
}
