/*
 * Shows a full-screen charging page as a window view. The constructor reads the chance, slot id,
 * config and config info from the bundle and resolves a cached background file for the configured
 * background URL. It then inflates the layout and fills a ViewPager with three fragments: a blank
 * page, the charger page, and another blank page. The pager opens on the middle page, and a swipe
 * to either blank page closes the screen. The view also hides system navigation when it is
 * attached and each time it regains window focus.
 */
package com.google.android.normal.aio.view.ChargerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.common.util.ImageUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerBlankFragment;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.util.UIUtil;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragmentPagerAdapter;
import com.google.android.normal.aio.view.ChargerView.window.WindowView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import mobi.melvono.adlibrary.R;

public class ChargerView extends WindowView {
    final String mSlotId;
    final String mChance;
    final Config mConfig;
    final ConfigInfo mConfigInfo;
    final String mBackgroundFilePath;

    ViewPager mViewPager;

    public ChargerView(Context context, final Activity activity, Bundle bundle) {
        super(context, activity, bundle);

        //处理数据
        mChance = ChargerConfigUtil.getChance(bundle);
        mSlotId = ChargerConfigUtil.getSlotId(bundle);
        mConfig = ChargerConfigUtil.getConfig(bundle);
        mConfigInfo = ChargerConfigUtil.getConfigInfo(bundle);
        File cachedFile = Charger.getCachedFile(context, ChargerConfigUtil.Charger.getBackgroundUrl(mConfigInfo));
        // Stays null when Charger returns no cached file for the background URL.
        mBackgroundFilePath = cachedFile != null ? cachedFile.getAbsolutePath() : null;


        //初始化View
        LayoutInflater.from(context).inflate(R.layout.chargersdk_activity_charger, this, true);
        mViewPager = findViewById(R.id.chargersdk_container);
        Bitmap bitmap = ImageUtil.decodeFile(mBackgroundFilePath);
        // With no decodable bitmap, the pager keeps the background set by its layout.
        if(bitmap!=null) {
            mViewPager.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }

        // The order matters. Two blank pages surround the charger page at index 1, so a swipe in
        // either direction lands on a blank page. The list is fixed at three entries.
        final List<Fragment> fragments = Arrays.asList(
                ChargerBlankFragment.newInstance(bundle),
                ChargerFragment.newInstance(bundle),
                ChargerBlankFragment.newInstance(bundle));
        // The adapter hands back the same fragment instances from the list. getItem is only valid
        // for positions 0 to 2.
        mViewPager.setAdapter(new WindowFragmentPagerAdapter(getWindowFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // This must come after setAdapter. The listener is added afterwards, and position 1 is
        // ignored anyway, so showing the first page never closes the view.
        mViewPager.setCurrentItem(1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Position 1 is the charger page. Landing on either blank page (0 or 2) dismisses
                // the hosting activity, or the window of an overlay (no activity), which makes a
                // swipe either way close the screen.
                if(position==1){
                    return;
                }
                // Both calls run, so the view closes whether or not the window fragment manager
                // has an activity.
                dismiss();
                BaseActivity.dismiss(getWindowFragmentManager().getActivity());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        CommonMyLog.d(CommonMyLog.CHARGER,"onAttachedToWindow");
        // Navigation is hidden once here on attach. It is applied again in onWindowFocusChanged
        // whenever focus comes back.
        UIUtil.hideSystemUINavigation(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only logs; nothing is released on detach.
        CommonMyLog.d(CommonMyLog.CHARGER,"onDetachedFromWindow");

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        CommonMyLog.d(CommonMyLog.CHARGER,"onWindowFocusChanged hasFocus:" + hasWindowFocus);
        // Only a gain of focus re-hides navigation. A loss of focus is just logged.
        if(hasWindowFocus){
            UIUtil.hideSystemUINavigation(this);
        }
    }
}
