/*
 * Fetches the device's country code from a URL held in a string resource and saves it to shared
 * preferences under APP_COUNTRY_CODE. The IntentService runs onHandleIntent on a worker thread,
 * which the blocking OkHttp call needs. requestCountryCode can also be called directly, but then
 * it must not run on the main thread.
 */
package cn.valmedex.core.library.internal.other;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import java.io.IOException;

import mobi.melvono.adlibrary.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class LoadConfigService extends IntentService {

    public static final String APP_COUNTRY_CODE = "APP_COUNTRY_CODE";

    public LoadConfigService() {
        super(LoadConfigService.class.getName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        requestCountryCode(this);
    }

    /**
     * Every failure is caught and logged, leaving any saved code unchanged. This covers a non-2xx
     * status, bad JSON and a missing body.
     */
    public static void requestCountryCode(Context context) {
        MyLog.d(MyLog.TAG, "来了老弟————");
        OkHttpClient client = new OkHttpClient();
        try {
            String url = context.getString(R.string.api_country_code);
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                // Thrown only to jump to the catch block below, where it is logged.
                throw new IOException("Unexpected code " + response);
            }
            String config_json = response.body().string();
            if (TextUtils.isEmpty(config_json)) return;
            // A response without a countryCode key leaves the stored value untouched.
            String countryCode = new JSONObject(config_json).optString("countryCode");
            if (!TextUtils.isEmpty(countryCode)) {
                MyLog.d(MyLog.TAG, "countryCode config load success");
                MyLog.d(MyLog.TAG, "config: " + config_json);
                SharePUtil.putString(context, APP_COUNTRY_CODE, countryCode);
            }
        } catch (Exception e) {
            MyLog.d(MyLog.TAG, "load config exception :" + e.getMessage());
        }
    }
}
