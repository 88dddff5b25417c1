package com.priridex.fabric

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_DeleteAccountActivity base, which performs the injection;
 * remoteLogoutHelper is ready by onResume.
 */
@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    @Inject
    internal lateinit var remoteLogoutHelper: IRemoteLogoutHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FabricDroidTheme {
                // Back from the screen finishes this activity and returns to whatever launched it.
                DeleteAccountScreen(Modifier, onBack = { finish() })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so the token is checked again each time
        // the user comes back here.
        remoteLogoutHelper.verifyProfileToken()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }

        const val DELETE_MY_ACCOUNT_URL = "https://accounts.example/delete_my_account"
    }
}
