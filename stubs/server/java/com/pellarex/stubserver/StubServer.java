// Stand-in for the app's server and for Fitbit's sign-in (its authorization page) and weight-log
// endpoint, which can't be had here.
package com.pellarex.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's server (the ApiService endpoints), which can't be had here, and for
 * Fitbit's sign-in and weight-log endpoint. A plain HTTP server on 127.0.0.1 that keeps accounts,
 * members, readings, feedback, Fitbit tokens and logs in memory for as long as it runs. Replies
 * use the field names of the app's model classes: response_code 200 with a result, or another code
 * with the message in response. Weights are kept in kg as the app sends them; ids are strings.
 */
public class StubServer {

    /**
     * Fitbit's path is /1/user/{user-id}/body/log/weight.json, but this pattern takes exactly one
     * segment before /body. A request must therefore put the user id directly after the root to be
     * handled as a weight log.
     */
    private static final Pattern FITBIT = Pattern.compile("^/([^/]+)/body/log/weight\\.json$");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final String[] PROFILE = {"full_name", "gender", "unit", "age", "start_weight", "target_weight", "height"};
    private static final String[] GRAPH = {"weight", "bmi", "body_fat", "muscle_mass", "body_water", "visceral_fat", "bone_mass"};

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private final Map<String, Account> accounts = new LinkedHashMap<>(); // by lower-case email
    private final Map<String, String> otps = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> fitbitLogs = new HashMap<>();
    private final Map<String, String> fitbitTokens = new HashMap<>(); // access token -> Fitbit user id
    private int nextId = 1;

    private static class Account {
        final Map<String, String> fields = new LinkedHashMap<>();
        String password;
        final List<Map<String, String>> members = new ArrayList<>();
        final List<Map<String, String>> weights = new ArrayList<>();
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("StubServer can't listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).port();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // ---- for tests ----

    public synchronized void reset() {
        accounts.clear();
        otps.clear();
        feedback.clear();
        fitbitLogs.clear();
        fitbitTokens.clear();
        nextId = 1;
    }

    /** Runs an endpoint as an HTTP request would, with these text parts; returns the JSON reply. */
    public synchronized String call(String endpoint, Map<String, String> parts) {
        return gson.toJson(reply(endpoint, parts));
    }

    public synchronized String lastOtp(String email) {
        return otps.get(email.trim().toLowerCase(Locale.US));
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The account as the server answers it (with user_member), or null. */
    public synchronized Map<String, Object> account(String email) {
        Account a = accounts.get(email.trim().toLowerCase(Locale.US));
        return a == null ? null : result(a);
    }

    /** Every reading of the account and its members, oldest first; member_id is "" for the account. */
    public synchronized List<Map<String, String>> weights(String accountEmail) {
        Account a = accounts.get(accountEmail.trim().toLowerCase(Locale.US));
        List<Map<String, String>> out = new ArrayList<>();
        if (a != null) for (Map<String, String> w : a.weights) out.add(new LinkedHashMap<>(w));
        return out;
    }

    /** The Fitbit weight logs of userId (weight, date, time, logId as sent), oldest first. */
    public synchronized List<Map<String, String>> fitbitLogs(String userId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> log : fitbitLogs.getOrDefault(userId, Collections.emptyList())) out.add(new LinkedHashMap<>(log));
        return out;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> parts = parseBody(ex);
            Matcher fitbit = FITBIT.matcher(path);
            synchronized (this) {
                if (path.equals("/oauth2/authorize")) {
                    String redirect = authorizeFitbit(parseForm(ex.getRequestURI().getRawQuery()));
                    if (redirect == null) {
                        // Under OAuth 2.0 (RFC 6749), a request with a valid client and redirect
                        // address but a missing scope or wrong response_type is answered by
                        // redirecting with error=invalid_request in the fragment. This stub
                        // answers every refusal with a 400 JSON body instead.
                        status = 400;
                        body = fitbitRefusal("invalid_request");
                    } else {
                        status = 302;
                        body = new HashMap<>();
                        ex.getResponseHeaders().set("Location", redirect);
                    }
                } else if (fitbit.matches()) {
                    String userId = fitbit.group(1);
                    if (!fitbitAccepts(userId, ex.getRequestHeaders().getFirst("Authorization"))) {
                        status = 401;
                        body = fitbitRefusal("invalid_token");
                    } else {
                        body = logFitbitWeight(userId, parts);
                        status = body != null ? 201 : 400;
                        if (body == null) body = fitbitRefusal("validation");
                    }
                } else {
                    body = reply(path.substring(1), parts);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = error(500, "Server error: " + e);
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Text parts of a multipart/form-data body (file parts skipped), or the fields of a form-urlencoded one. */
    private static Map<String, String> parseBody(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> out = new LinkedHashMap<>();
        if (type == null) return out;
        if (type.startsWith("multipart/form-data")) {
            Matcher b = BOUNDARY.matcher(type);
            if (!b.find()) return out;
            // ISO-8859-1 keeps one char per byte, so values can be turned back into UTF-8 below.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                Matcher name = PART_NAME.matcher(headers);
                if (headers.contains("filename=") || !name.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                out.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            out = parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The fields of a form-urlencoded text (a body or a query); null gives none. */
    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return out;
    }

    // ---- app endpoints ----

    private Object reply(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "userSignup":
                return signUp(p);
            case "userSignin": {
                Account a = byEmail(p.get("emailid"));
                if (a == null || !a.password.equals(p.get("password"))) {
                    return error(400, "Invalid email or password");
                }
                return ok("Login successfully", result(a));
            }
            case "checkEmail": {
                Map<String, Object> r = ok("Email checked", null);
                r.put("email_status", byEmail(p.get("emailid")) == null ? "0" : "1");
                return r;
            }
            case "forgotPassword": {
                Account a = byEmail(p.get("emailid"));
                if (a == null) return error(400, "Email not registered");
                String code = String.valueOf(1000 + random.nextInt(9000));
                otps.put(a.fields.get("emailid").toLowerCase(Locale.US), code);
                // Stands in for the SMS the real server sends.
                System.out.println("OTP for " + a.fields.get("emailid") + ": " + code);
                return ok("OTP sent", null);
            }
            case "otpMatch": {
                Account a = byEmail(p.get("emailid"));
                String key = a == null ? "" : a.fields.get("emailid").toLowerCase(Locale.US);
                if (a == null || p.get("otp") == null || !p.get("otp").equals(otps.get(key))) {
                    return error(400, "Invalid OTP");
                }
                if (blank(p.get("password"))) return error(400, "Password is required");
                a.password = p.get("password");
                otps.remove(key);
                return ok("Password changed successfully", null);
            }
            case "DeleteMember": {
                // The part is named user_id but carries the member id.
                for (Account a : accounts.values()) {
                    if (a.members.removeIf(m -> m.get("member_id").equals(p.get("user_id")))) {
                        return ok("Member deleted", result(a));
                    }
                }
                return error(400, "Member not found");
            }
            default:
                break;
        }
        // The rest act for the account of login_key.
        Account a = byLoginKey(p.get("login_key"));
        if (a == null) return error(401, "Invalid login key");
        switch (endpoint) {
            case "addUserMember": {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("member_id", String.valueOf(nextId++));
                m.put("profileimage", "");
                for (String f : PROFILE) m.put(f, value(p, f));
                a.members.add(m);
                return ok("Member added", result(a));
            }
            case "updateProfile": {
                Map<String, String> target = blank(p.get("member_id")) ? a.fields : member(a, p.get("member_id"));
                if (target == null) return error(400, "Member not found");
                for (String f : PROFILE) if (p.containsKey(f)) target.put(f, p.get(f));
                return ok("Profile updated", result(a));
            }
            case "updateWeight": {
                Map<String, String> target = blank(p.get("member_id")) ? a.fields : member(a, p.get("member_id"));
                if (target == null) return error(400, "Member not found");
                String type = value(p, "type").toUpperCase(Locale.US);
                if (type.equals("START")) {
                    target.put("start_weight", value(p, "weight"));
                } else if (type.equals("TARGET") || type.equals("PROFILE")) {
                    target.put("target_weight", value(p, "weight"));
                } else {
                    return error(400, "Unknown weight type");
                }
                return ok("Weight updated", result(a));
            }
            case "addFeedback":
                if (blank(p.get("message"))) return error(400, "Message is required");
                feedback.add(p.get("message"));
                return ok("Feedback sent", null);
            case "addSaveWeight": {
                String memberId = value(p, "member_id");
                if (!memberId.isEmpty() && member(a, memberId) == null) return error(400, "Member not found");
                Map<String, String> w = new LinkedHashMap<>(p);
                w.remove("login_key");
                w.put("member_id", memberId);
                w.put("created_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                a.weights.add(w);
                return ok("Weight saved", w);
            }
            case "getLastWeight": {
                List<Map<String, String>> list = readings(a, value(p, "member_id"));
                if (list.isEmpty()) return error(400, "No weight found");
                return ok("Last weight", list.get(list.size() - 1));
            }
            case "getAllWaightList": {
                List<Map<String, String>> list = readings(a, value(p, "member_id"));
                Collections.reverse(list);
                return ok("Weight list", list);
            }
            case "getGraphDetail":
                return ok("Graph detail", readings(a, value(p, "member_id")));
            default:
                return error(404, "Unknown endpoint " + endpoint);
        }
    }

    private Object signUp(Map<String, String> p) {
        if (blank(p.get("emailid")) || blank(p.get("password"))) return error(400, "Email and password are required");
        if (byEmail(p.get("emailid")) != null) return error(400, "Email already registered");
        Account a = new Account();
        a.fields.put("id", String.valueOf(nextId++));
        a.fields.put("profileimage", "");
        a.fields.put("emailid", p.get("emailid").trim());
        for (String f : PROFILE) a.fields.put(f, value(p, f));
        a.fields.put("login_key", Long.toHexString(random.nextLong()) + a.fields.get("id"));
        a.fields.put("created_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        a.password = p.get("password");
        accounts.put(a.fields.get("emailid").toLowerCase(Locale.US), a);
        return ok("Registered successfully", result(a));
    }

    /** Readings of the account ("") or one member, oldest first, with every graph and history field present. */
    private static List<Map<String, String>> readings(Account a, String memberId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> w : a.weights) {
            if (!w.get("member_id").equals(memberId)) continue;
            Map<String, String> r = new LinkedHashMap<>(w);
            for (String f : GRAPH) r.putIfAbsent(f, "");
            r.putIfAbsent("impendance", "");
            out.add(r);
        }
        return out;
    }

    private Account byEmail(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase(Locale.US));
    }

    private Account byLoginKey(String key) {
        for (Account a : accounts.values()) if (a.fields.get("login_key").equals(key)) return a;
        return null;
    }

    private static Map<String, String> member(Account a, String memberId) {
        for (Map<String, String> m : a.members) if (m.get("member_id").equals(memberId)) return m;
        return null;
    }

    private static Map<String, Object> result(Account a) {
        Map<String, Object> r = new LinkedHashMap<>(a.fields);
        List<Map<String, String>> members = new ArrayList<>();
        for (Map<String, String> m : a.members) members.add(new LinkedHashMap<>(m));
        r.put("user_member", members);
        return r;
    }

    private static Map<String, Object> ok(String message, Object result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("response_code", 200);
        r.put("response", message);
        if (result != null) r.put("result", result);
        return r;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("response_code", code);
        r.put("response", message);
        return r;
    }

    private static String value(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- Fitbit ----

    /**
     * The authorization page of an implicit grant, with the user's consent taken as given: signs in
     * a new Fitbit user, issues it a fresh token and answers the redirect address with both in its
     * fragment. Null when the request lacks the client id, redirect address, scope or token type.
     */
    private String authorizeFitbit(Map<String, String> q) {
        // Fitbit checks client_id and redirect_uri against the registered application, while here
        // any non-blank values pass.
        if (blank(q.get("client_id")) || blank(q.get("redirect_uri")) || blank(q.get("scope"))
                || !"token".equals(q.get("response_type"))) {
            return null;
        }
        String userId = Long.toString(60466176L + random.nextInt(2000000000), 36).toUpperCase(Locale.US); // 6 characters
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        fitbitTokens.put(token, userId);
        // OAuth 2.0 requires echoing a state parameter sent with the request, and Fitbit lets
        // expires_in be requested. This stub drops state and always reports 86400, while the
        // stored token never expires, so the 401 path only ever sees unknown tokens.
        return q.get("redirect_uri") + "#access_token=" + token + "&user_id=" + userId + "&scope="
                + URLEncoder.encode(q.get("scope"), StandardCharsets.UTF_8) + "&token_type=Bearer&expires_in=86400";
    }

    /** Only a token that authorizeFitbit issued to this user is accepted. */
    private boolean fitbitAccepts(String userId, String auth) {
        if (auth == null || !auth.startsWith("Bearer ")) return false;
        // Fitbit accepts - as the user id meaning the token's own user. Here only the exact id
        // issued with the token matches, so a request for - gets 401.
        return userId.equals(fitbitTokens.get(auth.substring("Bearer ".length())));
    }

    /** Keeps the log and answers it as Fitbit does, or null when the weight is not a number. */
    private Object logFitbitWeight(String userId, Map<String, String> p) {
        double weight;
        try {
            // Fitbit reads the weight in the unit system picked by the Accept-Language header.
            // This stub ignores headers and stores the weight text exactly as sent.
            weight = Double.parseDouble(value(p, "weight"));
        } catch (NumberFormatException e) {
            return null;
        }
        long logId = System.currentTimeMillis();
        Map<String, String> log = new LinkedHashMap<>();
        log.put("logId", String.valueOf(logId));
        log.put("weight", p.get("weight"));
        // Fitbit requires a date. Here a missing date is kept as an empty string and the log still
        // succeeds with 201.
        log.put("date", value(p, "date"));
        log.put("time", value(p, "time"));
        fitbitLogs.computeIfAbsent(userId, k -> new ArrayList<>()).add(log);
        // Fitbit's weightLog reply also carries a bmi field, which this reply lacks.
        Map<String, Object> weightLog = new LinkedHashMap<>();
        weightLog.put("logId", logId);
        weightLog.put("weight", weight);
        weightLog.put("date", log.get("date"));
        weightLog.put("time", log.get("time"));
        weightLog.put("source", "API");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("weightLog", weightLog);
        return r;
    }

    private static Object fitbitRefusal(String errorType) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("errorType", errorType);
        e.put("message", errorType.equals("invalid_token") ? "Access token invalid" : "Invalid weight");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errors", Collections.singletonList(e));
        r.put("success", false);
        return r;
    }
}
