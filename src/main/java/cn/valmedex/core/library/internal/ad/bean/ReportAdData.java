/*
 * Plain holder pairing an ad's creation time with an app package name.
 */
package cn.valmedex.core.library.internal.ad.bean;

public class ReportAdData {

    /** 广告的创建时间。 */
    public long adCreateDate;
    /** 应用包名。 */
    public String adPackageName;
}
