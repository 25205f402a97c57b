/*
 * Stand-in, not part of the libraries: a MongoDB server for MongoDBClient. mongo-java-server's
 * in-memory backend stores and queries; this class adds what MongoDBClient's connection needs:
 * SCRAM-SHA-1 authentication of one user, and isMaster answered as a replica-set primary.
 */
package com.quatatec.sun.stubs;

import com.quatatec.sun.base.utils.MD5Util;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.BinData;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;

import io.netty.channel.Channel;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Listens on 127.0.0.1. Settings (system properties, defaults those of MongoDBClient): mongo.port
 * 27017, mongo.host "localhost" (the name clients use, listed in the replica set's hosts),
 * mongo.replSetName "", mongo.user, mongo.password and mongo.authSource, each "test".
 */
public class MongoStandIn extends MemoryBackend {

    private static final int ITERATIONS = 4096;

    private final String hostAndPort;
    private final String replSetName;
    private final String user;
    private final String authSource;
    private final byte[] salt = new byte[16];
    private final byte[] saltedPassword;
    /** Each connection's conversation: its first client and server messages, then, once proven, none. */
    private final Map<Channel, String[]> conversations = new ConcurrentHashMap<Channel, String[]>();
    private final SecureRandom random = new SecureRandom();

    public MongoStandIn(String hostAndPort, String replSetName, String user, String password, String authSource) {
        this.hostAndPort = hostAndPort;
        this.replSetName = replSetName;
        this.user = user;
        this.authSource = authSource;
        random.nextBytes(salt);
        try {
            String mongoPassword = MD5Util.getMD5Str32(user + ":mongo:" + password);
            PBEKeySpec spec = new PBEKeySpec(mongoPassword.toCharArray(), salt, ITERATIONS, 160);
            saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MongoServer start(int port, String host, String replSetName, String user, String password, String authSource) {
        MongoServer server = new MongoServer(new MongoStandIn(host + ":" + port, replSetName, user, password, authSource));
        server.bind("127.0.0.1", port);
        return server;
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("mongo.port", 27017);
        start(port, System.getProperty("mongo.host", "localhost"), System.getProperty("mongo.replSetName", ""),
                System.getProperty("mongo.user", "test"), System.getProperty("mongo.password", "test"),
                System.getProperty("mongo.authSource", "test"));
        System.out.println("MongoDB stand-in on 127.0.0.1:" + port);
    }

    @Override
    public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
        // setName is added even when replSetName is empty, whereas a standalone MongoDB server
        // leaves setName out of its isMaster answer.
        if (command.equalsIgnoreCase("ismaster") || command.equalsIgnoreCase("hello")) {
            Document response = super.handleCommand(channel, databaseName, "ismaster", query);
            response.put("setName", replSetName);
            response.put("hosts", Collections.singletonList(hostAndPort));
            return response;
        } else if (command.equalsIgnoreCase("saslStart")) {
            return saslStart(channel, databaseName, query);
        } else if (command.equalsIgnoreCase("saslContinue")) {
            return saslContinue(channel, query);
        }
        // Other commands run without any check that the connection has authenticated, unlike a
        // MongoDB server with authentication enabled.
        return super.handleCommand(channel, databaseName, command, query);
    }

    @Override
    public void handleClose(Channel channel) {
        conversations.remove(channel);
        super.handleClose(channel);
    }

    /**
     * Takes "n,,n=user,r=clientNonce" and answers "r=nonce,s=salt,i=iterations".
     */
    private Document saslStart(Channel channel, String databaseName, Document query) {
        String clientFirst = payload(query);
        String clientFirstBare = clientFirst.substring(clientFirst.indexOf(",,") + 2);
        Map<String, String> fields = fields(clientFirstBare);
        if (!"SCRAM-SHA-1".equals(query.get("mechanism")) || !authSource.equals(databaseName) || !user.equals(fields.get("n"))) {
            throw authenticationFailed();
        }
        byte[] serverNonce = new byte[18];
        random.nextBytes(serverNonce);
        String serverFirst = "r=" + fields.get("r") + Base64.getEncoder().encodeToString(serverNonce)
                + ",s=" + Base64.getEncoder().encodeToString(salt) + ",i=" + ITERATIONS;
        conversations.put(channel, new String[]{clientFirstBare, serverFirst});
        return reply(false, serverFirst);
    }

    /**
     * Checks the proof of "c=biws,r=nonce,p=proof" and answers "v=serverSignature"; the client's
     * next message is answered done.
     */
    private Document saslContinue(Channel channel, Document query) {
        String clientFinal = payload(query);
        String[] conversation = conversations.remove(channel);
        if (conversation != null && conversation.length == 0) {
            return reply(true, "");
        }
        if (conversation == null) {
            throw authenticationFailed();
        }
        Map<String, String> fields = fields(clientFinal);
        String withoutProof = clientFinal.substring(0, clientFinal.lastIndexOf(",p="));
        String authMessage = conversation[0] + "," + conversation[1] + "," + withoutProof;
        byte[] clientKey = hmac(saltedPassword, "Client Key");
        byte[] storedKey = sha1(clientKey);
        byte[] clientSignature = hmac(storedKey, authMessage);
        byte[] proof = Base64.getDecoder().decode(fields.get("p"));
        byte[] candidateKey = new byte[clientSignature.length];
        for (int i = 0; i < candidateKey.length && i < proof.length; i++) {
            candidateKey[i] = (byte) (proof[i] ^ clientSignature[i]);
        }
        if (!conversation[1].startsWith("r=" + fields.get("r") + ",") || !MessageDigest.isEqual(sha1(candidateKey), storedKey)) {
            throw authenticationFailed();
        }
        byte[] serverSignature = hmac(hmac(saltedPassword, "Server Key"), authMessage);
        conversations.put(channel, new String[0]);
        return reply(false, "v=" + Base64.getEncoder().encodeToString(serverSignature));
    }

    private static MongoServerError authenticationFailed() {
        return new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
    }

    private static String payload(Document query) {
        return new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> fields(String message) {
        Map<String, String> fields = new HashMap<String, String>();
        for (String part : message.split(",")) {
            if (part.length() > 1 && part.charAt(1) == '=') {
                fields.put(part.substring(0, 1), part.substring(2));
            }
        }
        return fields;
    }

    private static Document reply(boolean done, String payload) {
        Document response = new Document("conversationId", 1);
        response.put("done", done);
        response.put("payload", new BinData(payload.getBytes(StandardCharsets.UTF_8)));
        response.put("ok", 1.0);
        return response;
    }

    private static byte[] hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
