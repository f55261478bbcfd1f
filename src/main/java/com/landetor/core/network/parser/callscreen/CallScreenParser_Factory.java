/*
 * Dagger factory for CallScreenParser, whose only dependency is a Context. get() resolves the
 * stored provider and builds a new parser each time.
 */
package com.landetor.core.network.parser.callscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CallScreenParser_Factory implements Factory {
  private final Provider contextProvider;

  public CallScreenParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CallScreenParser_Factory create(Provider contextProvider) {
    return new CallScreenParser_Factory(contextProvider);
  }

  public static CallScreenParser newInstance(Context context) {
    return new CallScreenParser(context);
  }

  @Override
  public CallScreenParser get() {
    // Queries the provider on each call, so each parser gets whatever Context the provider returns
    // at that moment.
    return newInstance((Context) contextProvider.get());
  }
}
