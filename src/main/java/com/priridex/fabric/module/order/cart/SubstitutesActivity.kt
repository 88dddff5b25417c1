/*
 * Hosts the substitutes screen: start launches it for a result with the cart drug as a parcelable
 * extra, onCreate and onNewIntent hand the extras to a new SubstitutesFragment, and
 * finishActivityWithSubstitute returns the picked drug to the caller.
 */
package com.priridex.fabric.module.order.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.order.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstitutesActivity : Hilt_SubstitutesActivity() {

    companion object {
        /**
         * Callers match this code in their activity-result handling to recognise the substitute
         * result.
         */
        const val REQUEST_CODE = 59312
        @JvmStatic
        fun start(activity: Activity, drug: Drugs.Drug) {
            val intent = Intent(activity, SubstitutesActivity::class.java)
            val bundle = Bundle()
            // The same key carries the chosen drug back in the result intent, so both sides read
            // one key.
            bundle.putParcelable("extra_drug_detail", drug)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    fun finishActivityWithSubstitute(drug: Drugs.Drug?) {
        var resultIntent = Intent()
        // The drug may be null, and the result is still RESULT_OK.
        resultIntent.putExtra("extra_drug_detail", drug)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_substitutes)
        replaceFragment(SubstitutesFragment.newInstance(intent?.extras), R.id.container)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Here intent is the parameter, not the activity's own intent, which stays unchanged
        // because setIntent is not called.
        replaceFragment(SubstitutesFragment.newInstance(intent?.extras), R.id.container)
    }
}
