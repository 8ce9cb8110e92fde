package android.app.wallpaper;

// Vuota: ShadowWallpaperManager di Robolectric 4.18.1 nomina questa classe dell'SDK 36,
// che android-all dell'SDK 35 non ha; senza di essa il primo uso di WallpaperManager fallisce.
public class WallpaperDescription {
}
