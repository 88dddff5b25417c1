/*
 * Builds the contents of three bottom sheets: choosing a relation, choosing an ABHA address to log
 * in with, and choosing a family member for whom an ABHA is created. Each sheet is a header with a
 * close action, a divider and a lazy list of rows. The sheets hold no state of their own. The
 * caller passes in the selected index and the tap handlers, these are handed on to the row
 * composables, and choices come back through the callbacks. Three previews render each sheet with
 * sample data inside the app theme.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.annotation.ExperimentalCoilApi
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaBottomSheetHeader
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.paleGray
import com.priridex.abdm.utils.Relations

@Composable
fun RelationBottomSheetContent(
    relationList: Array<Relations>,
    selectedIndex: Int,
    onRelationSelect: (String) -> Unit,
    onCloseTap: () -> Unit
) {
    Column {
        AbhaBottomSheetHeader(
            stringResource(R.string.select_relation),
            onClose = onCloseTap,
        )
        Divider(
            color = paleGray,
        )
        LazyColumn {
            // Rows are keyed by position. Each RelationItem receives the whole array (as both
            // items and relationList) and its own index rather than its element.
            itemsIndexed(relationList, key = { index, _ -> index }) { index, _ ->
                RelationItem(
                    items = relationList,
                    selectedIndex = selectedIndex,
                    relationList = relationList,
                    index = index,
                    onRelationSelect = onRelationSelect
                )
            }
        }
    }
}

@Composable
fun SwitchProfileBottomSheetContent(
    profiles: List<AbhaAddress>?,
    selectedIndex: Int,
    isLastSelectedProfileExits: Boolean,
    onProfileSelect: (selectedIndex: Int, item: AbhaAddress) -> Unit,
    onCreateNewTap: () -> Unit,
    onLinkTap: () -> Unit,
    onCloseTap: () -> Unit
) {
    // A null or empty list, or an index outside the list, yields null instead of throwing. For
    // example, selectedIndex 3 with two profiles gives null.
    val selectedProfile =
        if (profiles.isNullOrEmpty()) {
            null
        } else {
            profiles.getOrNull(selectedIndex)
        }
    // The flag is true only when the caller reports that the last profile exists and the selected
    // profile's token has expired. A null profile, or accessTokenExpired being false or null,
    // makes it false.
    val shouldShowRecentlyUsedAddress =
        isLastSelectedProfileExits && (selectedProfile?.accessTokenExpired == true)
    Column {
        AbhaBottomSheetHeader(
            stringResource(R.string.select_abha_to_login),
            onClose = onCloseTap,
        )
        Divider(
            color = paleGray,
        )
        LazyColumn {
            // This header row is always added as the first item, even when the flag is false. How
            // the flag changes what it shows is decided by RecentProfileHeader.
            item {
                RecentProfileHeader(
                    shouldShowRecentlyUsedAddress,
                    selectedProfile,
                    onProfileSelect,
                    selectedIndex,
                )
            }
            // A null profile list renders no rows here, which leaves only the header and link
            // rows.
            itemsIndexed(profiles.orEmpty(), key = { index, _ -> index }) { index, _ ->
                ProfileItem(
                    profiles.orEmpty(),
                    selectedProfile,
                    onProfileSelect,
                    index,
                )
            }
            // The link and create-new actions always form the last row, after every profile.
            item {
                LinkItem(onLinkTap, onCreateNewTap)
            }
        }
    }
}

@Composable
@ExperimentalCoilApi
fun FamilyMemberBottomSheetContent(
    members: List<FamilyMember>,
    onMemberSelect: (FamilyMember) -> Unit,
    onCreateForSomeoneElseClick: () -> Unit,
    onCloseTap: () -> Unit
) {
    Column {
        AbhaBottomSheetHeader(
            stringResource(R.string.creating_abha_for),
            onClose = onCloseTap,
        )
        Divider(
            color = paleGray,
        )
        LazyColumn {
            // Rows use the default positional keys, and each row gets the full member list and its
            // index.
            items(members.size) { index ->
                FamilyMemberItem(
                    members,
                    index,
                    onMemberSelect,
                )
            }
            // The create-for-someone-else button follows the members and is shown even when the
            // list is empty.
            item {
                FamilyMemberCreateForOtherButton(
                    onCreateForSomeoneElseClick = onCreateForSomeoneElseClick
                )
            }
        }
    }
}

@Preview(showBackground = true, name = "Switch Profile (Content Phase 1)")
@Composable
fun Preview_SwitchProfileBottomSheetContent() {
    FabricDroidTheme {
        // selectedIndex 1 points at the second sample address. The trailing lambda fills
        // onCloseTap.
        SwitchProfileBottomSheetContent(
            profiles = AbhaAddress.getSample(),
            selectedIndex = 1,
            isLastSelectedProfileExits = true,
            onProfileSelect = { i: Int, item: AbhaAddress -> },
            onCreateNewTap = {},
            onLinkTap = {},
        ) {}
    }
}

@Preview(name = "Relation Bottom Sheet Content", showBackground = true)
@Composable
fun Preview_RelationBottomSheetContent() {
    FabricDroidTheme {
        RelationBottomSheetContent(
            relationList = Relations.values(),
            selectedIndex = -1,
            onRelationSelect = {}
        ) {}
    }
}

@Preview(showBackground = true)
@OptIn(ExperimentalCoilApi::class)
@Composable
fun Preview_FamilyMemberBottomSheetContent() {
    FabricDroidTheme {
        FamilyMemberBottomSheetContent(
            members = FamilyMember.getSample(6),
            onMemberSelect = {},
            onCreateForSomeoneElseClick = {},
        ) {}
    }
}
