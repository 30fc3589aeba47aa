/*
 * Turns a URI into an in-app navigation, and catches and prints every failure. Any URI without the
 * app scheme is first rewritten under it. Paths of two or more word segments then go through
 * ARouter: a login check comes first, a few paths are remapped, and each query parameter is copied
 * as a string extra. Any other path is handled only when it names the mini-program jump.
 */
package app.route;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.know.library.util.WxJumpTool;

import java.util.Set;
import java.util.regex.Pattern;

import account.UserManager;

public class UriRouter {
    
    public static void navigate(Activity activity, Uri uri) {
        try {
            if (!"lorsanix".equals(uri.getScheme())) {
                // Prefixes the whole URI string, so a relative "/follow/my?x=1" gets host "app"
                // and path "/follow/my".
                uri = Uri.parse("lorsanix://app" + uri);
            }
            if (uri == null || TextUtils.isEmpty(uri.getPath())) {
                return;
            }
            // With matches(), the whole path must be two or more "/word" segments. "/miniapp" has
            // one segment and fails, and "/a/b-c" fails because a hyphen is not a word character.
            Pattern pattern = Pattern.compile("(/\\w+){2,}?", Pattern.CASE_INSENSITIVE);
            if (pattern.matcher(uri.getPath()).matches()) {
                String path = uri.getPath();
                if (interceptRoute(path, uri)) {
                    return;
                }
                Postcard postcard = ARouter.getInstance().build(path);
                switch (path) {
                    case "/channel/list":
                        // Redirected to the home screen's first tab; query parameters are still
                        // appended below.
                        postcard = ARouter.getInstance().build("/home/index").withString("home_path", "select_tab").withString("tab_index", "0");
                        break;
                    case "/follow/my":
                        postcard = ARouter.getInstance().build("/home/index").withString("home_path", "select_tab").withString("tab_index", "1");
                        break;
                    case "/user/product/list":
                        // Navigates at once and returns, so query parameters are dropped and no
                        // activity is passed.
                        ARouter.getInstance().build("/mine/videos").withInt("page", 6).navigation();
                        return;
                }

                Set<String> parameterNames = uri.getQueryParameterNames();

                if (parameterNames != null) {
                    for (String key : parameterNames) {
                        // Every value becomes a String extra, even numeric ones, and for a
                        // repeated key only its first value is kept.
                        postcard.withString(key, uri.getQueryParameter(key));
                    }
                }

                // activity is null when called through navigateWithoutActivity.
                postcard.navigation(activity);

            } else {
                String path = uri.getPath();
                switch (path) {
                    case "/miniapp": {
                        String userName = uri.getQueryParameter("userName");
                        String url = uri.getQueryParameter("path");
                        WxJumpTool.INSTANCE.jumpWXLaunchMiniProgram(activity, userName, url);
                    }
                    break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 提供一个没有activity上下文的路由跳转
     */
    public static void navigateWithoutActivity(Uri uri) {
        try {
            // navigate already catches Throwable itself.
            navigate(null, uri);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns the current login state; when logged out and isGo is true, it also opens login and
     * passes jumpUri along.
     */
    public static boolean checkLogin(boolean isGo, String jumpUri) {
        boolean userLogin = UserManager.getInstance().isLogin();
        if (!userLogin && isGo) {
            ARouter.getInstance().build("/home/login").withString("jumpUri", jumpUri).navigation();
        }
        return userLogin;
    }

    /**
     * 1、检查当前登陆态，登陆后才可以访问
     */
    public static boolean interceptRoute(String path, Uri uri) {
        // Returns true only when it has opened login in place of the target;
        // "/common/aicopywriting" is the only guarded path.
        if (!UserManager.getInstance().isLogin()) {
            switch (path) {
                case "/common/aicopywriting":
                    ARouter.getInstance().build("/home/login").navigation();
                    return true;
            }
        }
        return false;
    }
}
