/*
 * Empty interface with no members; it only provides a type name in the router package.
 */
package com.quanotra.longto.base.router;

public interface ARouterPath {
}
