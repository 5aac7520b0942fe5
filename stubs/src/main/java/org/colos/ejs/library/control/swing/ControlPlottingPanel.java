/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes and titles, for traces. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  @Override
  protected Object createVisual() { return new PlottingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.setTitle(String.valueOf(value)); break;
      case "titleX": panel.setTitleX(String.valueOf(value)); break;
      case "titleY": panel.setTitleY(String.valueOf(value)); break;
      default: super.apply(property, value);
    }
  }
}
