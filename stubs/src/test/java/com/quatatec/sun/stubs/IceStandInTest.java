package com.quatatec.sun.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quatatec.sun.v1.app.Callback_IShop_get;
import com.quatatec.sun.v1.app.Callback_USee_get;
import com.quatatec.sun.v1.app.Callback_USee_put;
import com.quatatec.sun.v1.app.IShopPrx;
import com.quatatec.sun.v1.app.IShopPrxHelper;
import com.quatatec.sun.v1.app.USeePrx;
import com.quatatec.sun.v1.app.USeePrxHelper;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.DataBox;
import com.quatatec.sun.v1.common.ValueType;
import com.quatatec.sun.v1.log.CommonPrx;
import com.quatatec.sun.v1.log.CommonPrxHelper;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class IceStandInTest {

    private static Ice.Communicator server;
    private static Ice.Communicator client;
    private static String endpoint;

    @BeforeClass
    public static void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            endpoint = "tcp -h 127.0.0.1 -p " + socket.getLocalPort();
        }
        server = IceStandIn.start(new String[]{"--StandIn.Endpoints=" + endpoint});
        client = Ice.Util.initialize();
    }

    @AfterClass
    public static void stop() {
        client.destroy();
        server.destroy();
    }

    private static Ice.ObjectPrx proxy(String identity) {
        return client.stringToProxy(identity + ":" + endpoint);
    }

    private static DataBox box(String... keyValues) {
        DataBox box = new DataBox();
        box.data = new HashMap<String, Data>();
        for (int i = 0; i < keyValues.length; i += 2) {
            box.data.put(keyValues[i], new Data(ValueType.TEXT, keyValues[i + 1]));
        }
        return box;
    }

    static class Result<T> extends CompletableFuture<T> {
        T await() throws Exception {
            // A callback that never fires makes get throw TimeoutException after ten seconds
            // instead of hanging the test.
            return get(10, TimeUnit.SECONDS);
        }
    }

    @Test
    public void iShopPutThenGetAnswersStoredEntries() throws Exception {
        IShopPrx shop = IShopPrxHelper.checkedCast(proxy("IShop"));
        assertEquals("a", shop.put(box("k1", "a", "k2", "b")).data.get("k1").value);
        DataBox found = shop.get(box("k1", "", "never", ""));
        assertEquals("[k1]", found.data.keySet().toString());
        assertEquals(ValueType.TEXT, found.data.get("k1").type);

        final Result<DataBox> result = new Result<DataBox>();
        shop.begin_get(box("k2", ""), new Callback_IShop_get() {
            public void response(DataBox ret) { result.complete(ret); }
            public void exception(Ice.LocalException ex) { result.completeExceptionally(ex); }
        });
        assertEquals("b", result.await().data.get("k2").value);
    }

    @Test
    public void uSeeAnswersThroughCallbacks() throws Exception {
        USeePrx see = USeePrxHelper.checkedCast(proxy("USee"));
        final Result<DataBox> put = new Result<DataBox>();
        see.begin_put(box("u", "1"), new Callback_USee_put() {
            public void response(DataBox ret) { put.complete(ret); }
            public void exception(Ice.LocalException ex) { put.completeExceptionally(ex); }
        });
        assertEquals("1", put.await().data.get("u").value);
        final Result<DataBox> get = new Result<DataBox>();
        see.begin_get(box("u", ""), new Callback_USee_get() {
            public void response(DataBox ret) { get.complete(ret); }
            public void exception(Ice.LocalException ex) { get.completeExceptionally(ex); }
        });
        assertEquals("1", get.await().data.get("u").value);
        // checkedCast asks the server whether the USee object implements ::app::IShop; it does
        // not, so null comes back.
        assertNull(IShopPrxHelper.checkedCast(proxy("USee")));
    }

    @Test
    public void logCommonPutThenGet() {
        CommonPrx common = CommonPrxHelper.checkedCast(proxy("Common"));
        common.put(box("line", "started"));
        assertEquals("started", common.get(box("line", "")).data.get("line").value);
    }

    @Test
    public void callToAClosedPortReachesException() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // uncheckedCast makes no call, so the connection failure first shows up in the callback's
        // exception method.
        USeePrx see = USeePrxHelper.uncheckedCast(client.stringToProxy("USee:tcp -h 127.0.0.1 -p " + port));
        final Result<Ice.LocalException> failure = new Result<Ice.LocalException>();
        see.begin_get(box("u", ""), new Callback_USee_get() {
            public void response(DataBox ret) { failure.complete(null); }
            public void exception(Ice.LocalException ex) { failure.complete(ex); }
        });
        assertTrue(failure.await() instanceof Ice.ConnectFailedException);
    }
}
