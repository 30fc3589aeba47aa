package account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixrorel.basic.gson.GsonUtil;
import com.yixia.module.common.bean.LocalConfigBean;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.module.common.bean.RemoteConfigBean;
import com.yixia.module.common.bean.UserBean;

import app.net.DialogCallback;
import app.net.HttpClient;
import app.store.AppStore;
import com.yixia.youguo.request.GetRemoteConfigRequest;
import app.store.UserStore;
import network.NetworkType;

/**
 * The signed-in account and its session token, the server's remote config, the device's local
 * settings, and the kids (teenager) mode. Each is kept as JSON in the app's MMKV stores: the
 * account under UserStore, the rest under AppStore.
 */
public class UserManager {

    public static final String KEY_MEMBER = "member";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_REMOTE_CONFIG = "config/remote";
    public static final String KEY_LOCAL_CONFIG = "config/local";

    private static volatile UserManager instance;

    private static final Gson gson = GsonUtil.INSTANCE.getGson();

    private MemberBean member;

    private String token;

    private RemoteConfigBean config;

    private LocalConfigBean localConfig;

    private final TeenagerMode teenagerMode = new TeenagerMode();

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public static TeenagerMode teenagerMode() {
        return getInstance().teenagerMode;
    }

    private UserManager() {
        member = read(UserStore.getInstance().getString(KEY_MEMBER, null), MemberBean.class);
        setToken(UserStore.getInstance().getString(KEY_TOKEN, null));
        config = read(AppStore.getInstance().getString(KEY_REMOTE_CONFIG, null), RemoteConfigBean.class);
        if (config == null) config = new RemoteConfigBean();
        localConfig = read(AppStore.getInstance().getString(KEY_LOCAL_CONFIG, null), LocalConfigBean.class);
        if (localConfig == null) localConfig = new LocalConfigBean();
    }

    private static <T> T read(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isLogin() {
        return member != null && member.getUser() != null;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * Keeps the account a login answered with, and its token for the requests that follow.
     */
    public synchronized void saveMember(MemberBean member) {
        this.member = member;
        UserStore.getInstance().putString(KEY_MEMBER, gson.toJson(member));
        if (member != null && member.getToken() != null) {
            setToken(member.getToken().getToken());
        }
    }

    /**
     * The logged-in user; logged out, an empty one (no id), as its callers read the id unchecked.
     */
    public UserBean getUser() {
        UserBean user = member == null ? null : member.getUser();
        return user == null ? new UserBean() : user;
    }

    public synchronized void setUser(UserBean user) {
        if (member == null) return;
        member.setUser(user);
        saveMember(member);
    }

    public String getToken() {
        return token;
    }

    /**
     * The session token travels in the device data that every request signs.
     */
    public synchronized void setToken(String token) {
        this.token = token;
        NetworkType.device.setAccessToken(token);
        UserStore.getInstance().putString(KEY_TOKEN, token);
    }

    /**
     * Forgets the account and its token.
     */
    public synchronized void clear() {
        member = null;
        UserStore.getInstance().remove(KEY_MEMBER);
        setToken(null);
    }

    public RemoteConfigBean getConfig() {
        return config;
    }

    /**
     * Asks the server for its config again; the answer is kept for the screens that read it.
     */
    public static ConfigRequester configRequester() {
        return new ConfigRequester();
    }

    public static class ConfigRequester {
        public void request() {
            HttpClient.execute(new GetRemoteConfigRequest(), new DialogCallback<RemoteConfigBean>() {
                @Override
                public void onSuccess(RemoteConfigBean data) {
                    getInstance().saveRemoteConfig(data);
                }
            });
        }
    }

    public synchronized void saveRemoteConfig(RemoteConfigBean config) {
        if (config == null) return;
        this.config = config;
        AppStore.getInstance().putString(KEY_REMOTE_CONFIG, gson.toJson(config));
    }

    public LocalConfigBean getLocalConfig() {
        return localConfig;
    }

    /**
     * Stores the local settings as they now are.
     */
    public synchronized void save() {
        AppStore.getInstance().putString(KEY_LOCAL_CONFIG, gson.toJson(localConfig));
    }

    /**
     * Kids mode is on while a password is set; the password turns it off again.
     */
    public static class TeenagerMode {

        public static final String KEY_PASSWORD = "teenager/password";

        public boolean isOpen() {
            return !TextUtils.isEmpty(getPassword());
        }

        public String getPassword() {
            return AppStore.getInstance().getString(KEY_PASSWORD, null);
        }

        public void setPassword(String password) {
            AppStore.getInstance().putString(KEY_PASSWORD, password);
        }

        public void clear() {
            AppStore.getInstance().remove(KEY_PASSWORD);
        }
    }
}
