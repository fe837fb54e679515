/*
 * A constant that maps to an int, returned by getValue.
 */
package com.google.android.common.thrift;

public interface TEnum {
    int getValue();
}
