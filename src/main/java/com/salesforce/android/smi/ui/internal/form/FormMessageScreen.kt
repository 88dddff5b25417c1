/*
 * Renders a full-screen form: a top bar with the form title and a back button, and a body showing
 * either the current single-input section or a leave-confirmation screen. User navigation is sent
 * to the view model through moveSection, and the body is redrawn from the view model's state
 * flows. The form can close in two ways: through the view model's dismiss event, or directly from
 * the leave screen.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.salesforce.android.smi.ui.internal.form

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.internal.form.components.FormLeaveScreen
import com.salesforce.android.smi.ui.internal.form.components.FormMessageSectionContainer
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection
import com.salesforce.android.smi.ui.internal.theme.brandingTokens
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun FormMessageScreen(
    formMessageViewModel: FormMessageViewModel,
    dismissForm: () -> Unit,
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves; each dismiss event calls dismissForm.
    LaunchedEffect(Unit) {
        formMessageViewModel.dismissDialogEvent.collectLatest {
            dismissForm()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(formMessageViewModel.formTitle, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.brandingTokens.formTitleText)
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            formMessageViewModel.moveSection(SectionDirection.Leave)
                        },
                        content = {
                            Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                        }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.brandingTokens.navigationBackground,
                    titleContentColor = MaterialTheme.brandingTokens.navigationText
                )
            )
        }
    ) { paddingValues ->
        val displayLeaveScreen by formMessageViewModel.displayLeaveScreen.collectAsStateWithLifecycle()
        // The progress value is read here and converted to Float only when passed to the section
        // container.
        val progress by formMessageViewModel.progress.collectAsStateWithLifecycle()
        val currentSection by formMessageViewModel.currentSection.collectAsStateWithLifecycle()
        // Only the second element of the currentSection pair is used; any section that is not a
        // SingleInputSection becomes null.
        val section = currentSection.second as? InputSection.SingleInputSection

        // The leave screen is shown when the view model asks for it and also as the fallback
        // whenever the section is null.
        if (!displayLeaveScreen && section != null) {
            FormMessageSectionContainer(
                modifier = Modifier.padding(paddingValues),
                progress = progress.toFloat(),
                moveSection = formMessageViewModel::moveSection,
                section = section
            )
        } else {
            // Choosing to leave closes the form directly without going through the view model,
            // while cancelling asks the view model to move with CancelLeave.
            FormLeaveScreen(
                onLeaveSelected = dismissForm,
                onCancelSelected = { formMessageViewModel.moveSection(SectionDirection.CancelLeave) },
            )
        }
    }
}
