/*
 * Stand-in, not part of the libraries: the ETL server that ClientETL posts to. It stands in for the
 * push to HDFS by appending each posted JSON object, as one line, to a local file.
 */
package com.quatatec.sun.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * Serves POST /app/etl on 127.0.0.1. Settings (system properties): etl.port, default 8090, and
 * etl.dir, the folder of the file pushed.jsonl, default the temporary folder's etl-stand-in.
 */
public class EtlStandIn {

    private final HttpServer server;
    private final File file;

    public EtlStandIn(int port, File dir) throws IOException {
        dir.mkdirs();
        file = new File(dir, "pushed.jsonl");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/etl", this::push);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("etl.port", 8090);
        File dir = new File(System.getProperty("etl.dir", new File(System.getProperty("java.io.tmpdir"), "etl-stand-in").getPath()));
        EtlStandIn standIn = new EtlStandIn(port, dir);
        System.out.println("ETL stand-in on http://127.0.0.1:" + port + "/app/etl, storing in " + standIn.file);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers {"method", "bytes" stored, "lines" the file now holds}, or HTTP 400 with an error.
     */
    private void push(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object parsed;
        try {
            parsed = JSON.parse(body);
        } catch (RuntimeException e) {
            parsed = null;
        }
        JSONObject answer = new JSONObject(true);
        if (!(parsed instanceof JSONObject) || ((JSONObject) parsed).getString("method") == null) {
            answer.put("error", "the body must be a JSON object with a \"method\"");
            send(exchange, 400, answer.toJSONString());
            return;
        }
        JSONObject json = (JSONObject) parsed;
        byte[] line = (json.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8);
        int lines;
        synchronized (this) {
            Files.write(file.toPath(), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).size();
        }
        answer.put("method", json.getString("method"));
        answer.put("bytes", line.length);
        answer.put("lines", lines);
        send(exchange, 200, answer.toJSONString());
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
