/*
 * Room result joining one Plan with all Benefit rows sharing its plan_id.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.Embedded
import androidx.room.Relation

class PlanWithBenefit {
    @Embedded
    lateinit var plan: Plan

    @Relation(parentColumn = "plan_id", entityColumn = "plan_id")
    lateinit var benefit: List<Plan.Benefit>
}
