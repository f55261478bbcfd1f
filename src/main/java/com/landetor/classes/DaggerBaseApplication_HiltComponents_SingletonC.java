/*
 * Builds Hilt's component tree for the app. builder() creates a Builder that, given the
 * ApplicationContextModule, constructs the singleton component together with fresh instances of
 * ten other modules. Each child builder keeps references to its parent components and takes its
 * required inputs through setters that reject null. build() checks those inputs again before
 * creating the component, so an omitted setter fails fast with IllegalStateException. The activity
 * component hands out the view model, fragment and view builders, and the activity and service
 * components inject members from providers held on the singleton component.
 */
package com.landetor.classes;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.dialogs.PlaybackDialogFragment;
import app.dialogs.WikipediaDialogFragment;
import app.main.callbacks.AppComponent;
import app.main.callbacks.AppComponentHolder;
import app.main.callbacks.DialogComponent;

import com.landetor.classes.ui.fragment.LanguagesFragment;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_MembersInjector;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.databases.CallScreenDatabaseModule;
import com.landetor.core.di.hilt.databases.ClassicalMusicDatabaseModule;
import com.landetor.core.di.hilt.databases.LiveWallpapersDatabaseModule;
import com.landetor.core.di.hilt.databases.NetworkServiceModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.databases.RingtonesDatabaseModule;
import com.landetor.core.di.hilt.databases.WallpapersDatabaseModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.utils.UtilsModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Hilt's component implementation (hand-written in the generated style; no annotation processor
 * runs). The singleton component is app.main.callbacks.AppComponent, its switching provider
 * app.main.callbacks.NavigationHandler, the fragment component DialogComponent and the view
 * component AppComponentHolder; the other components are nested here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  // Private, so the component is reached only through builder().
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only module the caller must supply; build() creates the others.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null module with a NullPointerException at the setter instead of at
      // build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() call creates new module instances, so two components built this way share no
      // module objects.
      return new AppComponent(applicationContextModule, new ExoPlayerModule(), new UtilsModule(),
          new RingtonesDatabaseModule(), new PurchasesDatabaseModule(), new WallpapersDatabaseModule(),
          new LiveWallpapersDatabaseModule(), new NetworkServiceModule(), new CallScreenDatabaseModule(),
          new BackgroundMusicPlayerModule(), new ClassicalMusicDatabaseModule());
    }
  }

  public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The parent component is passed down so the retained component can reach singleton providers.
     */
    private final AppComponent singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // The SavedStateHandleHolder is required, and build fails with IllegalStateException without
      // it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Private: only ActivityRetainedCImpl.activityComponentBuilder creates it, passing itself as
     * the retained parent.
     */
    private ActivityCBuilder(AppComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new activity component gets both parents, so the fragment builders it creates can
      // carry the whole chain.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Private: ActivityCImpl.fragmentComponentBuilder supplies the three parents.
     */
    private FragmentCBuilder(AppComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component is DialogComponent, given every parent plus the fragment.
      return new DialogComponent(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final AppComponent singletonCImpl;

    private View view;

    public ViewWithFragmentCBuilder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, view);
    }
  }

  public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final AppComponent singletonCImpl;

    private View view;

    /**
     * Private: only ActivityCImpl.viewComponentBuilder creates it, with the singleton parent.
     */
    private ViewCBuilder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view component is AppComponentHolder, given the singleton parent and the view.
      return new AppComponentHolder(singletonCImpl, view);
    }
  }

  public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final AppComponent singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * ActivityCImpl creates this builder both directly and for the internal factory, each time
     * bound to the singleton component.
     */
    private ViewModelCBuilder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required before build, in either setter order; a missing one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl();
    }
  }

  public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final AppComponent singletonCImpl;

    private Service service;

    public ServiceCBuilder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final AppComponent singletonCImpl;

    private ViewWithFragmentCImpl(AppComponent singletonCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Activity component: it injects activities from singleton providers and creates the builders
  // for the components below it.
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(AppComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectConsentActivity(ConsentActivity consentActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Members are set one by one, each from the matching provider on the singleton component,
      // with get() called at injection time.
      MainActivity_MembersInjector.injectAppEventsHelper(mainActivity, singletonCImpl.appEventsHelperProvider.get());
      MainActivity_MembersInjector.injectRingtonesRepository(mainActivity, singletonCImpl.ringtonesRepositoryProvider.get());
      MainActivity_MembersInjector.injectUserSettings(mainActivity, singletonCImpl.userSettingsProvider.get());
      MainActivity_MembersInjector.injectSharedPrefsManager(mainActivity, singletonCImpl.sharedPrefsManagerProvider.get());
      MainActivity_MembersInjector.injectUtilsSubscriptions(mainActivity, singletonCImpl.utilsSubscriptionsProvider.get());
      MainActivity_MembersInjector.injectRemoteConfigHelper(mainActivity, singletonCImpl.remoteConfigHelperProvider.get());
      MainActivity_MembersInjector.injectUtils(mainActivity, singletonCImpl.utilsProvider.get());
      MainActivity_MembersInjector.injectAdsManager(mainActivity, singletonCImpl.adsManagerProvider.get());
      MainActivity_MembersInjector.injectInAppHelper(mainActivity, singletonCImpl.inAppHelperProvider.get());
      MainActivity_MembersInjector.injectMusicServiceConnection(mainActivity, singletonCImpl.musicServiceConnectionProvider.get());
      MainActivity_MembersInjector.injectClassicalMusicRepository(mainActivity, singletonCImpl.classicalMusicRepositoryProvider.get());
      MainActivity_MembersInjector.injectNotificationManager(mainActivity, singletonCImpl.notificationsManagerProvider.get());
      MainActivity_MembersInjector.injectPermissionsManager(mainActivity, singletonCImpl.permissionsManagerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key set below with a fresh ViewModelCBuilder bound to the singleton
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Empty map, so no view model class is registered here for Hilt construction.
      return Collections.emptyMap();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, so every fragment built from it shares this activity
      // component and its retained parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl);
    }
  }

  // View model component with no entries: both maps it returns are empty.
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private ViewModelCImpl() {
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final AppComponent singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponent singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
      // component returns the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Service component whose only injection method here is for ForegroundMusicService.
  public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final AppComponent singletonCImpl;

    private ServiceCImpl(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectForegroundMusicService(ForegroundMusicService foregroundMusicService) {
      // The data source factory, the player and the music source are set in this order, each taken
      // from its singleton provider at injection time.
      ForegroundMusicService_MembersInjector.injectDataSourceFactory(foregroundMusicService, singletonCImpl.dataSourceFactoryProvider.get());
      ForegroundMusicService_MembersInjector.injectExoPlayer(foregroundMusicService, singletonCImpl.backgroundExoPlayerProvider.get());
      ForegroundMusicService_MembersInjector.injectMusicSource(foregroundMusicService, singletonCImpl.musicSourceProvider.get());
    }
  }
}
