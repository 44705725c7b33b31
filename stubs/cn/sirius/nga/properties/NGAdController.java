/*
 * Stand-in for the NGA ad SDK's ad controller (the SDK is not served; an ad service): the ad is a
 * plain placeholder, a solid view in the kind's colour with the word "Ad" and a "Close" button.
 */
package cn.sirius.nga.properties;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NGAdController {
    final NGAProperties<?> properties;
    private final int color;
    View adView;
    boolean cancelled;

    NGAdController(NGAProperties<?> properties, int color) {
        this.properties = properties;
        this.color = color;
    }

    public void showAd() {
        if (adView != null) {
            return;
        }
        FrameLayout view = new FrameLayout(properties.activity);
        view.setBackgroundColor(color);
        TextView word = new TextView(properties.activity);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(properties.activity);
        close.setText("Close");
        close.setOnClickListener(v -> closeAd());
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        view.setOnClickListener(v -> properties.post(() -> properties.listener.onClickAd(), 0));
        properties.parent().addView(view, new ViewGroup.LayoutParams(-1, -1));
        adView = view;
        properties.post(() -> properties.listener.onShowAd(), 0);
    }

    public void closeAd() {
        if (remove()) {
            properties.post(() -> properties.listener.onCloseAd(), 0);
        }
    }

    /** Takes the placeholder away; false when none was shown. */
    boolean remove() {
        if (adView == null) {
            return false;
        }
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        return true;
    }
}
