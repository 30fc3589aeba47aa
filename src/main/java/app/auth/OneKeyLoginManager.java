/*
 * Drives sign-in for one attached Activity through four channels and hands each token to a single
 * AuthListener through onGetToken, with a type string of "-1", "1", "2" or "3". The channels are a
 * one-key login page via PhoneNumberAuthHelper, Weibo, WeChat and Tencent QQ. Callers call
 * attachActivity first, which also registers for EventBus. They then call prepareAuth or
 * setDarkTheme to build the helper, then startOneKeyLogin. TokenListener parses the helper's JSON
 * results and may call startOneKeyLogin again itself. QQ and Weibo replies arrive through
 * onActivityResult and WeChat's through an EventBus event, all sharing this object's fields until
 * release clears them.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixrorel.basic.gson.GsonUtil;
import com.ixrorel.basic.view.ToastUtil;
import com.ixrorel.yixiauserframework.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yixia.module.common.bean.RemoteProtocolBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import share.AppKeys;
import event.WechatLoginEvent;
import account.UserManager;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.common.UiError;

/**
 * 一键登录的管理器
 */
public class OneKeyLoginManager {

    /**
     * Passed as the redirect address when requestWeiboAuth builds the Weibo AuthInfo.
     */
    public static final String WEBSITE_URL = "http://www.videoapp.example";
    /**
     * Comma-separated list of Weibo permissions requested in the AuthInfo built by
     * requestWeiboAuth.
     */
    public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";

    /**
     * Created by initAuthHelper and set back to null by release; startOneKeyLogin does nothing
     * while it is null.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Replaced on every requestWeiboAuth call, even when Weibo turns out not to be installed, and
     * read by onActivityResult to finish authorization.
     */
    public IWBAPI weiboApi;
    /**
     * Created and registered on the first WeChat login and reused afterwards; release does not
     * clear it.
     */
    public IWXAPI wxApi;
    /**
     * Set by attachActivity; initAuthHelper and both UI config builders dereference it without a
     * check, so it must be set before prepareAuth or setDarkTheme.
     */
    public Activity activity;
    /**
     * Receives every login outcome; each call site checks it for null, so without a listener
     * results are dropped silently.
     */
    public AuthListener authListener;
    //用于注册三方授权登录的回调
    public QQLoginListener qqLoginListener;
    /**
     * Makes buildAuthUIConfig return the dark config instead of the layout-based light one.
     */
    public boolean darkTheme;
    /**
     * Read only by buildDarkAuthUIConfig; the light config ignores it.
     */
    public boolean lightColor;

    /**
     * The JVM initializes this holder's static field on first access to the class, so the shared
     * instance is created lazily and once.
     */
    public static class SingletonHolder {
        /**
         * The shared instance keeps an Activity in its activity field, which lint flags; release
         * is what drops that reference.
         */
        @SuppressLint("StaticFieldLeak")
        public static final OneKeyLoginManager instance = new OneKeyLoginManager();

        public static OneKeyLoginManager getInstance() {
            return SingletonHolder.instance;
        }
    }

    /**
     * Returns the same object as SingletonHolder.getInstance(), so both entry points share one
     * manager.
     */
    public static OneKeyLoginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public PhoneNumberAuthHelper getAuthHelper() {
        return authHelper;
    }

    /**
     * 准备开始一键登录
     */
    public void prepareAuth() {
        // Needs an attached activity, because initAuthHelper calls
        // activity.getApplicationContext() with no null check.
        initAuthHelper();
    }

    public void setDarkTheme(boolean isDarkTheme) {
        this.darkTheme = isDarkTheme;
        // Rebuilding the helper means an attached activity is required here too; the flag itself
        // is only read later, when startOneKeyLogin builds the config.
        initAuthHelper();
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        // EventBus throws if the same subscriber registers twice, so repeated attach calls are
        // guarded; this registration is what lets onEventMainThread receive WeChat results.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 打开三方授权登录
     */
    public void requestQQLogin() {
        if (activity == null) {
            return;
        }

        if (activity.getApplication() == null) {
            return;
        }

        Tencent tencent =
                Tencent.createInstance(AppKeys.OPEN_APP_ID, activity.getApplicationContext());
        // Created once and kept, so that onActivityResult gives the Tencent SDK the same listener
        // that started the login, which then reports type "3".
        if (qqLoginListener == null) {
            qqLoginListener = new QQLoginListener();
        }
        if (tencent == null) {
            return;
        }
        tencent.login(activity, "all", qqLoginListener);
    }

    /**
     * 打开微博授权
     */
    public void requestWeiboAuth() {
        if (activity == null) {
            return;
        }
        AuthInfo authInfo = new AuthInfo(activity, AppKeys.WEIBO_APP_KEY, WEBSITE_URL,
                WEIBO_SCOPE);
        // A new API object is made on each request and stays in weiboApi even if the install check
        // below fails.
        weiboApi = WBAPIFactory.createWBAPI(activity);
        boolean installWeibo = weiboApi.isWBAppInstalled();
        if (!installWeibo) {
            ToastUtil.showText(activity, "未安装微博");
            return;
        }

        weiboApi.registerApp(activity, authInfo);

        weiboApi.authorize(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                // Weibo yields no one-key token, so token is empty; the access token and the Weibo
                // uid fill the accessToken and openID slots with type "1".
                if (authListener != null) {
                    authListener.onGetToken("",
                            "1",
                            oauth2AccessToken.getAccessToken(),
                            oauth2AccessToken.getUid());
                }
            }

            @Override
            public void onError(UiError error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 微信授权登录
     */
    public void loginWithWechat() {
        if (activity == null) {
            return;
        }

        if (activity.getApplication() == null) {
            return;
        }

        // Created and registered with the app id only the first time; later calls reuse it.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), AppKeys.WECHAT_APP_ID);
            wxApi.registerApp(AppKeys.WECHAT_APP_ID);
        }

        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showText(activity, "未安装微信");
            return;
        }

        // This only sends the request and calls nothing on authListener; the resulting code
        // reaches the listener through onEventMainThread as type "2".
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = AppKeys.WECHAT_STATE;
        wxApi.sendReq(req);
    }

    /**
     * 微信登录的广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WechatLoginEvent info) {
        // Delivered on the main thread because of ThreadMode.MAIN; an event without a code is
        // dropped without notifying anyone.
        if (info == null) {
            return;
        }

        if (info.getCode() == null) {
            return;
        }
        if (authListener != null) {
            // The WeChat code travels in the token slot, with accessToken and openID left empty.
            authListener.onGetToken(info.getCode(), "2", "", "");
        }
    }

    /**
     * The host Activity has to forward its onActivityResult here, or QQ and Weibo replies never
     * reach their listeners.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both the QQ and the Weibo path get every activity result.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        // weiboApi exists only after requestWeiboAuth has run.
        if (weiboApi != null) {
            weiboApi.authorizeCallback(activity, requestCode, resultCode, data);
        }
    }

    public void release() {
        // All steps share one try: if any call throws, for example because authHelper is still
        // null, the steps after it are skipped and the remaining fields keep their values.
        try {
            EventBus.getDefault().unregister(this);
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.removeAuthRegisterViewConfig();
            // wxApi, darkTheme and lightColor are not reset.
            activity = null;
            authHelper = null;
            authListener = null;
            weiboApi = null;
            qqLoginListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置浅灰色的状态栏
     *
     * @param lightColor true 为浅灰色状态栏 false 深灰色
     */
    public void setLightStatusBar(boolean lightColor) {
        // Takes effect only on the dark page and only the next time startOneKeyLogin builds the
        // config.
        this.lightColor = lightColor;
    }

    /**
     * 设置监听器
     */
    public void setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    /**
     * 开始获取防伪token
     */
    public void startOneKeyLogin() {
        // Returns silently without an activity or a helper, so prepareAuth or setDarkTheme must
        // have run after attachActivity.
        if (activity == null) {
            return;
        }

        if (activity.getApplication() == null) {
            return;
        }

        if (authHelper == null) {
            return;
        }

        // The light config adds a layout config every time it is built, so earlier layout and view
        // configs are removed first.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.setAuthUIConfig(buildAuthUIConfig());
        // The outcome comes back through the TokenListener installed by initAuthHelper, not as a
        // return value.
        authHelper.getLoginToken(activity, 5000);
    }

    /**
     * 构建一键登录的配置
     *
     * @return 配置
     */
    public AuthUIConfig buildAuthUIConfig() {
        // The dark branch returns before the layout config is added, so the dark page has no
        // btn_switch view and relies on the switch-account text it enables instead.
        if (darkTheme) {
            return buildDarkAuthUIConfig();
        }
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(
                        R.layout.user_sdk_layout_one_key_login,
                        new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                // The switch button only closes the login page and reports nothing
                                // to authListener.
                                findViewById(R.id.btn_switch)
                                        .setOnClickListener(v -> authHelper.quitLoginPage());
                            }
                        }).build());

        // 0x00000000 makes the navigation bar fully transparent, and "#8024242C" is the colour
        // #24242C at alpha 0x80, about half opacity. The button text colour string resource must
        // hold a value Color.parseColor accepts, such as "#RRGGBB", or building throws
        // IllegalArgumentException.
        return new AuthUIConfig.Builder()
                .setNavColor(0x00000000)
                .setNavReturnImgPath("user_sdk_one_key_close")
                .setLogoImgPath("user_sdk_icon_app")
                .setLogoOffsetY(64)
                .setLogoHeight(111)
                .setLogoWidth(111)
                .setNumberColor(Color.parseColor("#24242C"))
                .setNumberSize(22)
                .setNumFieldOffsetY(176)
                .setSloganOffsetY(211)
                .setSloganTextSize(10)
                .setSloganTextColor(Color.parseColor("#8024242C"))
                .setLogBtnBackgroundPath("user_sdk_selector_one_key_bg")
                .setLogBtnWidth(303)
                .setLogBtnHeight(40)
                .setLogBtnOffsetY(251)
                .setLogBtnTextColor(Color.parseColor(
                        activity.getBaseContext()
                                .getString(R.string.user_sdk_one_key_login_btn_text_color)))
                .setLogBtnText("本机号码一键登录")
                .setPrivacyOffsetY(302)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("用户协议", getRegisterProtocol())
                .setAppPrivacyTwo("隐私权政策", getPrivacyProtocol())
                .setCheckedImgPath("user_sdk_icon_login_agree_check_open")
                .setUncheckedImgPath("user_sdk_icon_login_agree_check_close")
                .setWebNavColor(0xffffffff)
                .setWebNavTextColor(0xff000000)
                .setWebNavReturnImgPath("btn_back_black")
                .setAuthPageActIn("anim_bottom_in", "anim_bottom_in")
                .setAuthPageActOut("anim_bottom_out", "0")
                .setSwitchAccHidden(true)
                .create();
    }


    /**
     * 构建暗黑模式的登录配置
     */
    public final AuthUIConfig buildDarkAuthUIConfig() {
        // Most colours here are read from string resources through the attached activity, so
        // activity must be non-null and each resource must parse as a colour. Unlike the light
        // page, this one shows the switch-account entry and applies lightColor and a status bar
        // colour.
        return new AuthUIConfig.Builder()
                //导航栏的背景颜色
                .setNavColor(0x00000000)
                //导航栏 标题
                .setNavText("")
                .setNavTextColor(0x00000000)
                //导航栏 返回按钮
                .setNavReturnImgPath("user_sdk_one_key_close_dark")
                //手机号码
                .setNumberColor(Color.parseColor(
                        activity.getBaseContext()
                                .getString(R.string.user_sdk_one_key_phone_text_color)))
                .setNumberSize(36)
                .setNumFieldOffsetY(150)
                .setSloganOffsetY(197)
                .setSloganTextSize(11)
                .setSloganTextColor(Color.parseColor(
                        activity.getBaseContext()
                                .getString(R.string.user_sdk_one_key_slogan_text_color)))
                //一键登录按钮
                .setLogBtnBackgroundPath("user_sdk_selector_one_key_dark_bg")
                .setLogBtnWidth(305)
                .setLogBtnHeight(48)
                .setLogBtnOffsetY(281)
                .setLogBtnTextColor(Color.parseColor(
                        activity.getBaseContext()
                                .getString(R.string.user_sdk_one_key_login_btn_text_color)))
                .setLogBtnText("本机号码一键登录")
                //其他手机号登录
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(Color.parseColor(
                        activity.getBaseContext()
                                .getString(R.string.user_sdk_one_key_other_phone_login_text_color)))
                .setSwitchOffsetY(352)
                .setSwitchAccTextSize(13)
                //隐私栏
                .setPrivacyOffsetY_B(34)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("用户协议", getRegisterProtocol())
                .setAppPrivacyTwo("隐私政策", getPrivacyProtocol())
                .setCheckedImgPath("user_sdk_icon_login_agree_check_open_dark")
                .setUncheckedImgPath("user_sdk_icon_login_agree_check_close_dark")
                //授权页WEB页
                .setWebNavReturnImgPath("user_sdk_web_icon_back_white")
                .setWebNavColor(Color.parseColor(
                        activity.getBaseContext().getString(R.string.user_sdk_nav_bg_color)))
                .setWebNavTextColor(Color.parseColor(
                        activity.getBaseContext().getString(R.string.user_sdk_nav_text_color)))
                //进场出场动画
                .setAuthPageActIn("anim_bottom_in", "anim_bottom_in")
                .setAuthPageActOut("anim_bottom_out", "0")
                //是否浅灰色
                .setLightColor(lightColor)
                .setStatusBarColor(Color.parseColor(
                        activity.getBaseContext().getString(R.string.user_sdk_status_bar_bg_color)))
                .setPageBackgroundPath("user_sdk_auth_page_dark_bg")
                .create();
    }

    /**
     * Returns "" whenever the manager, its config, its protocols or the privacy value is missing
     * or empty; the result feeds setAppPrivacyTwo in both page configs.
     */
    public final String getPrivacyProtocol() {
        if (UserManager.getInstance() == null || UserManager.getInstance().getConfig() == null) {
            return "";
        }

        RemoteProtocolBean privacy = UserManager.getInstance().getConfig().getProtocols();
        if (privacy != null) {
            if (!TextUtils.isEmpty(privacy.getPrivacy())) {
                return privacy.getPrivacy();
            }
        }
        return "";
    }

    /**
     * Same fallback chain as getPrivacyProtocol, but reads the registration protocol that feeds
     * setAppPrivacyOne.
     */
    public final String getRegisterProtocol() {
        if (UserManager.getInstance() == null || UserManager.getInstance().getConfig() == null) {
            return "";
        }

        RemoteProtocolBean protocol = UserManager.getInstance().getConfig().getProtocols();
        if (protocol != null) {
            if (!TextUtils.isEmpty(protocol.getRegProtocol())) {
                return protocol.getRegProtocol();
            }
        }
        return "";
    }

    /**
     * 初始化一键登录相关的组件
     */
    public final void initAuthHelper() {
        // A new TokenListener is made on every call; being an inner class, it reads the manager's
        // current authHelper and authListener when each callback fires.
        TokenListener tokenListener = new TokenListener();
        authHelper =
                PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), tokenListener);
        authHelper.setAuthListener(tokenListener);
        authHelper.setAuthSDKInfo(AppKeys.AUTH_SDK_INFO);
        authHelper.checkEnvAvailable(2);
    }

    /**
     * 一键登录的监听器
     */
    public class TokenListener implements TokenResultListener {

        @Override
        public void onTokenFailed(String result) {
            // authHelper may already be cleared by release when a late failure arrives, hence the
            // check; the raw result string is passed on unchanged.
            if (authHelper != null) {
                authHelper.hideLoginLoading();
            }
            if (authListener != null) {
                authListener.onOneKeyShowFailed(result);
            }
        }

        @Override
        public void onTokenSuccess(String result) {
            // Malformed JSON is caught, and it ends the callback without notifying the listener,
            // just like a null parse.
            TokenRet ret = null;

            try {
                ret = GsonUtil.INSTANCE.getGson().fromJson(result, TokenRet.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (ret == null) {
                return;
            }

            // The codes are tested with separate ifs, but a code equals at most one of them, so at
            // most one branch runs per callback.
            if ("600001".equals(ret.getCode())) {
                //调起授权页成功
                if (authListener != null) {
                    authListener.onOneKeyShow();
                }
            }

            // This branch calls startOneKeyLogin again, which sets a fresh UI config and requests
            // another token, so this callback re-enters the login flow.
            if ("600024".equals(ret.getCode())) {
                if (authListener != null) {
                    authListener.onPrivacyChecked(true);
                }


                //开始获取
                startOneKeyLogin();
            }

            if ("600000".equals(ret.getCode())) {
                //token获取成功
                String token = ret.getToken();
                // The login page is closed before the token is reported with type "-1".
                authHelper.quitLoginPage();
                if (authListener != null) {
                    authListener.onGetToken(token, "-1", "", "");
                }

            }
        }
    }


    public class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // A missing access_token or openid key throws JSONException, which is printed, and the
            // listener is not called.
            JSONObject body = (JSONObject) response;
            try {
                String accessToken = body.getString("access_token");
                String openId = body.getString("openid");
                if (authListener != null) {
                    authListener.onGetToken("", "3", accessToken, openId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {

        }

        @Override
        public void onCancel() {

        }
    }
}
