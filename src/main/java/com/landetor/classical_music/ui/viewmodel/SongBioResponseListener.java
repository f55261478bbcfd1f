/*
 * Volley success callback that pairs each string response with the context of the request that
 * produced it. With selector 0 the stored argument is the SongItem whose biography was fetched,
 * and the response goes to the bio handler. Otherwise the argument is a String link and the
 * response goes to the links handler. Both paths cast the response to String.
 */
package com.landetor.classical_music.ui.viewmodel;

import com.android.volley.Response;
import com.landetor.core.ui.model.classicalmusic.data.SongItem;

public final class SongBioResponseListener implements Response.Listener {
    /**
     * Typed as Comparable so one field can hold either a SongItem or a String; the branch cast
     * must match what was stored.
     */
    public final Comparable argument;
    public final int selector;
    public final SongBioViewModel model;

    public SongBioResponseListener(SongBioViewModel songBioViewModel, Comparable comparable, int selector) {
        this.selector = selector;
        this.model = songBioViewModel;
        this.argument = comparable;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.selector) {
            case 0: {
                SongItem songItem = (SongItem) this.argument;
                String response = (String) obj;
                SongBioViewModel.onSongBioLoaded(this.model, songItem, response);
                return;
            }
            default: {
                String songBioLink = (String) this.argument;
                String response2 = (String) obj;
                SongBioViewModel.onSongBioLinksLoaded(this.model, songBioLink, response2);
                return;
            }
        }
    }
}
