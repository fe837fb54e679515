package cn.valmedex.core.library.internal.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ad slot of the config: its waterfall of flows, cache size and daily flow limit. The display
 * fields below are not in the config; AdAgent copies transparent from the Ad being loaded, and no
 * caller sets the others, so they stay 0.
 */
public class AdNode {

    @SerializedName("slot_id")
    public String slot_id;
    @SerializedName("slot_name")
    public String slot_name;
    /**
     * Boxed Boolean, so it stays null when the JSON omits "open_status"; a null slot counts as
     * closed.
     */
    @SerializedName("open_status")
    public Boolean open_status;
    /** How many native ads the slot's cache holds at most. */
    @SerializedName("cache_size")
    public int cache_size;
    /** How often each flow but the last may show per day; 0 means no limit. */
    @SerializedName("flow_daily_times")
    public float flow_daily_times;
    @SerializedName("flow")
    public List<Flow> flow;

    /** Colour resource ids for the native title, subtitle and call to action; 0 keeps the layout's. */
    public transient int mTilteColor;
    public transient int mSubTitleColor;
    public transient int mButtonColor;
    /** Drawable resource id for the call-to-action background; 0 keeps the layout's. */
    public transient int ctaBackground;
    public transient boolean transparent;
}
