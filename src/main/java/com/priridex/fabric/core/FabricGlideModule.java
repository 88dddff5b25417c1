/*
 * Marks an empty AppGlideModule subclass with @GlideModule so Glide picks it up.
 */
package com.priridex.fabric.core;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class FabricGlideModule extends AppGlideModule {}
