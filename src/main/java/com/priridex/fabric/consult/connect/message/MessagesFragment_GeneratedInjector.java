/*
 * Hilt entry point installed in FragmentComponent. Its single method injects the @Inject fields of
 * a MessagesFragment, the class named in OriginatingElement.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = MessagesFragment.class
)
public interface MessagesFragment_GeneratedInjector {
    void injectMessagesFragment(MessagesFragment messageFragment);
}
