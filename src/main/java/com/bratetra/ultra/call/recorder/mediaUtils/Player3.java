package com.bratetra.ultra.call.recorder.mediaUtils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Plays one recording at a time through an AudioTrack: WAV files of PCM16 mono with a 44-byte
 * header, at the sample rate given. A worker thread feeds the track at the pace of the audio, so
 * isPlaying() holds for as long as the sound lasts. Loads the JNI library that AgcUtile binds.
 */
public class Player3 {
    static final int HEADER = 44;

    static {
        System.loadLibrary("AgcUtile");
    }

    private static Player3 sInstance;

    private final int mSampleRate;
    private AudioTrack mTrack;
    private Thread mThread;
    private volatile boolean mPlaying;
    private String mPath;
    /** Bytes of audio data already played from mPath. */
    private long mPosition;

    private Player3(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public static synchronized Player3 getInstance(int sampleRate) {
        if (sInstance == null) {
            sInstance = new Player3(sampleRate);
        }
        return sInstance;
    }

    /** The length of a recording, from its data size and the byte rate in its header; 0 if unreadable. */
    public static long getMillisecondsDuration(String path) {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            if (f.length() < HEADER) {
                return 0;
            }
            f.seek(28);
            int byteRate = Integer.reverseBytes(f.readInt());
            return byteRate <= 0 ? 0 : (f.length() - HEADER) * 1000 / byteRate;
        } catch (IOException e) {
            return 0;
        }
    }

    /** Plays path from its start, in place of whatever was playing. */
    public synchronized void postPlay(String path) {
        pause();
        mPath = path;
        mPosition = 0;
        start();
    }

    /** Stops the sound, keeping the file and the position. */
    public synchronized void pause() {
        mPlaying = false;
        if (mThread != null) {
            mThread.interrupt();
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mThread = null;
        }
        if (mTrack != null) {
            mTrack.pause();
            mTrack.flush();
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Plays the current file from a fraction (0..1) of its length, whether it was playing or not. */
    public synchronized void seekTo(float fraction) {
        pause();
        if (mPath == null) {
            return;
        }
        long length = Math.max(0, new File(mPath).length() - HEADER);
        mPosition = Math.min(length, Math.max(0, (long) (fraction * length))) & ~1L;
        start();
    }

    public synchronized void release() {
        pause();
        if (mTrack != null) {
            mTrack.release();
            mTrack = null;
        }
        synchronized (Player3.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private void start() {
        if (mTrack == null) {
            int size = AudioTrack.getMinBufferSize(mSampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            mTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048), AudioTrack.MODE_STREAM);
        }
        final String path = mPath;
        final AudioTrack track = mTrack;
        mPlaying = true;
        track.play();
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                feed(path, track);
            }
        }, "Player3");
        mThread.start();
    }

    /** Writes the file's data from mPosition on to the track, 20 ms at a time, paced by the clock. */
    private void feed(String path, AudioTrack track) {
        int bytesPerSecond = mSampleRate * 2;
        byte[] buffer = new byte[bytesPerSecond / 50];
        long begin = System.currentTimeMillis();
        long written = 0;
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            f.seek(HEADER + mPosition);
            int n;
            while (mPlaying && (n = f.read(buffer)) > 0) {
                track.write(buffer, 0, n);
                written += n;
                mPosition += n;
                long due = begin + written * 1000 / bytesPerSecond;
                long wait = due - System.currentTimeMillis();
                if (wait > 0) {
                    Thread.sleep(wait);
                }
            }
        } catch (IOException | InterruptedException e) {
            // A missing file plays nothing; an interrupt is a pause.
        }
        mPlaying = false;
    }
}
