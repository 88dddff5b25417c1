/*
 * Defines two display states, each paired with a capitalized string label.
 */
package com.priridex.fabric.home.todo.helpers

enum class TodoState(val value: String) {
    COLLAPSED("Collapsed"),
    EXPANDED("Expanded")
}
