/*
 * A callable reference bound to one activity. Invoking it calls that activity's handleReadAllClick
 * with no arguments.
 */
package com.priridex.provider.profile.ui

import kotlin.jvm.internal.FunctionReferenceImpl

private class ReadAllClickFunction(activity: ProviderProfileActivityV1)
    : FunctionReferenceImpl(0, activity, ProviderProfileActivityV1::class.java, "handleReadAllClick", "handleReadAllClick()V", 0), Function0<Unit> {
    override fun invoke() = (receiver as ProviderProfileActivityV1).handleReadAllClick()
}
