/*
 * Supplies FirebaseAuth bound to a named FirebaseApp rather than the default app, fetching it
 * through the static provideFirebaseAuth on each get(). With no inputs, create() returns the
 * single factory in InstanceHolder.
 */
package com.priridex.fabric.di.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    // FirebaseApp.getInstance with a name throws IllegalStateException if no app of that name has
    // been initialized, so that app must be set up before this binding is first requested.
    return Preconditions.checkNotNullFromProvides(FirebaseAuth.getInstance(FirebaseApp.getInstance("[CONSULT]")));
  }

  public static final class InstanceHolder {
    public static final FirebaseModule_ProvideFirebaseAuthFactory INSTANCE = new FirebaseModule_ProvideFirebaseAuthFactory();
  }
}
