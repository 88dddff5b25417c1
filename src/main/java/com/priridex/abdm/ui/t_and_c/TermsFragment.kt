package com.priridex.abdm.ui.t_and_c
