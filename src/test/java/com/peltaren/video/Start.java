package com.peltaren.video;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): mvn -q test-compile exec:exec@start. Runs the stand-in server and the
 * app in its host, Robolectric, in a JVM of its own: App is created, LauncherActivity launched, and
 * what MainActivity shows is printed (and drawn to start-main.png where native graphics load).
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        boolean nativeGraphics = "amd64".equals(arch) || "x86_64".equals(arch);
        Result result = JUnitCore.runClasses(nativeGraphics ? StartRunner.Drawn.class : StartRunner.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric leaves a non-daemon looper thread behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
