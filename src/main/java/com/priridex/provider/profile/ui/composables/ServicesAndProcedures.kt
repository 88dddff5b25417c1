/*
 * Renders a provider profile section that lists services and procedures from the view model's
 * LiveData, with the list collapsed to five entries until the user taps a button.
 * ServicesAndProcedures observes servicesSnippetObject as Compose state, so each new emission
 * recomposes the title and rows. A remembered isExpanded flag sets how many rows appear and hides
 * the button once it is set. ServicePreview gets the view model through viewModel() and passes it
 * in.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1

@Preview
@Composable
fun ServicePreview() {
    val viewModel = viewModel<ProviderProfileViewModelV1>()
    ServicesAndProcedures(Modifier, viewModel)
}

@Composable
fun ServicesAndProcedures(
    modifier: Modifier,
    viewModel: ProviderProfileViewModelV1
) {

    // observeAsState is called without an initial value, so services.value is null until the
    // LiveData emits. Reading .value during composition subscribes this composable, so each new
    // emission recomposes it.
    val services =viewModel.servicesSnippetObject.observeAsState()

    Surface(
        modifier.fillMaxWidth()
    ) {
        // The flag is held in remember, so it survives recomposition and starts collapsed. Nothing
        // here sets it back to false, so once expanded the section stays expanded while it remains
        // in composition.
        var isExpanded by remember {
            mutableStateOf(false)
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = modifier.height(16.dp))
            // Before the first emission, services.value is null, and the title is left empty.
            Text(
                text = services.value?.title?.toString().orEmpty(),
                modifier = modifier,
                style = TextStyle(
                    color = colorResource(com.zenvania.droid.plus.R.color.colorText),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold))
                ),
            )
            Spacer(modifier = modifier.height(4.dp))
            Text(
                text = "${viewModel.doctorName} specializes in the following services and procedures",
                modifier = modifier,
                style = TextStyle(
                    fontWeight = FontWeight.W100,
                    fontFamily = FontFamily(
                        Font(com.zenvania.droid.plus.R.font.lato_regular)
                    )
                )
            )

            Spacer(modifier = modifier.height(16.dp))

            Column(
                modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val list = services.value?.list

                // A null list, whether no emission has arrived yet or the list field itself is
                // null, gives zero rows instead of failing.
                val listSize = list?.let {
                    list.size
                } ?: 0

                // Collapsed view shows at most five entries
                val displaySize = if (!isExpanded && listSize > 5) {
                    5
                } else {
                    listSize
                }

                // Indices run from 0 until displaySize, which never exceeds listSize. For example,
                // 8 entries show indices 0 to 4 when collapsed and 0 to 7 when expanded, while 3
                // entries show indices 0 to 2 either way.
                for (i in 0 until displaySize) {
                    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = com.priridex.provider.profile.R.drawable.ic_check_pcd),
                            contentDescription = "Check mark icon"
                        )
                        Spacer(modifier = modifier.width(16.dp))
                        Text(
                            text = services.value?.list?.get(i).toString(),
                            color = colorResource(id = com.zenvania.droid.plus.R.color.colorText),
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = FontFamily(
                                    Font(com.zenvania.droid.plus.R.font.lato_regular)
                                ),
                                lineHeight = 24.sp
                            )
                        )
                    }
                }
            }
            Spacer(modifier = modifier.height(24.dp))

            // The button is visible only while collapsed, and it animates out once tapped. Its
            // visibility depends only on isExpanded, not on the list size, so it also appears when
            // there are five or fewer entries.
            AnimatedVisibility(visible = !isExpanded) {
                TextButton(
                    onClick = { isExpanded = true },
                    modifier = modifier
                ) {
                    Text(
                        text = "View all services",
                        modifier = modifier,
                        color = colorResource(id = com.priridex.provider.profile.R.color.azure)
                    )
                }
            }
        }
    }
}
