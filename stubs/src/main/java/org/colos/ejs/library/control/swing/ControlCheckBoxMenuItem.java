/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;

/** A check box menu item bound to a boolean variable. */
public class ControlCheckBoxMenuItem extends ControlCheckBox {
  @Override
  protected AbstractButton createButton() { return new JCheckBoxMenuItem(); }
}
