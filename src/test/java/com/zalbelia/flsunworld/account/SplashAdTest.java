/*
 * Logs in so Main fetches the ad and stores it through MmkvUtils, then launches SplashActivity,
 * which reads that cache. Both tests share splashWithCachedAd and then act on the ad with direct
 * clicks.
 */
package com.zalbelia.flsunworld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.common.AdvertisementActivity;
import com.zalbelia.flsunworld.login.activity.SplashActivity;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.junit.Test;

/** J02: the splash ad that Main fetched and cached is shown on the next start, and can be skipped or opened. */
public class SplashAdTest extends Screens {

    private static SplashActivity splashWithCachedAd() {
        loggedIn();
        // Splash can only show an ad that is already cached, so it is launched only after Main has
        // stored one.
        waitUntil("the ad to be cached", () -> MmkvUtils.getAdvertisement() != null);
        SplashActivity splash = launch(SplashActivity.class);
        // Both the ad image and the skip label must be visible before the tests act on them.
        waitUntil("the ad image", () -> splash.findViewById(R.id.ad_img).getVisibility() == View.VISIBLE
                && splash.findViewById(R.id.tv_jump).getVisibility() == View.VISIBLE);
        return splash;
    }

    @Test
    public void skippingTheAdOpensMain() {
        SplashActivity splash = splashWithCachedAd();
        // Right after the ad shows, the countdown still reads its starting value of 3.
        assertEquals("3", ((TextView) splash.findViewById(R.id.tv_second)).getText().toString());
        splash.findViewById(R.id.ll_operate).performClick();
        idle(50);
        // Skipping finishes the splash, and Main is the screen it starts.
        assertTrue(splash.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void tappingTheAdOpensItsPage() {
        SplashActivity splash = splashWithCachedAd();
        splash.findViewById(R.id.rl_web).performClick();
        AdvertisementActivity page = follow(AdvertisementActivity.class);
        // The ad page receives the ad's address as the "url" extra, checked here only for an
        // "http" start.
        assertTrue(page.getIntent().getStringExtra("url").startsWith("http"));
    }
}
