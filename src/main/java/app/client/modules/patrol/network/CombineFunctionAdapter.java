package app.client.modules.patrol.network;

/**
 * Passes the three inputs unchanged to the wrapped function and returns its result.
 */
public final class CombineFunctionAdapter implements j.a.x.g {

    public final k.h.a.q function;

    @Override
    public final Object a(Object first, Object second, Object third) {
        return function.a(first, second, third);
    }

    public CombineFunctionAdapter(k.h.a.q function) {
        this.function = function;
    }
}
