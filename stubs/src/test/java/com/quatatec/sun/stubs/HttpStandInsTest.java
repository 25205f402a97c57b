package com.quatatec.sun.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatatec.sun.client.http.ClientETL;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HttpStandInsTest {

    private static SmsGatewayStandIn gateways;

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        int port = freePort();
        gateways = new SmsGatewayStandIn(port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        gateways.stop();
    }

    private static String lastMessage() {
        // Throws if no message has arrived yet, since the index is then -1.
        return gateways.messages.get(gateways.messages.size() - 1);
    }

    @Test
    public void clientETLPushStoresOneLineEach() throws Exception {
        int port = freePort();
        File dir = Files.createTempDirectory("etl").toFile();
        EtlStandIn etl = new EtlStandIn(port, dir);
        try {
            ClientETL client = new ClientETL("http://127.0.0.1:" + port + "/app/etl");
            // a second client's address is its own: the first one still posts to its stand-in
            new ClientETL("http://127.0.0.1:" + freePort() + "/app/etl");
            JSONObject first = client.Push(JSON.parseObject("{\"table\":\"orders\"}"));
            assertEquals("com.quatatec.sun.etl.method.PushToHDFS", first.getString("method"));
            assertEquals(1, first.getIntValue("lines"));
            assertEquals(2, client.Push(new JSONObject()).getIntValue("lines"));
            assertEquals(2, Files.readAllLines(new File(dir, "pushed.jsonl").toPath()).size());
        } finally {
            etl.stop();
        }
    }

    @Test
    public void emayTimedAndAccountPrefixRouting() throws Exception {
        JSONObject timed = JSON.parseObject(com.quatatec.sun.common.service.sms.emay.SMSClient.send("13800000001", "timed text", "20261218120000", "9001", "pw"));
        assertEquals(0, timed.getIntValue("code"));
        assertEquals("emay 13800000001 timed text", lastMessage());
        assertEquals("hprpt2.eucp.b2m.cn", JSON.parseObject(com.quatatec.sun.common.service.sms.emay.SMSClient.send("13800000002", "hi", "8001", "pw")).getString("host"));
        assertEquals("sh999.eucp.b2m.cn", JSON.parseObject(com.quatatec.sun.common.service.sms.emay.SMSClient.send("13800000003", "hi", "9001", "pw")).getString("host"));
    }

    @Test
    public void emptyPhoneGetsTheGatewayError() throws Exception {
        JSONObject answer = JSON.parseObject(com.quatatec.sun.common.service.sms.emay.SMSClient.send("", "hi", "9001", "pw"));
        assertEquals(-1, answer.getIntValue("code"));
        assertEquals("phone", answer.getString("field"));
    }

    @Test
    public void momentsSansanjiuAndSantongDeliver() throws Exception {
        com.quatatec.sun.common.service.sms.moments.SMSClient.pushSMS("13800000004", "moments text", "user", "pw", "");
        assertEquals("moments 13800000004 moments text", lastMessage());

        String answer = com.quatatec.sun.common.service.sms.sansanjiu.SMSClient.send("13800000005", "sansanjiu text");
        assertEquals(1, JSON.parseObject(answer).getIntValue("count"));
        assertEquals("sansanjiu 13800000005 sansanjiu text", lastMessage());

        com.quatatec.sun.common.service.sms.santong.SMSClient.pushSMS("13800000006", "text", "acct", "pw", " ");
        assertEquals("santong 13800000006 【示例】text", lastMessage());
        com.quatatec.sun.common.service.sms.santong.SMSClient.pushSMS("13800000006", "text", "acct", "pw", "【店】");
        assertTrue(lastMessage().endsWith(" 【店】text"));
    }
}
