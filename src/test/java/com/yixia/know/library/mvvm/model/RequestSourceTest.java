/*
 * Starts a loopback HTTP server before each test that records the path and the sk and p headers of
 * each request and answers with the JSON the test put in answer, then points the app.api.host
 * property at it. Each test builds a LoggedViewModel, fires its product-count request and waits on
 * that request's LiveData through await, which drains the main looper until a value lands. The
 * tests check the parsed ApiResponse for a success and a failure answer, the session token carried
 * in the Base64 p header, and that code 4031 logs the user out and posts one LOGOUT event.
 */
package com.yixia.know.library.mvvm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.sun.net.httpserver.HttpServer;
import com.yixia.youguo.page.mine.model.LoggedViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import account.UserManager;
import com.ixrorel.basic.bean.event.SystemEventBean;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.module.common.bean.UserBean;

import android.util.Base64;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import response.ApiResponse;

/**
 * A view model's request source sends its request over HTTP to the host that HttpConfig names and
 * hands the parsed answer to its LiveData, on success and on a failure the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSourceTest {

    private HttpServer server;
    /**
     * Set by each test before its request and read on the server's own thread, hence volatile, as
     * are the three fields the handler fills in.
     */
    private volatile String answer;
    private volatile String path;
    private volatile String signature;
    private volatile String device;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local;
        // a backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            signature = exchange.getRequestHeaders().getFirst("sk");
            device = exchange.getRequestHeaders().getFirst("p");
            // Every request, whatever its path, gets a 200 with the current answer, so answer must
            // be set before the request is made.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Requests reach this server because the host property names its port; stopServer clears
        // it so no later test is pointed at a stopped server.
        System.setProperty("app.api.host", "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.api.host");
        server.stop(0);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // each time so a value posted there gets delivered; returns null if none came.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void answerIsParsedIntoTheSourceData() throws Exception {
        answer = "{\"code\":1,\"msg\":\"ok\",\"data\":3}";
        LoggedViewModel model = new LoggedViewModel(RuntimeEnvironment.getApplication());

        model.getProductCount().request(null);
        ApiResponse<Integer> response = await(model.getProductCount().data());

        assertNotNull(response);
        // The path shows which endpoint the product-count source calls; the sk header only has to
        // be present.
        assertEquals("/youguo/v5/work/productCount", path);
        assertNotNull(signature);
        assertTrue(response.isSuccess());
        // The data field 3 in the answer comes back as the integer 3.
        assertEquals(3, (int) response.getData());
    }

    @Test
    public void failureAnswerReachesTheSourceWithItsCodeAndMessage() throws Exception {
        // A code other than 1 still reaches the LiveData, carrying its code and message.
        answer = "{\"code\":5000,\"msg\":\"服务器忙\"}";
        LoggedViewModel model = new LoggedViewModel(RuntimeEnvironment.getApplication());

        model.getProductCount().request(null);
        ApiResponse<Integer> response = await(model.getProductCount().data());

        assertNotNull(response);
        assertFalse(response.isSuccess());
        assertEquals(5000, response.getCode());
        assertEquals("服务器忙", response.getMsg());
    }

    @Test
    public void sessionTokenTravelsInTheSignedDeviceData() throws Exception {
        answer = "{\"code\":1,\"data\":0}";
        // Set before the request so the device data it sends carries the token.
        UserManager.getInstance().setToken("session-1");
        LoggedViewModel model = new LoggedViewModel(RuntimeEnvironment.getApplication());

        model.getProductCount().request(null);
        await(model.getProductCount().data());

        // The p header is Base64 of a JSON object, and the token appears under its ak key.
        String json = new String(Base64.decode(device, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"ak\":\"session-1\""));
    }

    /**
     * EventBus calls onEvent for each SystemEventBean posted while the listener is registered; the
     * class and method are public as EventBus needs.
     */
    public static class LogoutListener {
        final List<SystemEventBean> events = new ArrayList<>();

        @Subscribe
        public void onEvent(SystemEventBean event) {
            events.add(event);
        }
    }

    @Test
    public void expiredSessionAnswerLogsTheUserOut() throws Exception {
        answer = "{\"code\":4031,\"msg\":\"请重新登录\"}";
        // A saved member plus a token make the user count as logged in, so the logout has
        // something to undo.
        MemberBean member = new MemberBean();
        member.setUser(new UserBean());
        UserManager.getInstance().saveMember(member);
        UserManager.getInstance().setToken("session-2");
        LogoutListener listener = new LogoutListener();
        EventBus.getDefault().register(listener);
        LoggedViewModel model = new LoggedViewModel(RuntimeEnvironment.getApplication());

        model.getProductCount().request(null);
        ApiResponse<Integer> response = await(model.getProductCount().data());
        // Unregistered before the asserts so no later event reaches the list.
        EventBus.getDefault().unregister(listener);

        assertEquals(4031, response.getCode());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(null, UserManager.getInstance().getToken());
        // The 4031 answer posts exactly one event, and it is LOGOUT.
        assertEquals(1, listener.events.size());
        assertEquals(SystemEventBean.Action.LOGOUT, listener.events.get(0).getAction());
    }
}
