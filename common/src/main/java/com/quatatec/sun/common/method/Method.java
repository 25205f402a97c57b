package com.quatatec.sun.common.method;

/**
 * A method that Factory registers: a class in the scanned package whose name ends in "Method",
 * with a public no-argument constructor.
 */
public interface Method {
}
