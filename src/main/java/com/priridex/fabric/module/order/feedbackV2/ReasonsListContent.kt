/*
 * Builds the rows of a feedback-reason list inside a lazy list. Because the class is a function of
 * LazyListScope, an instance can be handed over as a lazy list's content builder, which invokes it
 * to add items. Nothing is stored here. Every toggle and every keystroke goes back to the caller
 * through a callback, and the screen only changes when the caller supplies new values. Whether the
 * free-text field shows depends on isOthersTagChecked, which is passed in separately and not
 * derived from reasons.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.compose.core.theme.backgroundGrey
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.fabric.module.order.model.FeedbackTags

// One checkbox row per reason, plus a free-text field while the "others" tag is checked.
internal class ReasonsListContent(
    private val reasons: List<FeedbackTags.FeedbackTag>,
    private val isOthersTagChecked: Boolean,
    private val onChange: (FeedbackTags.FeedbackTag) -> Unit,
    private val customFeedback: String,
    private val onCustomFeedbackChange: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No key is given, so rows are identified by position: if the reasons list is reordered,
        // remembered state such as each row's interaction source stays with the index, not the
        // tag.
        scope.items(reasons) { reason ->
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        onChange(reason.copy(!reason.isChecked))
                    }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox reports its own taps with the new value, while the row's click
                // covers taps on the spacer and label.
                Checkbox(
                    checked = reason.isChecked,
                    onCheckedChange = { isChecked ->
                        onChange(reason.copy(isChecked))
                    },
                    colors = CheckboxDefaults.colors(uncheckedColor = blueGrey500)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    style = MaterialTheme.typography.subtitle1.copy(color = blueGrey500),
                    text = reason.tagName
                )
            }
        }
        // The text field is appended after all reasons and leaves the list when the flag turns
        // false; its text survives because it is held by the caller as customFeedback.
        if (isOthersTagChecked) {
            scope.item {
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = customFeedback,
                    onValueChange = onCustomFeedbackChange,
                    textStyle = MaterialTheme.typography.body1.copy(color = PdpColors.lightBlack),
                    placeholder = {
                        Text(
                            text = "Can you tell us the reason ?",
                            style = MaterialTheme.typography.body1.copy(color = blueGrey500)
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(backgroundColor = backgroundGrey)
                )
            }
        }
    }
}
