/*
 * Maps section type strings to entries. fromValue lowercases its input and returns null for
 * unknown values.
 */
package com.priridex.home.model

enum class SectionType(val strValue: String) {
  CORE("core"),
  EXPLORE("explore"),
  DISCOVER("discover"),
  PROMOTION("promotion");

  companion object {
    private val map = values().associateBy(SectionType::strValue)
    fun fromValue(type: String) : SectionType? {
      return map[type.lowercase()]
    }
  }
}
