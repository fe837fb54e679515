/*
 * Plain JUnit tests, with no Robolectric runner, of the config model classes and ThriftUtil. A
 * ConfigInfo with a version, a two-item priority list, a locker background URL and charging off
 * must come back equal after ThriftUtil's binary round trip and after a JSON write and read. A
 * change to one locker field must break equality. Null, cut or malformed bytes must make
 * deserialize return null rather than throw.
 */
package com.google.android.normal.aio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.model.CleanerModel.AutoClean;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;

public class ModelTest {

    private static ConfigInfo chargerConfigInfo() {
        ConfigInfo info = new ConfigInfo();
        info.setFile_ver("7");
        info.addToPriorityList("a.b");
        info.addToPriorityList("c.d");
        info.getLocker().setBackground_url("http://localhost/bg.png");
        info.getCharge().setEnable(false);
        return info;
    }

    @Test
    public void chargerConfigInfoSurvivesBinaryAndJson() throws Exception {
        ConfigInfo info = chargerConfigInfo();

        // Equality and identical toString output show every set field came back, and the list
        // check shows the priority list kept its order.
        ConfigInfo binary = ThriftUtil.deserialize(
                ThriftUtil.serialize(info), ConfigInfo.class);
        assertEquals(info, binary);
        assertEquals(ThriftUtil.toString(info), ThriftUtil.toString(binary));
        assertEquals(Arrays.asList("a.b", "c.d"), binary.getPriorityList());

        JSONObject json = new JSONObject();
        info.write(json);
        ConfigInfo fromJson = new ConfigInfo();
        fromJson.read(new JSONObject(json.toString()));
        assertEquals(info, fromJson);
        // toString of the copy read from JSON equals the JSON text that was written, so toString
        // gives that same JSON form.
        assertEquals(json.toString(), ThriftUtil.toString(fromJson));

        // the cleaner's field 92 survives the binary round trip
        AutoClean autoClean = new AutoClean();
        autoClean.read(new JSONObject("{\"admob_ad_cache_time_interval\":99}"));
        assertEquals(99, ThriftUtil.deserialize(ThriftUtil.serialize(autoClean), AutoClean.class)
                .getAdmob_ad_cache_time_interval());

        // a config that differs only in the locker's ad cache time is another config
        info.getLocker().read(new JSONObject("{\"admob_ad_cache_time_interval\":99}"));
        // binary was decoded before the locker change, so inequality shows equals takes the
        // locker's admob_ad_cache_time_interval into account.
        assertNotEquals(info, binary);
    }

    @Test
    public void badBytesGiveNull() {
        byte[] bytes = ThriftUtil.serialize(chargerConfigInfo());
        Class<ConfigInfo> type = ConfigInfo.class;
        // Null bytes, a copy cut to half its length and the hand-made list header below must each
        // give null.
        assertNull(ThriftUtil.deserialize(null, type));
        assertNull(ThriftUtil.deserialize(Arrays.copyOf(bytes, bytes.length / 2), type));
        // a list header claiming more elements than there are bytes
        assertNull(ThriftUtil.deserialize(new byte[] {15, 0, 70, 11, 0x7f, 0, 0, 0}, type));
        // toString of null gives the four-letter string "null" rather than throwing.
        assertEquals("null", ThriftUtil.toString(null));
    }
}
