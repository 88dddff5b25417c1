/*
 * Wraps any Throwable as the cause of a quick-pay-specific exception.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

class QuickPayException(
    e: Throwable
) : Exception(e)
