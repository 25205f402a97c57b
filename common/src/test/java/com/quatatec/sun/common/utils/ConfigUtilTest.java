/*
 * Checks that ConfigUtil.getAllConfig returns exactly the keys of /etc/hubspot.properties, first
 * writing a one-key file when none exists and afterwards deleting only a file it wrote itself.
 */
package com.quatatec.sun.common.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class ConfigUtilTest {

    @Test
    public void readsThePropertiesFile() throws Exception {
        File file = new File("/etc/hubspot.properties");
        boolean written = !file.exists();
        if (written) {
            Files.write(file.toPath(), "sun.test.key=value\n".getBytes("UTF-8"));
        }
        try {
            Properties expected = new Properties();
            expected.load(Files.newInputStream(file.toPath()));
            // Only the key sets are compared, so differing values would not fail the test.
            assertEquals(expected.stringPropertyNames(), ConfigUtil.getAllConfig().keySet());
        } finally {
            if (written) {
                file.delete();
            }
        }
    }
}
