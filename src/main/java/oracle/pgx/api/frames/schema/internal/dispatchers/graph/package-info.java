/**
 * Puts the JAXB-mapped types of this package in the PGX API XML namespace.
 */
@XmlSchema(namespace = "http://pgx.oracle.com/api")
package oracle.pgx.api.frames.schema.internal.dispatchers.graph;

import javax.xml.bind.annotation.XmlSchema;
