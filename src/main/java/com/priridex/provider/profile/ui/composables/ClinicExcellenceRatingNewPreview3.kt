package com.priridex.provider.profile.ui.composables
