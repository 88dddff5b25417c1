/*
 * Draws a padded row holding a tinted icon followed by a score text read from a state that holds
 * an audit preview. The text is one annotated string: the rating in a 20sp bold span, then "/max"
 * in a smaller 14sp span. Both values are read through State.value during composition, so a change
 * to the held preview recomposes the text.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvania.droid.plus.R
import com.priridex.provider.profile.data.model.ProviderRelations

class ClinicExcellenceRatingHeader(
    private val modifier: Modifier,
    private val audit: State<ProviderRelations.Relation.Establishment.AuditPreview?>
) {
    @Composable
    operator fun invoke() {
        // The caller's modifier is applied to the row only; each child below starts from a fresh
        // Modifier.
        Row(
            modifier = modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The painter comes from this module's R, while the tint and fonts come from the
            // imported R of another package, so both resource sets must be on the classpath.
            Icon(
                painter = painterResource(com.priridex.provider.profile.R.drawable.clinic_excellence_icon),
                contentDescription = "PCD Star",
                modifier = Modifier.size(26.dp),
                tint = colorResource(R.color.azure)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The outer 26sp size applies only where no span sets its own size; both appended
            // parts carry 20sp or 14sp, which take precedence for their ranges.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(Font(R.font.lato_bold))
                        )
                    ) {
                        // A null preview, score or rating appends an empty string, leaving the
                        // rating span blank.
                        append(audit.value?.score?.rating?.toString().orEmpty())
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(Font(R.font.lato_bold))
                        )
                    ) {
                        // The suffix is appended only when maxScore is non-null, so a rating of 4
                        // with maxScore 5 reads "4/5", while a missing maxScore leaves just "4".
                        audit.value?.score?.maxScore?.let {
                            append("/$it")
                        }
                    }
                },
                modifier = Modifier,
                fontSize = 26.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(R.font.lato_bold)),
                lineHeight = 32.sp
            )
        }
    }
}
