/*
 * Lets code that Hilt does not inject reach the application-wide graph: with @EntryPoint and
 * @InstallIn(SingletonComponent.class), Hilt makes the singleton component implement these
 * twenty-one getters. A caller fetches this interface from the application's component and calls
 * only what it needs. Each getter just forwards to the binding for its return type, so whether
 * repeated calls return the same instance depends on how that type is bound, not on this
 * interface.
 */
package com.landetor.classes.di;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.video.RewordedVideoHelper;
import com.landetor.core.database.callscreen.repository.CallScreenRepository;
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;
import com.landetor.core.download.DownloadManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.network.CallScreenDataProcessor;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.network.NetworkService;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.RateHelper;
import com.landetor.core.utils.Utils;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton bindings that the feature modules (ringtones, wallpapers, call screen, classical
 * music, settings) fetch by hand through EntryPoints.get(application, ...), because their
 * fragments and view models are not injected by Hilt. SingletonC implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DynamicModuleDependencies {
  /**
   * Each getter needs a binding for its return type in the singleton graph; if that binding is
   * missing, the Hilt build fails rather than the call failing at run time.
   */
  RingtonesRepository ringtonesRepository();

  WallpapersRepository wallpapersRepository();

  CallScreenRepository callScreenRepository();

  LiveWallpaperRepository liveWallpaperRepository();

  ClassicalMusicRepository classicalMusicRepository();

  InAppHelper inAppHelper();

  AdsManager adsManager();

  RewordedVideoHelper rewordedVideoHelper();

  RemoteConfigHelper remoteConfigHelper();

  AppEventsHelper appEventsHelper();

  PermissionsManager permissionsManager();

  SharedPrefsManager sharedPrefsManager();

  UserSettings userSettings();

  Utils utils();

  RateHelper rateHelper();

  DownloadManager downloadManager();

  NetworkService networkService();

  /**
   * Adding a getter here is enough to expose another singleton binding to the feature modules;
   * removing one breaks every caller of it at compile time.
   */
  MusicServiceConnection musicServiceConnection();

  MusicService musicService();

  VideoService videoService();

  CallScreenDataProcessor callScreenDataProcessor();
}
