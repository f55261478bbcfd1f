/*
 * Volley error callback for the song biography requests. Selector 0 reports the failure to
 * SongBioViewModel's bio-load handler and any other selector to its links handler. Each handler is
 * given the view model and the VolleyError.
 */
package com.landetor.classical_music.ui.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SongBioErrorListener implements Response.ErrorListener {
    public final int selector;
    public final SongBioViewModel model;

    public SongBioErrorListener(SongBioViewModel songBioViewModel, int selector) {
        this.selector = selector;
        this.model = songBioViewModel;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.selector) {
            case 0:
                SongBioViewModel.onSongBioLoadError(this.model, volleyError);
                return;
            default:
                SongBioViewModel.onSongBioLinksError(this.model, volleyError);
                return;
        }
    }
}
