/*
 * Holds the state of the two listing tabs, in-clinic appointment and video consultation, as a
 * StateFlow that the UI observes. One tab is marked selected at a time: each tap handler rewrites
 * both tab entries and the selected tab together in a single update. The companion lambdas build
 * each tab's appearance from a selected flag, and the flag changes only the icon, filled or
 * outline.
 */
package com.priridex.fabric.search.result

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.theme.bayOfMay
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.search.resulthelpers.SearchResultRepository
import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsSelections
import com.priridex.fabric.search.ui.TabData
import com.priridex.fabric.search.ui.TabsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchResultViewModel @Inject constructor(
  private val preferenceUtils: PreferenceUtils,
  private val repository: SearchResultRepository) : ViewModel() {

  /**
   * Starts with in-clinic selected; this is the only writable copy of the state, exposed read-only
   * below.
   */
  private val _tabsUiState = MutableStateFlow(
    TabsUiState(
      inClinicTabData(true),
      videoConsultationTabData(false),
      MergedListingTabsSelections.IN_CLINIC_APPOINTMENT,
    )
  )
  val tabsUiState: StateFlow<TabsUiState> = _tabsUiState.asStateFlow()

  /**
   * Selecting in-clinic also deselects video consultation, so the selected flags always agree with
   * tabSelected.
   */
  val inClinicTapped: () -> Unit = {
    _tabsUiState.update {
      it.copy(
        inClinic = inClinicTabData(true),
        videoConsult = videoConsultationTabData(false),
        tabSelected = MergedListingTabsSelections.IN_CLINIC_APPOINTMENT,
      )
    }
  }
  /**
   * Mirror of inClinicTapped for the video consultation tab.
   */
  val videoConsultationTapped: () -> Unit = {
    _tabsUiState.update {
      it.copy(
        inClinic = inClinicTabData(false),
        videoConsult = videoConsultationTabData(true),
        tabSelected = MergedListingTabsSelections.VIDEO_CONSULTATION,
      )
    }
  }

  companion object {
    /**
     * The video tab rounds only its end corners, the end side of the pair.
     */
    val videoConsultationTabData = { selected: Boolean ->
      TabData(
        bgColor = purple,
        text = "Video\nConsultation",
        icon = if(selected) R.drawable.ic_video_filled else R.drawable.ic_video_line,
        shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp),
        selected = selected,
      )
    }

    /**
     * The in-clinic tab rounds only its start corners, so together the two tabs form one rounded
     * control.
     */
    val inClinicTabData = { selected: Boolean ->
      TabData(
        bgColor = bayOfMay,
        text = "In-Clinic\nAppointment",
        icon = if(selected) R.drawable.ic_clinic_filled else R.drawable.ic_clinic_line,
        shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
        selected = selected,
      )
    }
  }
}
