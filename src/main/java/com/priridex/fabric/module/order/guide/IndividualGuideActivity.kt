/*
 * Shows one prescription guide as a vertical list of cards. newInstance puts an int "type" extra
 * in the Intent; onCreate inflates the binding, init() reads the extra, builds the Guide and sets
 * the title, and only then is the lazy adapter created from guide.cards and attached. The order
 * matters: init() needs binding, and the adapter needs guide.
 */
package com.priridex.fabric.module.order.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvania.droid.plus.view.home.DispatchClickListener
import com.priridex.order.databinding.ActivityIndividualGuideBinding

class IndividualGuideActivity : AppCompatActivity() {
    companion object {

        const val GUIDE_FOR_VALID_PRESCRIPTION = 1
        const val BENEFITS_OF_UPLOADING_PRESCRIPTION = 2

        /**
         * type should be GUIDE_FOR_VALID_PRESCRIPTION or BENEFITS_OF_UPLOADING_PRESCRIPTION; any
         * other value shows the benefits guide.
         */
        fun newInstance(context: Context, type: Int): Intent {
            val intent = Intent(context, IndividualGuideActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }

    lateinit var binding: ActivityIndividualGuideBinding
    lateinit var guide: Guide
    /**
     * Built on first access from guide.cards, so it must not be read before init() has assigned
     * guide, or the lateinit throws.
     */
    val guideAdapter: IndividualGuideAdapter by lazy {
        IndividualGuideAdapter(guide.cards)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndividualGuideBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Must follow the binding assignment, since init() writes binding.titleText, and must come
        // before the adapter is read.
        init()

        val linearLayoutManager = LinearLayoutManager(this)
        binding.guideRecyclerView.layoutManager = linearLayoutManager
        binding.guideRecyclerView.adapter = guideAdapter

        binding.closeButton.setOnClickListener(
            DispatchClickListener(this, 3)
        )
    }

    fun init() {
        // A missing extra yields -1, which falls to the else branch; for example, type 1 gives the
        // valid-prescription guide, while -1 or 5 gives the benefits guide.
        val type = intent.getIntExtra("type", -1)
        this.guide = when (type) {
            GUIDE_FOR_VALID_PRESCRIPTION -> {
                GuideFactory.buildGuideForValidPrescription()
            }
            BENEFITS_OF_UPLOADING_PRESCRIPTION -> {
                GuideFactory.buildGuideForBenefitsOfPrescription()
            }
            else -> GuideFactory.buildGuideForBenefitsOfPrescription()
        }
        binding.titleText.text = guide.title
    }
}
