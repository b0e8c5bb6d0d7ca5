/*
 * Base for per-element change records. The property updates are held in a name-to-value map that
 * is created on the first write. A null map stands for no updates, and readers get either a shared
 * empty map or an unmodifiable view. fixProperties converts stored values whose runtime class
 * differs from the expected property type's class. equals and hashCode treat a null map and an
 * empty map as the same.
 */
package oracle.pgx.api.internal;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import oracle.pgx.common.types.PropertyType;
import oracle.pgx.common.util.ErrorMessages;
import oracle.pgx.common.util.JsonUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ElementChanges {
    private static final Logger LOG = LoggerFactory.getLogger(ElementChanges.class);
    private static final Map<String, Object> EMPTY_PROPERTY_UPDATES = Collections.emptyMap();

    private Map<String, Object> propertyUpdates;

    void fixProperties(Map<String, PropertyType> expectedPropertyTypes)
        throws IOException
    {
        // Conversions are gathered here and written back after the loop, so the loop never changes
        // the map it is walking.
        Map<String, Object> updatedValues = new HashMap<>();
        for (Map.Entry<String, Object> stringObjectEntry : getPropertyUpdates().entrySet()) {
            // Every updated property name needs an entry in expectedPropertyTypes. If one is
            // missing, expectedPropertyType is null and the getTypeClass call below throws a
            // NullPointerException.
            PropertyType expectedPropertyType = expectedPropertyTypes.get(stringObjectEntry.getKey());
            Object propertyValue = stringObjectEntry.getValue();
            // Only values whose class differs exactly are reparsed. For example, an Integer stored
            // for a property whose type class is Long is reparsed through JsonUtil to that class,
            // while a value already of that class is kept as it is.
            if (propertyValue != null && propertyValue.getClass() != expectedPropertyType.getTypeClass()) {
                Object updatedPropertyValue = JsonUtil.reparseObject(propertyValue, expectedPropertyType.getTypeClass());
                if (LOG.isTraceEnabled()) {
                    LOG.trace("Fixing {} of type {} to {} of type {}", propertyValue, propertyValue.getClass(), updatedPropertyValue, expectedPropertyType.getTypeClass());
                }
                updatedValues.put(stringObjectEntry.getKey(), updatedPropertyValue);
            }
        }
        updatedValues.forEach(this::setPropertyValue);
    }

    public Map<String, Object> getPropertyUpdates() {
        if (propertyUpdates == null) {
            return EMPTY_PROPERTY_UPDATES;
        }
        return Collections.unmodifiableMap(propertyUpdates);
    }

    private void setPropertyUpdates(Map<String, Object> propertyUpdates) {
        // Null and empty are both stored as null, so "no updates" has a single representation for
        // getPropertyUpdates and equals.
        if (propertyUpdates == null || propertyUpdates.isEmpty()) {
            this.propertyUpdates = null;
            return;
        }
        this.propertyUpdates = propertyUpdates;
    }

    public void setPropertyValue(String propertyName, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(ErrorMessages.getMessage("NULL_PROPERTY_VALUE"));
        }
        if (this.propertyUpdates == null) {
            this.propertyUpdates = new HashMap<>();
        }
        this.propertyUpdates.put(propertyName, value);
    }

    /**
     * Set the property value to the given value, if no other value is already associated with the given property.
     */
    public void setPropertyValueIfAbsent(String propertyName, Object value) {
        if (this.propertyUpdates == null) {
            // When there is no map yet, setPropertyValue creates it and stores the value. The
            // putIfAbsent that follows then finds the key and leaves it unchanged.
            setPropertyValue(propertyName, value);
        }
        this.propertyUpdates.putIfAbsent(propertyName, value);
    }

    @Override
    public String toString() {
        return "ElementChanges{" +
                "propertyUpdates=" + getPropertyUpdates() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps an EdgeChanges from equalling a VertexChanges that has the
        // same property updates.
        if (o == null || getClass() != o.getClass()) return false;
        ElementChanges that = (ElementChanges) o;
        // need to handle null and empty like the 'same'
        if (propertyUpdates != null && !propertyUpdates.isEmpty()) {
            return Objects.equals(propertyUpdates, that.propertyUpdates);
        } else {
            return that.propertyUpdates == null || that.propertyUpdates.isEmpty();
        }
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals: Objects.hash(null) and Objects.hash of an empty map
        // are both 31, because an empty map's hashCode is 0.
        return Objects.hash(propertyUpdates);
    }
}
