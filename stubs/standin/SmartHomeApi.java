package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's smart-home requests (the app's SmartHomeUrlUtil): JSON posts answered
 * {code, data} (code 0 success, else {code, msg}) from "smartRooms", "smartDevices",
 * "smartScenes" and "smartLinkages". A switch panel keeps its sub-switches in "switches"
 * ({code, name}); a device keeps its linkage time limits in "minTime" and "maxTime".
 */
final class SmartHomeApi {
    private SmartHomeApi() {
    }

    static void register(StandInServer server) {
        server.route("/smartHome/roomAllInfo", SmartHomeApi::roomAllInfo);
        server.route("/smartHome/panelInfo", call -> {
            JsonObject d = device(call);
            if (d == null || !d.has("switches")) {
                return fail("no such panel");
            }
            JsonObject data = new JsonObject();
            data.add("devId", d.get("devId"));
            data.add("name", d.get("name"));
            data.add("onoff", d.get("onoff"));
            data.add("online", d.get("online"));
            JsonArray switches = d.getAsJsonArray("switches");
            for (int i = 0; i < switches.size(); i++) {
                data.add("code" + (i + 1), switches.get(i).getAsJsonObject().get("code"));
                data.add("name" + (i + 1), switches.get(i).getAsJsonObject().get("name"));
            }
            return answer(data);
        });
        server.route("/smartHome/devTimingTask", call -> {
            JsonObject d = device(call);
            if (d == null) {
                return fail("no such device");
            }
            if ("updateTime".equals(str(call.json, "cmd"))) {
                d.addProperty("minTime", str(call.json, "minTime"));
                d.addProperty("maxTime", str(call.json, "maxTime"));
                return answer(null);
            }
            JsonObject times = new JsonObject();
            times.addProperty("minTime", str(d, "minTime"));
            times.addProperty("maxTime", str(d, "maxTime"));
            JsonObject data = new JsonObject();
            data.add(d.get("devId").getAsString(), times);
            return answer(data);
        });
        server.route("/smartHome/panelRename", call -> {
            JsonObject d = device(call);
            int switchId = call.json.get("switchId").getAsInt();
            if (d == null || !d.has("switches") || switchId < 1 || switchId > d.getAsJsonArray("switches").size()
                    || str(call.json, "name").isEmpty()) {
                return fail("no such switch");
            }
            d.getAsJsonArray("switches").get(switchId - 1).getAsJsonObject().addProperty("name", str(call.json, "name"));
            return answer(null);
        });
        server.route("/smartHome/editDevName", SmartHomeApi::rename);
        server.route("/smartHome/editPanelName", SmartHomeApi::rename);
        server.route("/smartHome/editScenesLinkage", SmartHomeApi::editScenesLinkage);
    }

    /** The user's rooms, devices, scenes or linkages, as "cmd" says. */
    private static Object roomAllInfo(StandInServer.Call call) {
        String user = str(call.json, "userId");
        JsonArray data = new JsonArray();
        switch (str(call.json, "cmd")) {
            case "roomList":
                for (JsonObject r : owned(call, "smartRooms", user)) {
                    JsonObject o = new JsonObject();
                    o.add("id", r.get("id"));
                    o.add("name", r.get("name"));
                    data.add(o);
                }
                return answer(data);
            case "devList":
                for (JsonObject d : owned(call, "smartDevices", user)) {
                    JsonObject o = new JsonObject();
                    for (String m : new String[]{"devId", "devType", "name", "roomId"}) {
                        o.add(m, d.get(m));
                    }
                    if (d.has("switches")) {
                        JsonArray switches = d.getAsJsonArray("switches");
                        for (int i = 0; i < switches.size(); i++) {
                            o.add("code" + (i + 1), switches.get(i).getAsJsonObject().get("code"));
                        }
                    }
                    data.add(o);
                }
                return answer(data);
            case "sceneList":
                for (JsonObject s : owned(call, "smartScenes", user)) {
                    data.add(s);
                }
                return answer(data);
            case "linkageList":
                for (JsonObject l : owned(call, "smartLinkages", user)) {
                    data.add(l);
                }
                return answer(data);
            default:
                return fail("unknown cmd");
        }
    }

    /** Adds a device setting to a scene or linkage (id -1 makes a new one), or sets a scene's repeat. */
    private static Object editScenesLinkage(StandInServer.Call call) {
        String user = str(call.json, "userId");
        boolean linkage = call.json.has("sceneceOrLinkage") && call.json.get("sceneceOrLinkage").getAsInt() == 2;
        JsonArray all = call.data().getAsJsonArray(linkage ? "smartLinkages" : "smartScenes");
        int id = call.json.get("id").getAsInt();
        JsonObject item = null;
        int maxId = 0;
        for (JsonObject o : owned(call, linkage ? "smartLinkages" : "smartScenes", user)) {
            if (o.get("id").getAsInt() == id) {
                item = o;
            }
        }
        for (JsonElement e : all) {
            maxId = Math.max(maxId, e.getAsJsonObject().get("id").getAsInt());
        }
        switch (str(call.json, "cmd")) {
            case "addConf":
                if (id == -1) {
                    item = new JsonObject();
                    item.addProperty("id", maxId + 1);
                    item.addProperty("userId", user);
                    item.addProperty("name", str(call.json, "name"));
                    if (!linkage) {
                        item.addProperty("icon", "scenes_other");
                    }
                    item.addProperty("status", linkage ? 0 : 1);
                    item.add("conf", new JsonArray());
                    all.add(item);
                }
                if (item == null) {
                    return fail("no such scene or linkage");
                }
                item.getAsJsonArray("conf").add(call.json.get("conf"));
                return answer(null);
            case "updateLoop":
                if (item == null) {
                    return fail("no such scene");
                }
                item.addProperty("loopType", str(call.json, "loopType"));
                item.addProperty("loopValue", str(call.json, "loopValue"));
                item.addProperty("status", 0);
                return answer(null);
            default:
                return fail("unknown cmd");
        }
    }

    /** Renames the device. */
    private static Object rename(StandInServer.Call call) {
        JsonObject d = device(call);
        if (d == null || str(call.json, "name").isEmpty()) {
            return fail("no such device");
        }
        d.addProperty("name", str(call.json, "name"));
        return answer(null);
    }

    /** The device of the request's "devId"; null when none. */
    private static JsonObject device(StandInServer.Call call) {
        return StandInServer.find(call.data().getAsJsonArray("smartDevices"), "devId", str(call.json, "devId"));
    }

    /** The elements of the array that belong to the user. */
    private static Iterable<JsonObject> owned(StandInServer.Call call, String array, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : call.data().getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The member as text; "" when missing or null. */
    private static String str(JsonObject json, String member) {
        return json != null && json.has(member) && !json.get(member).isJsonNull() ? json.get(member).getAsString() : "";
    }

    private static JsonObject answer(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return o;
    }
}
