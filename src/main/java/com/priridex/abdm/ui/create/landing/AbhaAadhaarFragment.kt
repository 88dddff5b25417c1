/*
 * Builds a Compose screen inside a fragment that takes either an Aadhaar number or an ABHA number,
 * plus a terms checkbox. newInstance packs a mobile, relationship, relationship id, family member
 * and a boolean into the arguments. onCreate copies three of them into fields, createAbhaNumber
 * reads the boolean to pick which number field is shown, and switchToCreateUsingMobile forwards
 * the first four to the mobile flow. onCreateView keeps the typed number and the agreement in
 * Compose state and passes them to stateless composables, which report edits back through
 * callbacks. Two visual transformations cap how many characters each field displays.
 */
package com.priridex.abdm.ui.create.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaBottomSheetHeader
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.lightGray
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the fragment, and the hosting activity must be
 * annotated as an entry point too.
 */
@AndroidEntryPoint
class AbhaAadhaarFragment : Hilt_AbhaAadhaarFragment() {

    companion object {
        const val TAG = "AbhaAadhaarFragment"

        /**
         * Every value goes into the argument bundle rather than a field, so the fragment manager
         * can restore them when it recreates the fragment.
         */
        fun newInstance(
            mobile: String?,
            relationship: String?,
            relationshipId: String?,
            familyMember: FamilyMember?,
            is_family: Boolean = false
        ) =
            AbhaAadhaarFragment().apply {
                // The string keys here must match the ones read in onCreate, createAbhaNumber and
                // switchToCreateUsingMobile; renaming one without the others leaves the reader
                // with null or false.
                arguments = Bundle().apply {
                    putString("arg_param1", mobile)
                    putString("arg_param2", relationship)
                    putString("arg_param3", relationshipId)
                    putParcelable("arg_param4", familyMember)
                    // The is_family value is stored under arg_param5, which createAbhaNumber
                    // reads, so passing true shows the ABHA number field and the default false
                    // shows the Aadhaar field.
                    putBoolean("arg_param5", is_family)
                }
            }
    }

    // Limits the shown Aadhaar number to its 12 digits
    object AadhaarNumberVisualTransformation : VisualTransformation {
        /**
         * The text is cut to its first 12 characters only for display, while the stored value
         * stays as typed; for example, 13 typed digits show as 12.
         */
        override fun filter(AadhaarNumberText: AnnotatedString): TransformedText {

            val trimmed = if (AadhaarNumberText.text.length >= 12)
                AadhaarNumberText.text.substring(0..11) else AadhaarNumberText.text
            return TransformedText(AnnotatedString(trimmed), object : OffsetMapping {
                // Cursor offsets past the cut are clamped to the shown length, so original offset
                // 13 maps to 12 when 12 characters are displayed.
                override fun originalToTransformed(offset: Int) = offset.coerceAtMost(trimmed.length)
                // Shown offsets never exceed the shown length, and every character up to the cut
                // sits at the same index in both texts, so no shift is needed.
                override fun transformedToOriginal(offset: Int) = offset
            })
        }
    }

    // Limits the shown ABHA number to its 14 digits
    object AbhaNumberVisualTransformation : VisualTransformation {
        /**
         * Works like the Aadhaar transformation but keeps the first 14 characters;
         * substring(0..13) is inclusive, so it returns 14 characters.
         */
        override fun filter(abhaNumberText: AnnotatedString): TransformedText {

            val trimmed = if (abhaNumberText.text.length >= 14)
                abhaNumberText.text.substring(0..13) else abhaNumberText.text
            return TransformedText(AnnotatedString(trimmed), object : OffsetMapping {
                override fun originalToTransformed(offset: Int) = offset.coerceAtMost(trimmed.length)
                override fun transformedToOriginal(offset: Int) = offset
            })
        }
    }

    /**
     * The view model is created on first access and scoped to this fragment.
     */
    internal val viewModel by viewModels<AbhaAadhaarViewModel>()

    /**
     * These stay null if the fragment has no arguments or the key is absent.
     */
    internal var relationship: String? = null
    internal var relationshipId: String? = null
    internal var familyMember: FamilyMember? = null

    /**
     * requireArguments throws if the fragment was built without arguments; a bundle that lacks the
     * key yields false. The value is read once and then cached.
     */
    internal val createAbhaNumber: Boolean by lazy { requireArguments().getBoolean("arg_param5") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mobile number is not copied here; switchToCreateUsingMobile reads it straight from
        // the arguments.
        arguments?.let {
            relationship = it.getString("arg_param2")
            relationshipId = it.getString("arg_param3")
            familyMember = it.getParcelable("arg_param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FabricDroidTheme {
                // Both values are held with remember, so they last across recompositions and start
                // over as an empty number and unchecked box whenever the view is rebuilt.
                var number by remember { mutableStateOf("") }
                var termsAgreed by remember { mutableStateOf(false) }

                Column(modifier = Modifier) {
                    // createAbhaNumber is fixed for the fragment's life, so one instance only ever
                    // shows one of the two fields, and both write to the same number state.
                    if (createAbhaNumber) {
                        CreateUsingAbhaNumberView(
                            abhaNumber = number,
                            onAbhaNumberChange = { number = it },
                            abhaNumberError = false,
                            onAnyIme = {}
                        )
                    } else {
                        CreateUsingAadhaarNumberView(
                            aadhaarNumber = number,
                            onAadhaarNumberChange = { number = it },
                            aadhaarNumberError = false,
                            onAnyIme = {}
                        )
                    }
                    // Index 0 shows only the terms link, and 1 also adds the Aadhaar declaration
                    // link, so the declaration appears only on the Aadhaar path.
                    TermsAndConditionsView(
                        index = if (createAbhaNumber) 0 else 1,
                        termsAgreed = termsAgreed,
                        onTermsChange = { termsAgreed = it }
                    )
                }
            }
        }
    }

    internal fun switchToCreateUsingMobile() {
        // The transaction swaps out whatever occupies R.id.container in the parent manager. It
        // passes on the first four arguments but not arg_param5, and requireArguments throws if
        // there are none.
        parentFragmentManager.commit {
            replace(
                R.id.container,
                MobileLandingFragment.newInstance(
                    requireArguments().getString("arg_param1"),
                    requireArguments().getString("arg_param2"),
                    requireArguments().getString("arg_param3"),
                    requireArguments().getParcelable<FamilyMember>("arg_param4")
                )
            )
        }
    }

    /**
     * Each row calls its own callback, and neither row closes the sheet itself; closing is left to
     * onClose, which goes to the header.
     */
    @Composable
    fun AbhaLoginBottomSheetContent(
        onMobileOtp: () -> Unit,
        onAadhaarOtp: () -> Unit,
        onClose: () -> Unit
    ) {
        Column(modifier = Modifier) {
            AbhaBottomSheetHeader(title = stringResource(R.string.verify), onClose = onClose)

            // clickable is applied before padding, so the padded area around the text and chevron
            // also reacts to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onMobileOtp)
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.using_mobile_otp),
                    style = MaterialTheme.typography.h6
                )
                Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = null)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onAadhaarOtp)
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.using_aadhaar_otp),
                    style = MaterialTheme.typography.h6
                )
                Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = null)
            }
        }
    }

    /**
     * The field holds no state of its own: the value comes in and every edit goes out through
     * onAadhaarNumberChange, so the caller must store it or typing is lost.
     */
    @Composable
    fun CreateUsingAadhaarNumberView(
        aadhaarNumber: String,
        onAadhaarNumberChange: (String) -> Unit,
        aadhaarNumberError: Boolean,
        onAnyIme: () -> Unit
    ) {
        Column(modifier = Modifier) {
            Text(
                text = stringResource(R.string.create_abha_using_aadhaar_title),
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.h1
            )
            // maxLength 12 matches the Aadhaar visual transformation, and the error text reuses
            // the ABHA number error string resource.
            AbhaTextField(
                modifier = Modifier.fillMaxWidth(),
                value = aadhaarNumber,
                onValueChange = onAadhaarNumberChange,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onAny = { onAnyIme() }),
                hint = stringResource(R.string.aadhaar_number_placeholder),
                helperText = stringResource(R.string.aadhaar_number_field_helper_text),
                errorText = stringResource(R.string.invalid_abha_number_error_text),
                isError = aadhaarNumberError,
                maxLength = 12,
                visualTransformation = AadhaarNumberVisualTransformation
            )
        }
    }

    /**
     * This is the ABHA counterpart of the Aadhaar view, with a 14-character limit and an added
     * label; it is stateless in the same way.
     */
    @Composable
    fun CreateUsingAbhaNumberView(
        abhaNumber: String,
        onAbhaNumberChange: (String) -> Unit,
        abhaNumberError: Boolean,
        onAnyIme: () -> Unit
    ) {
        Column(modifier = Modifier) {
            Text(
                text = stringResource(R.string.create_abha_using_abha_num_title),
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.h1
            )
            AbhaTextField(
                modifier = Modifier.fillMaxWidth(),
                value = abhaNumber,
                onValueChange = onAbhaNumberChange,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onAny = { onAnyIme() }),
                hint = stringResource(R.string.abha_number_placeholder),
                helperText = stringResource(R.string.abha_number_field_helper_text),
                errorText = stringResource(R.string.invalid_abha_number_error_text),
                isError = abhaNumberError,
                label = stringResource(R.string.abha_number),
                maxLength = 14,
                visualTransformation = AbhaNumberVisualTransformation
            )
        }
    }

    @Composable
    fun RegisterButton(
        modifier: Modifier = Modifier,
        text: String,
        onRegisterClick: () -> Unit
    ) {
        // Because the Link annotation covers the whole text, a tap on any character of it finds
        // the annotation.
        val linkText = buildAnnotatedString {
            pushStringAnnotation(tag = "Link", annotation = "link")
            withStyle(style = SpanStyle(color = blue)) {
                append(text)
            }
            pop()
        }

        ClickableText(
            text = linkText,
            modifier = modifier.padding(vertical = 2.dp),
            onClick = { offset ->
                linkText.getStringAnnotations(tag = "Link", start = offset, end = offset)
                    .firstOrNull()?.let { onRegisterClick() }
            }
        )
    }

    /**
     * The checkbox and the text are separate, so tapping the text does not toggle agreement; only
     * the checkbox calls onTermsChange.
     */
    @Composable
    fun TermsAndConditionsView(
        modifier: Modifier = Modifier,
        index: Int,
        termsAgreed: Boolean,
        onTermsChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {

            Checkbox(
                checked = termsAgreed, onCheckedChange = onTermsChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = lightBlack,
                    uncheckedColor = lightGray
                )
            )

            val annotatedString = buildAnnotatedString {

                withStyle(style = SpanStyle(color = lightGray)) {
                    append("I agree to the ")
                }

                // The tags "Terms" and "Disclaimer" are what the click handler can look up at a
                // tapped offset, so changing them here means changing the lookups as well.
                pushStringAnnotation(tag = "Terms", annotation = "terms")
                withStyle(
                    style = SpanStyle(
                        color = blue,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append("Terms & Conditions")
                }
                // Each pop closes the annotation opened by the matching push, so the text appended
                // after it is not tagged as part of the link.
                pop()

                if (index == 1) {

                    withStyle(style = SpanStyle(color = lightGray)) {
                        append("\nand ")
                    }

                    pushStringAnnotation(tag = "Disclaimer", annotation = "disclaimer")
                    withStyle(
                        style = SpanStyle(
                            color = blue,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append("AADHAAR Declaration")
                    }
                    pop()
                }
            }

            // The click handler receives this same annotated string, so the offsets it is given
            // line up with the annotations built above, and it receives the fragment as well.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.body2.copy(lineHeight = 18.sp),
                onClick = TermsLinkClickHandler(annotatedString, this@AbhaAadhaarFragment)
            )
        }
    }

}
