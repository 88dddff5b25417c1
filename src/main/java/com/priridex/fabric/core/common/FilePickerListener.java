/*
 * Single-method callback that receives a picked file's result as a Bundle.
 */
package com.priridex.fabric.core.common;

import android.os.Bundle;

@FunctionalInterface
public interface FilePickerListener {
  void onFilePicked(Bundle data);
}
