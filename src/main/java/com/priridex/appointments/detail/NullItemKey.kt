/*
 * Function object that returns null for any item, whatever its value.
 */
package com.priridex.appointments.detail

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? { return null }
}
