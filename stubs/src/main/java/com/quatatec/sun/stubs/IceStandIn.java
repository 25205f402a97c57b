/*
 * Stand-in, not part of the libraries: a small Ice server for ::app::IShop, ::app::USee and
 * ::log::Common, whose real servers are not part of this project. Each servant keeps its entries
 * in memory.
 */
package com.quatatec.sun.stubs;

import com.quatatec.sun.v1.app._IShopDisp;
import com.quatatec.sun.v1.app._USeeDisp;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.DataBox;
import com.quatatec.sun.v1.log._CommonDisp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the identities IShop, USee and Common on the adapter "StandIn", whose endpoint is the Ice
 * property StandIn.Endpoints (default "tcp -h 127.0.0.1 -p 10000"), for example
 * --StandIn.Endpoints="tcp -h 127.0.0.1 -p 10001" on the command line.
 */
public class IceStandIn {

    public static final String DEFAULT_ENDPOINTS = "tcp -h 127.0.0.1 -p 10000";

    public static void main(String[] args) {
        Ice.Communicator communicator = start(args);
        Runtime.getRuntime().addShutdownHook(new Thread(communicator::destroy));
        System.out.println("Ice stand-in listening on " + communicator.getProperties().getProperty("StandIn.Endpoints"));
        communicator.waitForShutdown();
    }

    /**
     * Starts the adapter with its three servants and returns the communicator; destroy it to stop.
     */
    public static Ice.Communicator start(String[] args) {
        Ice.InitializationData init = new Ice.InitializationData();
        init.properties = Ice.Util.createProperties(args);
        init.properties.parseCommandLineOptions("StandIn", args);
        if (init.properties.getProperty("StandIn.Endpoints").isEmpty()) {
            init.properties.setProperty("StandIn.Endpoints", DEFAULT_ENDPOINTS);
        }
        Ice.Communicator communicator = Ice.Util.initialize(init);
        Ice.ObjectAdapter adapter = communicator.createObjectAdapter("StandIn");
        adapter.add(new IShopServant(), Ice.Util.stringToIdentity("IShop"));
        adapter.add(new USeeServant(), Ice.Util.stringToIdentity("USee"));
        adapter.add(new CommonServant(), Ice.Util.stringToIdentity("Common"));
        adapter.activate();
        return communicator;
    }

    /**
     * One servant's entries: put stores every entry of the box and answers them; get answers the
     * stored entries of the keys the box names, leaving out keys it does not hold.
     */
    static class Store {
        private final Map<String, Data> entries = new ConcurrentHashMap<String, Data>();

        DataBox put(DataBox box) {
            Map<String, Data> stored = new HashMap<String, Data>(box.data);
            entries.putAll(stored);
            return new DataBox(box.ident, box.sign, System.currentTimeMillis(), stored);
        }

        DataBox get(DataBox box) {
            Map<String, Data> found = new HashMap<String, Data>();
            for (String key : box.data.keySet()) {
                Data data = entries.get(key);
                if (data != null) {
                    found.put(key, data);
                }
            }
            return new DataBox(box.ident, box.sign, System.currentTimeMillis(), found);
        }
    }

    static class IShopServant extends _IShopDisp {
        private final Store store = new Store();

        public DataBox put(DataBox _data, Ice.Current current) {
            return store.put(_data);
        }

        public DataBox get(DataBox key, Ice.Current current) {
            return store.get(key);
        }
    }

    static class USeeServant extends _USeeDisp {
        private final Store store = new Store();

        public DataBox put(DataBox db, Ice.Current current) {
            return store.put(db);
        }

        public DataBox get(DataBox db, Ice.Current current) {
            return store.get(db);
        }
    }

    static class CommonServant extends _CommonDisp {
        private final Store store = new Store();

        public DataBox put(DataBox db, Ice.Current current) {
            return store.put(db);
        }

        public DataBox get(DataBox db, Ice.Current current) {
            return store.get(db);
        }
    }
}
