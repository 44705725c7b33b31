/*
 * Constants for this ad adapter: the init-parameter key read for the app id, the platform name,
 * version and permissions that Entry registers, and the init error messages.
 */
package com.ec.union.ucad;

import android.Manifest;

public class Config {

    public static String APPID="appId";
    public static final String PLATFORM_NM = "ucad";
    public static final String PLATFORM_VER = "2.6.43";
    public static final String[] PLATFORM_PERMISSION = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static final String AD_INIT_FAIL="平台初始化失败,error:";
    public static final String AD_PARAM_EMPTY="参数为空或者appid为空...";
}
