/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/** A button that runs its action. */
public class ControlButton extends ControlSwingElement {
  @Override
  protected Object createVisual() {
    JButton button = new JButton();
    button.addActionListener(event -> {
      runAction("action");
      runAction("_ejs_SecondAction_");
    });
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    JButton button = (JButton) getObject();
    if ("image".equals(property)) button.setIcon(toIcon(value));
    else if ("text".equals(property)) button.setText(String.valueOf(value));
    else super.apply(property, value);
  }
}
