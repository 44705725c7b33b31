/*
 * Stand-in for the host SDK's banner base (the host SDK is not served): a banner loads in show.
 */
package com.ec.union.ad.sdk.platform.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ec.union.ad.sdk.platform.IECAd;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.json.JSONObject;

public abstract class BaseBanner implements IECAd {

    @Override
    public void load(Activity activity, ViewGroup containner, String posId, JSONObject showParam, IECAdListener adListener) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** Places the container at the "gravity" ("top" or "bottom") that showParam asks for. */
    protected void genLayoutParams(ViewGroup containner, JSONObject showParam) {
        if (showParam == null || !(containner.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        String gravity = showParam.optString("gravity");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containner.getLayoutParams();
        if ("top".equals(gravity) || "bottom".equals(gravity)) {
            params.gravity = "top".equals(gravity) ? Gravity.TOP : Gravity.BOTTOM;
            containner.setLayoutParams(params);
        }
    }
}
