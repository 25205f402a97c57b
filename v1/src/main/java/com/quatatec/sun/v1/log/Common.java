/*
 * Servant type for '::log::Common', joining Ice.Object with both operation interfaces.
 */
package com.quatatec.sun.v1.log;

public interface Common extends Ice.Object, _CommonOperations, _CommonOperationsNC
{
    static final String ice_staticId = "::log::Common";
    static final long serialVersionUID = -2999194953467457228L;
}
