/*
 * Interface with no methods, used as EmptyVM's API type argument.
 */
package com.quanotra.longto.base.frame;

public interface EmptyApi {

}
