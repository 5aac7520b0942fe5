/*
 * Part of the replacement of the EJS runtime, written for Rectif4 (stubs/: not the EJS library):
 * the base of the elements of a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * What the elements of a drawing panel share: position, size, rotation (transformation "ro:-45d",
 * degrees with d, else radians), visibility and style. The properties that only allow dragging
 * (enabled, enabledPosition, enabledSize, enabledSecondary, movesGroup, measured) are accepted:
 * nothing here is draggable.
 */
public abstract class ControlElement2D extends ControlElement {
  @Override
  protected void apply(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineWidth": element.setLineWidth(toDouble(value)); break;
      case "drawingFill": element.setDrawingFill(toBoolean(value)); break;
      case "transformation": {
        String text = String.valueOf(value).trim();
        if (!text.startsWith("ro:")) break;
        text = text.substring(3);
        element.setAngle(text.endsWith("d") ? Math.toRadians(toDouble(text.substring(0, text.length() - 1))) : toDouble(text));
        break;
      }
      // Dragging properties do nothing in this stub, unlike EJS, where they let the user drag the
      // element.
      default: // the properties for dragging, and what this runtime does not draw
    }
  }
}
