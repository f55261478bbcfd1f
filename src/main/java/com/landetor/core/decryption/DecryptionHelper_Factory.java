/*
 * Dagger factory for DecryptionHelper, which needs no dependencies. create returns one shared
 * factory held in a lazily initialised holder, and each get builds a new helper.
 */
package com.landetor.core.decryption;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DecryptionHelper_Factory implements Factory {
  @Override
  public DecryptionHelper get() {
    return newInstance();
  }

  public static DecryptionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecryptionHelper newInstance() {
    return new DecryptionHelper();
  }

  public static final class InstanceHolder {
    static final DecryptionHelper_Factory INSTANCE = new DecryptionHelper_Factory();

    private InstanceHolder() {}
  }
}
