/*
 * Defines a closed set of two scheme choices: BLUE and BLACK.
 */
package com.priridex.abdm.components

enum class RadioGroupColorScheme {
    BLUE,
    BLACK
}
