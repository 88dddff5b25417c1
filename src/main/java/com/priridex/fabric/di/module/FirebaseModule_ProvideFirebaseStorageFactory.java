/*
 * Supplies FirebaseStorage for the same named FirebaseApp that the FirebaseAuth factory uses, so
 * storage and auth go through one FirebaseApp. create() returns the stateless shared factory from
 * InstanceHolder.
 */
package com.priridex.fabric.di.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage();
  }

  public static FirebaseModule_ProvideFirebaseStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseStorage provideFirebaseStorage() {
    // The named FirebaseApp must be initialized before the first call, since
    // FirebaseApp.getInstance throws IllegalStateException for an unknown name.
    return Preconditions.checkNotNullFromProvides(FirebaseStorage.getInstance(FirebaseApp.getInstance("[CONSULT]")));
  }

  public static final class InstanceHolder {
    public static final FirebaseModule_ProvideFirebaseStorageFactory INSTANCE = new FirebaseModule_ProvideFirebaseStorageFactory();
  }
}
