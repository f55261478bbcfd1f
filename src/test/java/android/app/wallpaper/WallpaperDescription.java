package android.app.wallpaper;

/**
 * Test-only stand-in for the Android 16 (API 36) platform class of this name. Robolectric 4.18.1's
 * ShadowWallpaperManager declares fields and methods of this type; the android-all jar of SDK 35
 * lacks it, so loading WallpaperManager under SDK 35 failed with NoClassDefFoundError. Only the
 * type has to exist: nothing on SDK 35 creates or calls one.
 */
public final class WallpaperDescription {
}
