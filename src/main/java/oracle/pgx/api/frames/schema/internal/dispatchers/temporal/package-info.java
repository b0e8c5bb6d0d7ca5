/**
 * Declares the PGX API XML namespace for the JAXB mapping of this package.
 */
@XmlSchema(namespace = "http://pgx.oracle.com/api")
package oracle.pgx.api.frames.schema.internal.dispatchers.temporal;

import javax.xml.bind.annotation.XmlSchema;
