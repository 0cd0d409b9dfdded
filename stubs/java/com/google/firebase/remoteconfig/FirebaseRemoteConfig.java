// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), because the registry does not serve it.
// With the system property apistub.url set (the stand-in server of stubs/server), a fetch asks that server's
// v1/projects/{project}/namespaces/firebase:fetch for the parameter values (its data/remoteconfig.json), and activate
// makes them the values the getters answer; the app's defaults given to setDefaultsAsync stand for the keys it lacks.
// Without the setting there is no config server: a fetch completes at once with nothing new.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static final Pattern TRUE_VALUES = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_VALUES = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The one setting that points the app at the stand-in server (app.flavor.Flavor's LOCAL_URL_PROPERTY). */
    private static final String SERVER_PROPERTY = "apistub.url";

    /** Fetches run off the caller's thread, as the real client's do. */
    private static final Executor FETCH_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    /** The values of the last fetch, until activate makes them the active ones. */
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long fetchTimeMillis = -1L;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Sets the values the getters answer for keys without an active value; each value is kept as its string form. */
    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
            }
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /**
     * Asks the stand-in server for the values, off the caller's thread; a fetch that succeeded less than
     * minimumFetchIntervalInSeconds ago is kept instead. Without the server setting it completes at once with nothing new.
     */
    @NonNull
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        final String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            fetchTimeMillis = System.currentTimeMillis();
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            return Tasks.forResult(null);
        }
        if (lastFetchStatus == LAST_FETCH_STATUS_SUCCESS
                && System.currentTimeMillis() - fetchTimeMillis < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        final long timeoutMillis = settings.getFetchTimeoutInSeconds() * 1000L;
        return Tasks.call(FETCH_EXECUTOR, () -> {
            try {
                Map<String, String> entries = fetchEntries(server, timeoutMillis);
                synchronized (this) {
                    fetched = entries;
                    fetchTimeMillis = System.currentTimeMillis();
                    lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
                }
                return null;
            } catch (Exception e) {
                synchronized (this) {
                    lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                }
                throw e;
            }
        });
    }

    /** POSTs the fetch request, as the real client does to its config server, and reads the answer's "entries". */
    private static Map<String, String> fetchEntries(String server, long timeoutMillis) throws Exception {
        URL url = new URL(server + (server.endsWith("/") ? "" : "/") + "v1/projects/" + projectNumber() + "/namespaces/firebase:fetch");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout((int) timeoutMillis);
            connection.setReadTimeout((int) timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject entries = new JSONObject(body).optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    /** The project number in the app's Firebase app id ("1:{number}:android:..."), as the real client names it. */
    private static String projectNumber() {
        try {
            String[] parts = FirebaseApp.getInstance().getOptions().getApplicationId().split(":");
            return parts.length > 1 ? parts[1] : "0";
        } catch (IllegalStateException noApp) {
            return "0";
        }
    }

    /** Makes the last fetched values the ones the getters answer; true when there were such values to activate. */
    @NonNull
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(FETCH_EXECUTOR, fetchedNow -> activate());
    }

    /** The active value of key, else its default, else null. */
    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = value(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized boolean getBoolean(@NonNull String key) {
        String value = value(key);
        if (value != null && TRUE_VALUES.matcher(value).matches()) {
            return true;
        }
        if (value != null && FALSE_VALUES.matcher(value).matches()) {
            return false;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public synchronized long getLong(@NonNull String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // Not a whole number: the static default below.
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public synchronized double getDouble(@NonNull String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException ignored) {
                // Not a number: the static default below.
            }
        }
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    /** Keys that have an active or default value and start with prefix (all keys for an empty prefix). */
    @NonNull
    public synchronized Set<String> getKeysByPrefix(@NonNull String prefix) {
        Set<String> keys = new TreeSet<>(active.keySet());
        keys.addAll(defaults.keySet());
        keys.removeIf(key -> !key.startsWith(prefix));
        return keys;
    }

    @NonNull
    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final long fetchTime = fetchTimeMillis;
        final int status = lastFetchStatus;
        final FirebaseRemoteConfigSettings currentSettings = settings;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public long getFetchTimeMillis() {
                return fetchTime;
            }

            @Override
            public int getLastFetchStatus() {
                return status;
            }

            @NonNull
            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return currentSettings;
            }
        };
    }
}
