/*
 * Connects the Umeng analytics SDK to the BaseEntry plugin lifecycle. onApplicationCreate checks,
 * in order, that the SDK class loads and that the manifest carries app key and channel metadata.
 * It reports the first failure to the init listener and stops there. Only when every check passes
 * does it set logging, initialize the SDK and report success. All activity callbacks are empty
 * except onDestroy.
 */
package com.ec.union.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ec.union.ad.sdk.Ut;
import com.ec.union.ad.sdk.platform.BaseEntry;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class Entry extends BaseEntry {
    public Entry() {
        sdkNm = Config.PLATFORM_NAME;
        sdkVer = Config.PLATFORM_VER;
        sdkPermission = Config.MI_PLATFORM_PERMISSION;
    }

    @Override
    public void onApplicationCreate() {
        // Probing by name lets a missing Umeng jar end as a reported init failure rather than an
        // error at the first UMConfigure call below.
        Class adClz = Ut.getCls(mContext.getClassLoader(), Config.CLS_NM);
        if (adClz == null) {
            if (mInitListener != null) {
                mInitListener.onFail(new ECAdError(112, Config.AD_MAIN_CLS_NOT_EXIST));
            }
            return;
        }

        String appKey = getAppMetaData(mContext, "UMENG_APPKEY");
        if (Ut.isStringEmpty(appKey)) {
            if (mInitListener != null)
                mInitListener.onFail(new ECAdError(111, "appKey is null!!"));
            return;
        }

        // An empty or absent channel ends init with the same error code as a missing app key.
        String channelId = getAppMetaData(mContext, "UMENG_CHANNEL");
        if (Ut.isStringEmpty(channelId)) {
            if (mInitListener != null)
                mInitListener.onFail(new ECAdError(111, "channelId is null!!"));
            return;
        }

        // If the key is absent from the init params, SDK logging stays off.
        boolean isDebug = mInitParams.optBoolean(Config.IS_DEBUG, false);
        UMConfigure.setLogEnabled(isDebug);// 友盟官方提供Debug开关

        Ut.logI( "appKey:" + appKey + ", channelId:" + channelId);

        UMConfigure.init(mContext, UMConfigure.DEVICE_TYPE_PHONE,null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setProcessEvent(true);

        if (mInitListener != null)
            mInitListener.onSuccess();
    }

    @Override
    public void onActivityCreate(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        // Tells the SDK that the process is ending, so it can save its collected data.
        MobclickAgent.onKillProcess(activity);
    }

    public String getAppMetaData(Context ctx, String key) {
        if (key == null) {
            return null;
        }

        String resultData = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object val = applicationInfo.metaData.get(key);
                        if (val != null) {
                            // Concatenation turns any metadata type into a string: a purely
                            // numeric manifest value such as 12345 is read as an Integer and comes
                            // back as "12345".
                            resultData = val + "";
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any lookup failure is swallowed and yields null, which callers treat as missing
            // metadata.
            e.printStackTrace();
        }
        return resultData;
    }
}
