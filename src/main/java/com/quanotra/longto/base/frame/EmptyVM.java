/*
 * BaseViewModel typed on EmptyApi that adds nothing; final, so it cannot be subclassed.
 */
package com.quanotra.longto.base.frame;

public final class EmptyVM extends BaseViewModel<EmptyApi> {

}
