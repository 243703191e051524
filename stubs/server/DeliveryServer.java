// Stand-in for the delivery service's backend (its REST API can't be had here): a small HTTP
// server on this machine that keeps its state in memory and answers in the API's
// {code, message, data} envelope. Tests start it in-process; main() starts it alone.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DeliveryServer {

    /** How long an access token is valid. */
    static final long ACCESS_TOKEN_MILLIS = 60 * 60 * 1000L;

    /** A customer as the server keeps it, with the tokens of its session. */
    public static final class Customer {
        public final String id;
        public final String phone;
        volatile String accessToken;
        volatile long accessTokenExpiry;
        volatile String refreshToken;
        /** The profile: "individual" (givenName, familyName) or "business" (name). */
        public volatile String type = "individual";
        public volatile String givenName = "";
        public volatile String familyName = "";
        public volatile String name = "";
        /** The avatar's URL, "" for none. */
        public volatile String avatar = "";
        public volatile double balance;
        /** The password a change of password must name; none until set. */
        public volatile String password;

        Customer(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        public String accessToken() { return accessToken; }

        public String refreshToken() { return refreshToken; }
    }

    /** An error answer: HTTP status (200 for a refused request the API answers in its body),
     *  the envelope's code and message. */
    static final class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private volatile Map<String, List<String>> lastHeaders = new HashMap<>();

    private DeliveryServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static DeliveryServer start(int port) throws IOException {
        DeliveryServer server = new DeliveryServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API's base URL, as the app's delivery.baseUrl setting takes it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a customer and opens a session for it. */
    public Customer addCustomer(String phone) {
        Customer customer = new Customer(UUID.randomUUID().toString(), phone);
        customers.put(customer.id, customer);
        issueTokens(customer);
        return customer;
    }

    /** Lets the customer's access token run out, as time would. */
    public void expireAccessToken(String customerId) {
        customers.get(customerId).accessTokenExpiry = 0;
    }

    /** Ends the customer's session: its refresh token is no longer accepted. */
    public void endSession(String customerId) {
        customers.get(customerId).refreshToken = null;
    }

    /** The headers of the last request received, by lower-case name. */
    public Map<String, List<String>> lastHeaders() {
        return lastHeaders;
    }

    private void issueTokens(Customer customer) {
        customer.refreshToken = UUID.randomUUID().toString();
        renewAccessToken(customer);
    }

    private void renewAccessToken(Customer customer) {
        customer.accessToken = UUID.randomUUID().toString();
        customer.accessTokenExpiry = System.currentTimeMillis() + ACCESS_TOKEN_MILLIS;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, List<String>> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values));
        lastHeaders = headers;
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        try {
            JsonElement data;
            switch (route) {
                case "POST /token-exchange":
                    data = tokenExchange(body(exchange));
                    break;
                case "GET /customer":
                    data = customerInfo(authenticated(exchange));
                    break;
                case "POST /customer/sign-out":
                    data = signOut(body(exchange));
                    break;
                case "PUT /customer/password":
                    data = changePassword(authenticated(exchange), body(exchange));
                    break;
                default:
                    throw new ApiError(404, 404, "Not found: " + route);
            }
            send(exchange, 200, 0, "", data);
        } catch (ApiError e) {
            send(exchange, e.status, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            send(exchange, 400, 400, "Bad request: " + e.getMessage(), null);
        }
    }

    private JsonElement tokenExchange(JsonObject params) throws ApiError {
        if (!params.has("customerId") || !params.has("refreshToken")) {
            throw new ApiError(200, 1, "customerId and refreshToken are required");
        }
        Customer customer = customers.get(params.get("customerId").getAsString());
        String refreshToken = params.get("refreshToken").getAsString();
        if (customer == null || customer.refreshToken == null || !customer.refreshToken.equals(refreshToken)) {
            throw new ApiError(401, -8, "Session ended, sign in again");
        }
        renewAccessToken(customer);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", customer.accessToken);
        return data;
    }

    private JsonElement customerInfo(Customer customer) {
        JsonObject data = new JsonObject();
        data.addProperty("id", customer.id);
        data.addProperty("phone", customer.phone);
        data.addProperty("type", customer.type);
        if ("business".equals(customer.type)) {
            data.addProperty("name", customer.name);
        } else {
            data.addProperty("givenName", customer.givenName);
            data.addProperty("familyName", customer.familyName);
        }
        data.addProperty("avatar", customer.avatar);
        data.addProperty("balance", customer.balance);
        return data;
    }

    /** Ends the session: neither of its tokens is accepted any more. */
    private JsonElement signOut(JsonObject params) throws ApiError {
        if (!params.has("customerId") || !params.has("refreshToken")) {
            throw new ApiError(200, 1, "customerId and refreshToken are required");
        }
        Customer customer = customers.get(params.get("customerId").getAsString());
        String refreshToken = params.get("refreshToken").getAsString();
        if (customer == null || customer.refreshToken == null || !customer.refreshToken.equals(refreshToken)) {
            throw new ApiError(401, -8, "Session ended, sign in again");
        }
        customer.refreshToken = null;
        customer.accessToken = null;
        return new JsonObject();
    }

    /** Replaces the password of the signed-in customer, who must name the current one. */
    private JsonElement changePassword(Customer customer, JsonObject params) throws ApiError {
        if (!params.has("customerId") || !params.has("oldPassword") || !params.has("newPassword")) {
            throw new ApiError(200, 1, "customerId, oldPassword and newPassword are required");
        }
        if (!customer.id.equals(params.get("customerId").getAsString())) {
            throw new ApiError(200, 1, "Not the signed-in customer");
        }
        if (customer.password == null || !customer.password.equals(params.get("oldPassword").getAsString())) {
            throw new ApiError(200, 1, "The current password is wrong");
        }
        customer.password = params.get("newPassword").getAsString();
        return new JsonObject();
    }

    /** The customer whose valid access token the request carries; code -9 otherwise. */
    private Customer authenticated(HttpExchange exchange) throws ApiError {
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        for (Customer customer : customers.values()) {
            if (token.equals(customer.accessToken)) {
                if (customer.accessTokenExpiry > System.currentTimeMillis()) return customer;
                break;
            }
        }
        throw new ApiError(401, -9, "Access token expired");
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private void send(HttpExchange exchange, int status, int code, String message, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java server.DeliveryServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        DeliveryServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Delivery server stand-in on " + server.baseUrl());
    }
}
