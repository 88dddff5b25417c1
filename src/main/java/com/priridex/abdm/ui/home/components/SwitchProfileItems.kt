package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.SwitchProfileUserCard
import com.priridex.abdm.components.TitleListCard
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.ui.theme.paleGray

/**
 * The last used profile, shown on top of the list when its session has expired so it can be
 * picked again first. Shows nothing otherwise.
 */
@Composable
fun LazyItemScope.RecentProfileHeader(
    shouldShowRecentlyUsedAddress: Boolean,
    selectedProfile: AbhaAddress?,
    onProfileSelect: (selectedIndex: Int, item: AbhaAddress) -> Unit,
    selectedIndex: Int,
) {
    if (!shouldShowRecentlyUsedAddress || selectedProfile == null) return
    Text(
        text = "Recently used",
        modifier = Modifier.padding(start = 20.dp, top = 16.dp),
        style = MaterialTheme.typography.subtitle2.copy(color = lightGray)
    )
    SwitchProfileUserCard(
        profile = selectedProfile,
        isSelected = true,
        onChange = { onProfileSelect(selectedIndex, selectedProfile) },
        onClick = {}
    )
    Divider(color = paleGray)
}

/**
 * One profile of the list; the selected one shows a checked radio.
 */
@Composable
fun LazyItemScope.ProfileItem(
    profiles: List<AbhaAddress>,
    selectedProfile: AbhaAddress?,
    onProfileSelect: (selectedIndex: Int, item: AbhaAddress) -> Unit,
    index: Int,
) {
    val profile = profiles[index]
    SwitchProfileUserCard(
        profile = profile,
        isSelected = profile == selectedProfile,
        onChange = { onProfileSelect(index, profile) },
        onClick = {}
    )
    Divider(color = paleGray)
}

/**
 * The two ways to add a profile: log in with an existing ABHA, or create a new one.
 */
@Composable
fun LazyItemScope.LinkItem(onLinkTap: () -> Unit, onCreateNewTap: () -> Unit) {
    TitleListCard(label = { Text(text = stringResource(R.string.login_existing_abha)) }, onPress = onLinkTap)
    Divider(color = paleGray)
    TitleListCard(label = { Text(text = stringResource(R.string.create_new_abha)) }, onPress = onCreateNewTap)
}
