/*
 * Sends HTTP requests on a shared cached thread pool and hands the answer text to one of two
 * callbacks, both run on that worker thread. Identity headers come from the stored settings and
 * Globalvariables, and the base URL can be overridden in settings.
 */
package com.syrivan.skitudelibrary.apiskitude;

import android.content.Context;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP calls to the API server off the main thread; base URL: setting api_base_url.
 */
public class ApiClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void on(String text);
    }

    public static String baseUrl(Context context) {
        // A stored api_base_url wins over the resource; the path is appended as is, so with paths
        // like "tracks/42" the base must end in a slash.
        return CorePreferences.get(context).getString("api_base_url", context.getString(R.string.api_base_url));
    }

    /**
     * Calls the path as the logged-in user; a non-2xx answer or I/O failure reaches onError.
     */
    public static void call(Context context, String method, String path, String body, Callback onResponse, Callback onError) {
        // Settings and the avatar are read on the caller's thread, so the request uses the values
        // as they were at call time.
        String url = baseUrl(context) + path;
        String uuid = CorePreferences.getUserUuid(context, "");
        String username = CorePreferences.getUsername(context);
        String avatar = Globalvariables.getUserAvatarUrl();
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                // With no stored uuid the header is left off, while X-Username is always sent,
                // even when empty.
                if (!uuid.isEmpty())
                    connection.setRequestProperty("X-User-Uuid", uuid);
                connection.setRequestProperty("X-Username", username);
                if (avatar != null)
                    connection.setRequestProperty("X-Avatar", avatar);
                if (body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                boolean ok = code >= 200 && code < 300;
                // getErrorStream may be null for a failure without a body, which read turns into
                // empty text.
                String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
                // A failure reaches onError as code and body, e.g. a 404 with body "not found"
                // gives "404 not found".
                if (ok)
                    onResponse.on(text);
                else
                    onError.on(code + " " + text);
            } catch (Exception e) {
                // Any exception in the try lands here, including one thrown by onResponse itself;
                // an exception without a message gives the text "null".
                onError.on(String.valueOf(e.getMessage()));
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null)
            return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        // Bytes are decoded as UTF-8 only after the whole body is read, so a character split
        // across two buffer reads stays intact.
        return out.toString("UTF-8");
    }
}
