/*
 * Plays one recording chosen by the host activity and shows its progress on a seek bar. The host
 * calls play(bundle) with the file name, labels, list position and total count. That builds the
 * file path, reads its duration and starts Player3. Progress is never read back from the player:
 * mUpdateTimeTask measures wall-clock time since startTime on a Handler and reposts itself every
 * 50 ms until paused or finished. Seeking and resuming reset startTime so that clock matches the
 * new position. The previous and next buttons ask MainActivity to play the neighbouring index.
 */
package com.bratetra.ultra.call.recorder.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.bratetra.ultra.call.recorder.FileHelper;
import com.bratetra.ultra.call.recorder.GlobalBeans;
import com.bratetra.ultra.call.recorder.MainActivity;
import com.bratetra.ultra.call.recorder.R;
import com.bratetra.ultra.call.recorder.Utilities;
import com.bratetra.ultra.call.recorder.ad.AdManager;
import com.bratetra.ultra.call.recorder.mediaUtils.AgcUtile;
import com.bratetra.ultra.call.recorder.mediaUtils.Player3;

import javax.annotation.Nullable;

public class PlayFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private View mView;
    private ImageView btnPlay;
    private TextView videoName;
    private TextView timeDate;
    private TextView phoneNumber;
    private SeekBar seekBar;
    private TextView timeCurrent;
    private TextView timeDuration;
    /**
     * Created without an explicit looper, so it posts to the thread that builds the fragment; the
     * ticker therefore runs there and can update views directly.
     */
    private Handler mHandler = new Handler();

    private Utilities utils;
    private Player3 mPlayer;
    private ImageView mBtnLeft;
    private ImageView mBtnRight;
    private FrameLayout mFlAd;
    private AdRequest mAdRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = inflater.inflate(R.layout.fragment_play, container, false);
        initView();
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils = new Utilities();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, into the container found in initView.
        AdManager.getInstance().showBanner(getActivity(), "AD_UNIT_PLAY", mFlAd);
    }

    private void initView() {
        phoneNumber = mView.findViewById(R.id.phone_number);
        videoName = mView.findViewById(R.id.videoName);
        timeDate = mView.findViewById(R.id.time_date);
        btnPlay = mView.findViewById(R.id.btn_Play);
        seekBar = mView.findViewById(R.id.seekBar);
        timeCurrent = mView.findViewById(R.id.timeCurrent);
        timeDuration = mView.findViewById(R.id.timeDuration);
        mBtnLeft = mView.findViewById(R.id.btn_left);
        mBtnRight = mView.findViewById(R.id.btn_right);
        mFlAd = mView.findViewById(R.id.fl_ad);
        seekBar.setOnSeekBarChangeListener(this);
        btnPlay.setOnClickListener(this);
        // Index arithmetic relies on mPosition from the last play call; play hides these buttons
        // at the list ends, so the host never receives -1 or totalCount.
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).playVideo(mPosition - 1);
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).playVideo(mPosition + 1);
            }
        });
    }

    /**
     * Silently ignored until onCreateView has run, because mBtnLeft is still null before initView.
     */
    public void play(Bundle bundle) {
        if (mBtnLeft != null) {
            String fileName = bundle.getString("video_name");
            String time = bundle.getString("time");
            String remark = bundle.getString("remark");
            mPosition = bundle.getInt("position");
            mTotalCount = bundle.getInt("totalCount");
            // With position 0 of 3 the left button hides; with position 2 of 3 the right one
            // hides; with a single item both hide.
            mBtnLeft.setVisibility(mPosition == 0 ? View.GONE : View.VISIBLE);
            mBtnRight.setVisibility(mPosition == mTotalCount - 1 ? View.GONE : View.VISIBLE);
            phoneNumber.setText(remark);
            videoName.setText(fileName);
            timeDate.setText(time);
            mFilepath = FileHelper.getFilePath() + "/UCRE/" + fileName;
            mMillisecondsDuration = Player3.getMillisecondsDuration(mFilepath);
            playRecord();
        }
    }

    private String mFilepath;
    private long mMillisecondsDuration;

    /**
     * The player is created once, then only paused before the next file is posted. removeCallbacks
     * before updateProgressBar keeps two tickers from running at the same time.
     */
    private void playRecord() {
        if (mPlayer == null) {
            mPlayer = Player3.getInstance(8000);
        } else {
            mPlayer.pause();
        }
        mPlayer.postPlay(mFilepath);
        int currentVolume = GlobalBeans.getCurrentVolume();
        AgcUtile.native_adjustVolume(currentVolume, 3);
        // Elapsed time restarts at zero for the new file.
        startTime = System.currentTimeMillis();
        mHandler.removeCallbacks(mUpdateTimeTask);
        isPause = false;
        updateProgressBar();
        btnPlay.setImageResource(R.drawable.pause);
    }

    private int mPosition;
    private int mTotalCount;

    /**
     * Schedules a single run after 50 ms; the task reposts itself from then on.
     */
    public void updateProgressBar() {
        Log.e("updateProgressBar", "updateProgressBar");
        mHandler.postDelayed(mUpdateTimeTask, 50);
    }

    /**
     * When true, the ticker stops rescheduling after its current run.
     */
    private boolean isPause = false;

    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            long totalDuration = mMillisecondsDuration;
            // Wall-clock elapsed time since startTime, not the player's own position.
            long currentDuration = System.currentTimeMillis() - startTime;
            timeDuration.setText("" + utils.milliSecondsToTimer(totalDuration));
            timeCurrent.setText("" + utils.milliSecondsToTimer(currentDuration));
            utils.getProgressPercentage(currentDuration, totalDuration);

            // If the bar's max is 1000, then 15000 ms of a 60000 ms file gives progress 250. A
            // zero duration skips the repost and goes straight to the end branch below.
            seekBar.setProgress((int) ((float) (seekBar.getMax() * currentDuration) / totalDuration));
            // Running this thread again after 50 milliseconds
            if (currentDuration < totalDuration) {
                if (!isPause) {
                    mHandler.postDelayed(this, 50);
                }
            } else {
                // Reached once elapsed time reaches the duration: stops the player and resets the
                // bar and button.
                timeCurrent.setText("00:00");
                mPlayer.pause();
                btnPlay.setImageResource(R.drawable.play);
                seekBar.setProgress(0);
            }
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticker so it cannot move the thumb while the user drags it.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mPlayer == null) {
            mPlayer = Player3.getInstance(8000);
        }
        mHandler.removeCallbacks(mUpdateTimeTask);

        // When paused, the drag only updates the label; onClick later resumes from the thumb
        // position.
        if (mPlayer.isPlaying()) {
            int totalDuration = (int) mMillisecondsDuration;
            // Progress is treated as thousandths of the track. For a target of 30000 ms in a 60000
            // ms file, startTime becomes now minus 30000 and seekTo receives 0.5.
            int currentPosition = utils.progressToTimer(seekBar.getProgress() / 1000f, totalDuration);
            startTime = System.currentTimeMillis() - currentPosition;
            mPlayer.seekTo(currentPosition / (float) mMillisecondsDuration);
            updateProgressBar();
        }
        // Computed from getMax rather than 1000, so the label follows the thumb in either play
        // state.
        timeCurrent.setText("" + utils.milliSecondsToTimer((long) ((float) seekBar.getProgress() / seekBar.getMax() * mMillisecondsDuration)));
    }

    private long startTime;

    @Override
    public void onClick(View v) {
        if (mPlayer == null) {
            mPlayer = Player3.getInstance(8000);
        }
        // Resuming re-seeks to the thumb position, so playback continues from wherever the bar was
        // left or dragged.
        if (mPlayer.isPlaying()) {
            if (mPlayer != null) {
                isPause = true;
                mPlayer.pause();
            }
            btnPlay.setImageResource(R.drawable.play);
        } else {
            if (mPlayer != null) {
                isPause = false;
                int totalDuration = (int) mMillisecondsDuration;
                int currentPosition = utils.progressToTimer(seekBar.getProgress() / 1000f, totalDuration);
                startTime = System.currentTimeMillis() - currentPosition;
                mPlayer.seekTo(currentPosition / (float) mMillisecondsDuration);
                updateProgressBar();
            }
            btnPlay.setImageResource(R.drawable.pause);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker is removed before release so no later run touches a released player.
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * Callable from outside at any time; both null checks cover calls made before the view or the
     * player exists.
     */
    public void pausePlay() {
        if (mPlayer != null) {
            isPause = true;
            mPlayer.pause();
        }
        if (btnPlay != null) {
            btnPlay.setImageResource(R.drawable.play);
        }
    }
}
