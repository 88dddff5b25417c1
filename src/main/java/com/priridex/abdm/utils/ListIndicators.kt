/*
 * Three-item label sets, as letters or as Roman numerals.
 */
package com.priridex.abdm.utils

enum class ListIndicators(val indicators: List<String>) {
    Alphabets(listOf("a", "b", "c")),
    RomanNumbers(listOf("i", "ii", "iii"))
}
