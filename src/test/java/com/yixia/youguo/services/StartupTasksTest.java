package com.yixia.youguo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.yixia.module.video.core.dao.CacheModel;
import com.yixia.module.video.core.dao.VideoDatabase;
import com.yixia.youguo.bean.VersionBean;
import com.yixia.youguo.page.other.NewVersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import account.UserManager;
import app.store.AppStore;
import protocol.ProtocolConfig;
import server.BackendServer;

/**
 * The startup tasks the main screen runs, in its order: the remote config, the version check (the
 * server has a newer version: its package is downloaded, the update page opens and its confirm
 * hands the package to the installer), and the reset of the offline-cache queue (downloads cut off
 * by the last exit stand paused).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {

    private BackendServer server;
    private Path seed;

    @Before
    public void setUp() throws Exception {
        CheckLastVersionTask.Companion.setMBean(null);
        // FileProvider keeps the roots it found in the first test in a static cache; each test has
        // its own folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The server's latest version is 22.1.0, newer than the app's 22.0.22.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)
                .replace("\"version\": {\"version\": \"22.0.22\", \"mode\": 1",
                        "\"version\": {\"version\": \"22.1.0\", \"mode\": 1");
        seed = Files.createTempFile("seed", ".json");
        Files.write(seed, json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("server.seed", seed.toString());
        server = BackendServer.start(0);
        System.setProperty("app.api.host", server.host());
        put("/files/apk/22.1.0.apk", "apk".getBytes(StandardCharsets.UTF_8));
        // On Wi-Fi: the version check runs only there.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() throws IOException {
        CheckLastVersionTask.Companion.setMBean(null);
        server.stop();
        System.clearProperty("app.api.host");
        System.clearProperty("server.seed");
        Files.deleteIfExists(seed);
    }

    @Test
    public void tasksFetchConfigOfferTheNewVersionAndPauseCutDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoDatabase db = VideoDatabase.Companion.getDatabase(app);
        CacheModel downloading = new CacheModel("20001");
        downloading.setStatus(1);
        off(() -> db.cacheDao().insert(downloading));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new CheckRemoteConfigTask().onBackstage(app).onUi(activity);
        // An earlier test's start may have left its server's links: wait for this server's.
        await("the remote config", () -> ProtocolConfig.INSTANCE.getPrivacy() != null
                && server.host().equals(URI(ProtocolConfig.INSTANCE.getPrivacy())));
        assertNotNull(UserManager.getInstance().getConfig().getProtocols());

        CheckLastVersionTask version = new CheckLastVersionTask();
        version.onBackstage(app);
        await("the new version's package", () -> version.isTermination()
                && "22.1.0".equals(CheckLastVersionTask.Companion.getMBean().getVersion()));
        // A former test's main screen runs its startup chain on the app's pool thread: it may have
        // taken this check's result and shown its page first, which the app store keeps for 3 days,
        // or be fetching the version again (its bean has no package until the download ends).
        Intent[] shown = new Intent[1];
        await("the new version page", () -> {
            AppStore.getInstance().putLong("lorsanix/setting/version/showtime", 0);
            version.onUi(activity);
            return (shown[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        Intent opened = shown[0];
        assertEquals(NewVersionActivity.class.getName(), opened.getComponent().getClassName());
        VersionBean bean = opened.getParcelableExtra("bean");
        assertEquals("22.1.0", bean.getVersion());
        assertTrue(new File(bean.getLocalFile()).exists());

        // The update page shows the version; a normal update can be put off.
        NewVersionActivity page = Robolectric.buildActivity(NewVersionActivity.class, opened).setup().get();
        assertTrue(page.getMBinding().tvTitle.getText().toString().contains("22.1.0"));
        assertEquals("更新", page.getMBinding().btnOk.getText().toString());
        assertEquals(View.VISIBLE, page.getMBinding().btnCancel.getVisibility());
        // Confirm hands the package to the installer as a content address of the app's file
        // provider, readable by it (a file address throws on Android 7 and later).
        page.getMBinding().btnOk.performClick();
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName() + ".file.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Background work runs off the main thread, as the main screen runs it.
        CacheStatusTask cache = new CacheStatusTask();
        off(() -> cache.onBackstage(app));
        cache.onUi(activity);
        int[] status = new int[1];
        off(() -> status[0] = VideoDatabase.Companion.getDatabase(app).cacheDao().getStatus("20001"));
        assertEquals(2, status[0]);
    }

    private static void off(Runnable work) throws InterruptedException {
        Thread t = new Thread(work);
        t.start();
        t.join();
    }

    private static String URI(String url) {
        return url.replaceFirst("^https?://", "").replaceFirst("/.*$", "");
    }

    private void put(String path, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.host() + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
