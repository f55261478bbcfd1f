package com.landetor.shell;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.landetor.core.network.ContentHosts;
import com.sun.net.httpserver.HttpServer;
import contentserver.ContentServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as a user would: starts the manifest's launcher activity, follows
 * the activities the app starts, and taps, types and goes back on what is on screen. Used by the
 * interactive shell (AppShell) and by the start test.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activities that home() left paused and stopped. */
    private final List<Activity> stopped = new ArrayList<>();
    private HttpServer contentServer;

    /**
     * Starts the content server stand-in with the shipped data on port (0: any free one) and points
     * the app's catalogue URLs at it; stop() ends it.
     */
    public void serveContent(int port) throws Exception {
        contentServer = ContentServer.start(port, new File("stubs/contentserver/data"));
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + contentServer.getAddress().getPort());
    }

    /**
     * As the system does for a bound service: the app's services that answer a bind (the music
     * browser service) are created and their binders handed to whoever binds them.
     */
    private void serveBoundServices() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setPackage(app.getPackageName());
        for (ResolveInfo found : pm.queryIntentServices(browse, 0)) {
            ServiceInfo info = found.serviceInfo;
            Intent bind = new Intent(browse.getAction()).setClassName(app, info.name);
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
            IBinder binder = service.onBind(bind);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.name), binder);
        }
    }

    /** As the system does at process start: the content providers of the (merged) manifest are created. */
    private void createProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
    }

    /** Starts the app from the launcher and, as a user does, goes past the entry screen to the section. */
    public void start() throws Exception {
        startAtEntry();
        passEntry();
    }

    /**
     * On the entry screen, as a user does: waits for Continue and taps it, closes the entry ad and
     * answers the first run's notification permission with "Don't allow". Elsewhere it does nothing.
     */
    public void passEntry() throws Exception {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("entry_continue_button", "id", RuntimeEnvironment.getApplication().getPackageName());
        if (current() == null || current().findViewById(id) == null) return;
        for (int waited = 0; find("entry_continue_button") == null && waited < 6000; waited += 100) waitMs(100);
        if (find("entry_continue_button") != null) tap("entry_continue_button");
        // the entry ad (the ads stand-in's full-screen native), when one shows
        if (find("ver_1_x_dismiss") != null) tap("ver_1_x_dismiss");
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] denied = new int[names.length];
            java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
        }
        settle();
    }

    /** Starts the app from the launcher and stops at the entry screen. */
    public void startAtEntry() throws Exception {
        createProviders();
        serveBoundServices();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        launch(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), main);
        settle();
    }

    private void launch(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
    }

    /** Runs the main looper, follows started activities and drops finished ones. */
    public void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean changed = false;
            for (ActivityController<? extends Activity> c : stack) {
                Intent fromActivity = shadowOf(c.get()).getNextStartedActivity();
                if (fromActivity != null) next = fromActivity;
            }
            if (next != null && next.getComponent() != null) {
                Activity top = current();
                if (top != null) top.getWindow(); // keep it
                launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() && !a.isDestroyed()) {
                    if (stopped.remove(a)) stack.get(i).destroy();
                    else stack.get(i).pause().stop().destroy();
                    stack.remove(i);
                    changed = true;
                } else if (a.isDestroyed()) {
                    stack.remove(i);
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    /** Closes the app's activities (the communication model's events are static: no old observer stays). */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        stack.clear();
        shadowOf(Looper.getMainLooper()).idle();
        if (contentServer != null) contentServer.stop(0);
        contentServer = null;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets time pass, both the main looper's (posted work, timeouts, animations) and real time for
     * the app's background work (network, database), and settles.
     */
    public void waitMs(long ms) throws Exception {
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        }
        settle();
    }

    public void back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (current() != null) {
            // as the system does for this app: MainActivity overrides onBackPressed (chooser, tutorial, overlay ad)
            current().onBackPressed();
        }
        settle();
    }

    /** As the home button does: the top activity is paused and stopped, and stays in the stack. */
    public void home() throws Exception {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        stopped.add(top.get());
        top.pause().stop();
        settle();
    }

    /** Taps the first shown view whose text, content description or id name equals what. */
    public void tap(String what) throws Exception {
        View view = find(what);
        if (view == null) throw new IllegalArgumentException("nothing shown matches \"" + what + "\"");
        View clickable = view;
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        (clickable != null ? clickable : view).performClick();
        settle();
    }

    public void type(String what, String text) throws Exception {
        View view = find(what);
        if (view instanceof androidx.appcompat.widget.SearchView) {
            ((androidx.appcompat.widget.SearchView) view).setQuery(text, true);
        } else if (view instanceof android.widget.SearchView) {
            ((android.widget.SearchView) view).setQuery(text, true);
        } else if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else {
            throw new IllegalArgumentException("no text field \"" + what + "\"");
        }
        settle();
    }

    public View find(String what) {
        for (View root : roots()) {
            View v = find(root, what);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (what.equals(idName(v)) || (v instanceof TextView && what.contentEquals(((TextView) v).getText()))
                || (v.getContentDescription() != null && what.contentEquals(v.getContentDescription()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog first (it is on top), then the activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** What the screen shows: the activity, its fragments and every shown view with text, id or state. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity a = current();
        out.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), names);
            if (!names.isEmpty()) out.append("  fragments: ").append(String.join(", ", names));
        }
        out.append('\n');
        for (View root : roots()) dump(root, 0, out);
        return out.toString();
    }

    private void fragments(List<Fragment> list, List<String> names) {
        for (Fragment f : list) {
            if (!f.isAdded() || f.isHidden()) continue;
            if (!f.getClass().getName().startsWith("androidx.") && !f.getClass().getName().startsWith("com.google.android.gms.")) {
                names.add(f.getClass().getSimpleName() + (f instanceof DialogFragment ? " (dialog)" : ""));
            }
            fragments(f.getChildFragmentManager().getFragments(), names);
        }
    }

    private void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
        List<String> state = new ArrayList<>();
        if (v instanceof Checkable) state.add(((Checkable) v).isChecked() ? "checked" : "unchecked");
        if (!v.isEnabled()) state.add("disabled");
        if (v instanceof EditText) state.add("field");
        if (v.isClickable() && !(v instanceof ViewGroup)) state.add("tappable");
        boolean worth = !text.isEmpty() || id != null || !state.isEmpty();
        if (worth) {
            out.append("  ".repeat(Math.min(depth, 12))).append(v.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (!text.isEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (!state.isEmpty()) out.append(" [").append(String.join(", ", state)).append(']');
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), worth ? depth + 1 : depth, out);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** As the user does in the system's permission dialog: allows the permissions the app asked for last. */
    public void allowRequestedPermissions() throws Exception {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        settle();
    }

    /** As a system picker does: answers the last activity the app started for a result with OK and data. */
    public Intent answerStartedForResult(Intent data) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
        shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, data);
        settle();
        return asked.intent;
    }

    /** Swipes the list row that shows what to the left, as a finger does (down, moves, up). */
    public void swipeLeft(String what) throws Exception {
        View row = find(what);
        if (row == null) throw new IllegalArgumentException("nothing shown matches \"" + what + "\"");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View list = (View) row.getParent();
        float y = row.getTop() + row.getHeight() / 2f, from = row.getLeft() + row.getWidth() * 0.9f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 16, android.view.MotionEvent.ACTION_MOVE, from - step * row.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, from - row.getWidth() * 0.8f, y, 0));
        settle();
    }

    /**
     * As the system does when a broadcast (an incoming call) starts the app's process: its content
     * providers are created, and no activity is launched.
     */
    public void startProcess() throws Exception {
        createProviders();
    }

    /**
     * Robolectric's default network has no internet capability, so the app sees itself offline
     * (the entry screen then asks for a connection): this reports the active network as online.
     */
    public static void online() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * As the system does when the connection drops: the active network loses its internet capability
     * and the app's network callbacks hear it lost (Robolectric's own report, which would call the
     * default network available, is held back).
     */
    public static void offline() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(manager).setNetworkCallbacksEnabled(false);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        shadowOf(manager).setNetworkCallbacksEnabled(true);
        for (android.net.ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) callback.onLost(manager.getActiveNetwork());
    }
}
