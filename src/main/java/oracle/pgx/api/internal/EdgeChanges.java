/*
 * Records the pending changes to one edge: its id, optional new source and destination ids, and an
 * optional new label. The property updates are kept by ElementChanges. Only code in this package
 * can create instances, through the package-private constructors. Callers then fill in the
 * endpoints, the label and the properties through the public setters, and isComplete reports
 * whether both endpoints are known.
 */
package oracle.pgx.api.internal;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import oracle.pgx.common.util.ErrorMessages;

public final class EdgeChanges extends ElementChanges {

    private Object elementId;
    protected Object srcId;
    protected Object dstId;
    private String labelChange;

    private EdgeChanges() {
    }

    EdgeChanges(Object elementId) {
        // Both endpoints start null, so isComplete stays false until setSrcId and setDstId have
        // each received a non-null id.
        this(elementId, null, null);
    }

    EdgeChanges(Object elementId, Object srcId, Object dstId) {
        this.elementId = elementId;
        this.srcId = srcId;
        this.dstId = dstId;
    }


    public void setSrcId(Object srcId) {
        this.srcId = srcId;
    }

    public void setDstId(Object dstId) {
        this.dstId = dstId;
    }

    private void setLabelChange(String labelChange) {
        this.labelChange = labelChange;
    }

    public void setLabel(String label) {
        if (label == null) {
            throw new IllegalArgumentException(ErrorMessages.getMessage("NULL_LABEL_VALUE"));
        }
        this.labelChange = label;
    }

    public Object getSrcId() {
        return srcId;
    }

    public Object getDstId() {
        return dstId;
    }

    @JsonIgnore
    public boolean isComplete() {
        return this.srcId != null && this.dstId != null;
    }

    public String getLabelChange() {
        return this.labelChange;
    }

    @Override
    public String toString() {
        return "EdgeChanges{" +
                super.toString() +
                ", srcId=" + srcId +
                ", dstId=" + dstId +
                ", labelChange='" + labelChange + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        EdgeChanges that = (EdgeChanges) o;
        // Equality and hashCode cover the property updates, the endpoints and the label, but not
        // elementId. Two changes with the same content for different edges therefore compare
        // equal.
        return Objects.equals(srcId, that.srcId) &&
               Objects.equals(dstId, that.dstId) &&
               Objects.equals(labelChange, that.labelChange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), srcId, dstId, labelChange);
    }

    private void setId(Object id) {
        this.elementId = id;
    }

    public Object getId() {
        return elementId;
    }
}
