package cn.valmedex.core.library.internal.ad.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One waterfall step of a slot: which network serves it, in which format, under which key.
 */
public class Flow {
    /** The network whose adapter or activity serves this step, e.g. "admob", "appnext". */
    @SerializedName("platform")
    public String platform;
    /** "fullscreen", "rewardedvideo", "banner" or "native". */
    @SerializedName("type")
    public String type;
    /** The network's placement or ad unit id. */
    @SerializedName("key")
    public String key;
    @SerializedName("admob_type")
    public int admob_type;
    /** The layout a full-screen Facebook step uses, handed on as the activity's "type" extra. */
    @SerializedName("layout_type")
    public int layout_type;
}
