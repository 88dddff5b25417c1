/*
 * Suspending helpers that emit quick pay loading and bottom-sheet dismissal flags into the
 * fragment's mutable flows.
 */
package com.priridex.fabric.module.consult.summary.view

suspend fun PaymentSummaryFragment.setQuickPayLoading(isLoading: Boolean) = mutableIsQuickPayLoading.emit(isLoading)

suspend fun PaymentSummaryFragment.setShouldDismissBottomSheet(shouldDismiss: Boolean) = mutableShouldDismissBottomSheet.emit(shouldDismiss)
