package com.google.android.normal.aio.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;

import com.google.android.common.CommonSdk;
import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonTimeUtil;
import com.google.android.common.util.IOUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.model.ChargerModel.ConfigSync;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the SDKs' services (service.Charger, service.Cleaner) share. Each keeps its SDK's Config
 * (saved; an update merges only the fields it names, a new init keeps the saved ones), fetches
 * the served ConfigInfo as JSON from the Config's domainUrl + domainPath with its pubid and
 * moduleid (at most ConfigSync.max fetches a day, ConfigSync.intervalS apart), downloads the
 * files the ConfigInfo names, and broadcasts both as CONFIG_UPDATED, marked with the sending
 * service: the SDKs hear each other's broadcasts, whose structs are of other types. Once both are
 * loaded, it hands screen off/on, unlocks and the subclass's eventActions to onEvent.
 */
public abstract class ConfigService<C extends TBase, I extends TBase> extends Service {

    public static final String ACTION_CONFIG_UPDATED = "mobi.melvono.adlibrary.CONFIG_UPDATED";
    /** The class name of the service that sent a CONFIG_UPDATED broadcast. */
    public static final String EXTRA_SENDER = "sender";
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_CONFIG_INFO = "config_info";

    public static final String ACTION_INIT = "init";
    public static final String ACTION_UPDATE = "update";
    /** The Config's JSON keys that an update takes over. */
    public static final String EXTRA_FIELDS = "fields";

    static final String PREF_KEY_CONFIG = "config";
    static final String PREF_KEY_CONFIG_INFO = "config_info";
    static final String PREF_KEY_LAST_SYNC_TIME = "last_sync_time";
    static final String PREF_KEY_DAILY_SYNC_COUNT = "daily_sync_count";
    static final String PREF_KEY_DAILY_SYNC_DATE = "daily_sync_date";

    /** Starts the service with the action, the Config and the keys an update takes over. */
    protected static void start(Context context, Class<? extends ConfigService> service, String action,
                                TBase config, String... fields) {
        Intent intent = new Intent(context, service).setAction(action);
        intent.putExtra(EXTRA_CONFIG, ThriftUtil.serialize(config));
        intent.putExtra(EXTRA_FIELDS, fields);
        context.startService(intent);
    }

    /**
     * The struct in a CONFIG_UPDATED broadcast, or null when another service than sender sent it
     * or the bytes don't read.
     */
    public static <T extends TBase> T getExtra(Intent intent, Class<? extends ConfigService> sender, String key,
                                               Class<T> clazz) {
        if (intent == null || !sender.getName().equals(intent.getStringExtra(EXTRA_SENDER))) {
            return null;
        }
        return ThriftUtil.deserialize(intent.getByteArrayExtra(key), clazz);
    }

    public static File getResourceDir(Context context) {
        File dir = new File(context.getCacheDir(), "chargersdk_resource");
        dir.mkdirs();
        return dir;
    }

    /** The downloaded copy of url, or null when it isn't there (yet). */
    public static File getCachedFile(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        File file = new File(getResourceDir(context), fileName(url));
        return file.isFile() ? file : null;
    }

    /** Downloads url into dirPath unless it is there already; blocks. The file's path, or null. */
    public static String downloadResource(Context context, String dirPath, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        File file = new File(dirPath, fileName(url));
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        File part = new File(dirPath, fileName(url) + ".part");
        OutputStream out = null;
        try {
            InputStream in = open(url);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(part);
            copy(in, out);
            out.close();
            out = null;
            return part.renameTo(file) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            CommonMyLog.d(CommonMyLog.CHARGER, "downloadResource url:" + url + " failed:" + e);
            return null;
        } finally {
            IOUtil.closeQuietly(out);
            part.delete();
        }
    }

    private static String fileName(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }

    /** The body of a GET, or null when the server answers other than 200. */
    private static InputStream open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            CommonMyLog.d(CommonMyLog.CHARGER, "open url:" + url + " code:" + connection.getResponseCode());
            connection.disconnect();
            return null;
        }
        return connection.getInputStream();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            IOUtil.closeQuietly(in);
        }
    }

    final Handler mHandler = new Handler(Looper.getMainLooper());
    final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    protected C mConfig;
    protected I mConfigInfo;
    boolean mLoaded = false;
    boolean mSyncing = false;

    final Runnable mSyncRunnable = new Runnable() {
        @Override
        public void run() {
            syncIfDue();
        }
    };

    final BroadcastReceiver mEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mLoaded && intent.getAction() != null) {
                onEvent(intent.getAction(), intent);
            }
        }
    };

    /** Whether action is the unlock the Config asks for: REAL_USER_PRESENT if useRealUserPresent is 1, else USER_PRESENT. */
    static boolean isUnlock(String action, int useRealUserPresent) {
        return (useRealUserPresent == 1 ? CommonSdk.ACTION_REAL_USER_PRESENT : Intent.ACTION_USER_PRESENT).equals(action);
    }

    /** The broadcasts besides screen off/on and the unlocks that onEvent is told of. */
    protected String[] eventActions() {
        return new String[0];
    }

    protected abstract void onEvent(String action, Intent intent);

    protected abstract Class<C> configClass();

    protected abstract Class<I> configInfoClass();

    /** The Config's JSON keys of the host's own choices, which a new init keeps. */
    protected abstract String[] savedFields();

    /** How often the ConfigInfo is fetched again; null for the model's defaults. */
    protected abstract ConfigSync syncRule(I configInfo);

    /** The files the ConfigInfo names, to download with it. */
    protected abstract String[] resourceUrls(I configInfo);

    /** Called once, when both the Config and a ConfigInfo are there. */
    protected abstract void onLoaded(C config, I configInfo);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mConfig = fromPref(sp().getString(PREF_KEY_CONFIG, null), configClass());
        mConfigInfo = fromPref(sp().getString(PREF_KEY_CONFIG_INFO, null), configInfoClass());
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(CommonSdk.ACTION_REAL_USER_PRESENT);
        for (String action : eventActions()) {
            filter.addAction(action);
        }
        CommonAndroidUtil.safeRegisterBroadcastReceiver(this, mEventReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonAndroidUtil.safeUnregisterBroadcastReceiver(this, mEventReceiver);
        mHandler.removeCallbacks(mSyncRunnable);
        mExecutor.shutdown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        C config = intent != null ? ThriftUtil.deserialize(intent.getByteArrayExtra(EXTRA_CONFIG), configClass()) : null;
        CommonMyLog.d(CommonMyLog.CHARGER, getClass().getSimpleName() + " onStartCommand action:" + action
                + " config:" + ThriftUtil.toString(config));
        if (ACTION_INIT.equals(action) && config != null) {
            if (mConfig != null) {
                merge(config, savedFields(), mConfig);
            }
            updateConfig(config);
        } else if (ACTION_UPDATE.equals(action) && config != null && mConfig != null) {
            merge(mConfig, intent.getStringArrayExtra(EXTRA_FIELDS), config);
            updateConfig(mConfig);
        }
        checkLoaded();
        syncIfDue();
        return START_STICKY;
    }

    /** Copies the named fields of from into into, through the structs' JSON form. */
    static void merge(TBase into, String[] fields, TBase from) {
        if (fields == null) {
            return;
        }
        try {
            JSONObject source = new JSONObject();
            from.write(source);
            JSONObject part = new JSONObject();
            for (String field : fields) {
                if (source.has(field)) {
                    part.put(field, source.get(field));
                }
            }
            into.read(part);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.CHARGER, "merge failed:" + e);
        }
    }

    void updateConfig(C config) {
        mConfig = config;
        sp().edit().putString(PREF_KEY_CONFIG, toPref(config)).apply();
        sendConfigUpdated();
    }

    void sendConfigUpdated() {
        Intent intent = new Intent(ACTION_CONFIG_UPDATED);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_SENDER, getClass().getName());
        intent.putExtra(EXTRA_CONFIG, ThriftUtil.serialize(mConfig));
        intent.putExtra(EXTRA_CONFIG_INFO, ThriftUtil.serialize(mConfigInfo));
        sendBroadcast(intent);
    }

    void checkLoaded() {
        if (!mLoaded && mConfig != null && mConfigInfo != null) {
            mLoaded = true;
            onLoaded(mConfig, mConfigInfo);
        }
    }

    /** Fetches the ConfigInfo when its sync rule allows, else looks again when it will. */
    void syncIfDue() {
        mHandler.removeCallbacks(mSyncRunnable);
        if (mConfig == null || mSyncing) {
            return;
        }
        ConfigSync rule = mConfigInfo != null ? syncRule(mConfigInfo) : null;
        if (rule == null) {
            rule = new ConfigSync();
        }
        long interval = Math.max(rule.getIntervalS(), 1L) * 1000L;
        SharedPreferences sp = sp();
        long wait = sp.getLong(PREF_KEY_LAST_SYNC_TIME, 0L) + interval - System.currentTimeMillis();
        String today = CommonTimeUtil.dateNow();
        int count = today.equals(sp.getString(PREF_KEY_DAILY_SYNC_DATE, null))
                ? sp.getInt(PREF_KEY_DAILY_SYNC_COUNT, 0) : 0;
        if (wait > 0 || count >= rule.getMax()) {
            mHandler.postDelayed(mSyncRunnable, wait > 0 ? wait : interval);
            return;
        }
        sp.edit().putLong(PREF_KEY_LAST_SYNC_TIME, System.currentTimeMillis())
                .putString(PREF_KEY_DAILY_SYNC_DATE, today)
                .putInt(PREF_KEY_DAILY_SYNC_COUNT, count + 1).apply();
        mSyncing = true;
        final Context context = getApplicationContext();
        final String url = configUrl(mConfig);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final I configInfo = fetch(url);
                if (configInfo != null) {
                    String dir = getResourceDir(context).getAbsolutePath();
                    for (String resourceUrl : resourceUrls(configInfo)) {
                        downloadResource(context, dir, resourceUrl);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSynced(configInfo);
                    }
                });
            }
        });
    }

    /** domainUrl + domainPath?pubid=..&moduleid=.., read from the Config's JSON form; null without a domainUrl. */
    static String configUrl(TBase config) {
        try {
            JSONObject json = new JSONObject();
            config.write(json);
            if (!json.has("domainUrl")) {
                return null;
            }
            return Uri.parse(json.getString("domainUrl") + json.optString("domainPath")).buildUpon()
                    .appendQueryParameter("pubid", json.optString("pubid"))
                    .appendQueryParameter("moduleid", json.optString("moduleid"))
                    .build().toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The served ConfigInfo, or null when the server can't be reached or answers no JSON object. */
    I fetch(String url) {
        if (url == null) {
            return null;
        }
        try {
            InputStream in = open(url);
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(in, body);
            I configInfo = configInfoClass().getDeclaredConstructor().newInstance();
            configInfo.read(new JSONObject(body.toString("UTF-8")));
            return configInfo;
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.CHARGER, "fetch url:" + url + " failed:" + e);
            return null;
        }
    }

    void onSynced(I configInfo) {
        mSyncing = false;
        CommonMyLog.d(CommonMyLog.CHARGER, getClass().getSimpleName() + " onSynced configInfo:"
                + ThriftUtil.toString(configInfo));
        if (configInfo != null) {
            mConfigInfo = configInfo;
            sp().edit().putString(PREF_KEY_CONFIG_INFO, toPref(configInfo)).apply();
            sendConfigUpdated();
            checkLoaded();
        }
        syncIfDue();
    }

    SharedPreferences sp() {
        return getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    static String toPref(TBase value) {
        byte[] bytes = ThriftUtil.serialize(value);
        return bytes != null ? Base64.encodeToString(bytes, Base64.NO_WRAP) : null;
    }

    static <T extends TBase> T fromPref(String value, Class<T> clazz) {
        return value != null ? ThriftUtil.deserialize(Base64.decode(value, Base64.NO_WRAP), clazz) : null;
    }
}
