/*
 * Provides FirebaseManager objects for Dagger: get() reads a Context from the provider and passes
 * it to newInstance, which calls the constructor. The factory keeps no instance, so each call
 * returns a new manager.
 */
package com.landetor.core.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class FirebaseManager_Factory implements Factory<FirebaseManager> {
  private final Provider<Context> contextProvider;

  public FirebaseManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseManager get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseManager_Factory create(Provider<Context> contextProvider) {
    return new FirebaseManager_Factory(contextProvider);
  }

  public static FirebaseManager newInstance(Context context) {
    return new FirebaseManager(context);
  }
}
