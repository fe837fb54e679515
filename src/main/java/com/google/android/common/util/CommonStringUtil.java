/*
 * Static string helpers that render objects, Bundles, streams, files and byte arrays as text and
 * join arrays or maps with separators. The methods share no state; each one decides by itself
 * whether null input yields "" or null.
 */
package com.google.android.common.util;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CommonStringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String toString(Object obj) {
        if (obj == null) {
            return "";
        } else if (obj instanceof String) {
            return (String) obj;
        } else {
            return obj.toString();
        }
    }

    /**
     * Produces "Bundle {k1=v1 k2=v2}" in keySet iteration order, with values rendered by
     * toString(Object) so null values print as empty. deleteCharAt drops the trailing space after
     * the last pair. An empty bundle falls back to Bundle.toString.
     */
    public static String toString(Bundle bundle) {
        if (bundle == null) {
            return "";
        }

        Set<String> keys = bundle.keySet();
        if (keys != null && keys.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Bundle {");
            for (String key : bundle.keySet()) {
                sb.append(key).append("=").append(CommonStringUtil.toString(bundle.get(key))).append(" ");
            }
            sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            return sb.toString();
        } else {
            return bundle.toString();
        }
    }

    /**
     * Reads until read returns 0 or -1 and decodes the bytes with the charset named by toEnc,
     * which throws for an unknown name. The stream is left open for the caller to close.
     */
    public static String toString(InputStream inputStream, String toEnc) throws Exception {
        if (inputStream == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        byte[] bytes = new byte[1024];
        int len;
        while ((len = inputStream.read(bytes)) > 0) {
            baos.write(bytes, 0, len);
        }
        return new String(baos.toByteArray(), toEnc);
    }

    public static String toString(
            File file, String toEnc) throws Exception {
        if (file == null) {
            return null;
        }

        FileInputStream inputStream = new FileInputStream(file);
        try {
            // Presized to the file length, cast to int.
            ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());
            byte[] bytes = new byte[1024];
            int len;
            while ((len = inputStream.read(bytes)) > 0) {
                baos.write(bytes, 0, len);
            }
            return new String(baos.toByteArray(), toEnc);
        } finally {
            IOUtil.closeQuietly(inputStream);
        }
    }

    /**
     * If toEnc is not a supported charset, this falls back to the array's default Object.toString,
     * which shows its type and hash rather than its content.
     */
    public static String toDebugString(byte[] bytes, String toEnc) {
        if (bytes == null) {
            return null;
        }

        try {
            return new String(bytes, toEnc);
        } catch (Exception e) {
            return bytes.toString();
        }
    }

    /**
     * Removes only one trailing slash, so "a//" becomes "a/".
     */
    public static String trimEndSplash(String str) {
        if (str != null && str.endsWith("/")) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * For example ["a","b","c"] with "," gives "a,b,c", and a single element gives that element
     * alone. Null elements appear as "null".
     */
    public static String join(String[] arr, String sep) {
        if (arr == null || arr.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(64);
        sb.append(arr[0]);
        for (int i = 1; i < arr.length; i++) {
            sb.append(sep).append(arr[i]);
        }
        return sb.toString();
    }

    /**
     * For example {a=1, b=2} with ";" and "=" gives "a=1;b=2", in the map's key iteration order. A
     * single entry takes the early return without a StringBuilder. A null map throws
     * NullPointerException.
     */
    public static String join(Map<?, ?> map, String entrySep, String nameValueSep) {
        Iterator<?> iterator = map.keySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        Object key = iterator.next();
        if (!iterator.hasNext()) {
            return key + nameValueSep + map.get(key);
        } else {
            StringBuilder sb = new StringBuilder(64);
            sb.append(key + nameValueSep + map.get(key));
            while (iterator.hasNext()) {
                sb.append(entrySep);
                key = iterator.next();
                sb.append(key + nameValueSep + map.get(key));
            }
            return sb.toString();
        }
    }
}
