package startup;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets up the libraries the main process needs before any page opens: the router.
 */
public class AppInitializer {

    public AppInitializer(int ignored) {
    }

    public void init(Context context) {
        ARouter.init((Application) context.getApplicationContext());
    }
}
