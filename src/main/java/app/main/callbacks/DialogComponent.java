/*
 * Supplies fragment-scope injection by holding the singleton, activity-retained and activity
 * components it is built from. Injecting the playback dialog reads the music service connection
 * from the singleton component's provider. View-model factory requests are forwarded to the
 * activity component, and each view-with-fragment builder is created from the singleton component.
 * The order of use is fixed by construction: every field is final and set once in the constructor,
 * so the injection methods rely on the constructor having received non-null components.
 */
package app.main.callbacks;

import androidx.fragment.app.Fragment;

import app.dialogs.PlaybackDialogFragment;
import app.dialogs.WikipediaDialogFragment;

import com.landetor.classes.BaseApplication_HiltComponents;
import com.landetor.classes.DaggerBaseApplication_HiltComponents_SingletonC;
import com.landetor.classes.ui.fragment.LanguagesFragment;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component (Hilt's FragmentCImpl, hand-written in the generated style). The dialogs
 * and LanguagesFragment read their bindings from singletonComponent.
 */
public final class DialogComponent extends BaseApplication_HiltComponents.FragmentC {
  public final AppComponent singletonComponent;

  public final DaggerBaseApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerBaseApplication_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

  public DialogComponent(AppComponent singletonCImpl,
      DaggerBaseApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
      DaggerBaseApplication_HiltComponents_SingletonC.ActivityCImpl activityCImpl, Fragment fragmentParam) {
    this.singletonComponent = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public void injectDialogStillListening(PlaybackDialogFragment dialogStillListening) {
    // The cast narrows the provider's result to the field's type. If the provider ever yields a
    // different type, the ClassCastException is thrown here, when the dialog is injected, and not
    // later when it is used.
    dialogStillListening.musicServiceConnection = (MusicServiceConnection) singletonComponent.musicServiceConnectionProvider.get();
  }

  @Override
  public void injectDialogWikipediaExternalData(WikipediaDialogFragment dialogWikipediaExternalData) {
  }

  @Override
  public void injectLanguagesFragment(LanguagesFragment languagesFragment) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // This delegates instead of building its own factory, so a fragment and its activity resolve
    // Hilt view models through the same activity-level factory.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder is made on each call, and it receives only the singleton component, not this
    // fragment's activity or retained components.
    return new DaggerBaseApplication_HiltComponents_SingletonC.ViewWithFragmentCBuilder(singletonComponent);
  }
}
