package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The stand-in server's requests of the help from a fault: a question that the logged-in user puts
 * to the service (kept in "questions", listed by ServiceApi) and the online service's page in the
 * app's language (state: "onlineService").
 */
final class HelpApi {
    private HelpApi() {
    }

    static void register(StandInServer server) {
        server.route("/api/v3/question/addQuestionCus", call -> {
            if (StandInServer.find(call.data().getAsJsonArray("accounts"), "id", call.param("userId")) == null) {
                return StandInServer.fail("Please log in");
            }
            if (call.param("title").trim().isEmpty() || call.param("content").trim().isEmpty()) {
                return StandInServer.fail("Please give the question's title and text");
            }
            JsonArray questions = call.data().getAsJsonArray("questions");
            JsonObject question = new JsonObject();
            question.addProperty("id", "Q" + (questions.size() + 1));
            for (String member : new String[]{"userId", "title", "content"}) {
                question.addProperty(member, call.param(member));
            }
            question.addProperty("lastTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            questions.add(question);
            return StandInServer.ok(question);
        });
        server.route("/online-service.html", call -> {
            String lang = "0".equals(call.param("language")) ? "zh" : "en";
            JsonObject page = StandInServer.find(call.data().getAsJsonArray("onlineService"), "lang", lang);
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                    .append(page.get("title").getAsString()).append("</h3>");
            for (JsonElement line : page.getAsJsonArray("lines")) {
                html.append("<p>").append(line.getAsString()).append("</p>");
            }
            return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
    }
}
