package com.yixia.youguo.page.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yixia.module.video.core.media.SinglePlayer;
import com.yixia.module.common.bean.MemberBean;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import account.UserManager;
import server.BackendServer;

/**
 * The backend stand-in for the mine tests, on a free port with the app pointed at it; a seed user
 * logged in through its SMS login, and the calls a test makes as that user to set the scene.
 */
public final class MineServer {

    public final BackendServer server;

    public MineServer() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("app.api.host", server.host());
        // ARouter keeps the application of the first test that started it, and a bare navigation()
        // goes through it: each test points it at its own application, as the app has only one.
        try {
            Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            router.setAccessible(true);
            router.set(null, RuntimeEnvironment.getApplication());
            // The view models' factory keeps the application of the first test that made one too.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Rx's threads outlive a test as well: one may stay blocked on a message to the main thread
        // that a former test's end dropped (a player's progress timer waits so), and the timers that
        // fall on it later never run. Each test starts with new ones.
        Schedulers.shutdown();
        Schedulers.start();
        // So does the app's one player, which then waits for the answers to that test's last calls
        // and takes no state from its playback thread. Each test starts with a new one, whose video
        // cache may take the folder that the released one's cache still holds.
        SinglePlayer left = ReflectionHelpers.getStaticField(SinglePlayer.class, "player");
        if (left != null) {
            left.player().release();
            ReflectionHelpers.setStaticField(SinglePlayer.class, "player", null);
            ReflectionHelpers.<Set<File>>getStaticField(SimpleCache.class, "lockedCacheDirs").clear();
        }
    }

    public void stop() {
        UserManager.getInstance().clear();
        System.clearProperty("app.api.host");
        server.stop();
    }

    /** Logs the phone's user in through the SMS login and returns the answer's member data. */
    private JsonObject session(String phone) throws IOException {
        call(null, "/user/sms/sendPhoneCode", "phone=" + phone + "&smsType=1");
        JsonObject answer = call(null, "/user/passport/loginByPhone",
                "phone=" + phone + "&code=" + URLEncoder.encode(server.lastSmsCode(phone), "UTF-8"));
        return answer.getAsJsonObject("data");
    }

    /** The session token of another user, for the calls that user makes; the app's account stays. */
    public String token(String phone) throws IOException {
        return session(phone).getAsJsonObject("passport").get("token").getAsString();
    }

    /** Logs the phone's user in and hands the account to UserManager, as the login screen does. */
    public MemberBean login(String phone) throws IOException {
        MemberBean member = new Gson().fromJson(session(phone), MemberBean.class);
        UserManager.getInstance().saveMember(member);
        return member;
    }

    /** One call of the API as the logged-in user, with a form body; the answer's envelope. */
    public JsonObject call(String path, String form) throws IOException {
        return call(UserManager.getInstance().getToken(), path, form);
    }

    /** One call of the API with a form body, as the user of the token (none: no session). */
    public JsonObject call(String token, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The data's value once it has one (requests answer on other threads). */
    public static <T> T await(String what, LiveData<T> data) {
        await(what, () -> data.getValue() != null);
        return data.getValue();
    }
}
