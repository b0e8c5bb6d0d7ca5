/**
 * JAXB maps the elements of this package into the PGX API XML namespace.
 */
@XmlSchema(namespace = "http://pgx.oracle.com/api")
package oracle.pgx.api.frames.schema.internal.dispatchers.spatial;

import javax.xml.bind.annotation.XmlSchema;
