/*
 * Builds five LiveConfig instances once, when the class loads, and exposes each as a string map
 * through its own static getter, so every caller shares the same instances. Only configAll layers
 * environment variables, system properties and a properties file; the other four are each built
 * from a single properties-file source.
 */
package com.quatatec.sun.common.utils;

import com.hubspot.liveconfig.LiveConfig;

import java.util.Map;

public class ConfigUtil {
    /**
     * The three sources of this builder are combined into the one map that getAllConfig returns.
     */
    private static final LiveConfig configAll = LiveConfig.builder()
            .usingEnvironmentVariables()
            .usingSystemProperties()
            .usingPropertiesFile("/etc/hubspot.properties").build();
    private static final LiveConfig configHBase = LiveConfig.builder()
            .usingPropertiesFile("").build();
    private static final LiveConfig configMySQL = LiveConfig.builder()
            .usingPropertiesFile("").build();
    private static final LiveConfig configMongoDB = LiveConfig.builder()
            .usingPropertiesFile("").build();
    private static final LiveConfig configFlume = LiveConfig.builder()
            .usingPropertiesFile("").build();
    public static Map<String, String> getAllConfig(){
        return configAll.asMap();
    }
    /**
     * Each getter returns asMap of its own instance only and never falls back to configAll.
     */
    public static Map<String, String> getHBaseConfig() { return configHBase.asMap(); }
    public static Map<String, String> getMySQLConfig() { return configMySQL.asMap(); }
    public static Map<String, String> getFlumeConfig() { return configFlume.asMap(); }
    public static Map<String, String> getMongoDBConfig() { return configMongoDB.asMap(); }

}
