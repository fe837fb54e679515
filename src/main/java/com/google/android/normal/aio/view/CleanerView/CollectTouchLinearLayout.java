/*
 * Lets an outside listener observe every touch in this layout without taking part in it.
 * dispatchTouchEvent first hands each event to the collector given to setTouchCollector, ignores
 * the collector's return value, and then continues normal dispatch to the children.
 */
package com.google.android.normal.aio.view.CleanerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Passes every touch event to an optional collector before normal dispatch.
 */
public class CollectTouchLinearLayout extends LinearLayout {
    View.OnTouchListener mTouchCollector;
    public CollectTouchLinearLayout(Context context) {
        super(context);
    }

    public CollectTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CollectTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The collector sees each event before interception and before any child, including events a
     * child later consumes, and it cannot stop or change their delivery.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchCollector != null) {
            mTouchCollector.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchCollector(View.OnTouchListener touchCollector) {
        mTouchCollector = touchCollector;
    }
}
