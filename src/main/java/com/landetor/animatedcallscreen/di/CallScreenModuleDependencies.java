package com.landetor.animatedcallscreen.di;

import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.network.CallScreenDataProcessor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton bindings the call-screen module fetches by hand besides those of
 * DynamicModuleDependencies: the catalogue processor (loading screen) and the video player
 * service (preview pager). The application component implements it (callScreenDataProcessor from
 * its callScreenDataProcessorProvider, videoService from its videoServiceProvider).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface CallScreenModuleDependencies {
  CallScreenDataProcessor callScreenDataProcessor();

  VideoService videoService();
}
