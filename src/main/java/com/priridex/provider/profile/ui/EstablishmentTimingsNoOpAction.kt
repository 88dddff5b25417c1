/*
 * A timings listener that ignores its position and pair arguments and does nothing.
 */
package com.priridex.provider.profile.ui

import kotlin.Pair

internal val EstablishmentTimingsNoOpAction: (Int, Pair<String, String>?) -> Unit =
    { _, _ -> }
