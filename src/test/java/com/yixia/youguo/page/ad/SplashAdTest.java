package com.yixia.youguo.page.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yixia.module.common.bean.RemoteConfigBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.SplashActivity;
import com.yixia.youguo.page.index.IndexActivity;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import account.UserManager;
import app.store.SettingKeys;

/**
 * The splash's ads: the ad SDK's splash (its stand-in loads none) lets the app go on at once; the
 * app's own ad, booked on the server for the splash position, comes back to the launcher as a
 * self ad (102) and shows with its countdown, its show and its tap are reported, and the tap opens
 * its scheme and the main screen follows when the user returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private MineServer server;

    @Before
    public void start() throws Exception {
        server = new MineServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sdkSplashWithoutAnAdGoesOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SplashAdViewModel model = new ViewModelProvider(activity).get(SplashAdViewModel.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SDKADFragment()).commitNow();
        MineServer.await("the jump", () -> Boolean.TRUE.equals(model.getJumpIndexLiveData().getValue()));
    }

    @Test
    public void selfAdFromTheServerShowsIsCountedAndItsTapOpensTheScheme() {
        JsonObject ad = JsonParser.parseString("{\"adId\":\"ad-7\",\"posId\":\"1\",\"type\":1,\"adTime\":5,"
                + "\"title\":\"新剧上线\",\"nickname\":\"有果\",\"avatar\":\"\","
                + "\"schemeVo\":{\"master\":\"youguo://video?id=1\",\"slave\":\"\"},"
                + "\"imageAdInfo\":{\"imageUrlS\":\"\",\"imageUrlM\":\"\",\"imageUrlB\":\"http://" + server.server.host() + "/files/ad.png\",\"imageUrlH\":\"\"}}").getAsJsonObject();
        server.server.bookSplashAd("1", ad);
        // A config that an earlier main screen fetched (its review switch closes the splash ad) goes.
        UserManager.getInstance().saveRemoteConfig(new RemoteConfigBean());
        SettingKeys.SoldeTorSwitch.enable();
        ShadowLog.clear();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Fragment[] shown = new Fragment[1];
        MineServer.await("the self ad", () -> (shown[0] = splash.get().getSupportFragmentManager()
                .findFragmentById(R.id.adContainer)) instanceof SelfADFragment);
        TextView skip = shown[0].requireView().findViewById(R.id.btnSkip);
        MineServer.await("the countdown", () -> skip.getText().length() > 0);
        assertTrue(reported("event_ad_client_show", "\"adId\":\"ad-7\""));

        shown[0].requireView().findViewById(R.id.btn_scheme).performClick();
        assertEquals("youguo://video?id=1", shadowOf(splash.get()).getNextStartedActivity().getDataString());
        assertTrue(reported("event_ad_client_click", "\"clickInfo\":401"));
        splash.pause().resume();
        MineServer.await("the main screen on return", () -> {
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            return next != null && IndexActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Whether the app reported the event with the given part of its data (Analytics logs it). */
    private static boolean reported(String event, String part) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.contains(event) && l.msg.contains(part));
    }
}
