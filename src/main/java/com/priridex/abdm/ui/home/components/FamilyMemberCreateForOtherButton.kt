/*
 * Draws a full-width outlined button as a lazy list row, showing the create-for-someone-else text
 * from string resources and passing taps straight to the caller's handler.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaOutlinedButton

@Composable
internal fun LazyItemScope.FamilyMemberCreateForOtherButton(onCreateForSomeoneElseClick: () -> Unit) {
    // The padded Box insets the button 20dp on each side and adds 12dp above and below, so the row
    // is 24dp taller than the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        AbhaOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCreateForSomeoneElseClick,
            text = stringResource(R.string.creating_for_someone_else),
        )
    }
}
