/*
 * Lists the section layouts, each tied to the lowercase string that identifies it.
 */
package com.priridex.home.model

enum class SectionStyle(val strValue: String) {
  GRID("grid"),
  LIST("list"),
  CAROUSEL("carousel"),
  EMPTY("empty"),
  FLAT_CAROUSEL("flat_carousel"),
  BANNER("banner"),
  HORIZONTAL_GRID("horizontal_grid"),
  PYRAMID("pyramid"),
  STAGGERED_GRID("staggered_grid"),
  VERTICAL_LIST("vertical_list");

  companion object {
    private val map = values().associateBy(SectionStyle::strValue)
    /**
     * Lowercases the input before the lookup, so "Grid" matches GRID. An unrecognized string
     * returns null.
     */
    fun fromValue(type: String) : SectionStyle? {
      return map[type.lowercase()]
    }
  }
}
