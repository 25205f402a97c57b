/*
 * Hands out a Log4j logger named after the given class by calling LogManager.
 */
package com.quatatec.sun.base.utils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogUtil {

    public static Logger getLogger(Class cls) {
        Logger logger = LogManager.getLogger(cls);
        return logger;
    }
}
