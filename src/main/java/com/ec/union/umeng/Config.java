/*
 * Holds the constants the Umeng entry reads: its name, its version, the SDK class probed for
 * presence, an empty permission list, an error message and the debug key.
 */
package com.ec.union.umeng;

public class Config {
    public static final String PLATFORM_NAME = "umeng"; // 平台名称

    public static final String PLATFORM_VER = "8.1.6"; // 平台版本号

    public static final String CLS_NM = "com.umeng.commonsdk.UMConfigure"; // 类名

    public static final String[] MI_PLATFORM_PERMISSION = new String[]{
    
    };// 所需权限配置

    public static final String AD_MAIN_CLS_NOT_EXIST = "找不到jar主类...";

    public static final String IS_DEBUG = "um_isDebug";

}
