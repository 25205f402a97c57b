/*
 * Test fixtures: one class ending in Method, and one that does not.
 */
package com.quatatec.sun.common.method.sample;

import com.quatatec.sun.common.method.Method;

public class FooMethod implements Method {
}

class Helper {
}
