/*
 * Stand-in, not part of the libraries: the four SMS gateways (emay, moments, sansanjiu, santong)
 * that the SMSClients call at fixed hosts. Clients reach it as their HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8091), so it sees the gateway's whole URL and
 * routes by path. It sends nothing: each accepted message is printed and kept.
 */
package com.quatatec.sun.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens on 127.0.0.1, port the system property sms.port, default 8091.
 */
public class SmsGatewayStandIn {

    /**
     * Accepted messages, one "gateway phone text" line each, in order.
     */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    private final HttpServer server;
    private final AtomicLong serial = new AtomicLong();

    public SmsGatewayStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::route);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("sms.port", 8091);
        new SmsGatewayStandIn(port);
        System.out.println("SMS gateway stand-in on 127.0.0.1:" + port + " (use it as the client's http proxy)");
    }

    public void stop() {
        server.stop(0);
    }

    private void route(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = parseQuery(uri.getRawQuery());
        String path = uri.getPath();
        if (path.startsWith("/sdkproxy/send")) {
            boolean timed = path.equals("/sdkproxy/sendtimesms.action");
            answerJson(exchange, "emay", uri, query, "phone", "message", "cdkey", "password", timed ? "sendtime" : "addserial");
        } else if (path.equals("/GsmsHttp")) {
            answerJson(exchange, "sansanjiu", uri, query, "to", "content", "username", "password");
        } else if (path.equals("/json/sms/Submit")) {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> fields = new HashMap<String, String>();
            for (String key : body.keySet()) {
                fields.put(key, body.getString(key));
            }
            // the sign is shown in front of the text, as the phone displays it
            fields.put("text", fields.getOrDefault("sign", "") + fields.get("content"));
            answerJson(exchange, "santong", uri, fields, "phones", "text", "account", "password", "msgid", "content");
        } else if (path.equals("/MWGate/wmgw.asmx/MongateSendSubmit")) {
            String missing = missing(query, "pszMobis", "pszMsg", "userId", "password");
            String xml = missing != null
                    ? "<result><code>-1</code><field>" + missing + "</field></result>"
                    : "<result><code>0</code><msgid>" + query.get("MsgId") + "</msgid><count>"
                      + accept("moments", query.get("pszMobis"), query.get("pszMsg")) + "</count></result>";
            EtlStandIn.send(exchange, 200, xml);
        } else {
            EtlStandIn.send(exchange, 404, "{\"code\":-1,\"error\":\"no gateway at " + path + "\"}");
        }
    }

    /**
     * Answers {"code":0, "gateway", "host", "msgid", "count" of phones accepted}, or
     * {"code":-1, "field"} naming the first required field that is missing or empty.
     */
    private void answerJson(HttpExchange exchange, String gateway, URI uri, Map<String, String> fields,
                            String phoneField, String textField, String... required) throws IOException {
        JSONObject answer = new JSONObject(true);
        String missing = missing(fields, phoneField, textField);
        // Credentials are only checked for presence, so any non-empty password is accepted, which
        // a real gateway would refuse.
        missing = missing != null ? missing : missing(fields, required);
        if (missing != null) {
            answer.put("code", -1);
            answer.put("field", missing);
        } else {
            answer.put("code", 0);
            answer.put("gateway", gateway);
            answer.put("host", uri.getHost());
            answer.put("msgid", fields.getOrDefault("msgid", String.valueOf(serial.incrementAndGet())));
            answer.put("count", accept(gateway, fields.get(phoneField), fields.get(textField)));
        }
        EtlStandIn.send(exchange, 200, answer.toJSONString());
    }

    private static String missing(Map<String, String> fields, String... names) {
        for (String name : names) {
            String value = fields.get(name);
            if (value == null || value.trim().isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private int accept(String gateway, String phones, String text) {
        String[] each = phones.split(",");
        for (String phone : each) {
            String line = gateway + " " + phone.trim() + " " + text;
            messages.add(line);
            System.out.println(line);
        }
        return each.length;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                fields.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }
}
