package cn.valmedex.core.library.internal.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad config that ships with the app (res/raw/adlib_config.json).
 */
public class AdConfig {
    /** Sent with every ad event as its slot id. */
    @SerializedName("segment_id")
    public int segment_id;
    /** Battery percentage at or below which a discharging phone counts as "battery_low". */
    @SerializedName("refresh_cache_by_batterystatus")
    public int refresh_cache_by_batterystatus;
    /** How long a cached native ad of each network stays valid, in ms; 0 keeps the adapter's default. */
    @SerializedName("admob_cache_expire_time")
    public long admob_cache_expire_time;
    @SerializedName("applovin_cache_expire_time")
    public long applovin_cache_expire_time;
    @SerializedName("mopub_cache_expire_time")
    public long mopub_cache_expire_time;
    @SerializedName("ad_nodes")
    public List<AdNode> ad_nodes;
    /** House ads for the full-screen waterfall's "self" steps, chosen by weight. */
    @SerializedName("self_ad_node")
    public SelfAdNode self_ad_node;
    /** The slot whose flows are the full-screen waterfall's steps. */
    @SerializedName("inter_slot_id")
    public String inter_slot_id;
    /** How many full-screen ads may show per day, and the least time between two, in ms. */
    @SerializedName("inter_daily_times")
    public int inter_daily_times;
    @SerializedName("inter_interval")
    public long inter_interval;
}
