/*
 * Names the generated JVM class BeneficiariesActivityKt and holds a greeting composable plus a
 * preview that renders the app theme around empty content.
 */
@file:JvmName("BeneficiariesActivityKt")

package com.priridex.fabric.cowin.vaccination.ui.beneficiaries

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.priridex.fabric.compose.core.theme.FabricDroidTheme

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    FabricDroidTheme {

    }
}
