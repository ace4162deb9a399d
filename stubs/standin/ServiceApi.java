package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's requests of the service tab: the adverts (and their images), the "more
 * products" page, the price of a data-traffic renewal, the plant owner's work orders (and their
 * appraisal) and questions, the common questions, videos, manuals and the value-added service's
 * page. State: "advertisements", "productPages", "videos", "manuals", "maintenancePages" (files
 * in files/), "renewConfigs", "workOrders", "questions", "commonQuestions".
 */
final class ServiceApi {
    /** Work orders on one page. */
    private static final int PAGE_SIZE = 10;

    private ServiceApi() {
    }

    static void register(StandInServer server) {
        server.route("/newPlantAPI.do?op=getAdvertisingList", ServiceApi::advertisingList);
        server.route("/newPlantAPI.do?op=getMoreProductList", ServiceApi::moreProductList);
        server.route("/api/v3/renew/getRenewConfig", call -> {
            JsonObject config = StandInServer.find(call.data().getAsJsonArray("renewConfigs"), "kind", call.param("kind"));
            return config == null ? StandInServer.fail("No renewal price for kind " + call.param("kind")) : StandInServer.ok(config);
        });
        server.route("/api/v3/workOrder/serverWorkOrderPage", ServiceApi::workOrderPage);
        server.route("/api/v3/question/questionListCus", call -> {
            List<JsonObject> questions = new ArrayList<>();
            for (JsonElement e : call.data().getAsJsonArray("questions")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(call.param("userId"))) {
                    questions.add(0, e.getAsJsonObject());
                }
            }
            // newest stored first, then by stamp (stable: one minute's questions stay newest first)
            questions.sort((a, b) -> b.get("lastTime").getAsString().compareTo(a.get("lastTime").getAsString()));
            JsonObject obj = new JsonObject();
            obj.add("datas", toArray(questions));
            return StandInServer.ok(obj);
        });
        server.route("/api/v3/workOrder/appraise", ServiceApi::appraise);
        String[][] lists = {{"getCommonQuestionList", "commonQuestions"}, {"getVideoList", "videos"}, {"getManualList", "manuals"}};
        for (String[] list : lists) {
            server.route("/newPlantAPI.do?op=" + list[0], call -> StandInServer.ok(items(call, list[1])));
        }
        server.route("/newPlantAPI.do?op=getMaintenancePage", call -> {
            JsonArray pages = items(call, "maintenancePages");
            return pages.size() == 0 ? StandInServer.fail("No value-added service for this app")
                    : StandInServer.ok(pages.get(0).getAsJsonObject().get("url"));
        });
        // the files that the adverts and pages name, served while the state names them
        for (String list : new String[]{"advertisements", "productPages", "videos", "manuals", "maintenancePages"}) {
            for (JsonElement e : server.data().getAsJsonArray(list)) {
                String member = "advertisements".equals(list) ? "name" : "page";
                String name = e.getAsJsonObject().get(member).getAsString();
                server.route("/" + name, call -> StandInServer.find(call.data().getAsJsonArray(list), member, name) == null
                        ? StandInServer.fail("No such file: " + name) : file(name));
            }
        }
    }

    /** "zh" for a Chinese locale or language 0, else "en". */
    private static String lang(boolean chinese) {
        return chinese ? "zh" : "en";
    }

    /** The adverts of the app's kind in the locale's language: [{name}] */
    private static Object advertisingList(StandInServer.Call call) {
        String lang = lang(call.param("locale").startsWith("zh"));
        JsonArray ads = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray("advertisements")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("kind").getAsString().equals(call.param("kind")) && ad.get("lang").getAsString().equals(lang)) {
                JsonObject item = new JsonObject();
                item.add("name", ad.get("name"));
                ads.add(item);
            }
        }
        return ads;
    }

    /** The url of the product page of the app's kind in the language given. */
    private static Object moreProductList(StandInServer.Call call) {
        String lang = lang("0".equals(call.param("language")));
        for (JsonElement e : call.data().getAsJsonArray("productPages")) {
            JsonObject page = e.getAsJsonObject();
            if (page.get("kind").getAsString().equals(call.param("kind")) && page.get("lang").getAsString().equals(lang)) {
                return StandInServer.ok(call.base() + "/" + page.get("page").getAsString());
            }
        }
        return StandInServer.fail("No product page for this app");
    }

    /**
     * The items of the list for the app's kind in the language given: title, answer and, for an
     * item with a page, its url.
     */
    private static JsonArray items(StandInServer.Call call, String list) {
        String lang = lang("0".equals(call.param("language")));
        JsonArray items = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("kind").getAsString().equals(call.param("kind")) && item.get("lang").getAsString().equals(lang)) {
                JsonObject row = new JsonObject();
                for (String member : new String[]{"title", "answer"}) {
                    if (item.has(member)) {
                        row.add(member, item.get(member));
                    }
                }
                if (item.has("page")) {
                    row.addProperty("url", call.base() + "/" + item.get("page").getAsString());
                }
                items.add(row);
            }
        }
        return items;
    }

    /**
     * Stores the owner's (serverName) score (1 to 5) and comment on a finished order
     * (workOrderNum) not yet appraised; answers the order.
     */
    private static Object appraise(StandInServer.Call call) {
        JsonObject order = StandInServer.find(call.data().getAsJsonArray("workOrders"), "workOrderNum", call.param("workOrderNum"));
        if (order == null || !order.get("accountName").getAsString().equals(call.param("serverName"))) {
            return StandInServer.fail("No such work order");
        }
        if (order.get("status").getAsInt() != 5 || order.has("score")) {
            return StandInServer.fail("Only a finished order not yet appraised can be appraised");
        }
        if (!call.param("score").matches("[1-5]")) {
            return StandInServer.fail("The score is 1 to 5");
        }
        order.addProperty("score", call.param("score"));
        order.addProperty("appraise", call.param("appraise"));
        return StandInServer.ok(order);
    }

    /**
     * A page of the account's (serverName) orders on the server (serverid), newest first; a
     * status of 1 to 5, a workOrderType other than -1 and a title narrow them.
     */
    private static Object workOrderPage(StandInServer.Call call) {
        String status = call.param("workOrderStatus");
        boolean byStatus = status.matches("[1-5]");
        String type = call.param("workOrderType");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : call.data().getAsJsonArray("workOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("accountName").getAsString().equals(call.param("serverName"))
                    && o.get("serverId").getAsString().equals(call.param("serverid"))
                    && (!byStatus || o.get("status").getAsString().equals(status))
                    && ("-1".equals(type) || o.get("workOrderType").getAsString().equals(type))
                    && o.get("title").getAsString().contains(call.param("title"))) {
                orders.add(o);
            }
        }
        orders.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        int page = Math.max(1, Integer.parseInt(call.param("page")));
        int from = Math.min(orders.size(), (page - 1) * PAGE_SIZE);
        JsonObject pager = new JsonObject();
        pager.add("datas", toArray(orders.subList(from, Math.min(orders.size(), from + PAGE_SIZE))));
        pager.addProperty("page", page);
        pager.addProperty("total", orders.size());
        JsonObject obj = new JsonObject();
        obj.add("pager", pager);
        return StandInServer.ok(obj);
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o);
        }
        return array;
    }

    /** The bytes of a file in files/. */
    private static byte[] file(String name) throws IOException {
        try (InputStream in = ServiceApi.class.getResourceAsStream("files/" + name)) {
            return StandInServer.readAll(in);
        }
    }
}
