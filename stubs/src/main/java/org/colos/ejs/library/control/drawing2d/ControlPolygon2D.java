/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** A polygon of the points of "data" (a double[][]). */
public class ControlPolygon2D extends ControlElement2D {
  @Override
  protected Object createVisual() { return new ElementPolygon(); }

  @Override
  protected void apply(String property, Object value) {
    if ("data".equals(property)) {
      if (value instanceof double[][]) ((ElementPolygon) getObject()).setData((double[][]) value);
    }
    else super.apply(property, value);
  }
}
