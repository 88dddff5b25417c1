/*
 * Stateless singleton callback that does nothing when invoked, returning Unit.
 */
package com.priridex.profile.feedback.view.all

private object OnEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
