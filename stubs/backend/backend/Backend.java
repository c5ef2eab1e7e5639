// Stand-in for the app's backend on loopback: checks device attestations (POST /attestation) and
// serves course data as JSON from stubs/backend/data by path (GET /videos/7 reads videos/7.json).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

public final class Backend {
  private static final Path DATA = Paths.get("stubs/backend/data").toAbsolutePath();
  private static String baseUrl;

  /** Starts the server once and returns its base URL. */
  public static synchronized String start() throws IOException {
    if (baseUrl == null) {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", Backend::handle);
      server.start();
      baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }
    return baseUrl;
  }

  private static void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    int code = 200;
    byte[] answer;
    if (path.equals("/attestation")) {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      answer = ("{\"valid\":" + isValid(formField(body, "jws")) + "}").getBytes(StandardCharsets.UTF_8);
    } else {
      Path file = DATA.resolve(path.substring(1) + ".json").normalize();
      if (file.startsWith(DATA) && Files.isRegularFile(file)) {
        answer = Files.readAllBytes(file);
      } else {
        code = 404;
        answer = "{}".getBytes(StandardCharsets.UTF_8);
      }
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(code, answer.length);
    exchange.getResponseBody().write(answer);
    exchange.close();
  }

  /** The value of one multipart/form-data field, or null. */
  private static String formField(String body, String name) {
    for (String part : body.split("\r\n--")) {
      int start = part.indexOf("\r\n\r\n");
      if (start >= 0 && part.substring(0, start).contains("name=\"" + name + "\"")) {
        return part.substring(start + 4).trim();
      }
    }
    return null;
  }

  /** Valid when the JWS payload carries a nonce and a passing integrity verdict. */
  static boolean isValid(String jws) {
    try {
      String payload = new String(Base64.getUrlDecoder().decode(jws.split("\\.")[1]), StandardCharsets.UTF_8);
      JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
      return claims.has("nonce") && !claims.get("nonce").getAsString().isEmpty()
          && claims.get("ctsProfileMatch").getAsBoolean() && claims.get("basicIntegrity").getAsBoolean();
    } catch (RuntimeException e) {
      return false;
    }
  }
}
