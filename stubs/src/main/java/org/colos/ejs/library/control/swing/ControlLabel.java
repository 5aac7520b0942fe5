/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** A label with a text. */
public class ControlLabel extends ControlSwingElement {
  @Override
  protected Object createVisual() { return new JLabel(); }

  @Override
  protected void apply(String property, Object value) {
    JLabel label = (JLabel) getObject();
    if ("text".equals(property)) label.setText(String.valueOf(value));
    else if ("alignment".equals(property)) {
      String align = String.valueOf(value).toUpperCase();
      label.setHorizontalAlignment("LEFT".equals(align) ? SwingConstants.LEFT
          : "RIGHT".equals(align) ? SwingConstants.RIGHT : SwingConstants.CENTER);
    }
    else super.apply(property, value);
  }
}
