/*
 * Stand-in for the EJS ExternalAppsHandler, written for Rectif4 (stubs/: not the EJS library).
 * EJS links models to external applications (Matlab, Scilab...) through it; Rectif4 links none.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Stand-in: the model links no external application, so there are no initial conditions to set. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
