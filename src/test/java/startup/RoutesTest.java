package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.module.remote.ButtonDisplayProvider;
import com.yixia.youguo.interceptor.VideoSwitchProviderImpl;
import com.yixia.youguo.page.home.CustomMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router the application sets up (AppInitializer, from BasicApplication.onCreate) finds the
 * routes the route compiler wrote: a path opens the activity that declares it, and an interface
 * gives the provider that implements it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void pathOpensItsActivityAndInterfaceGivesItsProvider() {
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/home/custom").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomMenuActivity.class.getName(), started.getComponent().getClassName());

        assertTrue(ARouter.getInstance().navigation(ButtonDisplayProvider.class) instanceof VideoSwitchProviderImpl);
    }
}
