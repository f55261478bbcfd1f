/*
 * Base class for ForegroundMusicService that gives it a lazily created Hilt component and injects
 * its fields once when onCreate runs. lazyComponentManager creates the ServiceComponentManager on
 * first use. inject() casts that component to the generated injector and passes this service to
 * it.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_ForegroundMusicService extends MediaBrowserServiceCompat implements 
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in lazyComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so calling inject() again does nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Subclasses can override this to supply a different manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public ServiceComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ForegroundMusicService_GeneratedInjector) generatedComponent()).injectForegroundMusicService((ForegroundMusicService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are ready for any code that
    // runs during the rest of startup.
    inject();
    super.onCreate();
  }
}
