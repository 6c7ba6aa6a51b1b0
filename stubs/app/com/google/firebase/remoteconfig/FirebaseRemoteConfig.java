// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served): the
// calls SplashActivity, DashBoardActivity and SplashActivityRepository make. fetchAndActivate() reads
// GET System.getProperty("durbar.server", "http://127.0.0.1:8080") + "/api/v1/remote-config" (a JSON
// object of string values, served by the backend stand-in) on a background thread and makes the
// values active; its Task (play-services-tasks) succeeds with true, or fails if the backend can't be
// reached or answers with an error. getString gives "", getBoolean false and getLong 0 for a key never
// fetched, as the real defaults are (getLong also gives 0 for a value that is not a number). Every
// call fetches (the settings' minimum interval is not applied).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config-fetch");
        t.setDaemon(true);
        return t;
    });
    private volatile Map<String, String> activeValues = Collections.emptyMap();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                activeValues = fetch();
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(activeValues.get(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> fetch() throws Exception {
        String server = System.getProperty("durbar.server", "http://127.0.0.1:8080");
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/api/v1/remote-config").openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("remote config: HTTP " + code);
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            return Collections.unmodifiableMap(values);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
