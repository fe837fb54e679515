/*
 * Gson-mapped single ad entry within a slot's flow, carrying display text, image and icon URLs,
 * two link URLs, a package name, a type and a weight; it is Serializable so that SelfAdNode's list
 * of it can be serialized too.
 */
package cn.valmedex.core.library.internal.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelfFlow implements Serializable {
    /**
     * Primitive int, so a missing key leaves it at 0.
     */
    @SerializedName("weight")
    public int weight;
    @SerializedName("title")
    public String title;
    @SerializedName("background_url")
    public String background_url;
    @SerializedName("gp_link_url")
    public String gp_link_url;
    @SerializedName("link_url")
    public String link_url;
    @SerializedName("package_name")
    public String package_name;
    @SerializedName("name")
    public String name;
    @SerializedName("icon_url")
    public String icon_url;
    @SerializedName("description")
    public String description;
    @SerializedName("type")
    public String type;
    @SerializedName("calltoaction_description")
    public String calltoaction_description;
}
