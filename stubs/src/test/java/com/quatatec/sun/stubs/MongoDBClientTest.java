package com.quatatec.sun.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mongodb.DBCursor;
import com.quatatec.sun.common.service.mongodb.MongoDBClient;

import de.bwaldvogel.mongo.MongoServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MongoDBClientTest {

    private static Map<String, Object> doc(String name, int n) {
        Map<String, Object> doc = new HashMap<String, Object>();
        doc.put("name", name);
        doc.put("n", n);
        return doc;
    }

    @Test
    public void storesQueriesUpdatesAndDeletes() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MongoServer server = MongoStandIn.start(port, "localhost", "", "test", "test", "test");
        MongoDBClient client = new MongoDBClient();
        client.setPort(port);
        try {
            assertTrue(client.insert("shops", doc("a", 1)));
            assertTrue(client.insert("shops", doc("b", 2)));
            assertEquals(1, client.query("shops", Collections.singletonMap("name", "a")).size());
            assertEquals(2, client.queryAll("shops").size());
            assertTrue(client.update("shops", doc("a", 10), Collections.singletonMap("name", "a")));
            assertEquals(10, ((Map) client.query("shops", Collections.singletonMap("name", "a")).get(0)).get("n"));

            // a document matching oldMap takes newMap's content; with none, newMap is inserted
            Map<String, Object> b = doc("b", 20);
            b.put("city", "Lisboa");
            assertTrue(client.insertOrUpdate("shops", b, Collections.singletonMap("name", "b")));
            assertTrue(client.insertOrUpdate("shops", doc("c", 3), Collections.singletonMap("name", "c")));
            List<String> stored = new ArrayList<String>();
            for (Object found : client.queryAll("shops")) {
                Map m = (Map) found;
                stored.add(m.get("name") + "=" + m.get("n") + "," + m.get("city"));
            }
            Collections.sort(stored);
            assertEquals("[a=10,null, b=20,Lisboa, c=3,null]", stored.toString());

            assertTrue(client.delete("shops", Collections.singletonMap("name", "c")));
            // delete answers false when no document matches.
            assertFalse(client.delete("shops", Collections.singletonMap("name", "nobody")));
            assertTrue(client.getCollectionNames("test").contains("shops"));
            // Only a and b remain once c is deleted.
            assertEquals(2, client.getMongoTemplate().getCollection("shops").countDocuments());

            for (int i = 0; i < 5; i++) {
                client.insert("pages", doc("p" + i, i));
            }
            // With n sorted descending (4, 3, 2, 1, 0), a page of two after the first two gives 2
            // and 1.
            DBCursor page = MongoDBClient.sortAndPage(client.getMongoClient().getDB("test").getCollection("pages").find(), 2, 2, "n", -1);
            List<Object> ns = new ArrayList<Object>();
            while (page.hasNext()) {
                ns.add(page.next().get("n"));
            }
            assertEquals("[2, 1]", ns.toString());
        } finally {
            client.getMongoClient().close();
            server.shutdownNow();
        }
    }
}
