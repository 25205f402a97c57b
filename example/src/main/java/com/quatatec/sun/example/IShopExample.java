/*
 * Drives an IShop proxy through one put and then one get over Ice, and prints each returned entry
 * as key, type and value. The get's box names the same two keys with empty Data values.
 */
package com.quatatec.sun.example;

import com.quatatec.sun.v1.app.IShopPrx;
import com.quatatec.sun.v1.app.IShopPrxHelper;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.DataBox;
import com.quatatec.sun.v1.common.ValueType;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts two entries into an IShop object and reads them back. The proxy is the first argument,
 * by default the Ice stand-in's "IShop:tcp -h 127.0.0.1 -p 10000".
 */
public class IShopExample {

    public static void main(String[] args) {
        String proxy = args.length > 0 ? args[0] : "IShop:tcp -h 127.0.0.1 -p 10000";
        Ice.Communicator communicator = Ice.Util.initialize();
        try {
            // checkedCast contacts the server to confirm the object's type before any call is
            // made.
            IShopPrx shop = IShopPrxHelper.checkedCast(communicator.stringToProxy(proxy));

            Map<String, Data> entries = new HashMap<String, Data>();
            entries.put("shop", new Data(ValueType.PARAM, "42"));
            entries.put("order", new Data(ValueType.JSON, "{\"id\":7}"));
            DataBox box = new DataBox();
            box.timestamp = System.currentTimeMillis();
            box.data = entries;
            shop.put(box);

            DataBox key = new DataBox();
            key.data = new HashMap<String, Data>();
            // These Data values are empty; only the keys say which entries to read.
            key.data.put("shop", new Data());
            key.data.put("order", new Data());
            for (Map.Entry<String, Data> entry : shop.get(key).data.entrySet()) {
                System.out.println(entry.getKey() + " = " + entry.getValue().type + " " + entry.getValue().value);
            }
        } finally {
            // Destroying the communicator in finally releases its threads and connections even
            // when a call throws.
            communicator.destroy();
        }
    }
}
