/*
 * Replacement of the EJS LauncherApplet class, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** An applet that shows a model's main window inside the page. */
@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  private static final long serialVersionUID = 1L;
  /** Marks a window whose content the applet has taken: it is never shown on its own. */
  public static final String CAPTURED = "ejs.capturedWindow";

  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame this applet lives in, or null. */
  public Frame getParentFrame() {
    Component ancestor = SwingUtilities.getWindowAncestor(this);
    return ancestor instanceof Frame ? (Frame) ancestor : null;
  }

  /** Shows the content of the model's window of this name inside the applet. */
  public void captureWindow(Model model, String name) {
    Component window = model._getView().getComponent(name);
    Container content;
    if (window instanceof JFrame) {
      JFrame frame = (JFrame) window;
      frame.getRootPane().putClientProperty(CAPTURED, Boolean.TRUE);
      frame.setVisible(false);
      content = frame.getContentPane();
      frame.setContentPane(new javax.swing.JPanel());
    }
    else content = (JComponent) window;
    getContentPane().removeAll();
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(content, BorderLayout.CENTER);
    validate();
  }

  public void _reset() { }

  public void _initialize() { }
}
