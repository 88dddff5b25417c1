/*
 * Renders a one-time-code entry screen with an app bar, a title and optional subtitle, a code
 * field, a resend line and a bottom Verify button. Typed digits stay in local Compose state and
 * reach the caller only when Verify is tapped, as Actions.Otp.VerifyOtp through onInteraction.
 * Every edit also calls onChange, so the caller can react, for example by clearing an error it
 * passed in. The countdown view model supplies time and isPlaying as flows. While isPlaying is
 * true, the resend link is dimmed, ignores taps and has the remaining time shown beside it.
 */
package com.priridex.abdm.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.OtpViewNew
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.utils.defaultPadding
import com.priridex.abdm.utils.defaultSpacerHeight

/**
 * The caller owns error and errorText and decides when they appear or clear; this function only
 * draws them. Focus is cleared before the back and verify callbacks run, so the keyboard closes
 * before the caller navigates or sends the code.
 */
@Composable
fun OtpVerificationView(
    navTitle: String,
    titleText: String,
    subtitleText: String? = null,
    viewModel: CountdownTimerViewModel,
    error: Boolean = false,
    errorText: String? = null,
    scaffoldState: ScaffoldState,
    onBackTap: () -> Unit,
    onInteraction: (action: Actions) -> Unit,
    onChange: () -> Unit,
) {
    // otp survives recomposition but starts empty, so tapping Verify before typing sends VerifyOtp
    // with an empty string.
    val (otp, setOtp) = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // collectAsState keeps both flows subscribed while this composable is in composition, so each
    // change of time recomposes the screen.
    val time by viewModel.time.collectAsState()
    val isPlaying by viewModel.isPlaying.collectAsState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AbhaAppBar(
                title = navTitle,
                onBackClick = {
                    focusManager.clearFocus()
                    onBackTap()
                }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth().then(defaultPadding),
                content = {
                    AbhaButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            focusManager.clearFocus()
                            onInteraction(Actions.Otp.VerifyOtp(otp))
                        }
                    ) {
                        // The button has no enabled check here, so any length of code, including
                        // zero digits, is passed on and must be validated by the caller.
                        Text(text = "Verify")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(it) },
        content = { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth().then(defaultPadding),
                        content = {
                            Spacer(defaultSpacerHeight)
                            Text(
                                text = titleText,
                                style = MaterialTheme.typography.h1
                            )
                            subtitleText?.let {
                                // The 4dp gap and subtitle are emitted only when subtitleText is
                                // non-null; an empty string still produces the gap and an empty
                                // line.
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    text = it,
                                    style = MaterialTheme.typography.body1,
                                )
                            }
                            Spacer(modifier = Modifier.height(28.dp))
                            OtpViewNew(
                                error = error,
                                errorText = errorText,
                                onChange = {
                                    if (it.length == 6) focusManager.clearFocus()
                                    setOtp(it)
                                    onChange()
                                }
                            )
                            if (!error) {
                                // The hint is shown only while error is false. In the error branch
                                // the local otp is reset to empty, so Verify sends an empty string
                                // until the user types again.
                                Spacer(Modifier.height(12.dp))
                                Text(
                                    text = stringResource(id = R.string.enter_6_digit_otp),
                                    style = MaterialTheme.typography.body2.copy(color = lightGray),
                                )
                            } else {
                                // Clear the entered OTP while an error is shown
                                setOtp("")
                            }
                            Spacer(Modifier.height(38.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    val text = buildAnnotatedString {
                                        // An alpha of 0.7 while the timer runs, or 1 otherwise, is
                                        // the only visual sign that resend is unavailable. This
                                        // prompt span carries no annotation, so taps on it never
                                        // trigger resend.
                                        withStyle(
                                            style = MaterialTheme.typography.body1.copy(lightGray.copy(alpha = if (isPlaying) 0.7f else 1f)).toSpanStyle(),
                                            block = { append(stringResource(id = R.string.abha_didnt_receive_otp_text)) },
                                        )
                                        append("  ")
                                        // pushStyle and the following pushStringAnnotation open
                                        // ranges that cover only the label appended next. The two
                                        // pop calls close them in reverse order. Dropping a pop
                                        // would leave that range open to the end of the builder.
                                        pushStyle(MaterialTheme.typography.body1.copy(blue.copy(alpha = if (isPlaying) 0.7f else 1f)).toSpanStyle())
                                        // The tag must match the one looked up in onClick. There,
                                        // getStringAnnotations with start and end both at the
                                        // tapped offset finds a match only when that offset falls
                                        // inside the resend label.
                                        pushStringAnnotation("ResendLabel", "resend")
                                        append(stringResource(id = R.string.abha_resend_button_label))
                                        pop()
                                        pop()
                                    }
                                    ClickableText(
                                        text = text,
                                        modifier = Modifier.weight(1f),
                                        style = MaterialTheme.typography.body1,
                                        onClick = {
                                            if (isPlaying) return@ClickableText
                                            text.getStringAnnotations("ResendLabel", it, it).firstOrNull()?.let {
                                                // Reached only when the timer is not running and the
                                                // tap lands on the label; restarting the countdown
                                                // is left to whoever handles ResendOtp.
                                                onInteraction(Actions.Otp.ResendOtp)
                                            }
                                        }
                                    )
                                    if (isPlaying) Text(text = time, style = MaterialTheme.typography.subtitle1)
                                }
                            )
                        }
                    )
                }
            )
        }
    )
}

@Preview(showBackground = true, name = "OTP Verification View")
@Composable
fun Preview_OtpVerificationView() {
    // The preview builds its own CountdownTimerViewModel and passes no-op callbacks, so taps in
    // the preview change nothing outside the local otp state.
    FabricDroidTheme {
        OtpVerificationView(
            navTitle = "Verify Abha Mobile OTP",
            titleText = "Enter security code",
            subtitleText = "Confirm security code sent to +91 9000000000",
            error = false,
            viewModel = CountdownTimerViewModel(),
            onBackTap = {},
            onChange = {},
            onInteraction = {},
            scaffoldState = rememberScaffoldState()
        )
    }
}
