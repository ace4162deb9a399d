package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The stand-in server's requests of the datalogger data-traffic renewal ("flow"): an account's
 * own dataloggers, the check of any datalogger, placing an order (answered with the WeChat pay
 * values, signed with the merchant's key as WeChat's app pay wants) and an account's orders.
 * State: "flowDataloggers" (simRenewFee 1: may be renewed), "renewConfigs" (the price),
 * "wechatPay" (the merchant's appId, partnerId and key), "renewOrders".
 */
final class FlowApi {
    private FlowApi() {
    }

    static void register(StandInServer server) {
        server.route("/api/v3/renew/userDatalogList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : call.data().getAsJsonArray("flowDataloggers")) {
                if (ofAccount(call, e.getAsJsonObject())) {
                    list.add(datalogger(e.getAsJsonObject()));
                }
            }
            return StandInServer.ok(list);
        });
        server.route("/api/v3/renew/datalogSnExist", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement sn : new JsonParser().parse(call.param("datalogOldList")).getAsJsonArray()) {
                JsonObject d = StandInServer.find(call.data().getAsJsonArray("flowDataloggers"), "datalogSn", sn.getAsString());
                if (d == null) {
                    return StandInServer.fail("Datalogger " + sn.getAsString() + " does not exist");
                }
                list.add(datalogger(d));
            }
            return StandInServer.ok(list);
        });
        server.route("/api/v3/renew/createRenewOrder", FlowApi::createOrder);
        server.route("/api/v3/renew/payOrderRecord", call -> {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : call.data().getAsJsonArray("renewOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (ofAccount(call, o) && o.get("kind").getAsString().equals(call.param("kind"))) {
                    orders.add(o);
                }
            }
            orders.sort((a, b) -> b.get("orderId").getAsString().compareTo(a.get("orderId").getAsString()));
            JsonArray array = new JsonArray();
            orders.forEach(array::add);
            return StandInServer.ok(array);
        });
    }

    /** Whether the item is of the account (username) on the server (serverId) of the request. */
    private static boolean ofAccount(StandInServer.Call call, JsonObject item) {
        return item.get("accountName").getAsString().equals(call.param("username"))
                && item.get("serverId").getAsString().equals(call.param("serverId"));
    }

    private static JsonObject datalogger(JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("datalogSn", d.get("datalogSn"));
        o.add("simRenewFee", d.get("simRenewFee"));
        return o;
    }

    /**
     * Records the order of the dataloggers (datalogSnList) for the years at the price of the kind,
     * and answers the pay values of its WeChat prepayment.
     */
    private static Object createOrder(StandInServer.Call call) throws Exception {
        JsonObject config = StandInServer.find(call.data().getAsJsonArray("renewConfigs"), "kind", call.param("kind"));
        if (config == null) {
            return StandInServer.fail("No renewal price for kind " + call.param("kind"));
        }
        int years = call.param("years").matches("\\d{1,3}") ? Integer.parseInt(call.param("years")) : 0;
        if (years < 1) {
            return StandInServer.fail("Renew for one year at least");
        }
        JsonArray sns = new JsonParser().parse(call.param("datalogSnList")).getAsJsonArray();
        if (sns.size() == 0) {
            return StandInServer.fail("No datalogger chosen");
        }
        List<String> list = new ArrayList<>();
        for (JsonElement sn : sns) {
            JsonObject d = StandInServer.find(call.data().getAsJsonArray("flowDataloggers"), "datalogSn", sn.getAsString());
            if (d == null || d.get("simRenewFee").getAsInt() != 1) {
                return StandInServer.fail("Datalogger " + sn.getAsString() + " can't be renewed");
            }
            list.add(sn.getAsString());
        }
        BigDecimal money = config.get("flowPrice").getAsBigDecimal().multiply(BigDecimal.valueOf((long) years * list.size()))
                .setScale(2, RoundingMode.HALF_UP);
        JsonArray orders = call.data().getAsJsonArray("renewOrders");
        String orderId = String.format("FL%06d", orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("accountName", call.param("username"));
        order.addProperty("serverId", call.param("serverId"));
        order.addProperty("kind", call.param("kind"));
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("datalogSn", String.join(",", list));
        order.addProperty("years", years);
        order.addProperty("money", money);
        order.addProperty("courier", call.param("courier"));
        // Made from the order id, so the same id always gives the same prepay id, where a real
        // WeChat prepayment gets its prepay id from WeChat's unified order request.
        order.addProperty("prepayId", "wx" + UUID.nameUUIDFromBytes(orderId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        orders.add(order);

        JsonObject merchant = call.data().getAsJsonObject("wechatPay");
        JsonObject pay = new JsonObject();
        pay.add("appid", merchant.get("appId"));
        pay.add("partnerid", merchant.get("partnerId"));
        pay.add("prepayid", order.get("prepayId"));
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestrap", String.valueOf(System.currentTimeMillis() / 1000));
        String text = "appid=" + pay.get("appid").getAsString() + "&noncestr=" + pay.get("noncestr").getAsString()
                + "&package=Sign=WXPay&partnerid=" + pay.get("partnerid").getAsString()
                + "&prepayid=" + pay.get("prepayid").getAsString() + "&timestamp=" + pay.get("timestrap").getAsString()
                + "&key=" + merchant.get("key").getAsString();
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        pay.addProperty("sign", sign.toString());
        pay.addProperty("orderId", orderId);
        return StandInServer.ok(pay);
    }
}
