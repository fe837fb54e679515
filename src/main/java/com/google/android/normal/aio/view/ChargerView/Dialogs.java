/*
 * Builds three settings dialogs for the charging and lock screens, and shows dialog fragments
 * through either a normal fragment manager or a window fragment manager. Each builder returns a
 * centered, full-width, untitled Dialog made from a layout resource, with its controls wired
 * straight to ChargerSdk flags or system settings; the caller still has to show it. show picks the
 * fragment class by whether the host fragment runs in a window and skips the call when a fragment
 * with the tag already exists. Through bindOppositeVisibilityView it also hides a given view while
 * the dialog is up.
 */
package com.google.android.normal.aio.view.ChargerView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.common.CommonSdk;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonUIUtil;
import com.google.android.common.util.bind.Binder;
import com.google.android.common.util.bind.SettingsSubject;
import com.google.android.normal.aio.fragment.chargerfragment.BaseDialogFragment;
import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.view.ChargerView.window.WindowDialogFragment;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import mobi.melvono.adlibrary.R;

/**
 * Holds only static methods and no state, so every dialog or fragment is built fresh on each call.
 */
public class Dialogs {

    /**
     * Builds the charger settings dialog. The checkbox starts from ChargerSdk.isChargerEnabled,
     * and every toggle writes straight back with no confirm step. config may be null; then, or
     * when a res id is 0 or less, the title and description keep the layout's text.
     */
    public static Dialog createChargerSettingDialog( Context context, Config config) {

        Dialog dialog = new Dialog(context, R.style.ChargerSdk_Theme_AppCompat_Dialog_NoActionBar);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.chargersdk_fragment_settings);
        dialog.setCanceledOnTouchOutside(true);

        // getAttributes returns the window's params, and setAttributes is needed to apply the
        // edits. A MATCH_PARENT width stretches the dialog across the screen, while the gravity
        // keeps it centered vertically.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp. width = WindowManager. LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        CheckBox cbx = dialog.findViewById(R.id.chargersdk_cbx_charging);
        cbx.setChecked( ChargerSdk.isChargerEnabled());
        cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChargerSdk.setChargerEnabled(isChecked);

            }
        });

        // Resource ids are positive, so the > 0 test filters out an unset value of 0. Any
        // exception from the lookup, the cast or setText is dropped, and the text from the layout
        // stays.
        if(config!=null && config.getChargerNameResId()>0){

            try{
                ((TextView)dialog.findViewById(R.id.chargersdk_name)).setText(config.getChargerNameResId());
            }catch (Exception e){

            }
        }
        if(config!=null && config.getChargerDescResId()>0){

            try{
                ((TextView)dialog.findViewById(R.id.chargersdk_desc)).setText(config.getChargerDescResId());
            }catch (Exception e){

            }
        }
        return dialog;
    }

    /**
     * Uses the same layout and window setup as the charger dialog, but with the no-dim theme and
     * its one checkbox bound to the locker flag. No title or description is set.
     */
    public static Dialog createLockerSettingDialog( Context context) {

        Dialog dialog = new Dialog(context, R.style.ChargerSdk_Theme_AppCompat_Dialog_NoActionBar_DimDisable);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.chargersdk_fragment_settings);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp. width = WindowManager. LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        CheckBox cbx = dialog.findViewById(R.id.chargersdk_cbx_charging);
        cbx.setChecked( ChargerSdk.isLockerEnabled());
        cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChargerSdk.setLockerEnabled(isChecked);

            }
        });
        return dialog;
    }


    /**
     * Builds the lock screen tool panel: a calculator shortcut and five toggles for Wi-Fi,
     * Bluetooth, screen-off timeout, ringtone and vibrate. Each toggle's icon is bound to a
     * settings subject, and a click only writes the setting, leaving the icon to its binder.
     * onJumpOut may be null; it runs only after the calculator launch, so a caller can close the
     * lock screen when the user leaves it.
     */
    public static Dialog createLockerToolDialog( Context context, final Runnable onJumpOut) {

        Dialog dialog = new Dialog(context, R.style.ChargerSdk_Theme_AppCompat_Dialog_NoActionBar_DimDisable);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.chargersdk_fragment_locker_tool_new);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp. width = WindowManager. LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // The click handlers use the application context rather than the dialog's, so each toggle
        // reads and writes settings through a context that outlives the dialog.
        final Context ctx = dialog.getContext().getApplicationContext();

        {
            ImageView tool = dialog.findViewById(R.id.chargersdk_ic_calculator);
            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The launch is attempted first, and onJumpOut runs once that call returns.
                    CommonAndroidUtil.tryStartCalculator( ctx);
                    if(onJumpOut!=null){
                        onJumpOut.run();
                    }
                }
            });

        }

        {
            final ImageView tool = dialog.findViewById(R.id.chargersdk_ic_wifi);
            // Ties the icon to the Wi-Fi subject with the on and off drawables. The subject comes
            // from the passed context, not from ctx.
            Binder.autoBind( tool, CommonSdk.wifiSubject(context), new CommonUIUtil.WifiEnabledImageViewBinder<>(
                    R.drawable.chargersdk_tool_wifi_on_new,
                    R.drawable.chargersdk_tool_wifi_off_new));

            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the current state and writes its negation, so each tap flips Wi-Fi;
                    // for example, on becomes off.
                    SettingsSubject.setWifiEnabled( ctx, !SettingsSubject.isWifiEnabled( ctx));
                }
            });
        }

        {
            final ImageView tool = dialog.findViewById(R.id.chargersdk_ic_bluetooth);
            // Bluetooth follows the same pattern as Wi-Fi but is bound through the general
            // settings subject, whose binder also takes the context.
            Binder.autoBind( tool, CommonSdk.settingsSubject(context),
                    new CommonUIUtil.SettingsBluetoothEnabledImageViewViewBinder<>(
                    context,
                    R.drawable.chargersdk_tool_bluetooth_on_new,
                    R.drawable.chargersdk_tool_bluetooth_off_new));

            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsSubject.setBluetoothOn( ctx, !SettingsSubject.isBluetoothOn( ctx));
                }
            });
        }

        {
            ImageView tool = dialog.findViewById(R.id.chargersdk_ic_screen_off_timeout);
            Binder.autoBind( tool, CommonSdk.settingsSubject(context),
                    new CommonUIUtil.SettingsScreenOffTimeoutLevelImageViewViewBinder<>(context));

            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cycles the timeout: it reads the current level, asks for the level after it
                    // and stores that one, so repeated taps step through the levels.
                    SettingsSubject.setScreenOffTimeoutLevel( ctx, SettingsSubject.getScreenOffTimeoutNextLevel( ctx,
                            SettingsSubject.getScreenOffTimeoutLevel( ctx)));
                }
            });
        }

        {
            ImageView tool = dialog.findViewById(R.id.chargersdk_ic_ringtone);
            Binder.autoBind( tool, CommonSdk.settingsSubject(context),
                    new CommonUIUtil.SettingsRingtoneEnabledImageViewViewBinder<>(
                    context,
                    R.drawable.chargersdk_tool_ringtone_on_new,
                    R.drawable.chargersdk_tool_ringtone_off_new));

            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsSubject.setRingtoneOn( ctx, !SettingsSubject.isRingtoneOn( ctx));
                }
            });
        }

        {
            ImageView tool = dialog.findViewById(R.id.chargersdk_ic_vibrate);
            Binder.autoBind( tool, CommonSdk.settingsSubject(context),
                    new CommonUIUtil.SettingsVibrateEnabledImageViewViewBinder<>(
                    context,
                    R.drawable.chargersdk_tool_vibrate_on_new,
                    R.drawable.chargersdk_tool_vibrate_off_new));

            tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsSubject.setVibrateOn( ctx, !SettingsSubject.isVibrateOn( ctx));
                }
            });
        }

        return dialog;
    }


    /**
     * Shows a dialog fragment under fragmentTag unless one with that tag is already in the chosen
     * manager, so repeated calls don't stack copies. A WindowFragment running in a window uses its
     * window fragment manager and windowDialogClazz; every other host uses getFragmentManager and
     * dialogClazz. newInstance needs a public no-argument constructor in both classes. Any
     * exception, from creating or from showing, is swallowed, and then nothing appears.
     */
    public static void show(final Fragment fragment, Class<? extends BaseDialogFragment>dialogClazz,
                            Class<? extends WindowDialogFragment> windowDialogClazz,
                            String fragmentTag,
                            final View oppositeVisibilityView) {

        // A WindowFragment whose inWindow() is false falls through to the normal manager branch.
        if(fragment instanceof WindowFragment && ((WindowFragment)fragment).inWindow()){

            Fragment instance = ((WindowFragment)fragment).getWindowFragmentManager().findFragmentByTag(fragmentTag);
            if (null != instance) {

            } else {
                try {
                    WindowDialogFragment df = windowDialogClazz.newInstance();
                    if( null != oppositeVisibilityView){

                        // The listeners are attached before show, so the hide-on-show is already
                        // in place.
                        bindOppositeVisibilityView( df, oppositeVisibilityView);
                    }
                    df.show(((WindowFragment)fragment).getWindowFragmentManager(), fragmentTag);
                } catch (Exception e) {

                }
            }
        }
        else{

            Fragment instance = fragment.getFragmentManager().findFragmentByTag(fragmentTag);
            if (null != instance) {

            } else {
                try {
                    BaseDialogFragment df = dialogClazz.newInstance();
                    if( null != oppositeVisibilityView){

                        bindOppositeVisibilityView( df, oppositeVisibilityView);
                    }
                    df.show(fragment.getFragmentManager(), fragmentTag);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Hides the given view (INVISIBLE, so it still takes its layout space) when the dialog shows,
     * and makes it VISIBLE again on dismiss or cancel. The two type checks run independently, and
     * a fragment of neither type gets no listeners.
     */
    public static void bindOppositeVisibilityView(final Fragment fragment,
                                                   final View oppositeVisibilityView){

        if(fragment instanceof BaseDialogFragment){

            ((BaseDialogFragment)fragment).setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    oppositeVisibilityView.setVisibility( View.INVISIBLE);
                }
            });
            ((BaseDialogFragment)fragment).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    oppositeVisibilityView.setVisibility( View.VISIBLE);
                }
            });
            ((BaseDialogFragment)fragment).setOnCancelListener(new DialogInterface.OnCancelListener() {
                // Cancel gets the same restore as dismiss, so the view comes back however the
                // dialog closes.
                @Override
                public void onCancel(DialogInterface dialog) {
                    oppositeVisibilityView.setVisibility( View.VISIBLE);
                }
            });
        }
        // Same three listeners as above, for dialogs shown through the window fragment manager.
        if(fragment instanceof WindowDialogFragment){

            ((WindowDialogFragment)fragment).setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    oppositeVisibilityView.setVisibility( View.INVISIBLE);
                }
            });
            ((WindowDialogFragment)fragment).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    oppositeVisibilityView.setVisibility( View.VISIBLE);
                }
            });
            ((WindowDialogFragment)fragment).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    oppositeVisibilityView.setVisibility( View.VISIBLE);
                }
            });
        }
    }


}
