package oracle.pgx.api.internal;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.pgx.common.types.PropertyType;

/**
 * The pending changes to the vertices and edges of a graph, held by element id. This is the JSON body of a change
 * set: the changes are written as lists and keyed again by their own ids when read back.
 */
public final class ChangeSet {
    private final Map<Object, VertexChanges> vertexChanges = new LinkedHashMap<>();
    private final Map<Object, EdgeChanges> edgeChanges = new LinkedHashMap<>();

    /**
     * Returns the changes of a vertex, created on first use.
     */
    public VertexChanges getOrCreateVertexChanges(Object vertexId) {
        return vertexChanges.computeIfAbsent(vertexId, VertexChanges::new);
    }

    /**
     * Returns the changes of an existing edge, created on first use. Its endpoints are unknown, so it is not complete.
     */
    public EdgeChanges getOrCreateEdgeChanges(Object edgeId) {
        return edgeChanges.computeIfAbsent(edgeId, EdgeChanges::new);
    }

    /**
     * Returns the changes of a new edge between the given vertices, created on first use.
     */
    public EdgeChanges getOrCreateEdgeChanges(Object edgeId, Object srcId, Object dstId) {
        return edgeChanges.computeIfAbsent(edgeId, id -> new EdgeChanges(id, srcId, dstId));
    }

    /**
     * Turns each property value into the class of its property's type, such as a value that came back from JSON as
     * an Integer for a LONG property.
     */
    public void fixProperties(Map<String, PropertyType> vertexPropertyTypes,
        Map<String, PropertyType> edgePropertyTypes) throws IOException
    {
        for (VertexChanges changes : vertexChanges.values()) {
            changes.fixProperties(vertexPropertyTypes);
        }
        for (EdgeChanges changes : edgeChanges.values()) {
            changes.fixProperties(edgePropertyTypes);
        }
    }

    public Collection<VertexChanges> getVertexChanges() {
        return vertexChanges.values();
    }

    public Collection<EdgeChanges> getEdgeChanges() {
        return edgeChanges.values();
    }

    private void setVertexChanges(Collection<VertexChanges> changes) {
        changes.forEach(vertexChange -> vertexChanges.put(vertexChange.getId(), vertexChange));
    }

    private void setEdgeChanges(Collection<EdgeChanges> changes) {
        changes.forEach(edgeChange -> edgeChanges.put(edgeChange.getId(), edgeChange));
    }

    @Override
    public String toString() {
        return "ChangeSet{" +
                "vertexChanges=" + vertexChanges.values() +
                ", edgeChanges=" + edgeChanges.values() +
                '}';
    }
}
