package com.landetor.shell;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's start command: the app under Robolectric, from its launcher, printing what the screen
 * shows, then reading commands from standard input:
 *   tap TEXT|ID    type ID TEXT    back    wait [MS]    screen    quit
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessions.Manager.class, MediaSessions.Controllers.class})
public class AppShell {

    public static void main(String[] args) {
        System.setProperty("appshell.interactive", "true");
        Result result = new JUnitCore().run(AppShell.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        if (!Boolean.getBoolean("appshell.interactive")) return; // run by AppShell.main only
        AppDriver app = new AppDriver();
        // The stand-in content server the app's catalogue URLs point at (ContentHosts' default port).
        app.serveContent(8765);
        MediaSessions.serve(); // the system's media-session service, as in the tests
        AppDriver.online(); // as a device with a connection
        app.startAtEntry();
        System.out.println(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "tap": app.tap(rest); break;
                    case "type": {
                        String[] p = rest.split("\\s+", 2);
                        app.type(p[0], p.length > 1 ? p[1] : "");
                        break;
                    }
                    case "back": app.back(); break;
                    case "wait": app.waitMs(rest.isEmpty() ? 1000 : Long.parseLong(rest)); break;
                    case "screen": break;
                    case "quit": return;
                    default: System.out.println("commands: tap TEXT|ID, type ID TEXT, back, wait [MS], screen, quit"); continue;
                }
            } catch (IllegalArgumentException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.println(app.screen());
        }
    }
}
