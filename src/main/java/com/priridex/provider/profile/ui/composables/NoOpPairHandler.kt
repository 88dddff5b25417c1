/*
 * Provides one shared callback for Int and String pairs that ignores its argument.
 */
package com.priridex.provider.profile.ui.composables

import kotlin.Pair

internal object NoOpPairHandler : Function1<Pair<Int, String>, Unit> {
    override fun invoke(it: Pair<Int, String>) = Unit
}
