/*
 * Holds one state string plus nullable rank and total values; state starts as an empty string, so
 * it is non-null even before it is assigned.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public String state;
    public Integer rank;
    public Integer total;

    public PageState() {
        this.state = "";
    }

    /**
     * id and state must be non-null, but only state, rank and counts are kept on the object.
     */
    public PageState(String id, String state, Integer rank, Integer counts, String state1) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = "";
        this.state = state;
        this.rank = rank;
        this.total = counts;
    }

}
