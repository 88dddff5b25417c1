package com.priridex.fabric.search.establishment.ui
