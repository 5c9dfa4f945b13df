/*
 * Wraps a Kotlin three-argument function as an RxJava Function3, forwarding each apply call
 * unchanged to invoke and returning its result.
 */
package app.client.modules.patrol.network;

public final class CombineFunctionAdapter implements io.reactivex.functions.Function3 {

    public final kotlin.jvm.functions.Function3 function;

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }

    public CombineFunctionAdapter(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }
}
