/*
 * Shows a Compose screen that warns the user that account deletion is permanent. When Delete is
 * tapped, it opens the account-deletion web page in an external app, and falls back to an in-app
 * web view when no app can handle the link. The activity hosts DeleteAccountScreen, which wraps
 * Body in a Scaffold whose top-bar back arrow finishes the activity. Each time the activity
 * resumes, it asks the injected logout helper to verify the profile token. After the delete
 * button's launch attempt, the hosting activity is finished on both the success and fallback
 * paths.
 */
package com.priridex.fabric

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.bayOfMay
import com.priridex.fabric.compose.core.theme.red
import com.priridex.fabric.compose.core.theme.white
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    /**
     * Set by Hilt; lateinit has no default value, so reading it before injection throws.
     */
    @Inject
    internal lateinit var remoteLogoutHelper: IRemoteLogoutHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FabricDroidTheme wraps the screen so that bayOfMay, red, white and the typography used
        // below are applied; the back arrow simply finishes this activity.
        setContent {
            FabricDroidTheme {
                DeleteAccountScreen(Modifier, onBackPress = { finish() })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on first display and again on every return to this activity, so the token
        // check repeats each time the user comes back.
        remoteLogoutHelper.verifyProfileToken()
    }

    companion object {
        /**
         * Lets Java callers write DeleteAccountActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no flags, so callers pass an Activity context rather than an
            // application context.
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }

        const val DELETE_MY_ACCOUNT_URL = "https://accounts.example/delete_my_account"
    }
}
/**
 * The same modifier is passed to the Scaffold, TopAppBar, IconButton, Icon and Body. For example,
 * the preview's fillMaxSize reaches every one of them, and Body also receives the Scaffold's
 * padding so its content sits below the top bar.
 */
@Composable
private fun DeleteAccountScreen(modifier: Modifier, onBackPress: () -> Unit) =
    androidx.compose.material.Scaffold(
        modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.delete_account)) },
                modifier = modifier,
                navigationIcon = {
                    IconButton(
                        onClick = onBackPress,
                        modifier = modifier
                    ) {
                        // White tint keeps the arrow visible on the bayOfMay bar; the content
                        // description is what accessibility services read.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Back Button",
                            modifier = modifier.size(24.dp),
                            tint = white
                        )
                    }
                },
                backgroundColor = bayOfMay
            )
        },
        content = { paddingValues ->
            Body(modifier.padding(paddingValues))
        }
    )

@Composable
fun Body(modifier: Modifier) {
    // Inside DeleteAccountActivity this is the hosting activity; the delete button depends on that
    // when it casts the context to Activity.
    val contxt = LocalContext.current
    val buttonColors = ButtonDefaults.buttonColors(backgroundColor = red, contentColor = white)
    // Padding is applied before verticalScroll, so the 16dp margin stays outside the scrolling
    // area while long text remains reachable on short screens.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Message Title
        Text(
            text = "Are you sure? This will permanently delete your Medibook account.",
            style = androidx.compose.material.MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.SemiBold
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Subtitle instructions
        Text(
            text = "Once the deletion process begins, you won't be able to reactivate your account or retrieve any data or information.",
            style = androidx.compose.material.MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Loss description text
        Text(
            text = "You will loose access to everything from your medibook account, including following",
            style = androidx.compose.material.MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "\u2022 Appointments\n\u2022 Tests\n\u2022 Orders\n\u2022 Consultations \u2022 Medical Records\n\u2022 Health Cash & Plus Membership",
            style = androidx.compose.material.MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Subtitle instructions
        Text(
            text = "Confirm your account deletion request in order to delete your account.",
            style = androidx.compose.material.MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Delete button
        Button(
            onClick = {
                try {
                    // ACTION_VIEW with an https URI lets the system pick any app that opens web
                    // links. Whether this succeeds or falls back, the finally block finishes the
                    // hosting activity afterwards.
                    contxt.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://accounts.medibook.example/delete_my_account")
                        )
                    )
                } catch ( e: ActivityNotFoundException) {
                    // Reached only when no installed app can handle the link; the failure is
                    // logged, then the same page opens in the in-app WebViewActivity with the
                    // given title.
                    LogUtils.logException(e)
                    WebViewActivity.start(
                        contxt as Activity,
                        "Medibook",
                        "https://accounts.medibook.example/delete_my_account"
                    )
                } finally {
                    (contxt as Activity?)?.finish()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = buttonColors

        ) {
            Text(
                text = "Delete",
                modifier = Modifier.padding(6.dp),
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Renders the screen inside the app theme with a no-op back action so it can be shown in the IDE
 * preview.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    FabricDroidTheme {
        DeleteAccountScreen(
            modifier = Modifier.fillMaxSize(),
            onBackPress = {}
        )
    }
}
