/*
 * Checks that Factory registers only the sample package's class ending in Method, keyed without
 * that suffix, and that PackageUtil finds classes inside a jar.
 */
package com.quatatec.sun.common.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quatatec.sun.common.method.sample.FooMethod;
import com.quatatec.sun.common.utils.PackageUtil;

import java.util.Map;

import org.junit.Test;

public class FactoryTest {

    @Test
    public void registersClassesEndingInMethod() throws Exception {
        Map<String, Method> methods = Factory.getMethodMap("com.quatatec.sun.common.method.sample");
        // Helper is in the same package but absent, so the map holds exactly one key.
        assertEquals("[com.quatatec.sun.common.method.sample.Foo]", methods.keySet().toString());
        assertTrue(Factory.getMethod("com.quatatec.sun.common.method.sample.Foo") instanceof FooMethod);
    }

    @Test
    public void listsClassesInAJar() throws Exception {
        // RunListener sits in a sub-package of the jar-hosted package, which shows that
        // sub-packages are scanned too.
        assertTrue(PackageUtil.getClassName("org.junit.runner").contains("org.junit.runner.notification.RunListener"));
    }
}
