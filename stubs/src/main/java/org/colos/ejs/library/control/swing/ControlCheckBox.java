/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

/** A check box bound to a boolean variable. */
public class ControlCheckBox extends ControlSwingElement {
  @Override
  protected Object createVisual() {
    AbstractButton box = createButton();
    box.addActionListener(event -> userChanged(box.isSelected()));
    return box;
  }

  protected AbstractButton createButton() { return new JCheckBox(); }

  @Override
  protected void apply(String property, Object value) {
    AbstractButton box = (AbstractButton) getObject();
    switch (property) {
      case "variable": case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(String.valueOf(value)); break;
      default: super.apply(property, value);
    }
  }
}
