/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
 * that serves every path of HomeApi, DetailApi, MapsApi and OtherApi under /api/ from a data file
 * (api-data.json beside this file). It pages lists (page, per_page), filters destinations by
 * destination_type_id and destination_master_id, measures the distance from the given latitude and
 * longitude, sorts nearest parents by it and popular ones by view count, and answers an unknown id
 * or path with 404 and {"MESSAGE", "STATUS"}.
 * Alone: java -cp target/test-classes:target/libs/gson-2.8.5.jar server.ApiServer [port] [data file]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class ApiServer {
  private final JsonObject data;

  private ApiServer(JsonObject data) {
    this.data = data;
  }

  public static HttpServer start(int port, Path dataFile) throws IOException {
    ApiServer api = new ApiServer(new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject());
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/api/", api::handle);
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    start(port, Path.of(args.length > 1 ? args[1] : "stubs/server/api-data.json"));
    System.out.println("API stand-in on http://127.0.0.1:" + port + "/api/");
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring("/api/".length());
    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
    int status = 200;
    JsonElement body;
    try {
      body = route(path, query);
      if (body == null) {
        status = 404;
      }
    } catch (NumberFormatException e) {
      status = 400;
      body = null;
    }
    JsonObject reply = new JsonObject();
    if (body != null) reply.add("DATA", body);
    reply.addProperty("MESSAGE", status == 200 ? "Success" : status == 404 ? "Data not found" : "Bad request");
    reply.addProperty("STATUS", status);
    byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** The DATA of the reply to a path, or null where the path or its id is unknown. */
  private JsonElement route(String path, Map<String, String> q) {
    Double latitude = number(q.get("latitude")), longitude = number(q.get("longitude"));
    String[] parts = path.split("/");
    switch (parts[0]) {
      case "banners":
        return page(list("banners", x -> true), q);
      case "master":
        if (!path.equals("master/destination-type")) return null;
        List<JsonObject> types = list("destination_types", x -> true);
        for (JsonObject type : types) {
          int id = type.get("destination_type_id").getAsInt();
          type.addProperty("destinations_count", list("destinations", d -> typeId(d) == id).size());
        }
        return page(types, q);
      case "destination-parent-nearest":
        return page(sorted(parents(latitude, longitude), Comparator.comparingDouble(p -> p.has("distance") ? p.get("distance").getAsDouble() : 0)), q);
      case "destination-parent":
        if (parts.length == 1) {
          return page(sorted(parents(latitude, longitude), Comparator.comparingInt((JsonObject p) -> p.get("destination_view_count").getAsInt()).reversed()), q);
        }
        return parents(latitude, longitude).stream().filter(p -> p.get("destination_master_id").getAsString().equals(parts[1]))
            .findFirst().map(this::withChildren).orElse(null);
      case "destination":
        if (parts.length == 1) {
          List<JsonObject> found = list("destinations", d -> matches(d, "destination_master_id", q) && matches(d, "destination_type_id", q));
          found.forEach(d -> located(typed(d), latitude, longitude));
          return page(found, q);
        }
        return list("destinations", d -> d.get("destination_id").getAsString().equals(parts[1])).stream().findFirst()
            .map(d -> withMaster(located(typed(d), latitude, longitude))).orElse(null);
      case "about":
      case "terms":
        return parts.length == 1 ? data.get(parts[0]).deepCopy() : null;
      case "contacts":
        return page(list("contacts", x -> true), q);
      default:
        return null;
    }
  }

  private List<JsonObject> list(String key, Predicate<JsonObject> filter) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : data.getAsJsonArray(key)) {
      if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
    }
    return out;
  }

  private List<JsonObject> parents(Double latitude, Double longitude) {
    List<JsonObject> parents = list("parents", x -> true);
    parents.forEach(p -> located(p, latitude, longitude));
    return parents;
  }

  private static List<JsonObject> sorted(List<JsonObject> items, Comparator<JsonObject> order) {
    items.sort(order);
    return items;
  }

  private JsonObject withChildren(JsonObject parent) {
    JsonArray children = new JsonArray();
    int id = parent.get("destination_master_id").getAsInt();
    list("destinations", d -> d.get("destination_master_id").getAsInt() == id).forEach(d -> children.add(typed(d)));
    parent.add("destinations", children);
    return parent;
  }

  private JsonObject withMaster(JsonObject child) {
    int id = child.get("destination_master_id").getAsInt();
    list("parents", p -> p.get("destination_master_id").getAsInt() == id).forEach(p -> child.add("destination_master", p));
    return child;
  }

  /** Adds the destination's type and its name. */
  private JsonObject typed(JsonObject destination) {
    int id = typeId(destination);
    for (JsonObject type : list("destination_types", t -> t.get("destination_type_id").getAsInt() == id)) {
      destination.add("destination_type", type);
      destination.add("type_name", type.get("name"));
    }
    return destination;
  }

  private static int typeId(JsonObject destination) {
    return destination.get("destination_type_id").getAsInt();
  }

  /** An empty or absent filter matches every item. */
  private static boolean matches(JsonObject item, String key, Map<String, String> q) {
    String wanted = q.getOrDefault(key, "");
    return wanted.isEmpty() || item.get(key).getAsString().equals(wanted);
  }

  /** Adds the distance in km from the given point, where it and the item both have coordinates. */
  private static JsonObject located(JsonObject item, Double latitude, Double longitude) {
    if (latitude == null || longitude == null || !item.has("latitude") || !item.has("longitude")) return item;
    double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(item.get("latitude").getAsDouble());
    double dLat = lat2 - lat1, dLon = Math.toRadians(item.get("longitude").getAsDouble() - longitude);
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
    double km = 2 * 6371 * Math.asin(Math.sqrt(a));
    item.addProperty("distance", String.format(Locale.ROOT, "%.3f", km));
    item.addProperty("distance_text", String.format(Locale.ROOT, "%.1f km", km));
    return item;
  }

  /** One page of the items, in the paging envelope that the responses' DATA reads. */
  private static JsonObject page(List<JsonObject> items, Map<String, String> q) {
    int page = Math.max(1, (int) Math.round(orDefault(number(q.get("page")), 1)));
    int perPage = Math.max(1, (int) Math.round(orDefault(number(q.get("per_page")), 10)));
    int from = Math.min(items.size(), (page - 1) * perPage), to = Math.min(items.size(), from + perPage);
    JsonArray rows = new JsonArray();
    items.subList(from, to).forEach(rows::add);
    JsonObject envelope = new JsonObject();
    envelope.addProperty("current_page", page);
    envelope.add("data", rows);
    envelope.addProperty("from", from + 1);
    envelope.addProperty("to", to);
    envelope.addProperty("per_page", perPage);
    envelope.addProperty("total", items.size());
    envelope.addProperty("last_page", Math.max(1, (items.size() + perPage - 1) / perPage));
    return envelope;
  }

  private static double orDefault(Double value, double fallback) {
    return value == null ? fallback : value;
  }

  /** A query number; empty or absent is null, any other text that is no number is refused. */
  private static Double number(String text) {
    return text == null || text.isEmpty() ? null : Double.valueOf(text);
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> out = new HashMap<>();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
          URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return out;
  }
}
