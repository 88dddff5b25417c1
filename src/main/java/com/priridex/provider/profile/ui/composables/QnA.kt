/*
 * Renders a frequently-asked-questions section. A title sits above a fixed in-code list of
 * question and answer pairs. Each pair shows a bold question over its answer, drawn through
 * PatientStoryExpandableText. A footer row between two dividers holds a "View all FAQs" text
 * button and a down-arrow icon. The whole section sits inside 16 dp padding and fills the
 * available width. The preview obtains a ProviderProfileViewModelV1 through viewModel() and passes
 * it to Qna along with a default Modifier.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.provider.profile.R
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1

/**
 * Row-scoped label content that draws "Read all Questions" in the azure color with the lato bold
 * font from the com.zenvania.droid.plus resources. Its RowScope receiver fits Row-based slots such
 * as the content of a TextButton.
 */
private val readAllQuestionsLabel: @Composable RowScope.() -> Unit = {
    val fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold))
    Text(
        "Read all Questions",
        color = colorResource(com.priridex.provider.profile.R.color.azure),
        fontFamily = fontFamily
    )
}

@Composable
@Preview
fun QnaPreview() {
    // viewModel() resolves the model from the nearest ViewModelStoreOwner in the composition,
    // creating it on first use.
    val model = viewModel<ProviderProfileViewModelV1>()
    Qna(Modifier, model)
}

/**
 * Draws the whole section into a single column sized by the caller's modifier.
 */
@Composable
fun Qna(modifier: Modifier, viewModel: ProviderProfileViewModelV1){
    // The 16 dp padding applies on every side of the section, including around the title and the
    // footer.
    Column(modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)){
        Text(text = "Frequently Asked Questions", modifier = Modifier,
            fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)))
        // Separates the 24 sp title from the first question.
        Spacer(modifier = Modifier.height(24.dp))
        // spacedBy(16.dp) puts 16 dp between consecutive FAQ entries but none before the first or
        // after the last.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // In each pair, first is the question and second is the answer; list order is display
            // order.
            listOf(
                "What is Coronavirus?" to "What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, What is Coronavirus?, ",
                "What are COVID-19 and 2019-nCoV?" to "What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?, What are COVID-19 and 2019-nCoV?",
                "Can anyone get a test done for checking for COVID-19?" to "Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, Can anyone get a test done for checking for COVID-19?, "
            ).forEach {
                Column(modifier = Modifier){
                    // The question text uses an ExtraBold weight with the lato regular font file.
                    Text(modifier = Modifier, text = it.first, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular)))
                    Spacer(modifier = Modifier.height(8.dp))
                    // The answer goes to PatientStoryExpandableText with 14 sp medium-weight text.
                    // The showDisclaimerText callback gets a no-op lambda, so that callback has no
                    // effect here.
                    PatientStoryExpandableText(text = it.second, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular))),
                        modifier = Modifier, showDisclaimerText = {})
                }
            }

        }
        // Adds 16 dp between the last FAQ entry and the footer's top divider.
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.fillMaxWidth()){
            Divider()
            Spacer(modifier = Modifier.height(16.dp))
            // SpaceBetween puts the button at the left edge and the arrow icon at the right edge,
            // both centered vertically.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                TextButton(onClick = { }) {
                    Text(text =  "View all FAQs", fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)))
                }
                // The icon sits outside the TextButton, so tapping the arrow does not reach the
                // button's onClick.
                Icon(painter = painterResource(id = R.drawable.ic_down_cheveron_charcoal_grey), contentDescription = "Down Arrow")
            }
            Spacer(modifier = Modifier.height(16.dp))
            Divider()
        }
    }
}
