package com.yixia.youguo.page.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yixia.know.library.bean.ADBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.ad.request.SplashADRequestBean;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import response.ApiResponse;

/**
 * The splash's ads: the ad SDK's splash (its stand-in loads none) lets the app go on at once; the
 * app's own ad, booked on the server for the splash position, comes back as a self ad (102) and
 * shows with its countdown, and a tap opens its scheme and goes on when the user returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private MineServer server;
    private ActivityController<AppCompatActivity> controller;
    private SplashAdViewModel model;

    @Before
    public void start() throws Exception {
        server = new MineServer();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        model = new ViewModelProvider(controller.get()).get(SplashAdViewModel.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void show(androidx.fragment.app.Fragment fragment) {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void sdkSplashWithoutAnAdGoesOn() {
        show(new SDKADFragment());
        MineServer.await("the jump", () -> Boolean.TRUE.equals(model.getJumpIndexLiveData().getValue()));
    }

    @Test
    public void selfAdFromTheServerShowsAndItsTapOpensTheScheme() {
        JsonObject ad = JsonParser.parseString("{\"adId\":\"ad-7\",\"posId\":\"1\",\"type\":1,\"adTime\":5,"
                + "\"title\":\"新剧上线\",\"nickname\":\"有果\",\"avatar\":\"\","
                + "\"schemeVo\":{\"master\":\"youguo://video?id=1\",\"slave\":\"\"},"
                + "\"imageAdInfo\":{\"imageUrlS\":\"\",\"imageUrlM\":\"\",\"imageUrlB\":\"http://" + server.server.host() + "/files/ad.png\",\"imageUrlH\":\"\"}}").getAsJsonObject();
        server.server.bookSplashAd("1", ad);

        model.getGetSelfAdRequest().request(new SplashADRequestBean("1"));
        MineServer.await("the ad", () -> model.getGetSelfAdRequest().data().getValue() != null);
        ApiResponse<ADBean> answer = model.getGetSelfAdRequest().data().getValue();
        assertTrue(answer.isSuccess());
        assertEquals(1, answer.getData().getOpenAd());
        assertEquals(102, answer.getData().getSourceType());

        SelfADFragment fragment = new SelfADFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", answer.getData());
        fragment.setArguments(args);
        show(fragment);
        TextView skip = fragment.requireView().findViewById(R.id.btnSkip);
        MineServer.await("the countdown", () -> skip.getText().length() > 0);

        fragment.requireView().findViewById(R.id.btn_scheme).performClick();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("youguo://video?id=1", opened.getDataString());
        controller.pause().resume();
        MineServer.await("the jump on return", () -> Boolean.TRUE.equals(model.getJumpIndexLiveData().getValue()));
    }
}
