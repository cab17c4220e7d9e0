/*
 * Stand-in for the payment gateway (CCAvenue: its RSA key page and initTrans) and the merchant's
 * pages around it (GetRSA.php, ccavResponseHandler.php) that the app's WebViewActivityCC uses,
 * which can't be had here. Plain Java on the JDK's HTTP server, 127.0.0.1 only; the app reaches it
 * through the system property lab.payment.url (its base URL, no trailing slash).
 *
 * It makes an RSA key pair, serves the public key, decrypts the amount and currency the app posts
 * to initTrans, and redirects to the cancel page with order_status "Aborted": nothing is ever
 * paid, unless a test has called payNext(), which lets the next payment succeed.
 *
 * Start: java labserver.PaymentGateway [port]   (0 or nothing: a free port); it prints its base URL.
 */
package labserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class PaymentGateway {
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    /** The redirect page of each transaction, by tracking id. */
    private final Map<String, JsonObject> transactions = new HashMap<>();
    private boolean payNext;
    private HttpServer http;

    public PaymentGateway() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        PaymentGateway gateway = new PaymentGateway().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Payment gateway stand-in at " + gateway.baseUrl());
    }

    public synchronized PaymentGateway start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The value for lab.payment.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Lets the next payment succeed (once). For tests only. */
    public synchronized void payNext() {
        payNext = true;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        pairs(form, ex.getRequestURI().getRawQuery());
        pairs(form, new String(LabServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/GetRSA.php")) {
            boolean asked = !form.getOrDefault("access_code", "").isEmpty() && !form.getOrDefault("order_id", "").isEmpty();
            answer(ex, 200, "text/plain", asked ? Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                    : "!ERROR!Access code and order id are required");
        } else if (path.equals("/transaction/initTrans")) {
            JsonObject t = transaction(form);
            transactions.put(t.get("tracking_id").getAsString(), t);
            // Unlike CCAvenue, which shows its payment page first, this stub shows none: initTrans
            // redirects at once, to cancel_url when the payment is Aborted and to redirect_url
            // otherwise.
            String page = form.getOrDefault(t.get("order_status").getAsString().equals("Aborted") ? "cancel_url" : "redirect_url", "");
            ex.getResponseHeaders().add("Location", page + "?tracking_id=" + URLEncoder.encode(t.get("tracking_id").getAsString(), StandardCharsets.UTF_8));
            answer(ex, 303, "text/plain", "");
        } else if (path.endsWith("/ccavResponseHandler.php") && transactions.containsKey(form.get("tracking_id"))) {
            String json = transactions.get(form.get("tracking_id")).toString();
            answer(ex, 200, "text/html; charset=utf-8", "<html><head></head><body>"
                    + json.replace("&", "&amp;").replace("<", "&lt;") + "</body></html>");
        } else {
            answer(ex, 404, "text/plain", "Not found");
        }
    }

    /**
     * One payment: enc_val decrypted with the private key must hold a positive amount and a
     * currency (else "Failure"); then "Success" if payNext() was called, else "Aborted".
     */
    private JsonObject transaction(Map<String, String> form) {
        Map<String, String> order = new HashMap<>();
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            pairs(order, new String(cipher.doFinal(Base64.getMimeDecoder().decode(form.getOrDefault("enc_val", ""))), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // not encrypted with this gateway's key: order stays empty
        }
        double amount = 0;
        try {
            amount = Double.parseDouble(order.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            // no amount
        }
        // Nothing the user does decides the outcome. Once the request passes these checks, only
        // payNext() decides it.
        String status = amount <= 0 || order.getOrDefault("currency", "").isEmpty() ? "Failure" : payNext ? "Success" : "Aborted";
        if (status.equals("Success")) {
            payNext = false;
        }
        JsonObject t = new JsonObject();
        t.addProperty("order_id", form.getOrDefault("order_id", ""));
        t.addProperty("tracking_id", String.valueOf(100000000000L + (long) (random.nextDouble() * 899999999999L)));
        t.addProperty("bank_ref_no", status.equals("Success") ? String.valueOf(100000 + random.nextInt(900000)) : "null");
        t.addProperty("order_status", status);
        t.addProperty("failure_message", status.equals("Failure") ? "Invalid request" : "");
        t.addProperty("payment_mode", status.equals("Success") ? "Net Banking" : "null");
        t.addProperty("status_message", status.equals("Success") ? "Transaction successful" : status.equals("Aborted") ? "Cancelled by user" : "Invalid request");
        t.addProperty("currency", order.getOrDefault("currency", ""));
        t.addProperty("amount", order.getOrDefault("amount", ""));
        return t;
    }

    private static void answer(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void pairs(Map<String, String> into, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
