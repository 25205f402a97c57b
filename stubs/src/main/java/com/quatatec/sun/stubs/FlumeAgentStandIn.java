/*
 * Stand-in, not part of the libraries: a Flume agent's Avro RPC source, which FlumeClient sends to.
 * It keeps and prints the events it receives and has no channel or sink behind it.
 */
package com.quatatec.sun.stubs;

import org.apache.avro.ipc.netty.NettyServer;
import org.apache.avro.ipc.specific.SpecificResponder;
import org.apache.flume.source.avro.AvroFlumeEvent;
import org.apache.flume.source.avro.AvroSourceProtocol;
import org.apache.flume.source.avro.Status;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves AvroSourceProtocol on 127.0.0.1, port the system property flume.port, default 41414.
 */
public class FlumeAgentStandIn implements AvroSourceProtocol {

    /**
     * Received events, one "headers body" line each, in order.
     */
    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private final NettyServer server;

    public FlumeAgentStandIn(int port) throws InterruptedException {
        server = new NettyServer(new SpecificResponder(AvroSourceProtocol.class, this), new InetSocketAddress("127.0.0.1", port));
        server.start();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("flume.port", 41414);
        FlumeAgentStandIn agent = new FlumeAgentStandIn(port);
        System.out.println("Flume agent stand-in on 127.0.0.1:" + port);
        agent.server.join();
    }

    public void stop() {
        server.close();
    }

    public Status append(AvroFlumeEvent event) {
        String line = event.getHeaders() + " " + StandardCharsets.UTF_8.decode(event.getBody());
        events.add(line);
        System.out.println(line);
        return Status.OK;
    }

    public Status appendBatch(List<AvroFlumeEvent> batch) {
        for (AvroFlumeEvent event : batch) {
            append(event);
        }
        return Status.OK;
    }
}
