/*
 * Empty marker class whose BindingBuildInfo annotation is read by the data binding annotation
 * processor.
 */
package com.priridex.fabric;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
