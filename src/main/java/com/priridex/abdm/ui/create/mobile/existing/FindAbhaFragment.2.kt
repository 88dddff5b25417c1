package com.priridex.abdm.ui.create.mobile.existing
