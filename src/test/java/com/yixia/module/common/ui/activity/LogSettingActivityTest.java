package com.yixia.module.common.ui.activity;

import static com.yixia.youguo.page.mine.MineServer.await;
import static com.yixia.youguo.page.setting.SettingPagesTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yixia.module.common.bean.LocalConfigBean;
import com.yixia.module.common.core.controller.LogController;
import com.yixia.module.common.ui.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import account.UserManager;
import app.store.AppStore;
import log.Logger;

/**
 * The log settings screen (opened by its explicit intent): the level it picks is kept and
 * shown again, the log server it saves is connected to first (the server replacement's log
 * listener), and the app's log file is uploaded there.
 */
@RunWith(RobolectricTestRunner.class)
public class LogSettingActivityTest {

    private MineServer server;
    private int level;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        level = Logger.level;
    }

    @After
    public void tearDown() {
        // The level and the local settings outlive the test; they go back.
        Logger.level = level;
        AppStore.getInstance().remove("log_level");
        LocalConfigBean config = UserManager.getInstance().getLocalConfig();
        config.setLogAddress(null);
        config.setLogPort(0);
        UserManager.getInstance().save();
        server.stop();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void levelServerAndUpload() {
        // As at startup: the level, and the log file the Logger's lines go to.
        LogController.getInstance(RuntimeEnvironment.getApplication()).setLevel(2);
        LogSettingActivity page = Robolectric.buildActivity(LogSettingActivity.class).setup().get();
        page.findViewById(R.id.channel_tv).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "警告");
        assertEquals(3, Logger.level);

        page.addressInput.setText("127.0.0.1");
        // A port too long for an int is refused like any other that can't be connected to.
        page.portInput.setText("99999999999");
        page.findViewById(R.id.btn_save).performClick();
        assertEquals("设置失败", toast());
        page.portInput.setText(String.valueOf(server.server.logPort()));
        page.findViewById(R.id.btn_save).performClick();
        assertEquals("设置成功", toast());

        Logger.error("LogSettingActivityTest", "a line for the log server");
        page.findViewById(R.id.btn_ok).performClick();
        // The listener keeps an upload once the app has closed the connection, on its own thread.
        await("the upload", () -> ShadowToast.shownToastCount() == 3 && !server.server.logUploads().isEmpty());
        assertEquals("上传成功", toast());
        List<String> uploads = server.server.logUploads();
        String upload = uploads.get(uploads.size() - 1);
        assertTrue(upload.startsWith("USER\n"));
        assertTrue(upload.contains("E/LogSettingActivityTest: a line for the log server"));

        LogSettingActivity again = Robolectric.buildActivity(LogSettingActivity.class).setup().get();
        assertEquals("警告", again.levelWidget.getValue());
        assertEquals("127.0.0.1", again.addressInput.getText().toString());
        assertEquals(String.valueOf(server.server.logPort()), again.portInput.getText().toString());
    }
}
