/*
 * Sends a Volley error to one of five static handlers, picked by the integer type fixed at
 * construction. The stored callback is passed along unchanged together with the error.
 */
package com.landetor.core.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

// Dispatches errors for different types (CallScreen, ClassicalMusic, etc.)
public final class ErrorDispatcher implements Response.ErrorListener {

    /**
     * Selects the handler in onErrorResponse. It is public and final, so it cannot change after
     * construction.
     */
    public final int type;
    public final Function1 callback;

    public ErrorDispatcher(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Only 0 through 3 have their own branch. Any other value, negative or above 3, falls to
        // the wallpapers handler; for example, type 7 behaves exactly like type 4.
        switch (this.type) {
            case 0:
                CallScreenDataProcessor.onDataError(this.callback, error);
                return;
            case 1:
                ClassicalMusicDataProcessor.onDataError(this.callback, error);
                return;
            case 2:
                LiveWallpaperDataProcessor.notifyFetchFailed(this.callback, error);
                return;
            case 3:
                NetworkService.handleRingtonesError(this.callback, error);
                return;
            default:
                NetworkService.handleWallpapersError(this.callback, error);
                return;
        }
    }
}
