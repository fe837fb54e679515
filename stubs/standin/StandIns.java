package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in support shared by the stand-ins of the ad network SDKs and Glide in stubs/ (no real
 * library): answers on the main looper, the plain ad texts, the plain full-screen ad dialog and
 * local image decoding. Nothing here touches the network.
 */
public final class StandIns {

    private StandIns() {
    }

    /** Runs the answer later on the main looper, never inside the call that asked for it. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A non-empty placement or unit id fills; an empty or missing one gets no fill. */
    public static boolean fills(String id) {
        return id != null && !id.isEmpty();
    }

    public static String title(String id) {
        return "Ad " + id;
    }

    public static String body(String id) {
        return "Plain stand-in ad for " + id;
    }

    public static String callToAction(String id) {
        return "Open " + id;
    }

    /** Makes each given view report a click through onClick; a null onClick takes that away. */
    public static void onClick(List<View> views, final Runnable onClick) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(onClick == null ? null : v -> onClick.run());
            }
        }
    }

    /** A plain banner: dark text on light grey naming the id; a click on it runs onClick. */
    public static TextView banner(Context context, String id, final Runnable onClick) {
        TextView banner = new TextView(context);
        banner.setText(title(id));
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        banner.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        banner.setOnClickListener(v -> onClick.run());
        return banner;
    }

    /**
     * Opens a plain full-screen dialog naming the id, white text on black. A click on the ad text
     * runs onClick; closing it, by its Close button or Back, runs onClosed.
     */
    public static Dialog fullScreen(Context context, String id, final Runnable onClick, final Runnable onClosed) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(title(id) + "\n" + body(id));
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        if (onClick != null) {
            text.setOnClickListener(v -> onClick.run());
        }
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(text);
        content.addView(close);
        dialog.setContentView(content);
        if (onClosed != null) {
            dialog.setOnDismissListener(d -> onClosed.run());
        }
        dialog.show();
        return dialog;
    }

    /**
     * Shows a local file path or file: URL, decoded, in the view; anything else, or a missing file,
     * leaves the view as it is.
     */
    public static void showLocalImage(ImageView view, String url) {
        String path = url != null && url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        Bitmap bitmap = path != null && path.startsWith("/") ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
