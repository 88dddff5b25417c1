/*
 * Preview composable that lists the sample family members as full-width cards whose selection
 * handlers do nothing, separated by pale gray dividers.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.theme.paleGray

// Sample family members, each followed by a divider
internal val familyMemberListPreview: @Composable () -> Unit = {
  Box(
    modifier = Modifier.fillMaxWidth()
  ) {
    Column {
      // getSample supplies the list, and an empty list renders an empty column.
      val familyMembers = FamilyMember.getSample()
      familyMembers.forEach {
        CreateAbhaUserCard(
          member = it,
          onSelect = {  }
        )
        // Inset 20 dp from both sides of the full-width box.
        Divider(
          modifier = Modifier.padding(horizontal = 20.dp),
          color = paleGray
        )
      }
    }
  }
}
