/*
 * Builds and returns the view that shows an ad inside the given container.
 */
package cn.valmedex.core.library.internal.other;

import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.IAd;

public interface ILayoutManager {
    View layout(ViewGroup nativeAdContainer, IAd ad);
}
