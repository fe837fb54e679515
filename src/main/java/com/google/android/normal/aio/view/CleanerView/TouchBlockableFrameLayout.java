/*
 * Frame layout that can stop its children from receiving touches. With blocking on,
 * onInterceptTouchEvent claims each event, so events go to this layout's own onTouchEvent instead
 * of its children. The static blockTouch helper turns blocking on only for a view of this type and
 * ignores any other view or null.
 */
package com.google.android.normal.aio.view.CleanerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TouchBlockableFrameLayout extends FrameLayout {
    private boolean mBlockTouch = false;
    public TouchBlockableFrameLayout(Context context) {
        super(context);
    }

    public TouchBlockableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchBlockableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchBlockableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true on a down event keeps the whole gesture from the children. If blocking is
     * turned on mid-gesture, the child that held the gesture receives a cancel event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mBlockTouch) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setBlockTouch(boolean blockTouch) {
        mBlockTouch = blockTouch;
    }

    public static void blockTouch(View view) {
        if (!(view instanceof TouchBlockableFrameLayout)) {
            return;
        }
        ((TouchBlockableFrameLayout) view).setBlockTouch(true);
    }
}
