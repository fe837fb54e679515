/*
 * Shows the end-of-call summary and starts the full-screen ad waterfall. The number comes from the
 * first record of an unfiltered DatabaseHandle search. The length comes from the start time passed
 * in the intent. The open button moves to MainActivity and finishes this screen.
 */
package com.bratetra.ultra.call.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.valmedex.core.library.internal.other.AdAdmobInstance;

import com.bratetra.ultra.call.recorder.database.DatabaseHandle;
import com.bratetra.ultra.call.recorder.database.RecordCall;

import java.util.List;

/**
 * Shown after a call has been saved: its number and length, and the way to the recordings. It
 * starts the full-screen ad waterfall at its first step.
 */
public class CallEndActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_end);
        List<RecordCall> calls = DatabaseHandle.getInstance().search(null, null);
        if (!calls.isEmpty()) {
            ((TextView) findViewById(R.id.tv_call_number)).setText(calls.get(0).getRemark());
        }
        // Without RECORD_START_TIME, the default is the current time, so the length comes out at
        // or near zero and shows as "00:00".
        long length = System.currentTimeMillis() - getIntent().getLongExtra("RECORD_START_TIME", System.currentTimeMillis());
        ((TextView) findViewById(R.id.tv_call_length)).setText(new Utilities().milliSecondsToTimer(length));
        findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CallEndActivity.this, MainActivity.class));
                finish();
            }
        });
        // Step 0 starts the waterfall. Because the application context is passed, each activity
        // that the waterfall starts gets NEW_TASK.
        AdAdmobInstance.getInstance().loadInterAdFlow(getApplicationContext(), 0);
    }
}
