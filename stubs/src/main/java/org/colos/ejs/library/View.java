/*
 * Replacement of the EJS View interface, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What a Simulation needs of its view. */
public interface View {
  /** Copies the model's values into the view and refreshes every element. */
  void update();

  /** Sets every element back to its reset properties. */
  void reset();

  /** Copies the view's value of a variable into the model. */
  void read(String variable);

  /** Keeps the view's value of a variable until it is read into the model. */
  void blockVariable(String variable);

  Component getComponent(String name);

  ControlElement getElement(String name);
}
