package com.landetor.core.exoplayer.foregroundplayer;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The app's MediaBrowser connection to ForegroundMusicService. It connects when it is built; once
 * connected it mirrors the session's playback state, now-playing metadata, repeat and shuffle mode
 * into LiveData and hands out the session's transport controls. Until then transportController is
 * null and commands are dropped.
 */
public class MusicServiceConnection {
  private static final PlaybackStateCompat EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder()
      .setState(PlaybackStateCompat.STATE_NONE, 0L, 0f)
      .build();

  /**
   * Metadata without a media id: nothing is playing.
   */
  private static final MediaMetadataCompat NOTHING_PLAYING = new MediaMetadataCompat.Builder().build();

  private final Context context;

  private final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>(EMPTY_PLAYBACK_STATE);

  private final MutableLiveData<MediaMetadataCompat> nowPlaying = new MutableLiveData<>(NOTHING_PLAYING);

  private final MutableLiveData<Integer> repeatMode = new MutableLiveData<>(PlaybackStateCompat.REPEAT_MODE_NONE);

  private final MutableLiveData<Integer> shuffleMode = new MutableLiveData<>(PlaybackStateCompat.SHUFFLE_MODE_NONE);

  private final ConnectionCallback connectionCallback = new ConnectionCallback();

  private final MediaBrowserCompat mediaBrowser;

  private MediaControllerCompat mediaController;

  public MusicServiceConnection(Context context) {
    this.context = context;
    // Named by class name, so this connection does not depend on the service class itself.
    mediaBrowser = new MediaBrowserCompat(context,
        new ComponentName(context, "com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService"),
        connectionCallback, null);
    mediaBrowser.connect();
  }

  public LiveData<PlaybackStateCompat> getPlaybackState() {
    return playbackState;
  }

  public LiveData<MediaMetadataCompat> getNowPlaying() {
    return nowPlaying;
  }

  public LiveData<Integer> getRepeatMode() {
    return repeatMode;
  }

  public LiveData<Integer> getShuffleMode() {
    return shuffleMode;
  }

  /**
   * Null while the browser is not connected.
   */
  public MediaControllerCompat.TransportControls getTransportController() {
    MediaControllerCompat controller = mediaController;
    return controller == null ? null : controller.getTransportControls();
  }

  /**
   * Sends a custom command (PLAY_NEW_SONG_COMMAND, START_STILL_LISTENING_TIMER ...) to the
   * session. Returns false, sending nothing, while the browser is not connected.
   */
  public boolean sendCommand(String command, Bundle parameters) {
    MediaControllerCompat controller = mediaController;
    if (controller == null || !mediaBrowser.isConnected()) {
      return false;
    }
    controller.sendCommand(command, parameters, null);
    return true;
  }

  public void subscribe(String parentId, MediaBrowserCompat.SubscriptionCallback callback) {
    mediaBrowser.subscribe(parentId, callback);
  }

  public void unsubscribe(String parentId) {
    mediaBrowser.unsubscribe(parentId);
  }

  private final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    @Override
    public void onConnected() {
      MediaControllerCompat controller = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
      ControllerCallback controllerCallback = new ControllerCallback();
      controller.registerCallback(controllerCallback);
      mediaController = controller;
      // The session may already be playing: take over its current values.
      controllerCallback.onPlaybackStateChanged(controller.getPlaybackState());
      controllerCallback.onMetadataChanged(controller.getMetadata());
      controllerCallback.onRepeatModeChanged(controller.getRepeatMode());
      controllerCallback.onShuffleModeChanged(controller.getShuffleMode());
    }

    @Override
    public void onConnectionSuspended() {
      mediaController = null;
    }

    @Override
    public void onConnectionFailed() {
      mediaController = null;
    }
  }

  private final class ControllerCallback extends MediaControllerCompat.Callback {
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      playbackState.postValue(state != null ? state : EMPTY_PLAYBACK_STATE);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
      nowPlaying.postValue(metadata != null ? metadata : NOTHING_PLAYING);
    }

    @Override
    public void onRepeatModeChanged(int mode) {
      repeatMode.postValue(mode);
    }

    @Override
    public void onShuffleModeChanged(int mode) {
      shuffleMode.postValue(mode);
    }

    @Override
    public void onSessionDestroyed() {
      connectionCallback.onConnectionSuspended();
    }
  }
}
