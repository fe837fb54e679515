/*
 * Lists the two ad kinds: BANNER and INTER.
 */
package com.bratetra.ultra.call.recorder.ad.adenum;

/**
 * @desc: 广告类型枚举
 */
public enum AdType {
    BANNER,
    INTER,
}
