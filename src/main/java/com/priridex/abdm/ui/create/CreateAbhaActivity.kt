/*
 * Hosts the ABHA creation flow and chooses its first screen from the launch intent. onCreate reads
 * the mobile number, relationship and relationship id extras and resolves a family member. It then
 * picks a fragment from the intent's data path and adds it to the container only on a fresh start.
 * The companion builds the intent, and start passes caller extras straight through, so those
 * extras must use the keys read here.
 */
package com.priridex.abdm.ui.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priridex.abdm.R
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.create.landing.AbhaAadhaarFragment
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment
import com.priridex.abdm.utils.getSelfAsFamilyListItem
import com.priridex.abdm.utils.isTheRelationshipSelf
import com.priridex.accounts.contract.AccountsRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateAbhaActivity : Hilt_CreateAbhaActivity() {

    @Inject
    lateinit var accountsRepository: AccountsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_abha)

        val identityMobileNumber = intent.getStringExtra("_mobile_number")
        val relationship = intent.getStringExtra("_relationship")
        val relationshipId = intent.getStringExtra("_relationship_id")

        // When isTheRelationshipSelf() is true, the member is built from the account repository;
        // otherwise it comes from the "_family_member" extra and may be null.
        val familyMember = if (relationship.isTheRelationshipSelf()) {
            getSelfAsFamilyListItem(accountsRepository)
        } else {
            intent.getParcelableExtra<FamilyMember>("_family_member")
        }

        // Path segments are checked in order, so a path containing both "number" and "address"
        // takes the first branch; a data Uri matching neither, or no data at all, opens the mobile
        // landing screen.
        val fragment = intent.data?.let {
            when {
                it.pathSegments.contains("number") -> {
                    // Both Aadhaar branches fall back to the self member when none was resolved;
                    // only this one passes is_family = true.
                    AbhaAadhaarFragment.newInstance(
                        identityMobileNumber,
                        relationship, relationshipId,
                        familyMember = familyMember
                            ?: getSelfAsFamilyListItem(accountsRepository),
                        is_family = true
                    )
                }
                it.pathSegments.contains("address") -> {
                    AbhaAadhaarFragment.newInstance(
                        identityMobileNumber,
                        relationship, relationshipId,
                        familyMember = familyMember
                            ?: getSelfAsFamilyListItem(accountsRepository)
                    )
                }
                else -> {
                    // Here a null relationship becomes "SELF", whereas the no-data path below
                    // passes it on unchanged.
                    MobileLandingFragment.newInstance(
                        identityMobileNumber,
                        relationship ?: "SELF",
                        relationshipId, familyMember
                    )
                }
            }

        } ?: MobileLandingFragment.newInstance(
            identityMobileNumber,
            relationship,
            relationshipId,
            familyMember
        )

        // The first screen has no back-stack entry, so Back finishes the
        // activity.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    companion object {
        fun getIntentForResult(context: Context): Intent {
            return Intent(context, CreateAbhaActivity::class.java)
        }

        fun start(context: Context, extras: Bundle = Bundle.EMPTY) {
            context.startActivity(getIntentForResult(context).putExtras(extras))
        }
    }
}
