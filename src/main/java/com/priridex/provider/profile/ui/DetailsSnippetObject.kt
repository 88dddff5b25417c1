/*
 * Holds a titled list of text entries, with optional show-all text and a visibility flag, and
 * renders the entries as a bulleted block.
 */
package com.priridex.provider.profile.ui

data class DetailsSnippetObject(
    val title: String,
    val list: List<String>,
    val isShowAllVisible: Boolean = false,
    val showAllText: String? = null,
) {
    /**
     * Puts a bullet before each entry and a newline between entries, with none at the end, so
     * ["A","B"] gives "• A\n• B".
     */
    fun getStringOfBullets(): String {
        val stringBuilder = StringBuilder()
        list.forEachIndexed { index, it ->
            stringBuilder.append("\u2022 $it")
            if (index != list.lastIndex) {
                stringBuilder.append("\n")
            }
        }
        return stringBuilder.toString()
    }
}
