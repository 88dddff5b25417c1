/*
 * Function object that passes a possibly null chip list to the fragment's addChipsToGroup.
 */
package com.priridex.profile.feedback.view.all

import com.priridex.profile.feedback.data.model.ContextChip

private class AddChipsAction(val fragment: AllFeedbackFragment) : Function1<List<ContextChip>?, Unit> {
    override fun invoke(filters: List<ContextChip>?) = fragment.addChipsToGroup(filters)
}
