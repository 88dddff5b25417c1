/*
 * Renders a clinic-highlights card for the relation currently selected in
 * ProviderProfileViewModelV1. ClinicHighlight observes the view model's selectedRelation LiveData
 * as Compose state, so the card recomposes whenever a new relation is posted. The establishment's
 * practiceHighlights list decides whether the card is shown, through AnimatedVisibility, and also
 * supplies its rows. Each row has an icon and a line of text, and rows sit under a heading inside
 * a tinted rounded panel, with dividers between them. ClinicHighlightCell wraps the card for the
 * IDE preview, using a view model obtained from viewModel().
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1

/**
 * The card is driven only by the view model's selected relation; no highlight data is passed in
 * directly, so the caller controls content solely through what that LiveData holds.
 */
@Composable
fun ClinicHighlight(modifier: Modifier, viewModel: ProviderProfileViewModelV1) {
    // observeAsState is called without an initial value, so this is null until the LiveData emits,
    // and the first composition sees no relation.
    val selectedRelation by viewModel.selectedRelation.observeAsState()

    // A null at any step of the chain (no relation, no establishment or no highlights list) leaves
    // highlights null.
    val highlights = selectedRelation?.establishment?.practiceHighlights

    // Visibility follows isNotNullAndEmpty on the highlights, and a change animates the card in or
    // out instead of swapping it instantly.
    AnimatedVisibility(visible = highlights.isNotNullAndEmpty()) {
        Surface(modifier = modifier.fillMaxWidth(), color = Color.White) {
            Column(
                modifier = modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Clinic Highlights",
                        color = Color(45, 45, 50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = modifier.height(17.dp))
                Surface(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                    shape = RoundedCornerShape(20.dp),
                    color = Color(0xFFE3FAE8)
                ) {
                    Column(
                        modifier = modifier.padding(20.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The list is read again from state, with an empty fallback, because the
                        // content can still recompose during the exit animation after the
                        // highlights have become null; an empty list then simply draws no rows.
                        val highlightsList =
                            selectedRelation?.establishment?.practiceHighlights ?: listOf()

                        // The lambda's first parameter, named it, is the index, and high is the
                        // highlight text. For three highlights, lastIndex is 2, so separators
                        // follow rows 0 and 1 only, giving two dividers.
                        highlightsList.forEachIndexed { it ,high ->
                            Row(
                                modifier = modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.clinic_highlights_icon),
                                    contentDescription = "Clinic Highlights Icon",
                                    modifier = modifier
                                )
                                Spacer(modifier = modifier.width(12.dp))
                                Text(
                                    text = high,
                                    color = Color(45, 45, 50),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular)),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 20.sp
                                )
                            }
                            // Separator between highlights, none after the last one
                            if(it != highlightsList.lastIndex){
                                // Spacing around each divider is uneven: 10dp above it and 20dp
                                // below it.
                                Spacer(modifier = modifier.height(10.dp))
                                Divider(
                                    color = Color(0xFF95EB30),
                                    thickness = 1.dp,
                                )
                                Spacer(modifier = modifier.height(20.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview entry point; what it shows depends on the selectedRelation held by the view model
 * instance that viewModel() returns.
 */
@Preview
@Composable
fun ClinicHighlightCell(){
    ClinicHighlight(modifier = Modifier, viewModel = viewModel())
}
