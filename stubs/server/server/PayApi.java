package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Member plans (video and AI), orders and pay parameters of the backend stand-in. Orders stay
 * unpaid: no payment service confirms them here, and no HTTP path marks them paid. Only test code may,
 * through {@link BackendServer#markOrderPaid}. No coupon code is valid.
 */
final class PayApi {

    private final Store s;
    private final Views v;

    PayApi(Store s) {
        this.s = s;
        this.v = new Views(s);
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/youguo/user/pay/getOrderConf", c -> plans("plans"));
        r.put("/youguo/user/pay/membershipPrivileges", c -> s.seed.getAsJsonArray("rights"));
        r.put("/youguo/user/pay/membershipPrivilegesVideos", c -> {
            List<Store.Media> list = s.visibleVideos(c.user());
            list.removeIf(m -> m.payType == 0);
            return Views.page(c, v.feeds(list, c.user()));
        });
        r.put("/youguo/user/pay/aigc/membershipPrivileges", c -> s.seed.getAsJsonArray("aiRights"));
        r.put("/youguo/user/pay/aigc/userBusinessData", c -> {
            Store.User u = c.needUser();
            JsonObject q = s.seed.getAsJsonObject("aiQuota");
            String tier = s.isAiVip(u) ? "Vip" : "Free";
            int write = q.get("helpWrite" + tier).getAsInt();
            int video = q.get("video" + tier).getAsInt();
            return Json.object("vipEndTime", s.isAiVip(u) ? u.aiVipEnd : 0, "level", s.isAiVip(u) ? 1 : 0,
                    "businessDataMp", Json.object(
                            "helpWrite", usage("AI写作", u.helpWriteUsed, write),
                            "video", usage("AI成片", u.videoUsed, video)));
        });
        r.put("/youguo/user/pay/aigc/vipPayTaskConfig", c -> {
            c.needUser();
            JsonObject info = null;
            if (c.str("pid") != null && c.str("coupon") != null) {
                JsonObject plan = plan("aiPlans", c.str("pid"));
                int price = plan.get("price").getAsInt();
                info = Json.object("payAmount", price, "price", yuan(price), "couponAmount", 0, "couponPrice", "0",
                        "errorMsg", "优惠码无效", "status", 0);
            }
            return Json.object("list", plans("aiPlans"), "orderInfo", info);
        });
        r.put("/youguo/user/pay/aigc/submitFreeOrder", c -> {
            c.needUser();
            plan("aiPlans", c.need("pid"));
            throw new ApiError(ApiError.DENIED, "订单金额不为0，请选择支付方式");
        });
        r.put("/youguo/user/pay/aigc/paymentList", c -> payments());
        r.put("/user/pay/getPaymentList", c -> payments());
        r.put("/youguo/user/pay/createOrder", c -> {
            Store.User u = c.needUser();
            JsonObject plan = null;
            for (JsonObject p : plans("plans")) {
                if (String.valueOf(c.num("type", -1)).equals(p.get("type").getAsString())) {
                    plan = p;
                }
            }
            if (plan == null) {
                throw new ApiError(ApiError.BAD_PARAM, "请选择会员套餐");
            }
            Store.Order o = order(u, plan, "video", 0);
            return Json.object("orderId", o.id, "name", Store.str(plan, "name"), "appId", 1, "userId", u.id,
                    "businessId", 12202, "type", plan.get("type").getAsInt(), "amount", o.amount,
                    "status", o.status, "payType", 0, "platform", 4, "createTime", o.createTime);
        });
        r.put("/user/pay/getOrderPayParam", c -> {
            Store.User u = c.needUser();
            Store.Order o = s.orders.get(c.need("orderId"));
            if (o == null || !o.userId.equals(u.id)) {
                throw new ApiError(ApiError.NOT_FOUND, "订单不存在");
            }
            if (o.status != 0) {
                throw new ApiError(ApiError.DENIED, "订单已支付");
            }
            o.payCode = c.num("payType", 1);
            return param(o);
        });
        r.put("/youguo/user/pay/aigc/orderPayParam", c -> {
            Store.User u = c.needUser();
            JsonObject plan = plan("aiPlans", c.need("pid"));
            if (c.str("coupon") != null) {
                throw new ApiError(ApiError.BAD_PARAM, "优惠码无效");
            }
            return param(order(u, plan, "aigc", c.num("payType", 1)));
        });
    }

    private static JsonObject usage(String title, int used, int total) {
        return Json.object("title", title, "used", String.valueOf(used), "unUsed", String.valueOf(Math.max(0, total - used)),
                "total", String.valueOf(total));
    }

    private static String yuan(int cents) {
        return new java.math.BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /** MemberPrice list (seed "plans" or "aiPlans"). */
    private List<JsonObject> plans(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray(kind)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("cancelButton", "取消");
            p.addProperty("continueButton", "立即开通");
            p.addProperty("cancelTip", "");
            list.add(p);
        }
        return list;
    }

    private JsonObject plan(String kind, String pid) throws ApiError {
        for (JsonObject p : plans(kind)) {
            if (pid.equals(Store.str(p, "pid"))) {
                return p;
            }
        }
        throw new ApiError(ApiError.BAD_PARAM, "套餐不存在");
    }

    private List<JsonObject> payments() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("appId", 1);
            p.addProperty("businessId", 12202);
            p.addProperty("platform", 4);
            p.addProperty("status", 1);
            p.addProperty("weight", 0);
            list.add(p);
        }
        return list;
    }

    private Store.Order order(Store.User u, JsonObject plan, String business, int payCode) {
        Store.Order o = new Store.Order();
        o.id = "o" + s.nextId();
        o.userId = u.id;
        o.pid = Store.str(plan, "pid");
        o.business = business;
        o.plan = plan;
        o.amount = plan.get("price").getAsInt();
        o.payCode = payCode;
        o.createTime = System.currentTimeMillis();
        o.updateTime = o.createTime;
        s.orders.put(o.id, o);
        return o;
    }

    /** ParamResult: the order and what a payment app would be opened with. */
    private JsonObject param(Store.Order o) {
        long now = System.currentTimeMillis();
        return Json.object("orderId", o.id, "appId", 1, "businessId", 12202, "amount", o.amount, "status", o.status,
                "platform", 4, "callBackUrl", s.baseUrl + "/pay/notify", "createTime", o.createTime,
                "updateTime", o.updateTime,
                "payParam", Json.object("orderId", o.id, "payCode", o.payCode, "alipayReturn", "order_id=" + o.id,
                        "wxPayReturn", Json.object("appid", "local", "noncestr", o.id, "package_", "Sign=WXPay",
                                "partnerid", "local", "prepayid", "wx" + o.id, "sign", "unsigned",
                                "timestamp", String.valueOf(now / 1000))));
    }

    /** What a confirmed payment does: the order is paid and the membership runs the plan's days. */
    void markPaid(String orderId) {
        Store.Order o = s.orders.get(orderId);
        if (o == null || o.status == 1) {
            return;
        }
        o.status = 1;
        o.updateTime = System.currentTimeMillis();
        Store.User u = s.users.get(o.userId);
        long days = o.plan.get("time").getAsLong() * 86400000L;
        if (o.business.equals("aigc")) {
            u.aiVipEnd = Math.max(u.aiVipEnd, o.updateTime) + days;
        } else {
            u.vipEnd = Math.max(u.vipEnd, o.updateTime) + days;
        }
        s.message(u.id, "", MessageApi.SYSTEM, "1", "会员开通成功", Store.str(o.plan, "name") + " 已开通", null, null,
                null, "");
    }
}
