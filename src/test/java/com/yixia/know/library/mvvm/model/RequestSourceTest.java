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

import response.ApiResponse;

/**
 * A view model's request source sends its request over HTTP to the host that HttpConfig names and
 * hands the parsed answer to its LiveData, on success and on a failure the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSourceTest {

    private HttpServer server;
    private volatile String answer;
    private volatile String path;
    private volatile String signature;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            signature = exchange.getRequestHeaders().getFirst("sk");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("app.api.host", "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.api.host");
        server.stop(0);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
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
        assertEquals("/youguo/v5/work/productCount", path);
        assertNotNull(signature);
        assertTrue(response.isSuccess());
        assertEquals(3, (int) response.getData());
    }

    @Test
    public void failureAnswerReachesTheSourceWithItsCodeAndMessage() throws Exception {
        answer = "{\"code\":5000,\"msg\":\"服务器忙\"}";
        LoggedViewModel model = new LoggedViewModel(RuntimeEnvironment.getApplication());

        model.getProductCount().request(null);
        ApiResponse<Integer> response = await(model.getProductCount().data());

        assertNotNull(response);
        assertFalse(response.isSuccess());
        assertEquals(5000, response.getCode());
        assertEquals("服务器忙", response.getMsg());
    }
}
