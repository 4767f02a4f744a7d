/*
 * Mutable record of one work item: id, state, input Data, run attempt count, tags and outputs.
 * equals and hashCode both cover all six fields and treat null as a value, so equal records always
 * hash alike.
 */
package app.workdb;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Data;
import androidx.work.WorkInfo;

public final class WorkSpecRecord {
    public String id;
    public WorkInfo.State state;
    public Data input;
    public int runAttemptCount;
    public ArrayList tags;
    public ArrayList outputs;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        boolean same;
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkSpecRecord)) {
            return false;
        }
        WorkSpecRecord workSpecRecord = (WorkSpecRecord) other;
        // The int count is checked first, before any object comparisons.
        if (this.runAttemptCount != workSpecRecord.runAttemptCount) {
            return false;
        }
        String id = this.id;
        if (id == null ? workSpecRecord.id != null : !id.equals(workSpecRecord.id)) {
            return false;
        }
        if (this.state != workSpecRecord.state) {
            return false;
        }
        Data input = this.input;
        if (input == null ? workSpecRecord.input != null : !input.equals(workSpecRecord.input)) {
            return false;
        }
        // Lists compare element by element, so the same tags in a different order count as
        // different.
        List tags = this.tags;
        if (tags == null ? workSpecRecord.tags != null : !tags.equals(workSpecRecord.tags)) {
            return false;
        }
        List outputs = this.outputs;
        ArrayList otherOutputs = workSpecRecord.outputs;
        if (outputs != null) {
            same = outputs.equals(otherOutputs);
        } else {
            same = otherOutputs == null;
        }
        return same;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int idHash;
        String id = this.id;
        int inputHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        WorkInfo.State state = this.state;
        // Each null field adds 0 to the hash.
        int withState = (idHash * 31) + (state != null ? state.hashCode() : 0);
        Data input = this.input;
        if (input != null) {
            inputHash = input.hashCode();
        }
        // Example: with all fields null and runAttemptCount 2, withAttempts is 62, withTags is
        // 1922 and the result is 1922. Overflow just wraps.
        int withAttempts = ((((withState * 31) + inputHash) * 31) + this.runAttemptCount) * 31;
        List tags = this.tags;
        int withTags = (withAttempts + (tags != null ? tags.hashCode() : 0)) * 31;
        List outputs = this.outputs;
        return withTags + (outputs != null ? outputs.hashCode() : 0);
    }
}
