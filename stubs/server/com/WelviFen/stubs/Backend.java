package com.WelviFen.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend and its KYC service, which can't be had here. It keeps members,
 * beneficiaries, OTPs, DMR transactions and AEPS balances in memory and answers from them, on
 * loopback: the backend over HTTP at the port of the BaseUrl system property, the KYC service
 * over HTTPS on 443 with the key in the javax.net.ssl.trustStore file.
 */
public class Backend {
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, Object>> members = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> beneficiaries = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> transactions = new HashMap<>();
    private final Map<String, Map<String, Object>> customers = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private HttpServer http;
    private HttpsServer kyc;

    public Backend() {
        members.add(row("LoginID", "R1001", "LoginPassword", "pass@123", "Memberid", "WF1001", "Msrno", "7", "kyc", true));
        members.add(row("LoginID", "R1002", "LoginPassword", "pass@456", "Memberid", "WF1002", "Msrno", "8", "kyc", false));
        List<Map<String, Object>> benis = new ArrayList<>();
        benis.add(row("id", "B1", "remitid", "RM1", "bankname", "State Bank", "name", "Asha Rao", "mobile", "9800000001",
                "accnt_nmber", "30001234567", "ifsc_code", "SBIN0000001", "verification_status", "1"));
        benis.add(row("id", "B2", "remitid", "RM1", "bankname", "Canara Bank", "name", "Vikram Singh", "mobile", "9800000002",
                "accnt_nmber", "40007654321", "ifsc_code", "CNRB0000002", "verification_status", "0"));
        beneficiaries.put("WF1001", benis);
        List<Map<String, Object>> txns = new ArrayList<>();
        txns.add(row("memid", "WF1001", "sender_mob", "9811111111", "receiver_name", "Asha Rao", "accntno", "30001234567",
                "amount", "1500", "status", "Success", "refno", "RF1", "txnid", "T1", "date", "15/12/2026"));
        txns.add(row("memid", "WF1001", "sender_mob", "9811111111", "receiver_name", "Vikram Singh", "accntno", "40007654321",
                "amount", "2500", "status", "Success", "refno", "RF2", "txnid", "T2", "date", "15/12/2026"));
        txns.add(row("memid", "WF1001", "sender_mob", "9822222222", "receiver_name", "Asha Rao", "accntno", "30001234567",
                "amount", "700", "status", "Pending", "refno", "RF3", "txnid", "T3", "date", "16/12/2026"));
        transactions.put("WF1001", txns);
        customers.put("9876543210", row("CustomerName", "Ravi Kumar", "AadharNumber", "123412341234", "balance", 5000.0));
    }

    /** Starts the backend at the port of the BaseUrl system property. */
    public Backend start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                URI.create(System.getProperty("BaseUrl")).getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    /** Starts the KYC service on 127.0.0.1:443. */
    public Backend startKyc() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        kyc = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        kyc.setHttpsConfigurator(new HttpsConfigurator(ssl));
        kyc.createContext("/", this::handle);
        kyc.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (kyc != null) kyc.stop(0);
    }

    /** The OTP last sent for a beneficiary's deletion, as the member would read it off the SMS. */
    public synchronized String otpFor(String beniid) {
        return otps.get(beniid);
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) row.put((String) pairs[i], pairs[i + 1]);
        return row;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        if (!body.startsWith("{")) p.putAll(params(body));
        Object reply;
        if (path.endsWith("/KycApi/CentralKYC.aspx/CheckStatus")) {
            Map<String, Object> member = find(members, "Memberid", gson.fromJson(body, JsonObject.class).get("memberid").getAsString());
            reply = row("d", String.valueOf(member != null && (Boolean) member.get("kyc")));
        } else if (path.endsWith("/EzulixApp/App.aspx") && p.containsKey("OPERATIONNAME")) {
            String op = p.get("OPERATIONNAME");
            reply = row(op, dmr(op, p));
        } else if (path.endsWith("/login")) {
            Map<String, Object> member = find(members, "LoginID", p.get("LoginID"));
            reply = member == null || !member.get("LoginPassword").equals(p.get("LoginPassword"))
                    ? status("ERR", "Invalid login id or password")
                    : with(status("TXN", "Login successful"), "Memberid", member.get("Memberid"), "Msrno", member.get("Msrno"));
        } else if (path.endsWith("/authenticate")) {
            Map<String, Object> member = find(members, "LoginID", p.get("username"));
            if (!"password".equals(p.get("grant_type")) || member == null || !member.get("LoginPassword").equals(p.get("password"))) {
                send(exchange, 400, row("error", "invalid_grant"));
                return;
            }
            reply = row("access_token", UUID.randomUUID().toString(), "token_type", "bearer", "expires_in", 86400);
        } else if (path.endsWith("/EzulixApp/AepsApp.aspx")) {
            reply = aeps(p.get("OperationName"), p);
        } else {
            send(exchange, 404, status("ERR", "Not found: " + path));
            return;
        }
        send(exchange, 200, reply);
    }

    private Map<String, Object> dmr(String op, Map<String, String> p) {
        List<Map<String, Object>> benis = beneficiaries.computeIfAbsent(p.get("mcode"), k -> new ArrayList<>());
        switch (op) {
            case "benilist":
                return with(status("TXN", "Success"), "data", benis);
            case "dmrreport":
                return with(status("TXN", "Success"), "data", transactions.getOrDefault(p.get("mcode"), new ArrayList<>()));
            case "benidel":
                if (find(benis, "id", p.get("beniid")) == null) return status("ERR", "Beneficiary not found");
                otps.put(p.get("beniid"), String.format("%06d", random.nextInt(1000000)));
                return status("TXN", "OTP sent to the sender's mobile");
            case "benidelvel":
                String otp = otps.get(p.get("beniid"));
                if (otp == null || !otp.equals(p.get("otp"))) return status("ERR", "Invalid OTP");
                otps.remove(p.get("beniid"));
                benis.remove(find(benis, "id", p.get("beniid")));
                return status("TXN", "Beneficiary deleted");
            default:
                return status("ERR", "Unknown operation " + op);
        }
    }

    private Map<String, Object> aeps(String op, Map<String, String> p) {
        switch (String.valueOf(op)) {
            case "searchcustomer":
                Map<String, Object> customer = customers.get(p.get("CUSTOMER_MOBILE"));
                return customer == null ? status("ERR", "Customer not found")
                        : with(status("TXN", "Customer found"), "CustomerName", customer.get("CustomerName"));
            case "getrddatahash":
                try {
                    byte[] digest = MessageDigest.getInstance("SHA-256")
                            .digest((p.get("Device") + "|" + p.get("CUSTOMER_MOBILE")).getBytes(StandardCharsets.UTF_8));
                    StringBuilder hash = new StringBuilder();
                    for (byte b : digest) hash.append(String.format("%02x", b));
                    return with(status("TXN", "Success"), "hash", hash.toString());
                } catch (Exception e) {
                    return status("ERR", e.toString());
                }
            case "withdrawal":
            case "balanceinfo":
                Map<String, Object> holder = find(new ArrayList<>(customers.values()), "AadharNumber", p.get("AadharNumber"));
                if (holder == null) return status("ERR", "Aadhaar not linked");
                double balance = (Double) holder.get("balance");
                if (op.equals("withdrawal")) {
                    double amount = Double.parseDouble(p.get("Amount"));
                    if (amount <= 0 || amount > balance) return with(status("ERR", "Insufficient balance"), "balance", balance);
                    balance -= amount;
                    holder.put("balance", balance);
                }
                return with(status("TXN", "Success"), "balance", balance);
            default:
                return status("ERR", "Unknown operation " + op);
        }
    }

    private static Map<String, Object> status(String statuscode, String status) {
        return row("statuscode", statuscode, "status", status);
    }

    private static Map<String, Object> with(Map<String, Object> row, Object... pairs) {
        row.putAll(row(pairs));
        return row;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String field, String value) {
        for (Map<String, Object> row : rows) if (row.get(field).equals(value)) return row;
        return null;
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private void send(HttpExchange exchange, int code, Object reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
