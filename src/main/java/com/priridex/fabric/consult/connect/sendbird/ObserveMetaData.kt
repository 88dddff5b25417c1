/*
 * Collects the view model's metadata with a collector bound to this fragment.
 */
package com.priridex.fabric.consult.connect.sendbird

internal suspend fun SendbirdMessageFragment.observeMetaData() {
  viewModel.metaData.collect(MetaDataCollector(this@observeMetaData))
}
