/*
 * Tests ChangeSet together with its VertexChanges and EdgeChanges. It checks a round trip through
 * Jackson JSON, after which fixProperties restores the property value types that JSON loses. It
 * also checks the rules on null values and labels, when an edge change counts as complete, that
 * label changes are kept in the order made, and that an empty change equals one read from empty
 * JSON.
 */
package oracle.pgx.api.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.pgx.common.types.PropertyType;

import org.junit.jupiter.api.Test;

class ChangeSetTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void changeSetSurvivesJsonAndIsRetyped() throws Exception {
    ChangeSet changeSet = new ChangeSet();
    VertexChanges vertex = changeSet.getOrCreateVertexChanges(10);
    vertex.addLabel("Person");
    vertex.addLabel("Employee");
    // Label changes are recorded in order, not folded together, so Person is both added and
    // removed.
    vertex.removeLabel("Person");
    vertex.setPropertyValue("age", 42L);
    vertex.setPropertyValue("score", 0.5f);
    // The first argument is the edge id, as the assertion below checks.
    EdgeChanges edge = changeSet.getOrCreateEdgeChanges(100, 10, 1);
    edge.setLabel("knows");
    edge.setPropertyValue("since", 2020L);
    changeSet.getOrCreateEdgeChanges(5).setPropertyValue("since", 1999L);

    ChangeSet readBack = mapper.readValue(mapper.writeValueAsString(changeSet), ChangeSet.class);
    // Jackson reads the untyped number 42 back as an Integer. fixProperties then turns it back
    // into a Long, using the property types of vertices and edges.
    assertEquals(Integer.class, readBack.getOrCreateVertexChanges(10).getPropertyUpdates().get("age").getClass());
    Map<String, PropertyType> vertexTypes = new HashMap<>();
    vertexTypes.put("age", PropertyType.LONG);
    vertexTypes.put("score", PropertyType.FLOAT);
    readBack.fixProperties(vertexTypes, Collections.singletonMap("since", PropertyType.LONG));

    assertEquals(1, readBack.getVertexChanges().size());
    assertEquals(vertex, readBack.getOrCreateVertexChanges(10));
    // The float 0.5 would come back from JSON as a Double; the vertex type map restores it to a
    // Float.
    assertEquals(0.5f, readBack.getOrCreateVertexChanges(10).getPropertyUpdates().get("score"));
    // Edges keep creation order, so edge 100 comes first and edge 5 second.
    List<EdgeChanges> edges = new ArrayList<>(readBack.getEdgeChanges());
    assertEquals(edge, edges.get(0));
    assertEquals(100, edges.get(0).getId());
    assertEquals(1999L, edges.get(1).getPropertyUpdates().get("since"));
  }

  @Test
  void changesFollowTheirRules() throws Exception {
    ChangeSet changeSet = new ChangeSet();
    VertexChanges vertex = changeSet.getOrCreateVertexChanges(1);
    // Null property values and null labels are refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> vertex.setPropertyValue("age", null));
    assertThrows(IllegalArgumentException.class, () -> vertex.addLabel(null));
    assertThrows(IllegalArgumentException.class, () -> changeSet.getOrCreateEdgeChanges(2).setLabel(null));

    EdgeChanges existing = changeSet.getOrCreateEdgeChanges(3);
    // An edge change created from its id alone is complete only after both its source and its
    // destination have been set.
    assertFalse(existing.isComplete());
    existing.setSrcId(1);
    assertFalse(existing.isComplete());
    existing.setDstId(2);
    assertTrue(existing.isComplete());

    vertex.addLabel("A");
    // Removing a label that was never added is still recorded, and adding it back afterward makes
    // a third entry: ADD A, REMOVE B, ADD B.
    vertex.removeLabel("B");
    vertex.addLabel("B");
    VertexChanges readBack = mapper.readValue(mapper.writeValueAsString(vertex), VertexChanges.class);
    assertEquals(vertex.getLabelChanges(), readBack.getLabelChanges());
    assertEquals("[ADD A, REMOVE B, ADD B]", readBack.getLabelChanges().toString());

    VertexChanges noUpdates = changeSet.getOrCreateVertexChanges(4);
    // A vertex change that was never written to must equal one read from JSON with an empty map
    // and an empty list. It must do so in both directions and with the same hash code.
    VertexChanges emptyUpdates =
        mapper.readValue("{\"id\":4,\"propertyUpdates\":{},\"labelChanges\":[]}", VertexChanges.class);
    assertEquals(noUpdates, emptyUpdates);
    assertEquals(emptyUpdates, noUpdates);
    assertEquals(noUpdates.hashCode(), emptyUpdates.hashCode());
  }
}
