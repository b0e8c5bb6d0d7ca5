/*
 * Records the pending changes to one vertex: its id, the property updates inherited from
 * ElementChanges, and label additions and removals kept in a ChangeTrackingSet. Both constructors
 * create the set, so labelChanges is never null. Label changes are read back as a list of change
 * entries. setLabelChanges can replay them from such a collection.
 */
package oracle.pgx.api.internal;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import oracle.pgx.common.util.ChangeTrackingMap;
import oracle.pgx.common.util.ChangeTrackingSet;
import oracle.pgx.common.util.ErrorMessages;

public final class VertexChanges extends ElementChanges {
    private ChangeTrackingSet<String> labelChanges;
    protected Object elementId;

    private VertexChanges() {
        this.labelChanges = new ChangeTrackingSet<>();
    }

    VertexChanges(Object elementId) {
        this.labelChanges = new ChangeTrackingSet<>();
        this.elementId = elementId;
    }

    public void addLabel(String label) {
        if (label == null) {
            throw new IllegalArgumentException(ErrorMessages.getMessage("NULL_LABEL_VALUE"));
        }
        labelChanges.trackAdd(label);
    }

    public void removeLabel(String label) {
        labelChanges.trackRemove(label);
    }

    @Override
    public String toString() {
        return "VertexChanges{" +
                super.toString() +
                ", labelChanges=" + labelChanges +
                ", elementId=" + elementId +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        VertexChanges changes = (VertexChanges) o;
        // elementId is left out of equality and hashCode. Two vertices with the same property and
        // label changes therefore compare equal.
        return Objects.equals(labelChanges, changes.labelChanges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), labelChanges);
    }

    public void setId(Object id) {
        // The cast requires a Comparable id. Any other object makes setId throw a
        // ClassCastException.
        this.elementId = (Comparable) id;
    }

    public Object getId() {
        return elementId;
    }

    public List<ChangeTrackingMap.ChangeSetEntry<String, String>> getLabelChanges() {
        return labelChanges.getChanges();
    }

    private void setLabelChanges(Collection<ChangeTrackingMap.ChangeSetEntry<String, String>> labelChanges) {
        for (ChangeTrackingMap.ChangeSetEntry<String, String> entry : labelChanges) {
            // Each entry is replayed according to its change type. Entries of any type other than
            // ADD or REMOVE are skipped.
            switch (entry.getChangeType()) {
                case ADD:
                    this.labelChanges.trackAdd(entry.getKey());
                    break;
                case REMOVE:
                    this.labelChanges.trackRemove(entry.getKey());
                    break;
            }
        }
    }
}
