/*
 * Shows a full-screen list of beneficiary names. The activity builds a bearer token from its
 * launch intent's "token" extra and asks the view model for the list once in onCreate. It then
 * composes a column that collects the view model's beneficiaryList state flow and draws one text
 * row per entry. The companion start method launches it with a caller-supplied bundle, which must
 * carry that token.
 */
package com.priridex.fabric.cowin.vaccination.ui.beneficiaries

import androidx.compose.runtime.setValue
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeneficiariesActivity : Hilt_BeneficiariesActivity() {

    private val viewModel: BeneficiaryViewModel by viewModels()
    /**
     * Lazy, so the intent is read on first use in onCreate, after it is attached; a missing extra
     * yields "Bearer null".
     */
    private val bearerToken: String by lazy {
        "Bearer ${intent.getStringExtra("token")}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent on every onCreate, including recreation, so the fetch is
        // requested again each time.
        viewModel.getBeneficiaryList(bearerToken)
        setContent {
            FabricDroidTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {

                    // The list is observed as state, so it recomposes when the fetched result
                    // arrives.
                    val beneficiaries by viewModel.beneficiaryList
                        .collectAsState()

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // An empty list leaves the column blank.
                        beneficiaries.forEach {
                            Text(text = it.name, modifier = Modifier.fillMaxWidth())
                        }
                    }

                }
            }
        }
    }

    companion object {
        fun start(context: Context, bundle: Bundle) {
            Intent(context, BeneficiariesActivity::class.java).apply {
                // Copies every entry of the bundle into the extras, so its "token" key reaches
                // bearerToken.
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }
}
