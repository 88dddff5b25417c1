/*
 * Renders a section's list of buttons side by side in one row inside a full-width card. The
 * section content is turned back into JSON and parsed again into HorizontalListContent, and each
 * entry's type string picks the button composable. Every button gets the same onClick.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@Composable
fun HorizontalList(modifier: Modifier, sectionsItem: SectionsItem, onClick: (ActionType?) -> Unit) {
  // If the content is null, it parses to null and nothing is drawn.
  val horizontalListContent: HorizontalListContent = gson.fromJson<HorizontalListContent?>(
    gson.toJson(sectionsItem.section?.content),
    object : TypeToken<HorizontalListContent>() {}.type
  ) ?: return

  Card(
    modifier = modifier.fillMaxWidth(),
  ) {
    // Gson does not enforce Kotlin non-null types, so list is null when the JSON has no "list"
    // key, and the safe calls here and at forEach then draw an empty row.
    val list = horizontalListContent?.list

    Row(
      modifier = modifier
        .padding(16.dp)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      list?.forEach {
        // Primary and secondary buttons each get weight 0.5f, so two of them share the width left
        // after the 8dp gap equally. A caret button has no weight and keeps its own width. Any
        // unknown type draws nothing.
        when (it.type) {
          "primary_button" -> PrimaryButton(modifier = modifier.weight(0.5f), buttonType = it, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp), onClick)
          "secondary_button" -> SecondaryButton(modifier = modifier.weight(0.5f), buttonType = it, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp), onClick)
          "button_with_caret" -> ButtonWithCaret(modifier = modifier, buttonType = it, onClick = onClick)
          else -> {}
        }
      }
    }
  }
}
