package app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.BackendServer;

/**
 * The README's run command: starts the backend's replacement on a free port, points the app at it
 * and runs the app from its launcher under Robolectric (AppRun), through the consent dialog to the
 * main screen; prints the screen's visible texts and writes a screenshot (first argument, default
 * target/screenshot.png).
 */
public final class RunApp {

    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.api.host", server.host());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(AppRun.SCREENSHOT, args.length > 0 ? args[0] : "target/screenshot.png");
        Result result;
        try {
            result = new JUnitCore().run(AppRun.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
