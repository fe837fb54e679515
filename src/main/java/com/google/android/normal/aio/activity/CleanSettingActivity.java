package com.google.android.normal.aio.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.util.CleanerConfigUtil;

import mobi.melvono.adlibrary.R;

/**
 * Settings screen for auto clean. The switch and the memory-threshold seek bar both read from and
 * write straight to CleanerSdk.
 */
public class CleanSettingActivity extends AppCompatActivity {

    private Toolbar mToolBar;
    private LinearLayout mLayoutSwitchAutoClean;
    private CheckBox mSwitchAutoClean;
    private SeekBar mSeekBarMemoryThreshold;
    private TextView mTextMemoryThreshold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleanersdk_activity_clean_setting);
        initView();
        // Initial state is applied before the listeners are attached. Setting the checked state
        // and the progress here therefore never writes back to CleanerSdk.
        initViewStatus();
        initViewListener();
        initActionBar();
    }

    private void initView() {
        mToolBar = findViewById(R.id.cleanersdk_setting_toolbar);
        mLayoutSwitchAutoClean = findViewById(R.id.cleanersdk_ll_auto_select);
        mSwitchAutoClean = findViewById(R.id.cleanersdk_auto_clean_switch);
        mSeekBarMemoryThreshold = findViewById(R.id.cleanersdk_auto_clean_seekbar);
        mTextMemoryThreshold = findViewById(R.id.cleanersdk_auto_clean_memory_value);
    }

    private void initViewStatus() {
        mSwitchAutoClean.setChecked(CleanerSdk.isAutoCleanEnabled());
        // The threshold can only be edited while auto clean is on. The switch listener keeps this
        // in step afterwards.
        mSeekBarMemoryThreshold.setEnabled(CleanerSdk.isAutoCleanEnabled());
        final int threshold = CleanerSdk.getMemoryThreshold();
        mSeekBarMemoryThreshold.setProgress(threshold);
        mTextMemoryThreshold.setText(getString(R.string.cleanersdk_lbl_when_memory_more_than) + threshold + "%");
    }

    private void initViewListener() {

        // A tap anywhere in the row toggles the checkbox, which in turn fires the checked-change
        // listener below.
        mLayoutSwitchAutoClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSwitchAutoClean.toggle();
            }
        });

        mSwitchAutoClean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CleanerSdk.setAutoCleanEnabled(isChecked);
                mSeekBarMemoryThreshold.setEnabled(isChecked);
            }
        });

        mSeekBarMemoryThreshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is clamped by limitMemoryThreshold and put back on the seek bar, so
                // the bar, the stored threshold and the label show the same number.
                progress = CleanerConfigUtil.limitMemoryThreshold(progress);
                mSeekBarMemoryThreshold.setProgress(progress);
                CleanerSdk.setMemoryThreshold(progress);
                mTextMemoryThreshold.setText(getString(R.string.cleanersdk_lbl_when_memory_more_than) + progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //ignore
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //ignore
            }
        });
    }

    private void initActionBar() {

        // When the theme gives no action bar, the layout toolbar takes that role. Otherwise the
        // toolbar is hidden.
        if (getSupportActionBar() == null) {
            mToolBar.setTitle(getString(R.string.cleanersdk_lbl_auto_clean));
            setSupportActionBar(mToolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            mToolBar.setVisibility(View.GONE);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /** The Up button of the theme's own action bar, where the toolbar is hidden. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
