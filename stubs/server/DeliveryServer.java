// Stand-in for the delivery service's backend (its REST API can't be had here): a small HTTP
// server on this machine that keeps its state in memory and answers in the API's
// {code, message, data} envelope. Tests start it in-process; main() starts it alone.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.CopyOnWriteArrayList;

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
        /** The e-mail address, the business's address and the language the customer last chose. */
        public volatile String email = "";
        public volatile String address = "";
        public volatile String language = "en";
        volatile double minimumBalance;
        final Set<String> setupIntents = ConcurrentHashMap.newKeySet();
        final List<Card> cards = new CopyOnWriteArrayList<>();
        /** Wallet top-ups, unpaid until payTopUps. */
        public final List<Double> unpaidTopUps = new CopyOnWriteArrayList<>();
        /** The wallet's movements, newest first (GET customer/transactions). */
        final List<JsonObject> transactions = new CopyOnWriteArrayList<>();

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

    /** The codes of refused requests the app tells apart. */
    static final int SERVICE_NOT_FOUND = 101;
    static final int SERVICE_UNAVAILABLE = 102;
    static final int INVALID_PROMO_CODE = 103;
    static final int LOW_WALLET_BALANCE = 104;
    static final int SCHEDULE_MINIMUM_BALANCE = 105;
    static final int ORDER_NOT_FOUND = 106;
    static final int WRONG_CODE = 107;

    static final String ONDEMAND = "Ondemand";
    static final String PICKUP_DELIVERY = "PickupDelivery";

    /** An option of a service or a vehicle type, and what it adds to an order's price. */
    public static final class Option {
        public final String id = UUID.randomUUID().toString();
        public final String title;
        public final String description;
        public final double price;
        /** "input" for an option answered with text; a switch otherwise. */
        public volatile String type = "switch";

        Option(String title, String description, double price) {
            this.title = title;
            this.description = description;
            this.price = price;
        }
    }

    /** A service: the kinds of order it takes, its options, and the price of its pickup-delivery
     *  orders (a base fare and a price per km). */
    public static final class Service {
        public final String id = UUID.randomUUID().toString();
        public final String title;
        final List<String> orderTypes;
        final boolean addressDetailsEnabled;
        final double basePrice;
        final double pricePerKm;
        final List<Option> options = new CopyOnWriteArrayList<>();
        /** The most cash a courier collects on delivery; whether the service takes orders now. */
        public volatile double maxCodAmount = 500;
        public volatile boolean available = true;

        Service(String title, List<String> orderTypes, boolean addressDetailsEnabled, double basePrice, double pricePerKm) {
            this.title = title;
            this.orderTypes = orderTypes;
            this.addressDetailsEnabled = addressDetailsEnabled;
            this.basePrice = basePrice;
            this.pricePerKm = pricePerKm;
        }
    }

    /** A vehicle type of a city (of every city when cityId is null), and the price of an
     *  on-demand order with it. */
    public static final class VehicleType {
        public final String id = UUID.randomUUID().toString();
        public final String cityId;
        public final String title;
        final double basePrice;
        final double pricePerKm;
        final List<Option> options = new CopyOnWriteArrayList<>();

        VehicleType(String cityId, String title, double basePrice, double pricePerKm) {
            this.cityId = cityId;
            this.title = title;
            this.basePrice = basePrice;
            this.pricePerKm = pricePerKm;
        }
    }

    /** The lines of an order's price and their total. */
    static final class Quote {
        final JsonArray lines = new JsonArray();
        double total;

        void line(String title, double price, Option surcharge) {
            JsonObject line = new JsonObject();
            line.addProperty("title", title);
            line.addProperty("price", price);
            if (surcharge != null) {
                JsonObject info = new JsonObject();
                info.addProperty("title", surcharge.title);
                info.addProperty("description", surcharge.description);
                line.add("surcharge", info);
            }
            lines.add(line);
            total = round(total + price);
        }
    }

    /** A placed order: the request that placed it and its receipt. */
    public static final class Order {
        static final AtomicLong NUMBERS = new AtomicLong(1000);
        public final String id = UUID.randomUUID().toString();
        /** The number the customer knows the order by. */
        public final long number = NUMBERS.incrementAndGet();
        public final String customerId;
        public final String orderType;
        public final double price;
        final String uid;
        public final JsonObject request;
        final JsonArray receipt;
        /** Its status (on-demand: Pending, Assigned, PickedUp, Done or Cancelled); a pickup-delivery
         *  order's stage ("Pickup", "Delivery") and events [{title, date}]. */
        volatile String status = "Pending";
        volatile String stage = "Pickup";
        final JsonArray events = new JsonArray();
        /** The customer's rating, 1 to 5 stars; 0 until rated. */
        public volatile int rate;
        /** An on-demand order's driver {name, avatarPhoto, location}, once it has one. */
        volatile JsonObject driver;

        Order(String customerId, String uid, String orderType, JsonObject request, Quote quote) {
            this.customerId = customerId;
            this.uid = uid;
            this.orderType = orderType;
            this.request = request;
            this.price = quote.total;
            this.receipt = quote.lines.deepCopy();
            JsonObject total = new JsonObject();
            total.addProperty("title", "Total");
            total.addProperty("price", quote.total);
            receipt.add(total);
            if (orderType.equals(PICKUP_DELIVERY)) event(this, "Confirmed");
        }
    }

    /** A card saved with the payment gateway. */
    static final class Card {
        final String id = UUID.randomUUID().toString();
        final String brand;
        final String last4;

        Card(String brand, String last4) {
            this.brand = brand;
            this.last4 = last4;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Map<String, VehicleType> vehicleTypes = new ConcurrentHashMap<>();
    private final Map<String, Double> promoCodes = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    /** The about-us pages: {title, url}. */
    private final List<String[]> aboutItems = new CopyOnWriteArrayList<>();
    private volatile Map<String, List<String>> lastHeaders = new HashMap<>();
    /** The verification code last sent to each phone, until it is used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** App versions: older than min must update, older than latest may. */
    private volatile int minVersionCode = 1;
    private volatile int latestVersionCode = 3;
    private SocketIOServer socket;
    private int socketPort;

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
        if (socket != null) socket.stop();
    }

    /** Starts the socket.io channel on the loopback address; port 0 takes a free one. */
    public void startSocket(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        socketPort = port;
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        socket = new SocketIOServer(configuration);
        socket.start();
    }

    /** The channel's URL, as the app's delivery.socketUrl setting takes it. */
    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort;
    }

    /** Sends event with the JSON object payload to every connected app. */
    public void emit(String event, String payload) {
        socket.getBroadcastOperations().sendEvent(event, gson.fromJson(payload, Map.class));
    }

    /** Stops and starts the channel again, as a server restart does; the apps reconnect. */
    public void restartSocket() throws IOException {
        socket.stop();
        startSocket(socketPort);
    }

    /** The verification code last sent to phone, as the phone would receive it. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** Which app versions must update (older than min) and may (older than latest). */
    public void setAppVersions(int min, int latest) {
        minVersionCode = min;
        latestVersionCode = latest;
    }

    /** An order of orderType placed by the customer (no lines; price 0), as if delivered. */
    public Order addOrder(String customerId, String orderType) {
        return addOrder(customerId, orderType, "{}");
    }

    /** Registers a customer and opens a session for it. */
    public Customer addCustomer(String phone) {
        Customer customer = new Customer(UUID.randomUUID().toString(), phone);
        customers.put(customer.id, customer);
        issueTokens(customer);
        return customer;
    }

    /** Whether the customer still has an account. */
    public boolean hasCustomer(String customerId) {
        return customers.containsKey(customerId);
    }

    /** Lets the customer's access token run out, as time would. */
    public void expireAccessToken(String customerId) {
        customers.get(customerId).accessTokenExpiry = 0;
    }

    /** Ends the customer's session: its refresh token is no longer accepted. */
    public void endSession(String customerId) {
        customers.get(customerId).refreshToken = null;
    }

    /** Sets what the customer's wallet holds and what it must hold for a scheduled order. */
    public void setBalance(String customerId, double balance, double minimumBalance) {
        Customer customer = customers.get(customerId);
        customer.balance = balance;
        customer.minimumBalance = minimumBalance;
    }

    /** Offers a service for the order types ("Ondemand", "PickupDelivery"). */
    public Service addService(String title, List<String> orderTypes, boolean addressDetailsEnabled,
                              double basePrice, double pricePerKm) {
        Service service = new Service(title, orderTypes, addressDetailsEnabled, basePrice, pricePerKm);
        services.put(service.id, service);
        return service;
    }

    public Option addServiceOption(String serviceId, String title, String description, double price) {
        Option option = new Option(title, description, price);
        services.get(serviceId).options.add(option);
        return option;
    }

    public VehicleType addVehicleType(String cityId, String title, double basePrice, double pricePerKm) {
        VehicleType type = new VehicleType(cityId, title, basePrice, pricePerKm);
        vehicleTypes.put(type.id, type);
        return type;
    }

    public Option addVehicleTypeOption(String vehicleTypeId, String title, String description, double price) {
        Option option = new Option(title, description, price);
        vehicleTypes.get(vehicleTypeId).options.add(option);
        return option;
    }

    /** Makes code take percent off an on-demand order's price. */
    public void addPromoCode(String code, double percent) {
        promoCodes.put(code, percent);
    }

    /** Completes a card's setup as the payment gateway would: the card is saved for the customer
     *  that started the setup. */
    public void confirmSetupIntent(String clientSecret, String brand, String last4) {
        for (Customer customer : customers.values()) {
            if (customer.setupIntents.remove(clientSecret)) {
                customer.cards.add(new Card(brand, last4));
                return;
            }
        }
        throw new IllegalArgumentException("No card setup " + clientSecret);
    }

    /** Completes the customer's unpaid top-ups as the payment gateway would: their amounts join
     *  the balance. */
    public void payTopUps(String customerId) {
        Customer customer = customers.get(customerId);
        synchronized (customer) {
            for (double amount : customer.unpaidTopUps) move(customer, amount, "Wallet top-up");
            customer.unpaidTopUps.clear();
        }
    }

    /** Adds a page to the about-us list. */
    public void addAboutItem(String title, String url) {
        aboutItems.add(new String[] {title, url});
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
        if (route.startsWith("GET /avatar/")) {
            byte[] image = avatars.get(route.substring("GET /avatar/".length()));
            sendBytes(exchange, image == null ? 404 : 200, "image/jpeg", image);
            return;
        }
        try {
            JsonElement data;
            switch (route) {
                case "POST /token-exchange":
                    data = tokenExchange(body(exchange));
                    break;
                case "GET /customer":
                    data = customerInfo(authenticated(exchange));
                    break;
                case "GET /service":
                    authenticated(exchange);
                    data = service(query(exchange));
                    break;
                case "GET /services":
                    authenticated(exchange);
                    data = services();
                    break;
                case "GET /vehicle-types":
                    authenticated(exchange);
                    data = vehicleTypes(query(exchange));
                    break;
                case "POST /ondemand/price":
                    authenticated(exchange);
                    data = price(ONDEMAND, body(exchange));
                    break;
                case "POST /ondemand/order":
                    data = createOrder(authenticated(exchange), ONDEMAND, body(exchange));
                    break;
                case "POST /pickup-delivery/price":
                    authenticated(exchange);
                    data = price(PICKUP_DELIVERY, body(exchange));
                    break;
                case "POST /pickup-delivery/order":
                    data = createOrder(authenticated(exchange), PICKUP_DELIVERY, body(exchange));
                    break;
                case "GET /orders":
                    data = orders(authenticated(exchange), query(exchange));
                    break;
                case "GET /order": {
                    Order order = customerOrder(authenticated(exchange), query(exchange).get("orderId"), null);
                    data = PICKUP_DELIVERY.equals(order.orderType) ? pickupDeliveryJson(order) : orderJson(order);
                    break;
                }
                case "GET /order/driver-location": {
                    JsonObject driver = customerOrder(authenticated(exchange), query(exchange).get("orderId"), ONDEMAND).driver;
                    if (driver == null) throw new ApiError(200, 1, "The order has no driver yet");
                    data = driver;
                    break;
                }
                case "PUT /ondemand/order/payment":
                    data = changePayment(authenticated(exchange), ONDEMAND, body(exchange));
                    break;
                case "PUT /pickup-delivery/order/payment":
                    data = changePayment(authenticated(exchange), PICKUP_DELIVERY, body(exchange));
                    break;
                case "GET /order/receipt":
                    data = receipt(authenticated(exchange), query(exchange));
                    break;

                case "GET /pickup-delivery/events":
                    data = customerOrder(authenticated(exchange), query(exchange).get("orderId"), PICKUP_DELIVERY).events;
                    break;
                case "POST /pickup-delivery/confirm":
                    data = changeStatus(authenticated(exchange), body(exchange), "Draft", "Confirmed");
                    break;
                case "POST /pickup-delivery/draft":
                    data = changeStatus(authenticated(exchange), body(exchange), "Confirmed", "Draft");
                    break;
                case "GET /ondemand/cancel-reasons":
                case "GET /pickup-delivery/cancel-reasons":
                    authenticated(exchange);
                    data = gson.toJsonTree(CANCEL_REASONS);
                    break;
                case "POST /pickup-delivery/cancel":
                    data = cancel(authenticated(exchange), body(exchange), PICKUP_DELIVERY);
                    break;
                case "POST /ondemand/cancel":
                    data = cancel(authenticated(exchange), body(exchange), ONDEMAND);
                    break;
                case "GET /pickup-delivery/shipment-label":
                    sendShipmentLabel(exchange, customerOrder(authenticated(exchange), query(exchange).get("orderId"), PICKUP_DELIVERY));
                    return;
                case "POST /customer/payment-method":
                    data = addPaymentMethod(authenticated(exchange));
                    break;
                case "GET /customer/payment-methods":
                    data = paymentMethods(authenticated(exchange));
                    break;
                case "GET /setting":
                    data = setting(exchange);
                    break;
                case "POST /customer/signin":
                    data = signIn(body(exchange));
                    break;
                case "POST /customer/verify":
                    data = verify(body(exchange));
                    break;
                case "POST /customer/sign-out":
                    data = signOut(body(exchange));
                    break;
                case "PUT /customer/password":
                    data = changePassword(authenticated(exchange), body(exchange));
                    break;
                case "GET /customer/address-book":
                    data = addressBook(authenticated(exchange), query(exchange));
                    break;
                case "POST /customer/address":
                case "PUT /customer/address":
                    data = saveAddress(authenticated(exchange), body(exchange), route.startsWith("PUT"));
                    break;
                case "DELETE /customer/address":
                    data = deleteAddress(authenticated(exchange), query(exchange));
                    break;
                case "PUT /customer/address/default-pickup":
                    data = defaultPickup(authenticated(exchange), body(exchange));
                    break;
                case "GET /geo/place":
                    authenticated(exchange);
                    data = place(query(exchange));
                    break;
                case "PUT /customer/name":
                case "PUT /customer/email":
                case "PUT /customer/business-address":
                case "PUT /customer/language":
                    data = editCustomer(authenticated(exchange), route.substring(route.lastIndexOf('/') + 1), body(exchange));
                    break;
                case "POST /customer/avatar":
                    data = changeAvatar(authenticated(exchange), exchange);
                    break;
                case "DELETE /customer":
                    customers.remove(authenticated(exchange).id);
                    data = new JsonObject();
                    break;
                case "POST /order/rate":
                    data = rate(authenticated(exchange), body(exchange));
                    break;
                case "POST /customer/balance":
                    data = topUp(authenticated(exchange), body(exchange));
                    break;
                case "GET /customer/transactions":
                    data = gson.toJsonTree(authenticated(exchange).transactions);
                    break;
                case "GET /about-us":
                    data = aboutUs();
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

    /** Address book: a customer's saved addresses, oldest first, ADDRESS_PAGE a page; at most
     *  one is the default pickup (isPinned). */
    static final int ADDRESS_PAGE = 10;
    static final int ADDRESS_NOT_FOUND = 108;
    private final Map<String, List<JsonObject>> addressBooks = new ConcurrentHashMap<>();
    /** Named places, for the place name of a point on the map. */
    private final Map<String, double[]> places = new ConcurrentHashMap<>();

    /** The customer's saved addresses, each {id, address, coordinates [lng, lat], isPinned, ...}. */
    public List<JsonObject> addresses(String customerId) {
        return addressBooks.computeIfAbsent(customerId, id -> new CopyOnWriteArrayList<>());
    }

    /** Saves an address in the customer's book, as the app's add does. */
    public JsonObject addAddress(String customerId, String title, String address, double lat, double lng) {
        JsonObject params = new JsonObject();
        params.addProperty("title", title);
        params.addProperty("address", address);
        params.add("coordinates", gson.toJsonTree(new double[] {lng, lat}));
        try {
            return saveAddress(customers.get(customerId), params, false);
        } catch (ApiError e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** Names the place at lat, lng: a point within 1 km of it takes its name. */
    public void addPlace(String name, double lat, double lng) {
        places.put(name, new double[] {lng, lat});
    }

    private JsonElement addressBook(Customer customer, Map<String, String> query) {
        List<JsonObject> all = addresses(customer.id);
        int from = Math.min((Integer.parseInt(query.getOrDefault("page", "1")) - 1) * ADDRESS_PAGE, all.size());
        JsonArray data = new JsonArray();
        all.subList(from, Math.min(from + ADDRESS_PAGE, all.size())).forEach(data::add);
        return data;
    }

    private JsonObject address(Customer customer, String id) throws ApiError {
        for (JsonObject address : addresses(customer.id)) {
            if (address.get("id").getAsString().equals(id)) return address;
        }
        throw new ApiError(200, ADDRESS_NOT_FOUND, "Address not found");
    }

    /** Adds the address in params, or replaces the one of its id; the address as saved. */
    private JsonObject saveAddress(Customer customer, JsonObject params, boolean edit) throws ApiError {
        if (string(params, "address").isEmpty() || !params.has("coordinates")) {
            throw new ApiError(200, 1, "address and coordinates are required");
        }
        JsonObject saved = params.deepCopy();
        List<JsonObject> all = addresses(customer.id);
        if (edit) {
            JsonObject old = address(customer, string(params, "id"));
            saved.add("isPinned", old.get("isPinned"));
            all.set(all.indexOf(old), saved);
        } else {
            saved.addProperty("id", UUID.randomUUID().toString());
            saved.addProperty("isPinned", false);
            all.add(saved);
        }
        return saved;
    }

    private JsonElement deleteAddress(Customer customer, Map<String, String> query) throws ApiError {
        addresses(customer.id).remove(address(customer, query.getOrDefault("id", "")));
        return new JsonObject();
    }

    /** Makes {id} the default pickup ({isPinned: true}), in place of any other, or not. */
    private JsonElement defaultPickup(Customer customer, JsonObject params) throws ApiError {
        JsonObject target = address(customer, string(params, "id"));
        boolean pinned = params.get("isPinned").getAsBoolean();
        for (JsonObject address : addresses(customer.id)) {
            if (address == target || pinned) address.addProperty("isPinned", address == target && pinned);
        }
        return new JsonObject();
    }

    /** {address}: the name of the place nearest lat, lng within 1 km, else the point itself. */
    private JsonElement place(Map<String, String> query) {
        double[] point = {Double.parseDouble(query.get("lng")), Double.parseDouble(query.get("lat"))};
        String name = String.format(java.util.Locale.ROOT, "%.5f, %.5f", point[1], point[0]);
        double nearest = 1;
        for (Map.Entry<String, double[]> place : places.entrySet()) {
            double km = distanceKm(point, place.getValue());
            if (km <= nearest) {
                nearest = km;
                name = place.getKey();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("address", name);
        return data;
    }

    /** The customer whose session {customerId, refreshToken} names; code -8 for an ended one. */
    private Customer session(JsonObject params) throws ApiError {
        if (!params.has("customerId") || !params.has("refreshToken")) {
            throw new ApiError(200, 1, "customerId and refreshToken are required");
        }
        Customer customer = customers.get(params.get("customerId").getAsString());
        String refreshToken = params.get("refreshToken").getAsString();
        if (customer == null || customer.refreshToken == null || !customer.refreshToken.equals(refreshToken)) {
            throw new ApiError(401, -8, "Session ended, sign in again");
        }
        return customer;
    }

    private JsonElement tokenExchange(JsonObject params) throws ApiError {
        Customer customer = session(params);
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
        data.addProperty("minimumBalance", customer.minimumBalance);
        data.addProperty("email", customer.email);
        data.addProperty("address", customer.address);
        return data;
    }

    private JsonElement service(Map<String, String> query) throws ApiError {
        Service service = services.get(query.getOrDefault("id", ""));
        if (service == null) throw new ApiError(200, SERVICE_NOT_FOUND, "Service not found");
        return service(service);
    }

    /** The services the customer may order from now. */
    private JsonElement services() {
        JsonArray data = new JsonArray();
        for (Service service : services.values()) if (service.available) data.add(service(service));
        return data;
    }

    private JsonObject service(Service service) {
        JsonObject data = new JsonObject();
        data.addProperty("id", service.id);
        data.addProperty("title", service.title);
        data.add("orderTypes", gson.toJsonTree(service.orderTypes));
        data.add("options", options(service.options));
        JsonObject setting = new JsonObject();
        setting.addProperty("isAddressDetailsEnabled", service.addressDetailsEnabled);
        setting.addProperty("maxCodAmount", service.maxCodAmount);
        setting.addProperty("isVehicleTypeActive", service.orderTypes.contains(ONDEMAND));
        setting.addProperty("isCashActive", true);
        setting.addProperty("isWalletActive", true);
        data.add("setting", setting);
        return data;
    }

    /** The vehicle types of the city in the query (of every city without one) for a pickup at its
     *  lat, lng. */
    private JsonElement vehicleTypes(Map<String, String> query) {
        Double.parseDouble(query.get("lat"));
        Double.parseDouble(query.get("lng"));
        String cityId = query.get("cityId");
        JsonArray data = new JsonArray();
        for (VehicleType type : vehicleTypes.values()) {
            if (cityId != null && type.cityId != null && !cityId.equals(type.cityId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", type.id);
            item.addProperty("icon", "");
            item.addProperty("title", type.title);
            item.addProperty("description", "");
            item.add("options", options(type.options));
            data.add(item);
        }
        return data;
    }

    private JsonArray options(List<Option> options) {
        JsonArray data = new JsonArray();
        for (Option option : options) {
            JsonObject item = new JsonObject();
            item.addProperty("id", option.id);
            item.addProperty("title", option.title);
            item.addProperty("description", option.description);
            item.addProperty("price", option.price);
            item.addProperty("type", option.type);
            item.addProperty("isSelected", false);
            data.add(item);
        }
        return data;
    }

    private JsonElement price(String orderType, JsonObject params) throws ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("price", quote(orderType, params).total);
        return data;
    }

    /** The price lines of the order params describe: the base fare and the distance along its
     *  addresses (of its vehicle type for an on-demand order, of its service otherwise), its
     *  selected options, and the promo code's discount. */
    private Quote quote(String orderType, JsonObject params) throws ApiError {
        Service service = services.get(string(params, "serviceId"));
        if (service == null || !service.available || !service.orderTypes.contains(orderType)) {
            throw new ApiError(200, SERVICE_UNAVAILABLE, "This service doesn't take this order now");
        }
        JsonArray addresses = params.has("addresses") ? params.getAsJsonArray("addresses") : new JsonArray();
        if (addresses.size() < 2 || (orderType.equals(PICKUP_DELIVERY) && addresses.size() != 2)) {
            throw new ApiError(200, 1, "An order needs a pickup and " + (orderType.equals(ONDEMAND) ? "a drop-off" : "a delivery"));
        }
        double km = 0;
        for (int i = 1; i < addresses.size(); i++) {
            km += distanceKm(coordinates(addresses.get(i - 1)), coordinates(addresses.get(i)));
        }
        double basePrice = service.basePrice;
        double pricePerKm = service.pricePerKm;
        List<Option> options = selected(service.options, params.getAsJsonArray("options"));
        if (orderType.equals(ONDEMAND)) {
            VehicleType type = vehicleTypes.get(string(params, "vehicleTypeId"));
            if (type == null) throw new ApiError(200, SERVICE_UNAVAILABLE, "This vehicle type isn't available now");
            basePrice = type.basePrice;
            pricePerKm = type.pricePerKm;
            options.addAll(selected(type.options, params.getAsJsonArray("vehicleTypeOptions")));
        }
        Quote quote = new Quote();
        quote.line("Base fare", basePrice, null);
        quote.line(String.format(java.util.Locale.ROOT, "Distance (%.1f km)", km), round(km * pricePerKm), null);
        for (Option option : options) quote.line(option.title, option.price, option);
        String promoCode = string(params, "promoCode");
        if (!promoCode.isEmpty()) {
            Double percent = promoCodes.get(promoCode);
            if (percent == null) throw new ApiError(200, INVALID_PROMO_CODE, "Invalid promo code");
            quote.line("Promo code " + promoCode, -round(quote.total * percent / 100), null);
        }
        return quote;
    }

    /** Places the order params describe, once per uid: a resent request answers the order it
     *  placed. A wallet order is paid from the wallet at once. */
    private JsonElement createOrder(Customer customer, String orderType, JsonObject params) throws ApiError {
        synchronized (customer) {
            String uid = string(params, "uid");
            Order order = null;
            for (Order placed : orders.values()) {
                if (!uid.isEmpty() && placed.customerId.equals(customer.id) && uid.equals(placed.uid)) order = placed;
            }
            if (order == null) {
                Quote quote = quote(orderType, params);
                boolean scheduled = params.has("isScheduled") && params.get("isScheduled").getAsBoolean();
                if (scheduled && customer.balance < customer.minimumBalance) {
                    throw new ApiError(200, SCHEDULE_MINIMUM_BALANCE,
                            "A scheduled order needs a balance of at least " + customer.minimumBalance);
                }
                boolean wallet = "Wallet".equals(string(params, "paymentMethod"));
                if (wallet && customer.balance < quote.total) {
                    throw new ApiError(200, LOW_WALLET_BALANCE, "Your wallet balance is too low for this order");
                }
                order = new Order(customer.id, uid, orderType, params, quote);
                if (wallet) move(customer, -quote.total, "Order #" + order.number);
                orders.put(order.id, order);
                if (socket != null) emitOrder("order-created", order);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", order.id);
            return data;
        }
    }

    /** A placed order, or null. */
    public Order order(String id) {
        return orders.get(id);
    }

    /** Records an order as placed, without a price: the request's addresses (pickup first),
     *  isScheduled. */
    public Order addOrder(String customerId, String orderType, String request) {
        Order order = new Order(customerId, "", orderType, gson.fromJson(request, JsonObject.class), new Quote());
        orders.put(order.id, order);
        return order;
    }

    /** The on-demand order's driver, named name, is now at lng, lat. */
    public void setDriver(String orderId, String name, double lng, double lat) {
        JsonObject driver = new JsonObject();
        driver.addProperty("name", name);
        driver.addProperty("avatarPhoto", "");
        driver.add("location", gson.toJsonTree(new double[] {lng, lat}));
        orders.get(orderId).driver = driver;
    }

    /** The order's new status, told to the apps by an "order-updated" event. */
    public void setStatus(String orderId, String status) {
        Order order = orders.get(orderId);
        order.status = status;
        emitOrder("order-updated", order);
    }

    private void emitOrder(String event, Order order) {
        emit(event, envelope(0, "", orderJson(order)).toString());
    }

    /** The customer's orders, latest first, perPage (10) a page from page 1. */
    private JsonElement orders(Customer customer, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("perPage", "10"));
        JsonArray data = new JsonArray();
        orders.values().stream().filter(o -> o.customerId.equals(customer.id))
                .sorted((a, b) -> Long.compare(b.number, a.number))
                .skip((long) (page - 1) * perPage).limit(perPage).forEach(o -> data.add(orderJson(o)));
        return data;
    }

    /** An order: {id, number, orderType, status, isScheduled, customer {name}, pickup, dropoffs}, the
     *  addresses as placed. */
    private JsonObject orderJson(Order order) {
        Customer customer = customers.get(order.customerId);
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("number", String.valueOf(order.number));
        data.addProperty("orderType", order.orderType);
        data.addProperty("status", order.status);
        data.addProperty("isScheduled", order.request.has("isScheduled") && order.request.get("isScheduled").getAsBoolean());
        JsonObject owner = new JsonObject();
        owner.addProperty("name", customer == null ? "" : "business".equals(customer.type) ? customer.name
                : (customer.givenName + " " + customer.familyName).trim());
        data.add("customer", owner);
        data.add("service", serviceJson(order));
        if (order.request.has("vehicle")) data.add("vehicle", order.request.get("vehicle"));
        JsonArray dropoffs = order.request.getAsJsonArray("addresses").deepCopy();
        data.add("pickup", dropoffs.remove(0));
        data.add("dropoffs", dropoffs);
        return data;
    }

    /** Pays a placed order another way: a wallet pays at once (refunded when it no longer
     *  pays), a card is one of the customer's. */
    private JsonElement changePayment(Customer customer, String orderType, JsonObject params) throws ApiError {
        synchronized (customer) {
            Order order = customerOrder(customer, string(params, "orderId"), orderType);
            String method = string(params, "paymentMethod");
            String cardId = string(params, "cardId");
            boolean wallet = "Wallet".equals(method);
            boolean paidByWallet = "Wallet".equals(string(order.request, "paymentMethod"));
            if ("Card".equals(method) && customer.cards.stream().noneMatch(card -> card.id.equals(cardId))) {
                throw new ApiError(200, 1, "Unknown card");
            }
            if (wallet && !paidByWallet) {
                if (customer.balance < order.price) {
                    throw new ApiError(200, LOW_WALLET_BALANCE, "Your wallet balance is too low for this order");
                }
                move(customer, -order.price, "Order #" + order.number);
            } else if (!wallet && paidByWallet) {
                move(customer, order.price, "Refund of order #" + order.number);
            }
            order.request.addProperty("paymentMethod", method);
            order.request.addProperty("cardId", cardId);
            return new JsonObject();
        }
    }

    /** What the app sent for the order, with the payment as it is now. */
    public JsonObject orderRequest(String orderId) {
        return orders.get(orderId).request.deepCopy();
    }

    /** The customer's order orderId (none for a null id) of orderType (any type for null); code
     *  ORDER_NOT_FOUND for any other. */
    private Order customerOrder(Customer customer, String orderId, String orderType) throws ApiError {
        Order order = orders.get(orderId == null ? "" : orderId);
        if (order == null || !order.customerId.equals(customer.id) || orderType != null && !order.orderType.equals(orderType)) {
            throw new ApiError(200, ORDER_NOT_FOUND, "Order not found");
        }
        return order;
    }

    private JsonElement receipt(Customer customer, Map<String, String> query) throws ApiError {
        return customerOrder(customer, query.get("orderId"), null).receipt;
    }

    /** The reasons a customer may give for cancelling a pickup-delivery order. */
    static final List<Map<String, String>> CANCEL_REASONS = List.of(
            Map.of("id", "1", "title", "Changed my mind"),
            Map.of("id", "2", "title", "Ordered by mistake"),
            Map.of("id", "3", "title", "Other"));

    /** The statuses a pickup-delivery order can still be cancelled in. */
    static final List<String> CANCELLABLE = List.of("Confirmed", "ReadyForPickup", "PickupRouted", "Draft");

    /** Places an order for the customer as the app does (POST ondemand|pickup-delivery/order); its id. */
    public String placeOrder(String customerId, String orderType, String request) throws ApiError {
        return createOrder(customers.get(customerId), orderType, gson.fromJson(request, JsonObject.class))
                .getAsJsonObject().get("id").getAsString();
    }

    /** Sets a pickup-delivery order's status (and stage), as its courier would, and records the event. */
    public void setPickupDeliveryStatus(String orderId, String status, String stage) {
        Order order = orders.get(orderId);
        order.stage = stage;
        event(order, status);
    }

    private static void event(Order order, String status) {
        order.status = status;
        JsonObject event = new JsonObject();
        event.addProperty("title", status);
        event.addProperty("date", System.currentTimeMillis());
        order.events.add(event);
    }

    /** The order's service {id, options: [{id, isSelected}]} as placed. */
    private JsonObject serviceJson(Order order) {
        JsonObject service = new JsonObject();
        service.addProperty("id", string(order.request, "serviceId"));
        JsonArray options = new JsonArray();
        if (order.request.has("options")) {
            for (JsonElement id : order.request.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                option.add("id", id);
                option.addProperty("isSelected", true);
                options.add(option);
            }
        }
        service.add("options", options);
        return service;
    }

    /** A pickup-delivery order's details: its status and stage, the receiver as contact, its
     *  service and options, payment, and the addresses as placed. */
    private JsonObject pickupDeliveryJson(Order order) {
        JsonArray addresses = order.request.getAsJsonArray("addresses");
        JsonObject delivery = addresses.get(1).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("status", order.status);
        data.addProperty("stage", order.stage);
        data.addProperty("contactName", string(delivery, "fullName"));
        if (!string(delivery, "phone").isEmpty()) data.addProperty("contactPhone", string(delivery, "phone"));
        data.addProperty("receiptUrl", baseUrl() + "order/receipt?orderId=" + order.id);
        data.addProperty("price", order.price);
        data.addProperty("paymentMethod", string(order.request, "paymentMethod"));
        data.addProperty("paymentSide", string(order.request, "paymentSide"));
        data.add("service", serviceJson(order));
        data.add("pickupAddress", addresses.get(0));
        data.add("deliveryAddress", delivery);
        return data;
    }

    /** Moves the order {orderId} from status from to status to; code 1 in any other status. */
    private JsonElement changeStatus(Customer customer, JsonObject params, String from, String to) throws ApiError {
        Order order = customerOrder(customer, string(params, "orderId"), PICKUP_DELIVERY);
        synchronized (order) {
            if (!order.status.equals(from)) throw new ApiError(200, 1, "This order can't be changed to " + to + " now");
            event(order, to);
        }
        return pickupDeliveryJson(order);
    }

    /** Cancels the order {orderId} of orderType for one of the reasons {reasonId, reason}; an
     *  on-demand order while it is Pending or Assigned. */
    private JsonElement cancel(Customer customer, JsonObject params, String orderType) throws ApiError {
        Order order = customerOrder(customer, string(params, "orderId"), orderType);
        boolean ondemand = ONDEMAND.equals(orderType);
        String reasonId = string(params, "reasonId");
        if (CANCEL_REASONS.stream().noneMatch(r -> r.get("id").equals(reasonId))) throw new ApiError(200, 1, "Choose a reason");
        synchronized (order) {
            if (!(ondemand ? List.of("Pending", "Assigned") : CANCELLABLE).contains(order.status)) throw new ApiError(200, 1, "This order can't be cancelled now");
            order.request.addProperty("cancelReason", reasonId + " " + string(params, "reason"));
            if (!ondemand) {
                event(order, "CustomerCanceled");
                return pickupDeliveryJson(order);
            }
            order.status = "Cancelled";
        }
        emitOrder("order-updated", order);
        return orderJson(order);
    }

    /** The order's shipment label, as a file to download. */
    private void sendShipmentLabel(HttpExchange exchange, Order order) throws IOException {
        JsonArray addresses = order.request.getAsJsonArray("addresses");
        byte[] bytes = ("%PDF-1.4\nShipment label " + order.id + "\nFrom: " + string(addresses.get(0).getAsJsonObject(), "address")
                + "\nTo: " + string(addresses.get(1).getAsJsonObject(), "address") + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=label-" + order.id + ".pdf");
        sendBytes(exchange, 200, "application/pdf", bytes);
    }

    /** The customer's rating {orderId, rate} of their order, kept on it (Order.rate). */
    private JsonElement rate(Customer customer, JsonObject params) throws ApiError {
        Order order = customerOrder(customer, string(params, "orderId"), null);
        int rate = params.get("rate").getAsInt();
        if (rate < 1 || rate > 5) throw new ApiError(200, 1, "rate is 1 to 5");
        order.rate = rate;
        return new JsonObject();
    }

    /** Starts saving a card: the client secret of a setup the payment gateway completes. */
    private JsonElement addPaymentMethod(Customer customer) {
        String clientSecret = "seti_" + UUID.randomUUID().toString().replace("-", "") + "_secret_"
                + UUID.randomUUID().toString().replace("-", "");
        customer.setupIntents.add(clientSecret);
        JsonObject data = new JsonObject();
        data.addProperty("clientSecret", clientSecret);
        return data;
    }

    /** The wallet, then the customer's saved cards. */
    private JsonElement paymentMethods(Customer customer) {
        JsonArray data = new JsonArray();
        JsonObject wallet = new JsonObject();
        wallet.addProperty("id", "wallet");
        wallet.addProperty("type", "Wallet");
        wallet.addProperty("title", "Wallet");
        data.add(wallet);
        for (Card card : customer.cards) {
            JsonObject item = new JsonObject();
            item.addProperty("id", card.id);
            item.addProperty("type", "Card");
            item.addProperty("title", card.brand + " **** " + card.last4);
            data.add(item);
        }
        return data;
    }

    /** The options whose ids are in ids. */
    private static List<Option> selected(List<Option> options, JsonArray ids) {
        List<Option> selected = new ArrayList<>();
        if (ids == null) return selected;
        for (Option option : options) {
            for (JsonElement id : ids) {
                if (id.getAsString().equals(option.id)) selected.add(option);
            }
        }
        return selected;
    }

    /** An address's [lng, lat]. */
    private static double[] coordinates(JsonElement address) {
        JsonArray coordinates = address.getAsJsonObject().getAsJsonArray("coordinates");
        return new double[] {coordinates.get(0).getAsDouble(), coordinates.get(1).getAsDouble()};
    }

    /** The great-circle distance between two [lng, lat] points. */
    private static double distanceKm(double[] from, double[] to) {
        double dLat = Math.toRadians(to[1] - from[1]);
        double dLng = Math.toRadians(to[0] - from[0]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[1])) * Math.cos(Math.toRadians(to[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Moves the customer's balance by amount, recorded as its newest transaction. */
    private static void move(Customer customer, double amount, String description) {
        customer.balance = round(customer.balance + amount);
        JsonObject row = new JsonObject();
        row.addProperty("id", UUID.randomUUID().toString());
        row.addProperty("shortDescription", description);
        row.addProperty("createdAt", System.currentTimeMillis());
        row.addProperty("amount", Math.abs(amount));
        row.addProperty("type", amount > 0 ? "Credit" : "Debit");
        row.addProperty("currencyCode", "EUR");
        customer.transactions.add(0, row);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String string(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString() : "";
    }

    /** The request's query parameters, decoded. */
    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The app's settings: timers and whether the calling version (x-app-version-code) must or
     *  may update. */
    private JsonElement setting(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("x-app-version-code");
        int version = header == null ? 0 : Integer.parseInt(header);
        JsonObject timer = new JsonObject();
        timer.addProperty("getNearDriversInterval", 10000);
        timer.addProperty("trackDriverTimer", 5000);
        JsonObject update = new JsonObject();
        update.addProperty("status", version < minVersionCode ? "required" : version < latestVersionCode ? "optional" : "noUpdate");
        update.addProperty("url", "http://127.0.0.1/app/latest");
        update.addProperty("message", version < latestVersionCode ? "A new version of the app is out" : "");
        JsonObject data = new JsonObject();
        data.add("timerSetting", timer);
        data.add("update", update);
        return data;
    }

    /** Sends a new verification code to phone, registering its customer on first sign-in. */
    private JsonElement signIn(JsonObject params) throws ApiError {
        String phone = string(params, "phone");
        if (phone.isEmpty()) throw new ApiError(200, 1, "phone is required");
        if (customers.values().stream().noneMatch(c -> c.phone.equals(phone))) {
            Customer customer = new Customer(UUID.randomUUID().toString(), phone);
            customers.put(customer.id, customer);
        }
        codes.put(phone, String.format("%05d", random.nextInt(100000)));
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        return data;
    }

    /** Opens a session for the customer of phone when code is the one last sent to it. */
    private JsonElement verify(JsonObject params) throws ApiError {
        String phone = string(params, "phone");
        String code = codes.get(phone);
        if (code == null || !code.equals(string(params, "code"))) {
            throw new ApiError(200, WRONG_CODE, "The code is wrong or has run out");
        }
        codes.remove(phone);
        Customer customer = customers.values().stream().filter(c -> c.phone.equals(phone)).findFirst().get();
        issueTokens(customer);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", customer.accessToken);
        data.addProperty("refreshToken", customer.refreshToken);
        data.addProperty("customerId", customer.id);
        return data;
    }

    /** Ends the session: neither of its tokens is accepted any more. */
    private JsonElement signOut(JsonObject params) throws ApiError {
        Customer customer = session(params);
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

    /** Changes one part of the signed-in customer's profile: name ({givenName, familyName}, a
     *  business's {name}), email, address (a business's) or language; code 1 refuses a value. */
    private JsonElement editCustomer(Customer customer, String field, JsonObject params) throws ApiError {
        boolean business = "business".equals(customer.type);
        switch (field) {
            case "name":
                String given = required(params, business ? "name" : "givenName");
                if (business) {
                    customer.name = given;
                } else {
                    customer.familyName = required(params, "familyName");
                    customer.givenName = given;
                }
                break;
            case "email":
                String email = required(params, "email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new ApiError(200, 1, "The e-mail address is not valid");
                }
                customer.email = email;
                break;
            case "business-address":
                if (!business) throw new ApiError(200, 1, "Only a business has an address");
                customer.address = required(params, "address");
                break;
            default:
                customer.language = required(params, "language");
        }
        return customerInfo(customer);
    }

    /** Keeps the picture, the multipart request's first part, as the customer's avatar, served
     *  at the URL answered {avatar}. */
    private JsonElement changeAvatar(Customer customer, HttpExchange exchange) throws IOException, ApiError {
        String type = exchange.getRequestHeaders().getFirst("content-type");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = type == null || !type.contains("boundary=") ? -1
                : text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
        if (start < 0 || end < 0) throw new ApiError(200, 1, "An image is required");
        avatars.put(customer.id, java.util.Arrays.copyOfRange(body, start + 4, end));
        customer.avatar = baseUrl() + "avatar/" + customer.id + "?v=" + System.nanoTime();
        JsonObject data = new JsonObject();
        data.addProperty("avatar", customer.avatar);
        return data;
    }

    /** The customer's avatar as uploaded, null before one is. */
    public byte[] avatar(String customerId) {
        return avatars.get(customerId);
    }

    private static String required(JsonObject params, String key) throws ApiError {
        String value = string(params, key).trim();
        if (value.isEmpty()) throw new ApiError(200, 1, key + " is required");
        return value;
    }

    /** Starts a wallet top-up of {amount}; it stays unpaid, and the balance as it was, until the
     *  payment gateway completes it (payTopUps). */
    private JsonElement topUp(Customer customer, JsonObject params) throws ApiError {
        double amount = params.has("amount") ? params.get("amount").getAsDouble() : 0;
        if (amount <= 0) throw new ApiError(200, 1, "The amount must be more than 0");
        synchronized (customer) {
            customer.unpaidTopUps.add(amount);
        }
        JsonObject data = new JsonObject();
        data.addProperty("paid", false);
        data.addProperty("balance", customer.balance);
        return data;
    }

    private JsonElement aboutUs() {
        JsonArray data = new JsonArray();
        for (String[] item : aboutItems) {
            JsonObject row = new JsonObject();
            row.addProperty("title", item[0]);
            row.addProperty("url", item[1]);
            data.add(row);
        }
        return data;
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
        byte[] bytes = gson.toJson(envelope(code, message, data)).getBytes(StandardCharsets.UTF_8);
        sendBytes(exchange, status, "application/json; charset=utf-8", bytes);
    }

    /** The {code, message, data} envelope of every API response and order event. */
    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    /** Sends bytes of type with status; null bytes send no body. */
    private static void sendBytes(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    /** Runs the server alone: java server.DeliveryServer [port [socketPort]], 8080 and 8081 by
     *  default. */
    public static void main(String[] args) throws IOException {
        DeliveryServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.startSocket(args.length > 1 ? Integer.parseInt(args[1]) : 8081);
        System.out.println("Delivery server stand-in on " + server.baseUrl() + ", socket.io on " + server.socketUrl());
    }
}
