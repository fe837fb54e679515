/*
 * Builds the lock screen view from the launch bundle: it reads the chance, slot id and config
 * entries, finds the cached background image for the configured URL, inflates the layout and fills
 * a two-page pager through the window fragment manager. The background and pager are raised to
 * full opacity once the app has been installed longer than the configured number of hours. Swiping
 * off the locker page tears down the view and its activity. The navigation bar is hidden on attach
 * and again whenever window focus returns.
 */
package com.google.android.normal.aio.view.ChargerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.common.util.ImageUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.fragment.chargerfragment.LockerBlankFragment;
import com.google.android.normal.aio.fragment.chargerfragment.LockerFragment;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.util.PrefUtils;
import com.google.android.normal.aio.util.UIUtil;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragmentPagerAdapter;
import com.google.android.normal.aio.view.ChargerView.window.WindowView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import mobi.melvono.adlibrary.R;

/**
 * Two-page lock screen. Page 0 is blank and page 1 is the locker. It opens on page 1, and swiping
 * to page 0 dismisses the hosting activity, or the window of an overlay.
 */
public class LockerView extends WindowView {

    //启动锁屏的source
    final String mChance;

    //启动锁屏的slot id
    final String mSlotId;

    //缓存的config
    final Config mConfig;

    //缓存的configInfo
    final ConfigInfo mConfigInfo;

    //缓存的background文件位置
    final String mBackgroundFilePath;

    /**
     * The pager holds the blank and locker pages and also carries the background bitmap.
     */
    ViewPager mViewPager;

    /**
     * The background image view; only its alpha is changed here.
     */
    ImageView imageView;

    /**
     * bundle feeds both the fields set here and the two page fragments, so all of them read the
     * same launch data.
     */
    public LockerView(Context context, Activity activity, Bundle bundle) {
        super(context, activity, bundle);

        mChance = ChargerConfigUtil.getChance(bundle);
        mSlotId = ChargerConfigUtil.getSlotId(bundle);
        mConfig = ChargerConfigUtil.getConfig(bundle);
        mConfigInfo = ChargerConfigUtil.getConfigInfo(bundle);

        // When no cached file exists for the background URL, the path stays null.
        File file = Charger.getCachedFile(context, ChargerConfigUtil.Locker.getBackgroundUrl(mConfigInfo));
        mBackgroundFilePath = (null != file) ? file.getAbsolutePath() : null;

        LayoutInflater.from(context).inflate(R.layout.chargersdk_activity_locker, this, true);

        mViewPager = findViewById(R.id.chargersdk_container);
        imageView = findViewById(R.id.chargersdk_background);
        //首次安装超过配置的小时数后，背景和页面完全不透明
        long appInstallTime = PrefUtils.getLong(context, "user_first_install_time", 0);
        long time = System.currentTimeMillis() - appInstallTime;
        // Converts hours to ms; for example, a config of 24 gives 24*60*60*1000 = 86,400,000. With
        // no stored install time, the default of 0 makes time equal to the full current epoch
        // millis, so the full-opacity branch is taken for any realistic hour count. Otherwise the
        // alpha stays at the layout's value.
        long autoCloseLockerTime = mConfigInfo.getLocker().getAuto_close_locker_time()*60*60*1000L;
        if (time > autoCloseLockerTime){
            imageView.setAlpha(1.0f);
            mViewPager.setAlpha(1.0f);
        }
        Bitmap bitmap = ImageUtil.decodeFile(mBackgroundFilePath);

        // Without a decoded bitmap, the pager keeps its layout background.
        if(null != bitmap){

            mViewPager.setBackgroundDrawable(new BitmapDrawable(bitmap));
            CommonMyLog. d( CommonMyLog.CHARGER, "setBackgroundDrawable backgroundFilePath:" + mBackgroundFilePath);
        }


        // Both page fragments are made once here, and getItem hands back these same instances. The
        // list order therefore fixes page 0 as blank and page 1 as the locker.
        final List<Fragment> fragments = Arrays.asList(
                LockerBlankFragment.newInstance(bundle),
                LockerFragment.newInstance(bundle));


        // Uses the window fragment manager, so the pages attach whether the view sits in an
        // activity or in an overlay window.
        mViewPager.setAdapter(new WindowFragmentPagerAdapter(getWindowFragmentManager()){

            @Override
            public Fragment getItem(int position) {

                return fragments.get(position);
            }

            @Override
            public int getCount() {

                return fragments.size();
            }
        });

        // Set before the listener is added, so this move to the locker page doesn't reach
        // onPageSelected.
        mViewPager.setCurrentItem(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                CommonMyLog. d( CommonMyLog.CHARGER, "onPageSelected position:" + position);
                // Only page 1 keeps the lock screen. Any other page dismisses the activity, or the
                // window of an overlay (no activity).
                if(1==position){

                }
                else{

                    // dismiss tears down this view first; BaseActivity.dismiss then receives the
                    // manager's activity, which for an overlay is absent.
                    dismiss();
                    BaseActivity.dismiss(getWindowFragmentManager().getActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                CommonMyLog. d( CommonMyLog.CHARGER, "onPageScrollStateChanged state:" + state);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        CommonMyLog. d( CommonMyLog.CHARGER, "onAttachedToWindow");

        /******************
         * 底部的三个按钮消失
         ******/
        UIUtil.hideSystemUINavigation(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        CommonMyLog. d( CommonMyLog.CHARGER, "onDetachedFromWindow");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        CommonMyLog. d( CommonMyLog.CHARGER, "onWindowFocusChanged hasFocus:" + hasFocus);

        // Focus can come back with the navigation bar showing, so it is hidden again each time
        // focus returns.
        if(hasFocus){

            /******************
             * 底部的三个按钮消失
             ******/
            UIUtil.hideSystemUINavigation(this);
        }
    }
}
