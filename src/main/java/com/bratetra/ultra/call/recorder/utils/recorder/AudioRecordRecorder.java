/*
 * Call initRecorder, then recordStart, then recordStop. The header slot is written as zeros at
 * start and filled in at stop, once the data length is known. The capture thread and the caller
 * share mFile, mRecording and mError, and stop joins the thread before it touches the file.
 */
package com.bratetra.ultra.call.recorder.utils.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the microphone into a WAV file: PCM16 mono at 8000 Hz behind a 44-byte header, the
 * format Player3 plays. A worker thread writes what AudioRecord reads until recordStop.
 */
public class AudioRecordRecorder {
    private static final int RATE = 8000;

    private final String mPath;
    private AudioRecord mRecord;
    private int mBufferSize;
    private RandomAccessFile mFile;
    private Thread mThread;
    private volatile boolean mRecording;
    private IOException mError;

    public AudioRecordRecorder(String path) {
        mPath = path;
    }

    /** Throws IllegalStateException when the AudioRecord can't be initialised. */
    public void initRecorder() {
        // The buffer is at least RATE / 5 = 1600 bytes, which is 100 ms of 16-bit mono audio at
        // 8000 Hz (16000 bytes a second).
        mBufferSize = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), RATE / 5);
        mRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, mBufferSize);
        if (mRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            release();
            throw new IllegalStateException("AudioRecord could not be initialised");
        }
    }

    public void recordStart() throws IOException {
        mFile = new RandomAccessFile(mPath, "rw");
        // Truncates any earlier file at this path before writing the 44-byte placeholder.
        mFile.setLength(0);
        mFile.write(new byte[44]);
        mRecord.startRecording();
        if (mRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            throw new IllegalStateException("AudioRecord did not start");
        }
        mRecording = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                capture();
            }
        }, "AudioRecordRecorder");
        mThread.start();
    }

    private void capture() {
        byte[] buffer = new byte[mBufferSize];
        try {
            int n;
            // A negative read result is an error code and ends the loop. An I/O error on write is
            // kept so that recordStop can throw it on the caller's thread.
            while (mRecording && (n = mRecord.read(buffer, 0, buffer.length)) >= 0) {
                mFile.write(buffer, 0, n);
            }
        } catch (IOException e) {
            mError = e;
        }
    }

    /** Ends the file's header and frees the recorder; throws IllegalStateException when recording never started. */
    public void recordStop() throws IOException, InterruptedException {
        if (!mRecording) {
            release();
            throw new IllegalStateException("recording never started");
        }
        // Clearing the flag ends the capture loop after its current read. The join waits for the
        // last write, so the length below counts all the data.
        mRecording = false;
        mRecord.stop();
        mThread.join();
        try {
            long data = mFile.length() - 44;
            ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            // Example: 10 s of audio gives 160000 data bytes and a RIFF size of 160036. The byte
            // rate, 16000, lands at offset 28, where Player3 reads it.
            h.put("RIFF".getBytes()).putInt((int) (36 + data)).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                    .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt((int) data);
            mFile.seek(0);
            mFile.write(h.array());
        } finally {
            // Frees the record and closes the file even if writing the header fails. Any capture
            // error is thrown only after that.
            release();
        }
        if (mError != null) {
            throw mError;
        }
    }

    private void release() {
        if (mRecord != null) {
            mRecord.release();
            mRecord = null;
        }
        if (mFile != null) {
            try {
                mFile.close();
            } catch (IOException ignored) {
            }
            mFile = null;
        }
    }
}
