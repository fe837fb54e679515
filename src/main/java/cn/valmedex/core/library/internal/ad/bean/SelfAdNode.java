/*
 * Gson-mapped ad slot: its id, name, on/off flag and the SelfFlow entries it lists.
 */
package cn.valmedex.core.library.internal.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SelfAdNode implements Serializable {

    @SerializedName("flow")
    public ArrayList<SelfFlow> flow;
    /**
     * Boxed Boolean, so it stays null when the JSON omits the key.
     */
    @SerializedName("open_status")
    public Boolean open_status;
    @SerializedName("slot_id")
    public String slot_id;
    @SerializedName("slot_name")
    public String slot_name;
}
