/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window. With waitForReset it shows only once the view has been reset. Closing it runs onExit and,
 * with exit, ends the program (unless run from a launcher). The window that the view replaces is a
 * plain panel holding the window's content, for another window to show it.
 */
public class ControlFrame extends ControlSwingElement {
  private Container content;
  private boolean wantVisible = false, waitForReset = false, exit = false;

  @Override
  protected Object createVisual() {
    if (control.isReplaced(name)) {
      content = new JPanel(new BorderLayout());
      return content;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { close(); }
    });
    content = frame.getContentPane();
    return frame;
  }

  private void close() {
    runAction("onExit");
    if (exit) {
      if (!OSPRuntime.isLauncherMode()) System.exit(0);
    }
    else ((JFrame) getObject()).setVisible(false);
  }

  @Override
  protected void apply(String property, Object value) {
    JFrame frame = getObject() instanceof JFrame ? (JFrame) getObject() : null;
    switch (property) {
      case "layout": content.setLayout(toLayout(String.valueOf(value))); break;
      case "background": content.setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible":
        wantVisible = toBoolean(value);
        showWindow();
        break;
      case "title": if (frame != null) frame.setTitle(String.valueOf(value)); break;
      case "resizable": if (frame != null) frame.setResizable(toBoolean(value)); break;
      case "location": {
        int[] xy = toInts(value);
        if (frame != null && xy.length == 2) {
          Rectangle screen = screenBounds();
          frame.setLocation(screen.x + xy[0], screen.y + xy[1]);
        }
        break;
      }
      case "size": {
        int[] size = toInts(value);
        if (size.length != 2) break;
        if (frame != null) frame.setSize(size[0], size[1]);
        else ((JComponent) content).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      }
      default: super.apply(property, value);
    }
  }

  private void showWindow() {
    if (!(getObject() instanceof JFrame)) return;
    JFrame frame = (JFrame) getObject();
    if (frame.getRootPane().getClientProperty(LauncherApplet.CAPTURED) != null) return;
    if (waitForReset && !control.isResetDone()) return;
    if (frame.isVisible() != wantVisible) frame.setVisible(wantVisible);
  }

  private static Rectangle screenBounds() {
    try {
      return GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[EjsControl.getDefaultScreen()]
          .getDefaultConfiguration().getBounds();
    }
    catch (RuntimeException exc) { return new Rectangle(); }
  }

  @Override
  protected void reset() { showWindow(); }

  @Override
  protected void addChild(ControlElement child) { addTo(content, child); }
}
