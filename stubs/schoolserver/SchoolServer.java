/*
 * Stand-in for the school's web API, which can't be had here. A JDK HTTP server on localhost at
 * the port of util.Constant.BASE_URL: it answers the app's three requests from
 * stubs/school-data.json by the id sent, and serves the files under stubs/files.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import util.Constant;

public class SchoolServer {
    private static final Path ROOT = Paths.get("stubs");
    private static HttpServer server;

    /** Starts the server once for the whole JVM; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(ROOT.resolve("school-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject parents = data.getAsJsonObject("parents");
        JsonObject students = data.getAsJsonObject("students");
        JsonObject ptm = data.getAsJsonObject("ptm");

        server = HttpServer.create(new InetSocketAddress("localhost", URI.create(Constant.BASE_URL).getPort()), 0);
        server.createContext("/api/parent_childs", exchange -> {
            JsonElement childIds = parents.get(id(exchange));
            if (childIds == null) {
                reply(exchange, failure("No parent found for this user"));
                return;
            }
            JsonArray children = new JsonArray();
            for (JsonElement childId : childIds.getAsJsonArray()) {
                JsonObject child = students.getAsJsonObject(childId.getAsString()).deepCopy();
                child.remove("profile");
                child.add("id", childId);
                children.add(child);
            }
            JsonObject body = success();
            body.add("parent_childs", children);
            reply(exchange, body);
        });
        server.createContext("/api/student_profile", exchange -> {
            JsonObject student = students.getAsJsonObject(id(exchange));
            reply(exchange, student == null ? failure("No student found") : success("student", student.get("profile")));
        });
        server.createContext("/api/ptm", exchange -> {
            JsonElement entries = ptm.get(id(exchange));
            reply(exchange, entries == null ? failure("No session found") : success("timelineList", entries));
        });
        server.createContext("/", exchange -> {
            Path file = ROOT.resolve("files").resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /** The value of the request's one query parameter. */
    private static String id(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        return query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
    }

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("response", "1");
        body.addProperty("msg", "Success");
        return body;
    }

    private static JsonObject success(String name, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(name, value);
        JsonObject body = success();
        body.add("data", data);
        return body;
    }

    private static JsonObject failure(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("response", "0");
        body.addProperty("msg", msg);
        return body;
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
