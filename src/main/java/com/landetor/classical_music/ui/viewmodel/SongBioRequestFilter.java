/*
 * Volley request filter that decides each request by delegating to
 * SongBioViewModel.matchesRequest; a queue applies it to its requests, as cancelAll(RequestFilter)
 * does.
 */
package com.landetor.classical_music.ui.viewmodel;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class SongBioRequestFilter implements RequestQueue.RequestFilter {
    @Override // com.android.volley.RequestQueue.RequestFilter
    public final boolean apply(Request request) {
        return SongBioViewModel.matchesRequest(request);
    }
}
