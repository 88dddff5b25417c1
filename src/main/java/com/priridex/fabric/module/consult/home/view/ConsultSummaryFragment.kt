/*
 * Declares an empty Fragment with no layout or behaviour of its own.
 */
package com.priridex.fabric.module.consult.home.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

@StabilityInferred(parameters = 0)
class ConsultSummaryFragment: Fragment() {}
