package com.priridex.abdm.ui.create.abha_number.check_abha
