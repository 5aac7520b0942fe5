/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.external;

/** An external application linked to a model (Rectif4 links none). */
public interface ExternalApp {
}
