package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in server's smart-home requests (the app's SmartHomeUrlUtil): JSON posts answered
 * {code, data} (code 0 success, else {code, msg}) from "smartRooms", "smartDevices",
 * "smartScenes" and "smartLinkages". A switch panel keeps its sub-switches in "switches"
 * ({code, name}); a device keeps its linkage time limits in "minTime" and "maxTime", its state
 * (thermostat: setTemp, isLock, mode, onOff, roomTemp, floorTemp, power, totalEle; socket: onOff,
 * power, dayEle, totalEle) and its "energy" (kWh by date); a charger (found by "sn") keeps its
 * "status", "reservation" and "authorized" accounts. A room keeps its humidity ("hum"). A device
 * keeps its timed tasks in "timers".
 */
final class SmartHomeApi {
    /** The device member that a data point (device type + dp id) sets. */
    private static final Map<String, String> DP_MEMBERS = new HashMap<>();

    static {
        DP_MEMBERS.put("thermostat101", "onOff");
        DP_MEMBERS.put("thermostat102", "setTemp");
        DP_MEMBERS.put("thermostat103", "mode");
        DP_MEMBERS.put("thermostat108", "isLock");
        DP_MEMBERS.put("socket1", "onOff");
        DP_MEMBERS.put("wukong1", "onOff");
    }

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
            if (str(call.json, "cmd").startsWith("timer")) {
                return timers(call, d);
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
        server.route("/smartHome/deviceOneType", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject d : owned(call, "smartDevices", str(call.json, "uid"))) {
                if (str(d, "devType").equals(str(call.json, "devType"))) {
                    data.add(pick(d, "devId", "name"));
                }
            }
            return answer(data);
        });
        server.route("/smartHome/oneThermostatData", call -> state(device(call),
                "setTemp", "isLock", "mode", "onOff", "roomTemp", "floorTemp", "power", "totalEle"));
        server.route("/smartHome/oneSocketData", call -> state(device(call), "onOff", "power", "dayEle", "totalEle"));
        server.route("/smartHome/sendCommandSuccess", call -> {
            JsonObject d = device(call);
            if (d == null) {
                return fail("no such device");
            }
            for (Map.Entry<String, JsonElement> e : call.json.getAsJsonObject("dps").entrySet()) {
                String member = DP_MEMBERS.get(str(d, "devType") + e.getKey());
                if (member != null) {
                    d.add(member, e.getValue());
                }
            }
            return answer(null);
        });
        server.route("/smartHome/deleteDevice", call -> {
            JsonObject d = device(call);
            if (d == null || !str(d, "userId").equals(str(call.json, "userId"))) {
                return fail("no such device");
            }
            call.data().getAsJsonArray("smartDevices").remove(d);
            return answer(null);
        });
        server.route("/smartHome/chargingGun", call -> state(charger(call), "status"));
        server.route("/smartHome/roomDetail", SmartHomeApi::roomDetail);
        server.route("/smartHome/roomEnergy", SmartHomeApi::roomEnergy);
        server.route("/smartHome/addCharging", call -> {
            String sn = str(call.json, "sn");
            if (sn.isEmpty() || charger(call) != null) {
                return fail(sn.isEmpty() ? "no SN" : "charger already added");
            }
            JsonObject d = new JsonObject();
            d.addProperty("devId", "ch-" + sn);
            d.addProperty("userId", str(call.json, "userId"));
            d.add("roomId", call.json.get("roomId"));
            d.addProperty("devType", "charger");
            d.addProperty("name", sn);
            d.addProperty("sn", sn);
            d.addProperty("status", "Available");
            call.data().getAsJsonArray("smartDevices").add(d);
            return answer(null);
        });
        server.route("/smartHome/authorizeRegister", call -> {
            JsonObject d = charger(call);
            String name = str(call.json, "username");
            if (d == null || !str(d, "userId").equals(str(call.json, "userId"))) {
                return fail("no such charger");
            }
            if (!d.has("authorized")) {
                d.add("authorized", new JsonArray());
            }
            if (name.isEmpty() || StandInServer.find(call.data().getAsJsonArray("accounts"), "accountName", name) != null
                    || StandInServer.find(d.getAsJsonArray("authorized"), "username", name) != null) {
                return fail("username taken");
            }
            d.getAsJsonArray("authorized").add(pick(call.json, "username", "password", "email"));
            return answer(null);
        });
        server.route("/smartHome/chargingReservation", call -> {
            JsonObject d = charger(call);
            if (d == null) {
                return fail("no such charger");
            }
            switch (str(call.json, "cmd")) {
                case "save":
                    d.add("reservation", pick(call.json, "start", "end", "everyday"));
                    return answer(null);
                case "delete":
                    d.remove("reservation");
                    return answer(null);
                default:
                    return answer(d.has("reservation") ? d.get("reservation") : new JsonObject());
            }
        });
        server.route("/smartHome/addRoom", call -> {
            String name = str(call.json, "name");
            int maxId = 0;
            for (JsonElement e : call.data().getAsJsonArray("smartRooms")) {
                maxId = Math.max(maxId, e.getAsJsonObject().get("id").getAsInt());
            }
            if (name.isEmpty()) {
                return fail("no room name");
            }
            JsonObject room = pick(call.json, "userId", "name");
            room.addProperty("id", maxId + 1);
            call.data().getAsJsonArray("smartRooms").add(room);
            return answer(null);
        });
        server.route("/smartHome/addDevice", call -> {
            if (str(call.json, "devId").isEmpty() || device(call) != null) {
                return fail("device already added");
            }
            call.data().getAsJsonArray("smartDevices").add(pick(call.json, "devId", "userId", "roomId", "devType", "name"));
            return answer(null);
        });
    }

    /**
     * A device's timed tasks ("timers": id, time, onOff, loopType, loopValue), after adding one
     * (cmd timerAdd) or deleting the one of "id" (cmd timerDelete); cmd timerList only lists them.
     */
    private static Object timers(StandInServer.Call call, JsonObject d) {
        if (!d.has("timers")) {
            d.add("timers", new JsonArray());
        }
        JsonArray timers = d.getAsJsonArray("timers");
        if ("timerAdd".equals(str(call.json, "cmd"))) {
            JsonObject timer = pick(call.json, "time", "onOff", "loopType", "loopValue");
            int maxId = 0;
            for (JsonElement e : timers) {
                maxId = Math.max(maxId, e.getAsJsonObject().get("id").getAsInt());
            }
            timer.addProperty("id", maxId + 1);
            timers.add(timer);
        } else if ("timerDelete".equals(str(call.json, "cmd"))
                && !timers.remove(StandInServer.find(timers, "id", str(call.json, "id")))) {
            return fail("no such task");
        }
        return answer(timers);
    }

    /** A room's devices as their cards show them, their number and how many are online. */
    private static Object roomDetail(StandInServer.Call call) {
        JsonObject room = StandInServer.find(call.data().getAsJsonArray("smartRooms"), "id", str(call.json, "roomId"));
        if (room == null || !str(room, "userId").equals(str(call.json, "userId"))) {
            return fail("no such room");
        }
        JsonArray list = new JsonArray();
        int online = 0;
        JsonObject data = pick(room, "name", "hum");
        for (JsonObject d : roomDevices(call)) {
            JsonObject o = pick(d, "devId", "devType", "name", "sn", "roomTemp", "setTemp", "power", "dayEle");
            o.addProperty("onoff", d.has("onOff") ? d.get("onOff").getAsInt() : d.has("onoff") ? d.get("onoff").getAsInt() : 0);
            online += !d.has("online") || d.get("online").getAsInt() == 1 ? 1 : 0;
            if ("thermostat".equals(str(d, "devType")) && !data.has("temp")) {
                data.add("temp", d.get("roomTemp"));
            }
            list.add(o);
        }
        data.addProperty("devNum", list.size());
        data.addProperty("onlineNum", online);
        data.add("devList", list);
        return answer(data);
    }

    /**
     * The energy of a room's devices (their "energy": kWh by date) in the month (type 1, by day),
     * the year (type 2, by month) or in all (type 3, by year) of "date" (yyyy-MM-dd).
     */
    private static Object roomEnergy(StandInServer.Call call) {
        int type = call.json.get("type").getAsInt();
        String date = str(call.json, "date");
        String prefix = type == 1 ? date.substring(0, 7) : type == 2 ? date.substring(0, 4) : "";
        Map<Integer, Double> slots = new TreeMap<>();
        double total = 0;
        for (JsonObject d : roomDevices(call)) {
            if (d.has("energy")) {
                for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("energy").entrySet()) {
                    if (e.getKey().startsWith(prefix)) {
                        int slot = Integer.parseInt(e.getKey().substring(type == 1 ? 8 : type == 2 ? 5 : 0, type == 1 ? 10 : type == 2 ? 7 : 4));
                        slots.merge(slot, e.getValue().getAsDouble(), Double::sum);
                        total += e.getValue().getAsDouble();
                    }
                }
            }
        }
        JsonArray values = new JsonArray();
        for (Map.Entry<Integer, Double> e : slots.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("x", e.getKey());
            o.addProperty("y", e.getValue());
            values.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("energy", total);
        data.add("values", values);
        return answer(data);
    }

    /** The devices of the request's "roomId" that belong to its "userId". */
    private static List<JsonObject> roomDevices(StandInServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : owned(call, "smartDevices", str(call.json, "userId"))) {
            if (str(d, "roomId").equals(str(call.json, "roomId"))) {
                list.add(d);
            }
        }
        return list;
    }

    /** The members of the device as the answer's data; a failure when there is no device. */
    private static Object state(JsonObject d, String... members) {
        return d == null ? fail("no such device") : answer(pick(d, members));
    }

    /** A copy of the members the object has. */
    private static JsonObject pick(JsonObject o, String... members) {
        JsonObject copy = new JsonObject();
        for (String m : members) {
            if (o.has(m)) {
                copy.add(m, o.get(m));
            }
        }
        return copy;
    }

    /** The charger of the request's "sn"; null when none. */
    private static JsonObject charger(StandInServer.Call call) {
        return StandInServer.find(call.data().getAsJsonArray("smartDevices"), "sn", str(call.json, "sn"));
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

    /**
     * Adds a device setting to a scene or linkage (id -1 makes a new one), sets a scene's repeat or
     * a linkage's status (0 on).
     */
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
            case "updateStatus":
                if (item == null) {
                    return fail("no such linkage");
                }
                item.add("status", call.json.get("status"));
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
