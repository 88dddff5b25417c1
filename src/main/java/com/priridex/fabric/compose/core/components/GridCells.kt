/*
 * Grid column settings: Adaptive always reports one column, and Fixed reports its given count.
 */
package com.priridex.fabric.compose.core.components

sealed class GridCells {
    abstract val columns: Int

    object Adaptive : GridCells() {
        override val columns: Int = 1
    }

    data class Fixed(val count: Int) : GridCells() {
        override val columns: Int = count
    }
}
