package com.yixia.youguo.page.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yixia.module.common.bean.MemberBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import account.UserManager;
import server.BackendServer;

/**
 * The backend stand-in for the home and follow tests, on a free port with the app pointed at it;
 * logs a user in through its SMS login and waits on the main looper for answers.
 */
public final class HomeServer {

    public final BackendServer server;

    public HomeServer() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("app.api.host", server.host());
    }

    public void stop() {
        UserManager.getInstance().clear();
        System.clearProperty("app.api.host");
        server.stop();
    }

    /** Logs the phone's user in (made on first login) and hands the account to UserManager. */
    public MemberBean login(String phone) throws IOException {
        call("/user/sms/sendPhoneCode", "phone=" + phone + "&smsType=1");
        JsonObject answer = call("/user/passport/loginByPhone",
                "phone=" + phone + "&code=" + URLEncoder.encode(server.lastSmsCode(phone), "UTF-8"));
        MemberBean member = new Gson().fromJson(answer.get("data"), MemberBean.class);
        UserManager.getInstance().saveMember(member);
        return member;
    }

    /** One call of the server's API with a form body, as the logged-in user; its answer's envelope. */
    public JsonObject call(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String token = UserManager.getInstance().getToken();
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

    /** Runs the main looper until the condition holds (answers arrive from the request threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The data's next value, waiting for it. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        until(() -> data.getValue() != null);
        return data.getValue();
    }
}
