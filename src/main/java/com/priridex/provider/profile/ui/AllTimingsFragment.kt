/*
 * Shows a full week of clinic timings as one row per weekday, with today's row in a stronger text
 * style. It reads the timings from the provider profile view model scoped to the hosting activity.
 * That lets it see data the activity's screens already loaded. It inflates one row layout per day
 * into a container.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AllTimingsFragment : Hilt_AllTimingsFragment() {
    companion object {
        const val TAG = "all_timings_fragment"
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * This view model is scoped to the activity, not the fragment, so it is the same instance the
     * activity and its other fragments use. The factory is resolved only on first access, which
     * comes after injection.
     */
    private val viewModel: ProviderProfileViewModelV1 by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory.get()).get(ProviderProfileViewModelV1::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_all_timings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_all_timings)
        var weekOfDay = ""
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white)
        // Back closes the whole activity instead of popping just this fragment.
        toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        val llTimings = view.findViewById<LinearLayout>(R.id.ll_timings)
        val layoutInflater = LayoutInflater.from(activity)
        // Gives today's name in English, such as "Monday", whatever the device language. Each
        // weekday below is matched to it while ignoring case.
        weekOfDay =
            Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
                ?: ""
        // If there are no timings, nothing is cleared or added and the layout keeps its first
        // content.
        viewModel.getWeekTimings()?.let {
            llTimings.removeAllViews()
            val weekDays = ProviderRelations.Relation.weekDaysList
            weekDays.forEach { weekDay ->
                val clinicTiming =
                    layoutInflater.inflate(R.layout.item_for_all_timings, llTimings, false)
                val textViewDay = clinicTiming.findViewById<TextView>(R.id.text_view_day)
                val textViewTime = clinicTiming.findViewById<TextView>(R.id.text_view_timings)
                if (weekDay.equals(weekOfDay, true)) {
                    textViewDay.setTextAppearance(R.style.AppTheme_Text_Paragraph2)
                    textViewTime.setTextAppearance(R.style.AppTheme_Text_Paragraph2)
                }
                // Shows the first three letters in upper case, so "Monday" becomes "MON".
                textViewDay.text = weekDay.substring(0, 3).uppercase(java.util.Locale.getDefault())
                // A day missing from the timings, or mapped to null, shows the closed label.
                textViewTime.text = it.get(weekDay) ?: getString(R.string.clinic_closed)
                llTimings.addView(clinicTiming)
            }
        }
    }
}
