/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An arrow (its style ARROW is the only one drawn here). */
public class ControlArrow2D extends ControlElement2D {
  @Override
  protected Object createVisual() { return new ElementArrow(); }
}
