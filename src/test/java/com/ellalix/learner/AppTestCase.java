package com.ellalix.learner;

import static org.junit.Assert.assertTrue;

import com.ellalix.learner.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;

/**
 * A job's test: the backend stand-in runs in-process on the port BuildConfig points at, and the app is
 * driven from its launcher through the start command's host, command by command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Host.Affinity.class)
public abstract class AppTestCase {

    protected Backend backend;
    protected Host app;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(Integer.getInteger("backend.port", 8765));
        app = new Host();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the commands in order; returns the screen after the last. */
    protected String run(String... commands) {
        String screen = "";
        for (String c : commands) {
            screen = app.run(c);
        }
        return screen;
    }

    protected static void assertShows(String screen, String... texts) {
        for (String t : texts) {
            assertTrue("expected " + t + " in:\n" + screen, screen.contains(t));
        }
    }

    /** Signs in from the start, as a student or teacher whose number has one account. */
    protected String signIn(String mobile, String password) {
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile " + mobile, "tap btnNext",
                "type edtPassword " + password, "tap btn_login");
    }
}
