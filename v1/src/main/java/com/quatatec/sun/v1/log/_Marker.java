/*
 * Empty interface with no members, visible only inside this package.
 */
package com.quatatec.sun.v1.log;

interface _Marker
{
}
