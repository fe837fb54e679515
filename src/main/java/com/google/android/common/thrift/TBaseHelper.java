/*
 * Static comparisons that return negative, zero or positive, as Comparable does.
 */
package com.google.android.common.thrift;

import java.util.Vector;

/**
 * Orderings the generated compareTo methods use field by field.
 */
public final class TBaseHelper {
    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareTo(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareTo(String a, String b) {
        // Plain lexicographic order by UTF-16 units; a null a throws NullPointerException.
        return a.compareTo(b);
    }

    /**
     * Shorter lists first, then element by element.
     */
    public static int compareTo(Vector a, Vector b) {
        // Sizes decide first, so sizes 2 and 3 compare as negative without reading elements. Equal
        // sizes compare pair by pair until one pair differs; elements must be Comparable.
        int result = Integer.compare(a.size(), b.size());
        for (int i = 0; result == 0 && i < a.size(); i++) {
            result = ((Comparable) a.elementAt(i)).compareTo(b.elementAt(i));
        }
        return result;
    }
}
