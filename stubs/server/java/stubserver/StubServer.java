// Part of the stand-in for the app's API server: the HTTPS server on loopback and the Java API tests use.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Serves the endpoints the app's Retrofit interfaces call under https://127.0.0.1:PORT/v1/, keeping
 * what the app sends in memory. Typical test use:
 * <pre>
 * StubServer server = StubServer.start();      // also makes the JVM's default trust accept it
 * DefaultMMKVManager.INSTANCE.put("host", server.host());
 * ...
 * server.stop();
 * </pre>
 */
public final class StubServer {

    private final HttpsServer server;
    private final ExecutorService executor;
    private final State state = new State();
    private final Http.Router router = new Http.Router();
    private final Tls tls;

    private StubServer(HttpsServer server, ExecutorService executor, Tls tls) {
        this.server = server;
        this.executor = executor;
        this.tls = tls;
        AccountRoutes.register(router, state);
        RecordRoutes.register(router, state);
        ContentRoutes.register(router, state);
        AppRoutes.register(router, state);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    /** Starts on the given port of 127.0.0.1 (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        Tls tls = Tls.get();
        HttpsServer https = HttpsServer.create(
                new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        AtomicInteger n = new AtomicInteger();
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(pool);
        StubServer s = new StubServer(https, pool, tls);
        https.createContext("/", s::serve);
        https.start();
        s.state.host = s.host();
        // Clients the app builds afterwards (OkHttp with platform trust) then accept the server.
        tls.installAsDefault();
        return s;
    }

    /** "127.0.0.1:PORT", the value to store as the app's {@code host} setting. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app builds from {@link #host()}. */
    public String baseUrl() {
        return "https://" + host() + "/v1/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Trusts only this server's certificate. */
    public X509TrustManager trustManager() {
        return tls.trustManager;
    }

    public SSLSocketFactory sslSocketFactory() {
        return tls.clientContext().getSocketFactory();
    }

    public SSLContext sslContext() {
        return tls.clientContext();
    }

    /**
     * Makes clients built afterwards in this JVM with default trust (OkHttp's platform trust
     * manager, HttpsURLConnection) accept this server, keeping the JDK's own CAs. start() already
     * does this; call it again if something reset the javax.net.ssl properties since. Clients
     * built before it keep their old trust.
     */
    public void installTrust() throws IOException {
        tls.installAsDefault();
    }

    /** The last verification code sent to this e-mail address, or null when none was sent. */
    public Integer lastCode(String email) {
        synchronized (state) {
            return state.lastCodes.get(AccountRoutes.emailKey(email));
        }
    }

    /** The last SMS verification code sent to this phone number, or null when none was sent. */
    public Integer lastSmsCode(int countryCode, long phoneNo) {
        synchronized (state) {
            return state.lastCodes.get(AccountRoutes.smsKey(countryCode, phoneNo));
        }
    }

    /**
     * Sets or clears an active premium subscription for the user; every user is unpaid until a
     * test calls this.
     */
    public void setPrime(int uid, boolean prime) {
        synchronized (state) {
            AppRoutes.setPrime(state, uid, prime);
        }
    }

    /** Adds an ad (members of the app's Ad model, "type" among them) to those the server answers. */
    public void addAd(String json) {
        synchronized (state) {
            state.dataObject("app_config.json").getAsJsonArray("ads").add(JsonParser.parseString(json));
        }
    }

    /** Sends the messages of messages.json to the user's inbox once more, in English, as at sign-up. */
    public void sendWelcome(int uid) {
        synchronized (state) {
            AppRoutes.welcome(state, uid, 2);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Http.Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Http.ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("errorCode", e.code);
            err.addProperty("errorMsg", e.getMessage());
            Http.Reply json = Http.Reply.json(err);
            reply = "HEAD".equals(ex.getRequestMethod()) ? Http.Reply.status(e.status)
                    : Http.Reply.withStatus(json, e.status);
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("errorCode", 10001);
            err.addProperty("errorMsg", "Internal server error: " + e);
            reply = Http.Reply.withStatus(Http.Reply.json(err), 500);
        }
        write(ex, reply);
    }

    private Http.Reply dispatch(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (!(raw.equals("/v1") || raw.startsWith("/v1/"))) {
            throw Http.ApiError.notFound("Invalid request uri");
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        Http.Req req = new Http.Req(method, raw.substring(3), uri.getRawQuery(), ex.getRequestHeaders(), body);
        Http.Router.Match match = router.find(req);
        synchronized (state) {
            authenticate(req, match.access);
            return match.handler.handle(req);
        }
    }

    private void authenticate(Http.Req req, Http.Access access) {
        String authorization = req.header("authorization");
        String token = req.query.get("service_access_token");
        if (authorization != null && !authorization.trim().isEmpty() && !"OAuth2".equals(authorization.trim())) {
            Auth.Credential c = Auth.parse(authorization);
            String date = req.header("date");
            Auth.checkDate(date, System.currentTimeMillis());
            JsonObject user = state.users.get(c.userId);
            if (user == null) {
                throw Http.ApiError.unauthorized("Unknown user in authorization header");
            }
            if (!Auth.verify(Json.s(user, "password"), req.method, date, req.rawPath, c.signature)) {
                throw Http.ApiError.unauthorized("Signature doesn't match");
            }
            req.authUid = c.userId;
        } else if (token != null && !token.isEmpty()) {
            State.Token t = state.tokens.get(token);
            if (t == null || t.expiresMillis < System.currentTimeMillis()) {
                throw Http.ApiError.unauthorized("Invalid service access token");
            }
            req.authUid = t.userId;
        }
        if (access.signed) {
            if (req.authUid <= 0) {
                throw Http.ApiError.unauthorized("Missing authorization header");
            }
            String target = access.userParam == null ? null : req.param(access.userParam);
            if (target != null && !target.isEmpty()) {
                int id;
                try {
                    id = Integer.parseInt(target.trim());
                } catch (NumberFormatException e) {
                    throw Http.ApiError.invalid("Invalid user id");
                }
                if (id != req.authUid) {
                    throw Http.ApiError.denied();
                }
            }
        }
    }

    private static void write(HttpExchange ex, Http.Reply reply) throws IOException {
        try {
            if (reply.contentType != null) {
                ex.getResponseHeaders().set("Content-Type", reply.contentType);
            }
            boolean head = "HEAD".equals(ex.getRequestMethod());
            if (reply.body == null || head) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }
}
