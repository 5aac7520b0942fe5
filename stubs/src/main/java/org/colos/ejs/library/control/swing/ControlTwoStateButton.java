/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A button with two states, bound to a boolean variable: while it is true the button shows imageOn
 * and a click runs actionOn; while false, imageOff and actionOff. A click turns the state over.
 */
public class ControlTwoStateButton extends ControlSwingElement {
  private boolean state = true;
  private ImageIcon imageOn = null, imageOff = null;

  @Override
  protected Object createVisual() {
    JButton button = new JButton();
    button.addActionListener(event -> {
      boolean on = state;
      runAction(on ? "actionOn" : "actionOff");
      state = !on;
      show();
      userChanged(state);
    });
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      default: super.apply(property, value); return;
    }
    show();
  }

  private void show() { ((JButton) getObject()).setIcon(state ? imageOn : imageOff); }
}
