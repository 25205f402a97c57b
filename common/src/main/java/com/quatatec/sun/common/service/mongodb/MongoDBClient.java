/*
 * Gives access to a MongoDB deployment through the legacy driver API. It offers map-based query,
 * insert, delete and update helpers on named collections, plus a Spring MongoTemplate. Connection
 * settings sit in per-instance fields set through setters. The client, the database factory and
 * the template are static and built lazily on first use, so the first instance to build them fixes
 * the hosts, credentials and database for all instances, and later setter calls no longer affect
 * them. The helpers find collections in the configured database through getCollection, turn
 * cursors into lists of plain maps and report writes as booleans.
 */
package com.quatatec.sun.common.service.mongodb;

import com.quatatec.sun.base.utils.LogUtil;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;
import com.mongodb.WriteResult;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoCursor;
import com.mongodb.client.MongoDatabase;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.logging.log4j.Logger;
import org.bson.BsonDocument;
import org.bson.BsonString;
import org.bson.Document;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.data.mongodb.core.convert.DefaultMongoTypeMapper;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;

public class MongoDBClient {
    private static final Logger logger = LogUtil.getLogger(MongoDBClient.class);
    private String host = "localhost";
    private int port = 27017;
    /**
     * Passed to the client options as the required replica set name.
     */
    private String replSetName = "";
    /**
     * Authentication database for the credential. It differs from database, which holds the data
     * used by getCollection and the template.
     */
    private String defaultDataBase = "test";
    private String database = "test";
    private String userName = "test";
    private String password = "test";
    /**
     * Static, so every instance shares it; getMongoClient builds it once.
     */
    private static MongoClient mongoClient = null;
    private static MongoTemplate mongoTemplate = null;
    private static MongoDbFactory mongoDbFactory = null;


    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setReplSetName(String replSetName) {
        this.replSetName = replSetName;
    }

    public void setDefaultDataBase(String defaultDataBase) {
        this.defaultDataBase = defaultDataBase;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Writes the static field, so the template changes for every instance, and getMongoTemplate
     * then returns it without building one.
     */
    public void setMongoTemplate(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    public MongoClient getMongoClient() {
        if (mongoClient == null) {
            logger.info("mongoClient创建连接");
            List<ServerAddress> seedList = new ArrayList<ServerAddress>();// 服务列表
            // Each comma-separated host gets the same port: with host "a,b" and port 27017 the
            // seed list holds a:27017 and b:27017.
            String[] hosts = host.split(",");
            for (int o = 0; o < hosts.length; o++) {
                seedList.add(new ServerAddress(hosts[o], port));
            }
            List<MongoCredential> credentials = new ArrayList<MongoCredential>();//用户名密码设置
            // Uses SCRAM-SHA-1 and authenticates against defaultDataBase, not against database.
            credentials.add(MongoCredential.createScramSha1Credential(userName,
                    defaultDataBase,
                    password.toCharArray()));
            MongoClientOptions options = MongoClientOptions.builder()
                    .requiredReplicaSetName(replSetName)//副本集名称
                    .socketTimeout(20000)//socket超时时间（单位毫秒）
                    .maxWaitTime(25000)//最大等待时间（单位毫秒）
                    .threadsAllowedToBlockForConnectionMultiplier(5)//从连接池获取连接允许的堵塞线程倍数
                    .connectTimeout(2000)//连接超时（单位毫秒）
                    .heartbeatConnectTimeout(1000)// Mongo Server Java 驱动心跳检测超时时间（单位毫秒）
                    .socketKeepAlive(true)// socket连接保持开启状态
                    .connectionsPerHost(100)//连接池允许建立的最大连接数
                    .minConnectionsPerHost(20)//连接池保持的最小连接数
                    .build();
            mongoClient = new MongoClient(seedList, credentials, options);
        }
        return mongoClient;
    }

    public MongoTemplate getMongoTemplate() {
        // If building fails, the error is logged and null is returned; the field stays null, so
        // the next call tries again.
        if (mongoTemplate == null) {
            logger.info("mongoTemplate创建连接");
            try {
                if (mongoClient == null) {
                    mongoClient = getMongoClient();
                }
                if (mongoDbFactory == null) {
                    mongoDbFactory = new SimpleMongoDbFactory(mongoClient, database);
                }
                if (mongoTemplate == null) {
                    MappingMongoConverter converter = new MappingMongoConverter(mongoDbFactory, new MongoMappingContext());
                    // A null type key stops the converter from writing a type-hint field into
                    // stored documents.
                    converter.setTypeMapper(new DefaultMongoTypeMapper(null));
                    mongoTemplate = new MongoTemplate(mongoDbFactory, converter);
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        }
        return mongoTemplate;
    }

    public List<String> getCollectionNames(String database) throws UnknownHostException {
        // Uses the database argument instead of the configured field, but still goes through the
        // shared client; the names are copied into a list in the set's iteration order.
        Set<String> colls = getMongoClient().getDB(database).getCollectionNames();
        List<String> collectionList = new ArrayList<String>();
        for (String table : colls) {
            collectionList.add(table);
        }
        return collectionList;
    }

    // 根据集合名称获取集合
    private DBCollection getCollection(String collectionName) {
        DBCollection dbCollection = null;

        try {
            // Any exception is logged and swallowed, and the method then returns null.
            dbCollection = getMongoClient().getDB(database).getCollection(collectionName);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return dbCollection;
    }

    private DBCursor queryByKey(String collectionName, Map keyMap) {
        BasicDBObject ref = new BasicDBObject();
        // Each map entry becomes an equality condition on that field; an empty map matches every
        // document.
        ref.putAll(keyMap);
        return getCollection(collectionName).find(ref);
    }

    public List queryAll(String collectionName) {
        // Reads the whole collection into memory, one map per document.
        DBCursor dbCursor = getCollection(collectionName).find();
        List<Map> list = new ArrayList<Map>();
        while (dbCursor.hasNext()) {
            DBObject obj = dbCursor.next();
            list.add(obj.toMap());
        }
        return list;
    }

    public List query(String collectionName, Map keyMap) {
        return DBCursorToList(queryByKey(collectionName, keyMap));

    }

    /**
     * Drains the cursor and turns each document into a Map; callers get the full result at once,
     * not a lazy cursor.
     */
    private List DBCursorToList(DBCursor dbCursor) {
        List<Map> list = new ArrayList<Map>();

        while (dbCursor.hasNext()) {
            DBObject obj = dbCursor.next();
            list.add(obj.toMap());
        }
        return list;
    }

    /**
     * 分页和排序
     *
     * @param dbCursor
     * @param page_num
     * @param page_size
     * @param sort_key
     * @param sort_type
     * @return
     */
    public static DBCursor sortAndPage(DBCursor dbCursor, int page_num, int page_size, String sort_key, int sort_type) {
        // sort_type follows MongoDB's convention, 1 ascending and -1 descending. page_num counts
        // from 1, so page 3 of size 10 skips 20 documents and returns at most 10.
        DBObject sort_obj = new BasicDBObject(sort_key, sort_type);
        dbCursor = dbCursor.sort(sort_obj)
                .skip((page_num - 1) * page_size)
                .limit(page_size);
        return dbCursor;
    }


    /**
     * 插入数据
     *
     * @param collectionName
     * @param info
     * @return
     */
    public boolean insert(String collectionName, Map info) {

        // Copies the map into a BasicDBObject; when the map has no _id, the driver assigns one to
        // that copy.
        WriteResult wr = getCollection(collectionName).insert(new BasicDBObject(info));
        // getN() counts no inserted documents, so the server's acknowledgement is what is checked
        if (wr.wasAcknowledged()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除数据，完成后返回true
     *
     * @param collectionName
     * @param info
     */

    public boolean delete(String collectionName, Map info) {
        BasicDBObject delObj = new BasicDBObject();
        // An empty map matches every document and removes all of them; the result is true when at
        // least one document was removed.
        delObj.putAll(info);
        WriteResult wr = getCollection(collectionName).remove(delObj);
        if (wr.getN() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新数据，完成后返回true
     *
     * @param collectionName
     * @param newMap
     * @param oldMap
     */
    public boolean update(String collectionName, Map newMap, Map oldMap) {

        BasicDBObject newObj = new BasicDBObject();
        BasicDBObject oldObj = new BasicDBObject();
        newObj.putAll(newMap);
        oldObj.putAll(oldMap);
        // Changes at most one document matching oldMap and inserts nothing when none matches. With
        // plain fields and no update operators in newMap, the matched document is replaced whole
        // instead of merged.
        WriteResult wr = getCollection(collectionName).update(oldObj, newObj);
        if (wr.getN() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks existence by oldMap, updates the document matching it with newMap, and otherwise
     * inserts newMap. Returns false only when an exception is thrown, even if nothing was written.
     */
    public boolean insertOrUpdate(String collectionName, Map newMap, Map oldMap) {
        try {
            // A match on oldMap leads to an update: with oldMap {id:1} and a stored document whose
            // id is 1, that document is updated. With no match, newMap is inserted as given,
            // without the oldMap fields.
            if (query(collectionName, oldMap).size() > 0) {
                update(collectionName, newMap, oldMap);
            } else {
                insert(collectionName, newMap);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Demo run with default settings: builds the shared client, inserts a document tagged with a
     * random UUID, finds it by that tag through the newer collection API and closes the client.
     */
    public static void main(String[] args) {

        MongoClient client = new MongoDBClient().getMongoClient();
        try {
            MongoDatabase database = client.getDatabase("test");
            MongoCollection<Document> collection = database.getCollection("test");
            Document doc = new Document();
            String demoname = "JAVA:" + UUID.randomUUID();
            doc.append("DEMO", demoname);
            doc.append("MESG", "Hello AliCoudDB For MongoDB");
            collection.insertOne(doc);
            System.out.println("insert document: " + doc);

            BsonDocument filter = new BsonDocument();
            filter.append("DEMO", new BsonString(demoname));

            MongoCursor<Document> cursor = collection.find(filter).iterator();
            while (cursor.hasNext()) {
                System.out.println("find document: " + cursor.next());
            }
        } finally {
            client.close();
        }
    }
}
