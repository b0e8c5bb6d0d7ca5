/**
 * Puts the JAXB-mapped types of this package in the PGX API XML namespace.
 */
@XmlSchema(namespace = "http://pgx.oracle.com/api")
package oracle.pgx.api.graphalteration;

import javax.xml.bind.annotation.XmlSchema;
