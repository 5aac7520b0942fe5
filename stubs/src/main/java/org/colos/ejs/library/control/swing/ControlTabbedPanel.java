/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/** Tabs, one for each child element, titled by the child's name. */
public class ControlTabbedPanel extends ControlSwingElement {
  @Override
  protected Object createVisual() { return new JTabbedPane(); }

  @Override
  protected void apply(String property, Object value) {
    if (!"placement".equals(property)) {
      super.apply(property, value);
      return;
    }
    ((JTabbedPane) getObject()).setTabPlacement("BOTTOM".equalsIgnoreCase(String.valueOf(value)) ? JTabbedPane.BOTTOM : JTabbedPane.TOP);
  }

  @Override
  protected void addChild(ControlElement child) {
    ((JTabbedPane) getObject()).addTab(child.getName().replace('_', ' '), (java.awt.Component) child.getObject());
  }
}
