/*
 * Immutable pair of a work spec id and a Data value held in the field named state.
 */
package app.workdb;

import androidx.work.Data;

public final class IdStatePair {
    public final String workSpecId;
    public final Data state;

    public IdStatePair(String workSpecId, Data state) {
        this.workSpecId = workSpecId;
        this.state = state;
    }
}
