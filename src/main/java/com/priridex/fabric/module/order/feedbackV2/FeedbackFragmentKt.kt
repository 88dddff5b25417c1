package com.priridex.fabric.module.order.feedbackV2
