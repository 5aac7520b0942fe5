/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds the point (x, y) at each update of the view, and is cleared when the view is reset. */
public class ControlTrace extends ControlElement2D {
  private double x = 0.0, y = 0.0;

  @Override
  protected Object createVisual() { return new InteractiveTrace(); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "x": x = toDouble(value); break;
      case "y": y = toDouble(value); break;
      case "maxpoints": trace.setMaximumPoints(toInt(value)); break;
      case "norepeat": trace.setIgnoreRepeatedPoints(toBoolean(value)); break;
      case "connected": trace.setConnected(toBoolean(value)); break;
      case "color": trace.setLineColor(toColor(value)); break;
      case "stroke": trace.setLineWidth(toDouble(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void afterUpdate() { ((InteractiveTrace) getObject()).addPoint(x, y); }

  @Override
  protected void reset() { ((InteractiveTrace) getObject()).clear(); }
}
