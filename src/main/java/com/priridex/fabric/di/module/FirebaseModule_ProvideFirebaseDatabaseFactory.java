/*
 * Supplies FirebaseDatabase to Dagger by delegating to FireBaseUtils.withDatabase, with the
 * binding recorded as Singleton-scoped and Named-qualified. The factory holds no state, so
 * create() returns the one instance kept in InstanceHolder, and each get() asks FireBaseUtils
 * again.
 */
package com.priridex.fabric.di.module;

import com.google.firebase.database.FirebaseDatabase;
import com.priridex.fabric.core.utils.FireBaseUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase();
  }

  public static FirebaseModule_ProvideFirebaseDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase provideFirebaseDatabase() {
    // Which database instance comes back is decided inside FireBaseUtils; a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(FireBaseUtils.withDatabase());
  }

  public static final class InstanceHolder {
    public static final FirebaseModule_ProvideFirebaseDatabaseFactory INSTANCE = new FirebaseModule_ProvideFirebaseDatabaseFactory();
  }
}
