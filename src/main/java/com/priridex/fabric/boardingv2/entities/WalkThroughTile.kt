/*
 * Holds the pair of integer ids that make up one walkthrough tile.
 */
package com.priridex.fabric.boardingv2.entities

data class WalkThroughTile(val imageId: Int, val textId: Int)
