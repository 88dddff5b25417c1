package com.priridex.abdm.ui.create.mobile.create
