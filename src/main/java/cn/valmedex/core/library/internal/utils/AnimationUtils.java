/*
 * Animates the call-to-action move image inside a given view. For type 1 it makes the image
 * visible and slides it endlessly to the right, a distance of one parent width. For any other type
 * it hides that image.
 */
package cn.valmedex.core.library.internal.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import mobi.melvono.adlibrary.R;

/**
 * 此工具类用于Calltoaction等View的动画渲染
 */

public class AnimationUtils {
    public static void startMoveHorizenAnimation(ImageView view) {
        // Animating a hidden view would show nothing, so the view is made visible first.
        if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation mAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        // Each pass takes one second at constant speed, then jumps back to the start and repeats.
        mAnimation.setDuration(1000);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatMode(Animation.RESTART);
        // The infinite repeat is set on both the animation and the set.
        mAnimation.setRepeatCount(Animation.INFINITE);
        set.addAnimation(mAnimation);
        set.setRepeatMode(Animation.RESTART);
        set.setRepeatCount(Animation.INFINITE);
        view.startAnimation(set);
        MyLog.d(MyLog.TAG, "开始动画·····");
    }

    /**
     * 根据传入的View进行不同渲染处理
     *
     * @param type
     *         calltoaction的类型
     * @param view
     *         渲染目标View
     */
    public static void isStartCalltoActionAnimation(int type, View view) {
        if (view == null)
            return;
        // Only type 1 animates, and any other value hides the image. If the view has no such
        // child, nothing happens.
        if (type == 1) {
            // 播放Calltoaction的动画，右移动
            if (view.findViewById(R.id.call_to_action_move_view) != null) {
                // The child must be an ImageView, otherwise this cast throws.
                startMoveHorizenAnimation((ImageView) view.findViewById(R.id.call_to_action_move_view));
            }
        } else {
            if (view.findViewById(R.id.call_to_action_move_view) != null) {
                view.findViewById(R.id.call_to_action_move_view).setVisibility(View.GONE);
            }
        }
    }
}
