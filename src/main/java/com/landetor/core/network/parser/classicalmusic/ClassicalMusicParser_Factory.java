/*
 * Supplies ClassicalMusicParser instances from a single Context provider. create and the
 * constructor store it, and newInstance builds the parser from a ready Context.
 */
package com.landetor.core.network.parser.classicalmusic;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ClassicalMusicParser_Factory implements Factory {
  private final Provider contextProvider;

  public ClassicalMusicParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClassicalMusicParser_Factory create(Provider contextProvider) {
    return new ClassicalMusicParser_Factory(contextProvider);
  }

  public static ClassicalMusicParser newInstance(Context context) {
    return new ClassicalMusicParser(context);
  }

  @Override
  public ClassicalMusicParser get() {
    // The Context cast is unchecked at construction, so a wrongly bound provider fails here, and
    // each call yields a new parser.
    return newInstance((Context) contextProvider.get());
  }
}
