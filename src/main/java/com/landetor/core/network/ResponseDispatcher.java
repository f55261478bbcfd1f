/*
 * Routes a successful Volley response to a NetworkService static handler, chosen by an integer
 * type. The handler receives the stored service, the callback and the response.
 */
package com.landetor.core.network;

import com.android.volley.Response;

import kotlin.jvm.functions.Function1;

// Dispatches responses to the appropriate handler based on the type
public final class ResponseDispatcher implements Response.Listener {

    public final int type;
    public final NetworkService service;
    public final Function1 callback;

    /**
     * The parameter order (service, callback, type) differs from the field order and from
     * ErrorDispatcher's (type, callback). Callers must pass arguments in this order.
     */
    public ResponseDispatcher(NetworkService service, Function1 callback, int type) {
        this.type = type;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        // Type 0 goes to the ringtones handler and any other value to the wallpapers handler. Both
        // cast the response to String, so a listener on a request that returns a non-String
        // payload throws ClassCastException here.
        switch (this.type) {
            case 0:
                NetworkService.handleRingtonesResponse(this.service, this.callback, (String) obj);
                return;
            default:
                NetworkService.handleWallpapersResponse(this.service, this.callback, (String) obj);
                return;
        }
    }
}
