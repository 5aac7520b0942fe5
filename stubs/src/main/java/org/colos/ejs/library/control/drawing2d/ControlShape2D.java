/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A shape of style ELLIPSE or RECTANGLE. */
public class ControlShape2D extends ControlElement2D {
  @Override
  protected Object createVisual() { return new ElementShape(); }

  @Override
  protected void apply(String property, Object value) {
    if ("style".equals(property)) {
      ((ElementShape) getObject()).setShapeType("ELLIPSE".equalsIgnoreCase(String.valueOf(value)) ? ElementShape.ELLIPSE : ElementShape.RECTANGLE);
    }
    else super.apply(property, value);
  }
}
