/*
 * Creates components on startup, in dependency order, behind a lazily created process-wide
 * singleton that keeps the application context. discoverComponents scans a meta-data Bundle and
 * records each matching class that implements StartupComponent in discoveredComponents, then
 * initializes every recorded class. initializeComponent builds each component through its
 * no-argument constructor and creates its dependencies first, recursing. It calls create and
 * caches the result in initializedComponents, so each class is created at most once. The HashSet
 * passed through the recursion holds the classes currently being built, which is how dependency
 * cycles are detected.
 */
package app.startup;

import errors.InitializationException;

import util.NavigationUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    /**
     * Monitor for the double-checked creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * volatile so that a thread seeing a non-null instance outside the lock also sees its fully
     * constructed fields.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * Raw set of Class objects; it persists across discoverComponents calls, so later calls
     * initialize classes found by earlier ones too.
     */
    public final HashSet discoveredComponents;
    /**
     * Maps each component Class to the object its create returned; a hit here short-circuits any
     * further construction of that class.
     */
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeping the application context rather than the passed one lets the singleton outlive
        // any Activity it was first called with.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // A meta-data key counts as a component only when its value equals this resource string
    public final void discoverComponents(Bundle bundle) {
        String string = this.appContext.getString(2131951644);
        // A null bundle does nothing: no scan and no initialization.
        if (bundle != null) {
            try {
                // One in-progress set is shared by the whole pass, so the cycle detection spans
                // every discovered component.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    HashSet hset = this.discoveredComponents;
                    // After the last key, each recorded class is initialized; classes already in
                    // initializedComponents just return their cached result.
                    if (!hasNext) {
                        Iterator it2 = hset.iterator();
                        while (it2.hasNext()) {
                            initializeComponent((Class<?>) it2.next(), hashSet);
                        }
                        return;
                    }
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        // A key naming a missing class throws ClassNotFoundException, rethrown as
                        // InitializationException, which stops the whole pass; existing classes
                        // that do not implement StartupComponent are skipped silently.
                        Class<?> cls = Class.forName(next);
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            hset.add(cls);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * synchronized on this instance, and the recursive calls re-enter the same monitor, so a whole
     * dependency tree is built under one lock.
     */
    public final synchronized Object initializeComponent(Class<?> cls, HashSet set) {
        boolean r = NavigationUtils.isTracingEnabled();
        HashMap map = this.initializedComponents;

        try {
            if (r) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in set is still on the current construction path. For example, if A
            // depends on B and B depends on A, the call for A adds A, the call for B adds B, and
            // B's dependency A is found in set, so a cycle is reported.
            if (!set.contains(cls)) {
                if (!map.containsKey(cls)) {
                    set.add(cls);
                    try {
                        StartupComponent component = (StartupComponent) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = component.getDependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class<?> dependency = (Class) it.next();
                                if (!map.containsKey(dependency)) {
                                    initializeComponent(dependency, set);
                                }
                            }
                        }
                        Object result = component.create(this.appContext);
                        // The class leaves the in-progress set only after create succeeds, just
                        // before its result is cached.
                        set.remove(cls);
                        map.put(cls, result);
                        return result;
                    } catch (Throwable e) {
                        // Catching Throwable also wraps an IllegalStateException raised by a
                        // nested cycle check, so only a cycle detected at the outermost call
                        // escapes unwrapped.
                        throw new InitializationException(e);
                    }
                } else {
                    return map.get(cls);
                }
            } else {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
        } finally {
            Trace.endSection();
        }
    }

}
