package com.landetor.shell;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.content.pm.ParceledListSlice;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The system's media-session service, as far as an app's own controllers and sessions use it:
 * Robolectric's "media_session" service answers with do-nothing binders, so a MediaController's
 * commands never reached the MediaSession and a session's metadata never reached its controllers.
 * Here each session created gets a controller binder whose calls (play, pause, sendCommand, ...)
 * go to the session's callback, as the system's session record does, and the metadata, queue and
 * playback state a session sets go to the controllers of its token. Tests using it declare its shadows
 * (@Config(shadows = {MediaSessions.Manager.class, MediaSessions.Controllers.class})) and call
 * serve() before starting the app.
 */
public final class MediaSessions {
    private MediaSessions() {
    }

    private static final class Session {
        Object callback;
        Object controller;
        MediaMetadata metadata;
        List<MediaSession.QueueItem> queue;
    }

    private static final List<Session> sessions = Collections.synchronizedList(new ArrayList<>());

    private static final Object service = proxy(ISessionManager.class,
            (m, a) -> m.getName().equals("createSession") ? createSession(a[1]) : null);

    /** Forgets the sessions and controllers of an earlier test. */
    public static void serve() {
        sessions.clear();
        Controllers.all.clear();
    }

    private static Object createSession(Object callback) {
        Session s = new Session();
        s.callback = callback;
        s.controller = proxy(forName("android.media.session.ISessionController"), (m, a) -> toCallback(s, m, a));
        sessions.add(s);
        return proxy(forName("android.media.session.ISession"), (m, a) -> {
            switch (m.getName()) {
                case "getController": return s.controller;
                case "setMetadata":
                    s.metadata = (MediaMetadata) a[0];
                    for (ShadowMediaController c : Controllers.of(s)) c.executeOnMetadataChanged(s.metadata);
                    return null;
                case "getBinderForSetQueue":
                    return new ParcelableListBinder<>(MediaSession.QueueItem.class, queue -> s.queue = queue);
                case "resetQueue":
                    s.queue = null;
                    return null;
                case "setPlaybackState":
                    for (ShadowMediaController c : Controllers.of(s)) c.setPlaybackState((PlaybackState) a[0]);
                    return null;
                default: return null;
            }
        });
    }

    /** play(pkg) -> onPlay(pkg, pid, uid), sendCommand(pkg, ...) -> onCommand(pkg, pid, uid, ...), ... */
    private static Object toCallback(Session s, Method m, Object[] a) throws Exception {
        if (m.getName().equals("getQueue")) return s.queue == null ? null : new ParceledListSlice<>(s.queue);
        String name = m.getName().startsWith("send") ? m.getName().substring(4) : m.getName();
        name = "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        if (a == null || a.length == 0 || !(a[0] instanceof String)) return null;
        for (Method target : s.callback.getClass().getMethods()) {
            if (target.getName().equals(name) && target.getParameterCount() == a.length + 2) {
                Object[] args = new Object[a.length + 2];
                args[0] = a[0];
                args[1] = Process.myPid();
                args[2] = Process.myUid();
                System.arraycopy(a, 1, args, 3, a.length - 1);
                target.invoke(s.callback, args);
            }
        }
        return null;
    }

    interface Handler {
        Object handle(Method m, Object[] a) throws Exception;
    }

    /** A binder interface answering through handler; what it leaves unanswered returns an empty value. */
    private static Object proxy(Class<?> type, Handler handler) {
        IBinder binder = new Binder();
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, a) -> {
            if (m.getName().equals("asBinder")) return binder;
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? self == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(self) : type.getName();
            }
            Object answer = handler.handle(m, a);
            if (answer != null) return answer;
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == long.class) return 0L;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == List.class) return new ArrayList<>();
            if (r.isInterface()) return proxy(r, (m2, a2) -> null);
            return null;
        });
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the app's media-session managers this service. */
    @Implements(MediaSessionManager.class)
    public static class Manager extends ShadowMediaSessionManager {
        @RealObject
        private MediaSessionManager real;

        @Implementation
        @Override
        protected void __constructor__(Context context) {
            super.__constructor__(context);
            ReflectionHelpers.setField(real, "mService", service);
        }
    }

    /** Keeps the app's media controllers, so a session's changes reach those of its token. */
    @Implements(MediaController.class)
    public static class Controllers extends ShadowMediaController {
        static final List<MediaController> all = Collections.synchronizedList(new ArrayList<>());

        @RealObject
        private MediaController real;

        @Implementation
        @Override
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            all.add(real);
            for (Session s : sessions) {
                if (token != null && s.controller == token.getBinder() && s.metadata != null) setMetadata(s.metadata);
            }
        }

        static List<ShadowMediaController> of(Session s) {
            List<ShadowMediaController> found = new ArrayList<>();
            synchronized (all) {
                for (MediaController c : all) {
                    if (c.getSessionToken().getBinder() == s.controller) found.add(Shadow.extract(c));
                }
            }
            return found;
        }
    }
}
