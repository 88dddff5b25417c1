/*
 * Holds one page of home sections along with a total, a variant and a version, plus two version
 * constants.
 */
package com.priridex.home.model

data class HomeResponse(val page: Int,
                        val sections: List<Section> = emptyList(),
                        val total: Int,
                        val variant: String = "",
                        val version: Int) {
  companion object {
    const val APP_HOME_DEFAULT_JSON_VERSION = 8
    const val APP_HOME_JSON_VERSION_5 = 5
  }
}
