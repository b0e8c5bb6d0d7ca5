/**
 * Binds the JAXB XML mapping of this package to the PGX API namespace.
 */
@XmlSchema(namespace = "http://pgx.oracle.com/api")
package oracle.pgx.api.frames.schema.internal.dispatchers.collection;

import javax.xml.bind.annotation.XmlSchema;
