/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** A segment. */
public class ControlSegment2D extends ControlElement2D {
  @Override
  protected Object createVisual() { return new ElementSegment(); }
}
