package com.bratetra.ultra.call.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.inter.CleanerSdk;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import configserver.ConfigServer;

/**
 * The README's start command (not a test): Robolectric starts the app as Android would, with the
 * Application and the MAIN/LAUNCHER activity of the manifest. Once the main looper has settled it
 * writes a PNG of the window to target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) throws IOException {
        // the config server the SDKs ask (a stand-in on this machine) runs before the app
        ConfigServer server = ConfigServer.start(ConfigServer.DEFAULT_PORT, new File(ConfigServer.DEFAULT_DATA_DIR));
        Result result = JUnitCore.runClasses(RunApp.class);
        server.stop();
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // and the services the app started, as Android would run them
        for (Intent started; (started = shadowOf((Application) app).getNextStartedService()) != null; ) {
            Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
        for (int i = 0; i < 20; i++) { // background loads post their results back to the main looper
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + main.getName() + ", window written to " + png.getAbsolutePath());
        printTexts(root);
        System.out.println("Charger SDK, from the config server: charger " + (ChargerSdk.isFunctionOpen() ? "open" : "closed")
                + ", locker " + (ChargerSdk.isLockerFunctionOpen() ? "open" : "closed"));
        System.out.println("Cleaner SDK, from the config server: auto clean " + (CleanerSdk.isFunctionOpen() ? "open" : "closed")
                + ", memory threshold " + CleanerSdk.getMemoryThreshold() + "%");
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
