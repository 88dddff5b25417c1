/*
 * Feeds each value of the fragment's nudge-check LiveData into NudgeFlowCollector, suspending
 * while collection runs.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.lifecycle.asFlow

internal suspend fun checkNudge(fragment: SendbirdMessageFragment) {
    fragment.bottomViewData().nudgeCheck.asFlow().collect(NudgeFlowCollector(fragment))
}
