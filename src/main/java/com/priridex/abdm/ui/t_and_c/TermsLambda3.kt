/*
 * Lays out the terms screen body as a composable that takes the scaffold's inner padding. Both
 * texts come from string resources instead of fragment arguments. Outer padding is applied first
 * and the 20 dp side inset second, so the text clears the bars.
 */
package com.priridex.abdm.ui.t_and_c

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.abdm.R

// Screen body: title followed by the terms text, inset by the scaffold padding
internal val termsContent: @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(it)
            .padding(horizontal = 20.dp)
    ) {
        // copy keeps every other attribute of the theme's h1 style and only sets 28 sp and bold.
        Text(
            text = stringResource(R.string.terms_and_conditions),
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.h1.copy(
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The 40 dp top padding separates the body from the title. The 24 sp lineHeight replaces
        // the h4 line spacing.
        Text(
            text = stringResource(R.string.abha_terms_content),
            modifier = Modifier.padding(top = 40.dp),
            style = MaterialTheme.typography.h4.copy(lineHeight = 24.sp)
        )
    }
}
