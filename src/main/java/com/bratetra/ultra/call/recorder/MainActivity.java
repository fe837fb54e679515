/*
 * Hosts the list fragment and the player fragment in two panels and switches which panel is
 * visible. Filter and search changes both call refreshDate with the current type and search text,
 * so each keeps the other's latest value. playVideo hides the list, shows the player, and passes
 * the call's fields in a Bundle. Pausing the activity stops playback, and back also closes the
 * player and restores the list. Menu items toggle recording through CallReceiver or open the
 * lock-screen dialog, the memory boost and the cleaner settings from the SDKs.
 */
package com.bratetra.ultra.call.recorder;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.ultra.call.recorder.database.RecordCall;
import com.bratetra.ultra.call.recorder.fragment.PlayFragment;
import com.bratetra.ultra.call.recorder.fragment.RecordFragment;
import com.bratetra.ultra.call.recorder.receiver.CallReceiver;
import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.view.ChargerView.Dialogs;

/**
 * The launcher screen: the list of recorded calls with its filter and search box, and the player,
 * which shows in the list's place while a call plays. Its menu switches call recording and the lock
 * screen, and runs the memory boost and the cleaner settings.
 */
public class MainActivity extends AppCompatActivity {
    private RecordFragment mRecordFragment;
    private PlayFragment mPlayFragment;
    private View mListPanel;
    private View mPlayPanel;
    private EditText mSearch;
    /**
     * The filter key passed to refreshDate: one of all_record, call_in_record or call_out_record,
     * starting with all.
     */
    private String mType = "all_record";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mListPanel = findViewById(R.id.ll_list);
        mPlayPanel = findViewById(R.id.fl_play);
        mSearch = findViewById(R.id.et_search);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // the calls can be heard and recorded only with these
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS,
                    Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
        // On a fresh start both fragments are added with tags. After recreation the fragment
        // manager has already restored them, so they are found by tag rather than added a second
        // time.
        if (savedInstanceState == null) {
            mRecordFragment = new RecordFragment();
            mPlayFragment = new PlayFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_record, mRecordFragment, "record")
                    .add(R.id.fl_play, mPlayFragment, "play").commit();
        } else {
            mRecordFragment = (RecordFragment) getSupportFragmentManager().findFragmentByTag("record");
            mPlayFragment = (PlayFragment) getSupportFragmentManager().findFragmentByTag("play");
        }
        ((RadioGroup) findViewById(R.id.rg_filter)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two radio buttons maps to all_record, including -1
                // when the group is cleared.
                mType = checkedId == R.id.rb_in ? "call_in_record" : checkedId == R.id.rb_out ? "call_out_record" : "all_record";
                // The current search text is passed so that changing the filter keeps the search.
                mRecordFragment.refreshDate(mType, mSearch.getText().toString());
            }
        });
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search box refreshes the list with the current filter type.
                mRecordFragment.refreshDate(mType, s.toString());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The checkmark is set from the stored recording switch each time the menu is created.
        menu.findItem(R.id.menu_record_calls).setChecked(CallReceiver.isRecordingOn(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_record_calls) {
            // A checkable options-menu item does not toggle itself, so the new state is set here
            // and then saved through CallReceiver.
            item.setChecked(!item.isChecked());
            CallReceiver.setRecordingOn(this, item.isChecked());
        } else if (id == R.id.menu_lock_screen) {
            Dialogs.createLockerSettingDialog(this).show();
        } else if (id == R.id.menu_boost) {
            CleanerSdk.startClean(this);
        } else if (id == R.id.menu_cleaner_settings) {
            CleanerSdk.showSettings(this);
        } else {
            // Items not listed go to the superclass; the handled ones return true to consume the
            // selection.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Plays the call at position in the list shown; a position outside the list is ignored. */
    public void playVideo(int position) {
        // The bound is read from the fragment on each call, so it follows the list as currently
        // filtered. Example: with 5 calls shown, positions 0 to 4 play, while 5 or -1 return at
        // once.
        if (position < 0 || position >= mRecordFragment.totalCount()) {
            return;
        }
        RecordCall call = mRecordFragment.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("video_name", call.getFileName());
        bundle.putString("time", call.getTime());
        bundle.putString("remark", call.getRemark());
        bundle.putInt("position", position);
        bundle.putInt("totalCount", mRecordFragment.totalCount());
        // The list panel is hidden so the player panel takes its place.
        mListPanel.setVisibility(View.GONE);
        mPlayPanel.setVisibility(View.VISIBLE);
        mPlayFragment.play(bundle);
    }

    @Override
    public void onBackPressed() {
        // While the player is visible, back stops playback and returns to the list instead of
        // leaving the activity.
        if (mPlayPanel.getVisibility() == View.VISIBLE) {
            mPlayFragment.pausePlay();
            mPlayPanel.setVisibility(View.GONE);
            mListPanel.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the activity leaves the foreground, not only on back.
        mPlayFragment.pausePlay();
    }
}
