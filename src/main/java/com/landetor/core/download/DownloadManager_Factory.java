/*
 * Provides DownloadManager objects for Dagger: get() reads a Context from the stored provider and
 * passes it to newInstance, which calls the constructor. This factory keeps no instance, so every
 * get() call builds a new DownloadManager.
 */
package com.landetor.core.download;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  public DownloadManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The static create() and the public constructor do the same thing.
   */
  public static DownloadManager_Factory create(Provider<Context> contextProvider) {
    return new DownloadManager_Factory(contextProvider);
  }

  public static DownloadManager newInstance(Context context) {
    return new DownloadManager(context);
  }
}
