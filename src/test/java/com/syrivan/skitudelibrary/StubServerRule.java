/*
 * Starts a local HTTP server serving the data in stubs/data.json before each test and stops it
 * afterwards, pointing the app's API base URL preference at it. logIn lets a test act as a
 * signed-in user.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.syrivan.skitudelibrary.apputils.CorePreferences;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/**
 * Starts the API server's stand-in on a free port and points the base URL setting at it.
 */
public class StubServerRule extends ExternalResource {
    public HttpServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 makes the system pick a free port, which is read back below.
        server = stubserver.ApiServer.start(0, Paths.get("stubs/data.json"));
        Context context = RuntimeEnvironment.getApplication();
        CorePreferences.get(context).edit()
                .putString("api_base_url", "http://localhost:" + server.getAddress().getPort() + "/").commit();
    }

    public static void logIn(Context context) {
        // Logs in as user "me" with uuid "u-me" by writing the preferences the app reads.
        CorePreferences.get(context).edit().putString("username", "me").putString("user_uuid", "u-me").commit();
    }

    @Override
    protected void after() {
        // Stops at once, with no grace period.
        server.stop(0);
    }
}
