/*
 * Stand-in for the app's API server (CallReuest.url), which cannot be reached here: an HTTP server
 * on 127.0.0.1 that reads the multipart form AsyncHttpRequest posts and answers the two scripts
 * the app calls from api-data.json beside this file. fetch_sub_exam.php gives the tests of
 * "type_id"; fetch_questions.php gives at most "limit" questions of "exam_id". Either answers
 * {"success":"false"} when it has nothing.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.fileupload.MultipartStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=([^;]+)");
    private static final Pattern FIELD_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final JsonObject data;
    private final HttpServer http;

    /**
     * Starts on a free port of 127.0.0.1; run from the project's root, where stubs/ is.
     */
    public ApiServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "server", "api-data.json"))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    /**
     * The base address that CallReuest.url takes.
     */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String script = exchange.getRequestURI().getPath();
        JsonArray details = new JsonArray();
        if (script.endsWith("/fetch_sub_exam.php")) {
            for (JsonElement exam : data.getAsJsonArray("sub_exams")) {
                if (exam.getAsJsonObject().get("type_id").getAsString().equals(form.get("type_id"))) {
                    details.add(exam);
                }
            }
        } else if (script.endsWith("/fetch_questions.php")) {
            int limit = Integer.parseInt(form.getOrDefault("limit", "0"));
            for (JsonElement question : data.getAsJsonArray("questions")) {
                if (details.size() < limit
                        && question.getAsJsonObject().get("exam_id").getAsString().equals(form.get("exam_id"))) {
                    details.add(question);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", details.size() > 0 ? "true" : "false");
        if (details.size() > 0) {
            reply.add("details", details);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        Matcher boundary = BOUNDARY.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) {
            return form;
        }
        MultipartStream multipart = new MultipartStream(exchange.getRequestBody(),
                boundary.group(1).trim().getBytes(StandardCharsets.US_ASCII), 4096, null);
        for (boolean next = multipart.skipPreamble(); next; next = multipart.readBoundary()) {
            Matcher name = FIELD_NAME.matcher(multipart.readHeaders());
            ByteArrayOutputStream value = new ByteArrayOutputStream();
            multipart.readBodyData(value);
            if (name.find()) {
                form.put(name.group(1), value.toString(StandardCharsets.UTF_8.name()));
            }
        }
        return form;
    }
}
