/*
 * Provides RemoteConfigHelper objects for Dagger. get() reads a Context from the stored provider
 * and passes it to newInstance, which calls the constructor. Nothing is cached here, so each call
 * builds a new helper.
 */
package com.landetor.core.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class RemoteConfigHelper_Factory implements Factory<RemoteConfigHelper> {
  private final Provider<Context> contextProvider;

  public RemoteConfigHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteConfigHelper_Factory create(Provider<Context> contextProvider) {
    return new RemoteConfigHelper_Factory(contextProvider);
  }

  public static RemoteConfigHelper newInstance(Context context) {
    return new RemoteConfigHelper(context);
  }
}
