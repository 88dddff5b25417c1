/*
 * Renders the navbar content of a sticky list header. The first part is a profile navbar, shown
 * while the regular navbar is hidden. The second is a navbar taken from the video card, or else
 * from the list's "navbar" card. Both read favourite and processing state from the view model and
 * route taps to NavbarFavoriteToggle and NavbarShare. Each navbar launches a view-tracking effect
 * that runs once and is guarded by its own view-model flag.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState

import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.Navbar

@Suppress("unused")
internal class ProfileNavbarStickyHeader(
    private val profileNavbarCard: Card.NavBar?,
    private val activity: ProviderProfileActivityV2,
    private val hasRelation: Boolean,
    private val videoNavbarCard: Card.NavBar?,
    private val cardListResponse: List<Card>,
    private val isNavBarVisible: State<Boolean>
) {

    @Composable
    operator fun invoke(stickyHeader: LazyItemScope) {
        // The profile navbar shows only when its card exists and isNavBarVisible is false; it
        // receives the negated value, so it is passed true.
        profileNavbarCard?.takeUnless { isNavBarVisible.value }?.let { navbar ->
            Navbar(
                navBarCard = navbar,
                navBarHeight = activity.featureCode,
                isFavorite = activity.providerProfileViewModel.MyDoctor().collectAsState().value,
                isProcessing = activity.providerProfileViewModel.isProcessing.observeAsState(false).value,
                onBackPressed = { activity.onBackPressedDispatcher.onBackPressed() },
                toggleDoctorFavorite = NavbarFavoriteToggle(activity),
                shareProfile = NavbarShare(activity),
                isNavBarVisible = !isNavBarVisible.value,
                hasRelation = hasRelation,
            )

            // Keyed on Unit, it runs when this branch enters composition, not on every
            // recomposition; if the branch leaves and returns, the effect runs again and the flag
            // prevents a second track.
            LaunchedEffect(Unit) {
                // Tracks once; a null flag neither tracks nor sets it.
                if (activity.providerProfileViewModel.hasProfileNavbarCardViewed.value == false) {
                    activity.trackProfileViewed(component = navbar.component)
                    activity.providerProfileViewModel.hasProfileNavbarCardViewed.value = true
                }
            }
        }
        // Without a video navbar, fall back to the "navbar" card of the list.
        videoNavbarCard ?: cardListResponse.firstOrNull {
            // A match needs both the NavBar type and the exact component "navbar"; with no match
            // the value is null and nothing renders.
            it is Card.NavBar && it.component == "navbar"
        }.let {
            if (it != null) {
                // The cast holds because videoNavbarCard is typed Card.NavBar and the fallback
                // only accepts NavBar items.
                with(it as Card.NavBar) {
                    // Here visibility comes from the view model's isNavBarVisible flow, which
                    // reads true until it first emits.
                    Navbar(
                        navBarCard = this@with,
                        navBarHeight = activity.featureCode,
                        isFavorite = activity.providerProfileViewModel.MyDoctor().collectAsState().value,
                        isProcessing = activity.providerProfileViewModel.isProcessing.observeAsState(false).value,
                        onBackPressed = { activity.onBackPressedDispatcher.onBackPressed() },
                        toggleDoctorFavorite = NavbarFavoriteToggle(activity),
                        shareProfile = NavbarShare(activity),
                        isNavBarVisible = activity.providerProfileViewModel.isNavBarVisible.collectAsState(initial = true).value,
                        hasRelation = hasRelation,
                    )

                    // Keyed on Unit with the effect object as its block; it tracks
                    // profileNavbarCard's component, or null when that card is absent, under the
                    // hasNavbarCardViewed flag.
                    LaunchedEffect(
                        Unit,
                        NavbarViewedEffect(
                            activity,
                            profileNavbarCard
                        )
                    )
                }
            }
        }
    }
}
