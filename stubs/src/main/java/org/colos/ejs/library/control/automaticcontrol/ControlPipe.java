/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.automaticcontrol.Pipe;

/** A pipe through the points of the arrays x and y. */
public class ControlPipe extends ControlElement2D {
  @Override
  protected Object createVisual() { return new Pipe(); }

  @Override
  protected void apply(String property, Object value) {
    Pipe pipe = (Pipe) getObject();
    switch (property) {
      case "x": if (value instanceof double[]) pipe.setXs((double[]) value); break;
      case "y": if (value instanceof double[]) pipe.setYs((double[]) value); break;
      case "maxpoints": pipe.setMaxPoints(toInt(value)); break;
      case "width": pipe.setWidth(toDouble(value)); break;
      case "stroke": pipe.setStroke(toDouble(value)); break;
      case "color": pipe.setColor(toColor(value)); break;
      case "emptyColor": pipe.setEmptyColor(toColor(value)); break;
      case "filled": pipe.setFilled(toBoolean(value)); break;
      case "endClosed": pipe.setEndClosed(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
