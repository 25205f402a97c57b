package com.quatatec.sun.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatatec.sun.common.service.flume.FlumeClient;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import org.apache.flume.Event;
import org.apache.flume.event.EventBuilder;
import org.junit.Test;

public class FlumeClientTest {

    @Test
    public void pushesInOrderAndReconnects() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        FlumeAgentStandIn agent = new FlumeAgentStandIn(port);
        FlumeClient client = new FlumeClient("127.0.0.1:" + port);
        try {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("source", "test");
            assertTrue(client.Push(headers, new LinkedList<String>(Arrays.asList("one", "two"))));
            Event batched = EventBuilder.withBody("three", StandardCharsets.UTF_8, Collections.singletonMap("kind", "batch"));
            assertTrue(client.PushBatch(Arrays.asList(batched)));
            assertEquals(Arrays.asList("{source=test} one", "{source=test} two", "{kind=batch} three"), agent.events);

            // a failed send answers false and replaces the client, which the next push goes through
            assertFalse(client.Push(headers, null));
            assertTrue(client.Push(headers, new LinkedList<String>(Arrays.asList("four"))));
            assertEquals("{source=test} four", agent.events.get(3));

            // while the agent is down a send answers false; once it is back, the next push reaches it
            agent.stop();
            assertFalse(client.Push(headers, new LinkedList<String>(Arrays.asList("lost"))));
            assertFalse(client.PushBatch(Arrays.asList(batched)));
            // A fresh agent starts with an empty events list, so only the push after the restart
            // shows.
            agent = new FlumeAgentStandIn(port);
            assertTrue(client.Push(headers, new LinkedList<String>(Arrays.asList("five"))));
            assertEquals(Arrays.asList("{source=test} five"), agent.events);
        } finally {
            client.cleanUp();
            agent.stop();
        }
    }
}
