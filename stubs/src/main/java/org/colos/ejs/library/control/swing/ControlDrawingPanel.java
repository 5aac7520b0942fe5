/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A panel that draws the elements that name it as parent, in world coordinates. */
public class ControlDrawingPanel extends ControlSwingElement {
  @Override
  protected Object createVisual() { return new DrawingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) { ((DrawingPanel2D) getObject()).addElement((Element) child.getObject()); }

  @Override
  protected void afterUpdate() { getComponent().repaint(); }
}
