/*
 * Opens AiInputTextActivity through its ARouter path and builds the activity from the intent that
 * navigation recorded, then waits until the style list has items. Each test types into edit_input
 * and uses btn_out_script. A filled text starts AiGenerateActivity for a result, carrying the
 * text, layoutType 1 and the copywriting id. An empty text keeps the button disabled. A user whose
 * monthly copywritings are used up gets an AIAlertDialogFragment, whose confirm button opens
 * MemberActivity at position 1.
 */
package com.yixia.youguo.page.ai;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.yixia.youguo.R;
import com.yixia.youguo.dialog.AIAlertDialogFragment;
import com.yixia.youguo.page.member.MemberActivity;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The text page opened by its route submits the text as copywriting and opens the
 * generate page on it; an empty text can't be submitted; a user with no copywriting left this month
 * is offered the member page.
 */
@RunWith(RobolectricTestRunner.class)
public class AiInputTextActivityTest {

    private static final String TOPIC = "周末去郊外露营";
    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // Logged in before the page opens, with a number different from the generate page's tests.
        server.login("13800000032");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AiInputTextActivity open() {
        // ARouter starts the activity on the application, and Robolectric only records that
        // intent. The intent is taken, cleared from the queue, and used to build the page.
        ARouter.getInstance().build("/common/aicopywriting").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        shadowOf(app).clearNextStartedActivities();
        AiInputTextActivity page = Robolectric.buildActivity(AiInputTextActivity.class, intent).setup().get();
        // Waits until the style list has at least one item before the test types.
        await("the styles", () -> page.findViewById(R.id.recycler_view) != null
                && ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void textGoesToTheGeneratePage() throws Exception {
        AiInputTextActivity page = open();
        ((EditText) page.findViewById(R.id.edit_input)).setText(TOPIC);
        page.findViewById(R.id.btn_out_script).performClick();

        // The generate page is started for a result, so it is looked up in the for-result queue.
        await("the generate page", () -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent generate = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AiGenerateActivity.class.getName(), generate.getComponent().getClassName());
        assertEquals(TOPIC, generate.getStringExtra("text"));
        assertEquals(1, generate.getIntExtra("layoutType", 0));
        // The id extra must name a copywriting that the server knows: polling it returns code 1.
        JsonObject progress = server.call("/youguo/v5/work/getHelpWriteProcess", "helpWriteId=" + generate.getStringExtra("id"));
        assertEquals(1, progress.get("code").getAsInt());
    }

    @Test
    public void emptyTextCantBeSubmitted() {
        AiInputTextActivity page = open();
        EditText input = page.findViewById(R.id.edit_input);
        // A fresh page's text is empty.
        assertFalse(page.findViewById(R.id.btn_out_script).isEnabled());
        // The button follows the text: it is enabled once the field has characters and disabled
        // again when it is cleared.
        input.setText(TOPIC);
        assertTrue(page.findViewById(R.id.btn_out_script).isEnabled());
        input.setText("");
        assertFalse(page.findViewById(R.id.btn_out_script).isEnabled());
    }

    @Test
    public void noCopywritingLeftOffersTheMemberPage() throws Exception {
        // The month's free copywritings, each run to its end.
        for (int i = 0; i < 3; i++) {
            // The index is appended to each question so the three submissions differ, and three
            // polls per id complete each one.
            String id = server.call("/youguo/v5/work/submitHelpWrite", "configID=1&question=" + TOPIC + i)
                    .getAsJsonObject("data").get("helpWriteId").getAsString();
            for (int poll = 0; poll < 3; poll++) {
                server.call("/youguo/v5/work/getHelpWriteProcess", "helpWriteId=" + id);
            }
        }
        AiInputTextActivity page = open();
        // The free-count label must show 0 before submitting, so the page has loaded the spent
        // quota.
        await("the count left", () -> ((android.widget.TextView) page.findViewById(R.id.tv_text_free_count))
                .getText().toString().contains("0"));
        ((EditText) page.findViewById(R.id.edit_input)).setText(TOPIC);
        page.findViewById(R.id.btn_out_script).performClick();

        // The dialog is found by type among the page's fragments after idling; if several match,
        // the last one is used.
        AIAlertDialogFragment dialog = null;
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof AIAlertDialogFragment) {
                dialog = (AIAlertDialogFragment) f;
            }
        }
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        Intent member = shadowOf(page).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        // MemberActivity is opened with the position extra set to 1.
        assertEquals(1, member.getIntExtra("position", 0));
    }
}
