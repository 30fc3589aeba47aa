/*
 * Maps each user route to a handler that takes a Call, and keeps all state in the shared Store:
 * SMS codes per phone, session tokens, change-bind tokens, follows, blocks, and per-device push
 * and teenager-mode settings. Logging in checks and uses up the code that sendCode stored. It
 * creates the user on a first login and puts a new session token on the call. changeBind needs the
 * token that checkOldPhone hands out once the old phone's code has been checked.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts, SMS login and sessions, profiles, follows, blocks, push settings, phone binding and the
 * verification paths of the backend stand-in. The SMS code is printed instead of sent.
 */
final class UserApi {

    private final Store s;
    private final Views v;
    private final Random random = new Random();

    UserApi(Store s) {
        this.s = s;
        this.v = new Views(s);
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/user/sms/sendPhoneCode", this::sendCode);
        r.put("/user/passport/loginByPhone", this::loginByPhone);
        r.put("/user/passport/oneClickLogin", c -> {
            throw new ApiError(ApiError.DENIED, "一键登录不可用，请使用验证码登录");
        });
        r.put("/user/passport/openLogin", c -> {
            throw new ApiError(ApiError.DENIED, "第三方登录不可用，请使用验证码登录");
        });
        // The address a web page's login QR code holds: the app, logged in, confirms the page's code.
        r.put("/user/passport/qrcodeLogin", c -> {
            s.webLogins.put(c.need("code"), c.needUser().id);
            return null;
        });
        r.put("/user/passport/logout", c -> {
            s.sessions.remove(c.token());
            c.newToken = "";
            return null;
        });
        r.put("/user/passport/passportList", c -> passports(c.needUser()));
        r.put("/user/passport/unbind", c -> {
            c.needUser();
            throw new ApiError(ApiError.NOT_FOUND, "未绑定该账号");
        });
        r.put("/user/passport/checkPhoneCode", this::checkOldPhone);
        r.put("/user/passport/changeBind", this::changeBind);
        r.put("/user/passport/bindPhone", this::bindPhone);
        r.put("/user/user/space", this::space);
        r.put("/user/user/update", this::update);
        r.put("/user/user/userUpBackgroundPicture", c -> {
            Store.User u = c.needUser();
            u.background = c.need("backgroundPicture");
            u.updateTime = System.currentTimeMillis();
            return v.user(u, u);
        });
        r.put("/user/follow/followOrCancel", this::follow);
        r.put("/user/follow/followList", c -> Views.page(c, users(followed(c.str("uid", "")), c.user())));
        r.put("/user/follow/fansList", c -> Views.page(c, users(fans(c.str("uid", "")), c.user())));
        r.put("/user/blacklist/block", c -> {
            Store.User u = c.needUser();
            String target = c.need("userId");
            if ("2".equals(c.str("type"))) {
                u.blocked.remove(target);
                return false;
            }
            u.blocked.add(target);
            return true;
        });
        r.put("/user/push/getPushConfig", c -> Json.object("pushNotice", s.pushNotice.getOrDefault(c.deviceKey(), 1)));
        r.put("/user/push/savePushConfig", c -> {
            int value = c.num("pushNotice", 1);
            s.pushNotice.put(c.deviceKey(), value);
            return Json.object("pushNotice", value);
        });
        r.put("/user/user/initFaceVerify", c -> {
            Store.User u = c.needUser();
            c.need("realName");
            c.need("idCard");
            u.certifyId = "cf" + s.nextId();
            return u.certifyId;
        });
        // The face check itself runs in the vendor's SDK, which is not here: no check is ever passed.
        r.put("/user/user/checkRealNameVerify", c -> {
            Store.User u = c.needUser();
            if (u.certifyId == null || !u.certifyId.equals(c.str("certifyId"))) {
                throw new ApiError(ApiError.BAD_PARAM, "认证信息已失效，请重新认证");
            }
            throw new ApiError(ApiError.DENIED, "人脸认证未完成");
        });
        r.put("/user/user/userAuth", c -> String.valueOf(c.needUser().authStatus));
        r.put("/user/user/userAuthInfo", c -> {
            Store.User u = c.needUser();
            return Json.object("authStatus", u.authStatus, "domainStatus", u.domainStatus, "domain", u.domain);
        });
        r.put("/user/teenager/status", c -> teenInfo(c));
        r.put("/user/teenager/info", c -> teenInfo(c));
        r.put("/user/teenager/open", c -> {
            String password = c.need("password");
            if (!password.matches("\\d{4,6}")) {
                throw new ApiError(ApiError.BAD_PARAM, "请输入4到6位数字密码");
            }
            if (s.teenPasswords.containsKey(c.deviceKey())) {
                throw new ApiError(ApiError.DENIED, "青少年模式已开启");
            }
            s.teenPasswords.put(c.deviceKey(), password);
            return teenInfo(c);
        });
        r.put("/user/teenager/close", c -> {
            boolean right = c.need("password").equals(s.teenPasswords.get(c.deviceKey()));
            if (right) {
                s.teenPasswords.remove(c.deviceKey());
            }
            return Json.object("result", right ? "1" : "0");
        });
        r.put("/user/teenager/checkPassword", c -> {
            if (!c.need("oldPassword").equals(s.teenPasswords.get(c.deviceKey()))) {
                throw new ApiError(ApiError.DENIED, "密码错误");
            }
            return teenInfo(c);
        });
        r.put("/user/teenager/updatePassword", c -> {
            if (!c.need("oldPassword").equals(s.teenPasswords.get(c.deviceKey()))) {
                throw new ApiError(ApiError.DENIED, "密码错误");
            }
            String password = c.need("newPassword");
            if (!password.matches("\\d{4,6}")) {
                throw new ApiError(ApiError.BAD_PARAM, "请输入4到6位数字密码");
            }
            s.teenPasswords.put(c.deviceKey(), password);
            return teenInfo(c);
        });
        r.put("/user/domain/List", c -> {
            c.needUser();
            return s.seed.getAsJsonArray("domains");
        });
    }

    /** ModeInfoBean: status "2" while the mode is on, "1" off; 40 minutes a day, not 22:00–06:00. */
    private JsonObject teenInfo(Call c) {
        boolean on = s.teenPasswords.containsKey(c.deviceKey());
        return Json.object("status", on ? "2" : "1", "allowLength", "40", "usedLength", "0",
                "forbidStart", "22:00", "forbidEnd", "06:00",
                "currentTime", String.valueOf(System.currentTimeMillis()));
    }

    // ---- SMS and login ----

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Object sendCode(Call c) throws ApiError {
        String phone = c.str("phone");
        if ("3".equals(c.str("smsType"))) {
            phone = c.needUser().phone;
        }
        if (!isPhone(phone)) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return null;
    }

    /** Uses up the code sent to the phone; a wrong or missing code fails. */
    private void checkCode(String phone, String code) throws ApiError {
        String sent = s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(ApiError.BAD_PARAM, "验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private Object loginByPhone(Call c) throws ApiError {
        String phone = c.str("phone");
        if (!isPhone(phone)) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        }
        checkCode(phone, c.str("code"));
        Store.User u = byPhone(phone);
        boolean created = u == null;
        if (created) {
            u = new Store.User();
            u.id = s.nextId();
            u.suid = String.valueOf(100 + s.users.size() + 1);
            u.phone = phone;
            u.nickName = "用户" + phone.substring(7);
            u.addTime = System.currentTimeMillis();
            u.updateTime = u.addTime;
            s.users.put(u.id, u);
            s.message(u.id, null, MessageApi.SYSTEM, "1", "欢迎", "欢迎加入，去发现感兴趣的视频吧", null, null, null, "");
            s.message(u.id, null, MessageApi.SYSTEM, "1", "领域认证", "完成领域认证，让更多人看到你的作品", null, null, null,
                    "lorsanix://app/user/domainAuth");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, u.id);
        c.newToken = token;
        return member(u, token, created);
    }

    /** MemberBean. */
    private JsonObject member(Store.User u, String token, boolean created) {
        JsonObject user = v.user(u, u);
        user.addProperty("token", token);
        return Json.object("user", user, "passport", Json.object("token", token, "isBindPhone", u.phone != null),
                "register", created ? 1 : 0, "updateTime", u.updateTime, "phone", u.phone,
                "authStatus", u.authStatus, "domainStatus", u.domainStatus, "domain", u.domain);
    }

    private Store.User byPhone(String phone) {
        for (Store.User u : s.users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject passports(Store.User u) {
        return Json.object("phone", u.phone == null ? null : Json.object("openId", u.phone, "nickName", u.phone, "type", 1));
    }

    /** Verifying the old phone's code gives the token that changeBind takes. */
    private Object checkOldPhone(Call c) throws ApiError {
        Store.User u = c.needUser();
        checkCode(u.phone, c.str("code"));
        String token = "ch" + UUID.randomUUID().toString().replace("-", "");
        s.changeTokens.put(token, u.id);
        return token;
    }

    private Object changeBind(Call c) throws ApiError {
        Store.User u = c.needUser();
        if (!u.id.equals(s.changeTokens.get(c.str("changeToken")))) {
            throw new ApiError(ApiError.DENIED, "请先验证原手机号");
        }
        return setPhone(c, u);
    }

    private Object bindPhone(Call c) throws ApiError {
        Store.User u = c.needUser();
        if (u.phone != null) {
            throw new ApiError(ApiError.DENIED, "已绑定手机号");
        }
        return setPhone(c, u);
    }

    private Object setPhone(Call c, Store.User u) throws ApiError {
        String phone = c.str("phone");
        if (!isPhone(phone)) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        }
        if (byPhone(phone) != null) {
            throw new ApiError(ApiError.DENIED, "该手机号已被使用");
        }
        checkCode(phone, c.str("code"));
        s.changeTokens.values().removeIf(u.id::equals);
        u.phone = phone;
        u.updateTime = System.currentTimeMillis();
        return null;
    }

    // ---- profiles ----

    Store.User find(String userId, String suid) {
        if (userId != null && s.users.containsKey(userId)) {
            return s.users.get(userId);
        }
        for (Store.User u : s.users.values()) {
            if (suid != null && suid.equals(u.suid)) {
                return u;
            }
        }
        return null;
    }

    /** MainPageUserBean; for one's own page also the bound phone. */
    private Object space(Call c) throws ApiError {
        Store.User viewer = c.user();
        Store.User u = find(c.str("userId"), c.str("suId", c.str("suid")));
        if (u == null) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        }
        JsonObject user = v.user(u, viewer);
        user.addProperty("bgImg", u.background);
        user.addProperty("backgroundPicture", u.background);
        boolean self = viewer != null && viewer.id.equals(u.id);
        return Json.object("user", user, "passportMap", self ? passports(u) : new JsonObject(),
                "domain", u.domain, "domainStatus", u.domainStatus, "authStatus", u.authStatus,
                "phone", self ? u.phone : null);
    }

    private Object update(Call c) throws ApiError {
        Store.User u = c.needUser();
        String nick = c.str("nickName");
        if (nick != null) {
            if (nick.length() > 20) {
                throw new ApiError(ApiError.BAD_PARAM, "昵称不能超过20个字");
            }
            for (Store.User other : s.users.values()) {
                if (other != u && nick.equals(other.nickName)) {
                    throw new ApiError(ApiError.DENIED, "昵称已被占用");
                }
            }
            u.nickName = nick;
        }
        if (c.params.containsKey("summary")) {
            u.summary = c.params.get("summary").trim();
        }
        u.sex = c.num("sex", u.sex);
        u.avatar = c.str("avatar", u.avatar);
        if (c.str("birthday") != null) {
            u.birthday = Long.parseLong(c.str("birthday"));
        }
        u.updateTime = System.currentTimeMillis();
        return v.user(u, u);
    }

    // ---- follows ----

    private Object follow(Call c) throws ApiError {
        Store.User u = c.needUser();
        String target = c.need("userId");
        if (!s.users.containsKey(target)) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        }
        if (target.equals(u.id)) {
            throw new ApiError(ApiError.DENIED, "不能关注自己");
        }
        Map<String, Long> mine = s.follows.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        if ("2".equals(c.str("type"))) {
            mine.remove(target);
            return false;
        }
        if (mine.put(target, System.currentTimeMillis()) == null) {
            s.message(target, u.id, MessageApi.FANS, "1", "新粉丝", u.nickName + " 关注了你",
                    null, null, null, "");
        }
        return true;
    }

    /** Followed users, the latest first. */
    List<String> followed(String uid) {
        List<String> ids = new ArrayList<>(s.follows.getOrDefault(uid, Map.of()).keySet());
        java.util.Collections.reverse(ids);
        return ids;
    }

    private List<String> fans(String uid) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Map<String, Long>> e : s.follows.entrySet()) {
            if (e.getValue().containsKey(uid)) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    private List<JsonObject> users(List<String> ids, Store.User viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            Store.User u = s.users.get(id);
            if (u != null) {
                list.add(v.user(u, viewer));
            }
        }
        return list;
    }
}
