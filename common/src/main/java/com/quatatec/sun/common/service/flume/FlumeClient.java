/*
 * Wraps a Flume RPC client that sends strings as UTF-8 events, one append per string, or sends
 * prebuilt events as a single batch. The client is created in the constructors, or lazily by the
 * next send after a failure has dropped it. Both send methods handle failure the same way and
 * return a boolean instead of throwing.
 */
package com.quatatec.sun.common.service.flume;

import com.quatatec.sun.base.utils.LogUtil;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.flume.Event;
import org.apache.flume.api.RpcClient;
import org.apache.flume.api.RpcClientFactory;
import org.apache.flume.event.EventBuilder;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Sends string events to a Flume agent. After any failed send, the client is closed, and the next
 * send connects a new default client for the same host and port.
 */
@Service
public class FlumeClient {
    private RpcClient client;
    private String hostname;
    private int port;
    Logger logger = LogUtil.getLogger(FlumeClient.class);

    /**
     * Leaves hostname null and port 0, and nothing shown sets them later.
     */
    FlumeClient() {

    }
    public FlumeClient(String hostname, int port) {
        this.hostname = hostname;
        this.port = port;
        this.client = RpcClientFactory.getDefaultInstance(hostname, port);

    }
    public FlumeClient(String address) {
        // Expects "host:port": "flume:41414" gives host "flume" and port 41414. Input without a
        // colon throws ArrayIndexOutOfBoundsException, and a non-numeric port throws
        // NumberFormatException.
        String[] add=address.split(":");
        this.hostname = add[0];
        this.port = Integer.valueOf(add[1]);
        this.client = RpcClientFactory.getDefaultInstance(hostname, port);
    }
    public RpcClient getRpcClient(){
        // Creates a new client on each call instead of returning the stored one, so the caller
        // owns that client and has to close it.
        return RpcClientFactory.getDefaultInstance(hostname, port);
    }

    public boolean Push(HashMap<String, String> headers, LinkedList<String> datalist)  {
        try {
            if (this.client == null) {
                this.client = RpcClientFactory.getDefaultInstance(hostname, port);
            }
            for (String data : datalist) {
                Event event= EventBuilder.withBody(data, Charset.forName("UTF-8"));
                // Attaches the same header map to every event, and only when the map has at least
                // one entry.
                if(null!=headers&&headers.size()>=1){
                    event.setHeaders(headers);
                }
                // Events appended before an exception have already been sent, so a false result
                // can follow a partial delivery.
                this.client.append(event);
            }
            return true;
        }catch ( Exception e){
            // The failed client is dropped so the next call starts with a fresh connection.
            if (this.client != null) {
                this.client.close();
            }
            this.client = null;
            logger.error(e.getMessage());
            return false;
        }

    }
    public boolean PushBatch(List<Event> dataEventlist)  {
        try {
            if (this.client == null) {
                this.client = RpcClientFactory.getDefaultInstance(hostname, port);
            }
            // Sends the whole list in one appendBatch call, so the result is one boolean for all
            // of the events.
            this.client.appendBatch(dataEventlist);
            return true;
        }catch ( Exception e){
            if (this.client != null) {
                this.client.close();
            }
            this.client = null;
            logger.error(e.getMessage());
            return false;
        }

    }

    public void cleanUp() {
        if (this.client != null) {
            this.client.close();
        }
    }

}
