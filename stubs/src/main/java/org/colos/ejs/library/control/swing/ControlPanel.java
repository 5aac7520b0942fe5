/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel that holds the elements that name it as parent; its size is the least it takes. */
public class ControlPanel extends ControlSwingElement {
  private Dimension atLeast = new Dimension(0, 0);

  @Override
  protected Object createVisual() {
    return new JPanel(new BorderLayout()) {
      private static final long serialVersionUID = 1L;

      @Override
      public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        return new Dimension(Math.max(size.width, atLeast.width), Math.max(size.height, atLeast.height));
      }
    };
  }

  @Override
  protected void setSize(Dimension size) {
    atLeast = size;
    getComponent().revalidate();
  }

  @Override
  protected void apply(String property, Object value) {
    if ("layout".equals(property)) ((JPanel) getObject()).setLayout(toLayout(String.valueOf(value)));
    else super.apply(property, value);
  }

  @Override
  protected void addChild(ControlElement child) { addTo((JPanel) getObject(), child); }
}
