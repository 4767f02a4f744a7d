/*
 * Mutable key of a work spec id and a WorkInfo state, with value-based equality over both fields.
 */
package app.workdb;

import androidx.work.WorkInfo;

public final class WorkGenerationKey {
    public String workSpecId;
    public WorkInfo.State state;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Both fields must be non-null here, since workSpecId.equals is called; state is compared
        // by identity, which suits enum constants.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationKey)) {
            return false;
        }
        WorkGenerationKey workGenerationKey = (WorkGenerationKey) other;
        if (this.state != workGenerationKey.state) {
            return false;
        }
        return this.workSpecId.equals(workGenerationKey.workSpecId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: the hash is state's hash plus 31 times the id's hash. Changing either field
        // after the key is put in a hash set makes it unfindable.
        return this.state.hashCode() + (this.workSpecId.hashCode() * 31);
    }
}
