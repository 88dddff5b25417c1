/*
 * Draws a tappable bordered row that shows a report card's text and its remote icon, inside a
 * padded column. Tapping anywhere on the row calls onReportClick, and the composable keeps no
 * state of its own. The column, row, text and icon each carry a test id so UI tests can find them.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card

/**
 * The caller decides what a tap does; the card supplies only the label and the icon URL.
 */
@Composable
fun ReportIssue(modifier : Modifier = Modifier, card: Card.Report, onReportClick: ()-> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = (Modifier.padding(
            start = 16.dp,
            top = 5.dp,
            end = 16.dp,
            bottom = 20.dp
        )).testId("Report_issue_column")){
        // clickable comes after border and fillMaxWidth, so the touch area covers the full
        // bordered width. SpaceBetween keeps the text at the start and the icon at the end.
        Row(
            modifier = (Modifier
                .border(1.dp, paleGray, RoundedCornerShape(5.dp))
                .fillMaxWidth().clickable(onClick = onReportClick)).testId("Report_Issue_Row"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text has no end padding. The gap before the icon comes from SpaceBetween and the
            // icon's own end padding.
            Text(text = card.text,
                modifier =(Modifier.padding(
                    start = 16.dp,
                    top = 13.dp,
                    bottom = 17.dp
                )).testId("Report_Issue_Text"),
                fontWeight = FontWeight.Bold
                )
            // Coil loads card.icon asynchronously. The local red flag drawable shows while it
            // loads and also if loading fails, so the row always shows an icon.
            Image(painter = rememberAsyncImagePainter(model = card.icon,
                placeholder = painterResource(R.drawable.ic_red_flag),
                error = painterResource(R.drawable.ic_red_flag)) ,                 contentDescription = "Red Flag Icon",
                modifier =(Modifier
                    .padding(end = 16.6.dp)).testId("Report_Issue_Icon"))

        }
    }
}


/**
 * Previews the row with a sample report card and an empty click handler.
 */
@Preview
@Composable
fun ReportIssuePreview() {
    val card = Card.Report(
        component = "report",
        text = "Report Issue",
        icon = "https://cdn.example/marketplace-api/doctor-profile/report_icon.png",
        fabricId = "",
        fullName = "example"
    )
    ReportIssue(modifier = Modifier, card = card) {

    }
}
