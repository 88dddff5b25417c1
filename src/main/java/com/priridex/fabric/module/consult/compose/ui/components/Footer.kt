/*
 * Renders a full-width card holding one primary button from a section's footer content. The
 * untyped content is turned back into JSON and parsed again into FooterContent, and the button's
 * clicks go to onClick.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@Composable
fun Footer(modifier: Modifier, sectionsItem: SectionsItem, onClick: (ActionType?) -> Unit) {
  // Gson turns null content into the JSON text "null" and parses that back to null, so the early
  // return draws no footer at all.
  val footerContent: FooterContent = gson.fromJson<FooterContent?>(
    gson.toJson(sectionsItem.section?.content),
    object : TypeToken<FooterContent>() {}.type
  ) ?: return

  Card(
    modifier = modifier.fillMaxWidth(),
  ) {
    PrimaryButton(modifier.padding(16.dp), footerContent.cta, PaddingValues(horizontal = 4.dp, vertical = 4.dp), onClick)
  }
}
