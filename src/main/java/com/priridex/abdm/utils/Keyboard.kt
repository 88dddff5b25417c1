/*
 * Two keyboard visibility states: opened or closed.
 */
package com.priridex.abdm.utils

enum class Keyboard {
    Opened, Closed
}
