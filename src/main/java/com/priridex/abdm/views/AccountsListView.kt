/*
 * Compose screens for picking an ABHA address. One lists the addresses found and can offer a
 * create button; the other is shown when there are none and offers only creating one. Both screens
 * report each choice only through onInteract, so the caller decides what happens next.
 */
package com.priridex.abdm.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.config.Actions
import androidx.compose.ui.res.stringResource

/**
 * The ABHA addresses found for the user: tapping one reports AccountSelect, the button below
 * (when shown) reports CreateNew.
 */
@Composable
fun AccountsListView(
    title: String?,
    buttonLabel: String?,
    shouldShowButton: Boolean,
    accounts: List<String>,
    onInteract: (Actions) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // A null title leaves out the heading, so the list starts at the top edge.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 8.dp),
                style = MaterialTheme.typography.h2
            )
        }
        // weight(1f) gives the list all the height left over after the title and the button, so
        // the button stays at the bottom however long the list is.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Each row gets the whole list and its index; whatever the row passes back is wrapped
            // in AccountSelect.
            items(accounts.size) { index ->
                AccountsListItem(accounts, index) { onInteract(Actions.AccountSelect(it)) }
            }
        }
        // The button needs both a true flag and a label; a true flag with a null label shows
        // nothing.
        if (shouldShowButton && buttonLabel != null) {
            Box(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                AbhaOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonLabel,
                    onClick = { onInteract(Actions.CreateNew) }
                )
            }
        }
    }
}

/**
 * Shown when no ABHA address is linked to the number: the user can only go on to create one.
 */
@Composable
fun AbhaAddressNotFoundView(onInteract: (Actions) -> Unit) {
    // Here the padding is on the column, so the message and the button share the same 20dp inset.
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        Text(
            text = stringResource(R.string.abha_number_not_found),
            style = MaterialTheme.typography.h2
        )
        // The 24dp top padding is the only gap between the message and the button.
        Box(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            AbhaOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.create_new_abha),
                onClick = { onInteract(Actions.CreateNew) }
            )
        }
    }
}
