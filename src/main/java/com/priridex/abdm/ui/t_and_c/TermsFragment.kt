/*
 * Shows a terms screen whose title and body text come from the fragment's arguments. newInstance
 * packs both strings into the arguments Bundle, onCreate reads them back into fields, and
 * onCreateView builds a Compose tree that renders them under a top bar whose button pops the
 * fragment off the parent back stack. The fragment lifecycle runs onCreate before onCreateView, so
 * the fields are set before the UI reads them.
 */
package com.priridex.abdm.ui.t_and_c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.FabricDroidTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment() {
    /**
     * Set in onCreate. It stays empty until then, and also stays empty if the argument key is
     * absent.
     */
    private var titleString = ""
    private var contentString = ""

    companion object {
        private const val ARG_PARAM1 = "arg_param1"
        private const val ARG_PARAM2 = "arg_param2"

        /**
         * The arguments Bundle is kept across fragment recreation, so onCreate can read both
         * strings again after a configuration change.
         */
        fun newInstance(title: String, content: String) =
            TermsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putString(ARG_PARAM2, content)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without a Bundle, for example through
        // the no-arg constructor instead of newInstance. A missing key gives null, which orEmpty
        // turns into an empty string.
        titleString = requireArguments().getString(ARG_PARAM1).orEmpty()
        contentString = requireArguments().getString(ARG_PARAM2).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // setContent hosts the Compose UI inside the ComposeView returned as the fragment's view,
        // so no XML layout is inflated.
        setContent {
            FabricDroidTheme {
                // The Scaffold passes its inner padding as it. That padding is applied before the
                // 20 dp side inset, so the column starts below the top bar.
                Scaffold(
                    topBar = {
                        TermsTopBar {
                            // Removes this fragment's back-stack entry from the parent manager,
                            // which returns to the previous screen.
                            parentFragmentManager.popBackStack()
                        }
                    },
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(it)
                                .padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = titleString,
                                modifier = Modifier.padding(top = 12.dp),
                                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                            )
                            // Only the body sits in the LazyColumn. The title stays fixed above
                            // while long terms text scrolls inside the single item.
                            LazyColumn {
                                item {
                                    Text(
                                        text = contentString,
                                        style = MaterialTheme.typography.body1,
                                        modifier = Modifier.padding(top = 40.dp)
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    @Composable
    fun TermsTopBar(onClick: () -> Unit) {
        // A flat white bar with an empty title. Its navigation button forwards clicks to onClick.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onClick) {
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
    }

    /**
     * Renders only the bar, with a no-op click and empty content, so the preview needs no fragment
     * arguments.
     */
    @Preview
    @Composable
    fun Preview_MainContent() {
        FabricDroidTheme {
            Scaffold(
                topBar = {
                    TermsTopBar {
                    }
                },
                content = {
                }
            )
        }
    }
}
