/*
 * Runs Rectif4 in two kinds of host: as a Rectif4Applet in a JFrame, given a hand-built
 * AppletStub, and as the pane from getModelPane added to a plain JFrame. startApplet makes the
 * host's calls in order: set the stub, build the frame, init, add the applet and show the frame,
 * then start. The Swing parts go through Rectif4Fixture.edt, so each finishes before the next
 * call. Each test then checks that the views lie inside the host, using isInside, that no other
 * frame shows, and that play, reset and stop drive the model.
 */
package Renvivia.Rectif4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;

/** Rectif4 inside other programs: as an applet, and as a panel of another window. */
class HostsTest {
  /**
   * The window that plays the hosting page or program; every test must assign it, since closeHost
   * calls dispose on it.
   */
  private JFrame host;

  @AfterEach
  void closeHost() { Rectif4Fixture.edt(() -> host.dispose()); }

  /** The host's part: a stub with a code base, the applet in a frame (before init or after it) */
  @SuppressWarnings({ "removal", "deprecation" })
  private Rectif4Applet startApplet(boolean inFrameBeforeInit) throws Exception {
    // Relative to the working directory; the stub returns this same URL as both document base and
    // code base.
    URL codeBase = new File("target/classes/").toURI().toURL();
    Rectif4Applet applet = new Rectif4Applet();
    Rectif4Fixture.edt(() -> {
      // The stub has to be set before init; getParameter gives null for every name and there is no
      // applet context.
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      host = new JFrame("host");
      host.setSize(609, 487);
      // With true the applet already has the host as its Frame ancestor during init; with false
      // init runs with no window around it.
      if (inFrameBeforeInit) host.add(applet);
    });
    // init and start are called from the test thread, between the queued Swing tasks, as lifecycle
    // calls from a host.
    applet.init();
    Rectif4Fixture.edt(() -> {
      // Adding a component that is already in this container removes it first, so in both modes
      // the applet ends up in host once.
      host.add(applet);
      host.setVisible(true);
    });
    applet.start();
    return applet;
  }

  @Test
  @SuppressWarnings({ "removal", "deprecation" })
  void theAppletShowsTheModelInsideItAndStopsIt() throws Exception {
    Rectif4Applet applet = startApplet(true);
    // _model is typed as Model, so it is cast to reach Rectif4's fields and its view.
    Rectif4 model = (Rectif4) applet._model;
    Rectif4Fixture.edt(() -> {
      assertSame(host, applet.getParentFrame());
      // With a parent frame at init, the main window is expected not to be a top-level frame of
      // its own.
      assertFalse(model._view.drawingFrame instanceof Frame);
      assertTrue(isInside(model._view.drawingPanel, applet));
      assertTrue(isInside(model._view.panelConSeparadores, applet));
      for (Frame frame : Frame.getFrames()) {
        if (frame != host) assertFalse(frame.isShowing(), "no window of its own: " + frame.getTitle());
      }
    });
    Rectif4Fixture.click(model._view.playPauseButton);
    // waitFor polls every 20 ms for up to 10 s; t passing 1e-4 shows that steps ran in the
    // simulation thread.
    Rectif4Fixture.waitFor("the model to run in the applet", () -> model.t > 1e-4);
    applet._reset();
    assertFalse(model._isPlaying());
    assertEquals(0.0, model.t);
    Rectif4Fixture.click(model._view.selectorMenu_vo);
    // Choosing a signal in the menu is expected to show the plotting window; playing again gives
    // stop a running simulation to halt.
    Rectif4Fixture.edt(() -> assertTrue(model._view.plottingFrame.isShowing()));
    Rectif4Fixture.click(model._view.playPauseButton);
    applet.stop();
    assertFalse(model._isPlaying());
    // Not displayable means the plotting window was disposed, not just hidden.
    Rectif4Fixture.edt(() -> assertFalse(model._view.plottingFrame.isDisplayable()));
  }

  @Test
  void anAppletWithNoFrameYetTakesTheContentOfTheMainWindow() throws Exception {
    Rectif4Applet applet = startApplet(false);
    Rectif4 model = (Rectif4) applet._model;
    // The expected state matches what LauncherApplet.captureWindow produces: the JFrame is hidden
    // and its content panels now sit in the applet.
    applet._reset();
    Rectif4Fixture.edt(() -> {
      assertTrue(model._view.drawingFrame instanceof JFrame);
      assertFalse(model._view.drawingFrame.isShowing());
      assertTrue(isInside(model._view.drawingPanel, applet) && isInside(model._view.buttonsPanel, applet));
    });
    Rectif4Fixture.click(model._view.playPauseButton);
    Rectif4Fixture.waitFor("the model to run in the applet", () -> model.t > 1e-4);
    applet.stop();
    assertFalse(model._isPlaying());
  }

  @Test
  void theModelPaneWorksInsideAnotherWindow() {
    Rectif4Fixture.edt(() -> host = new JFrame("host"));
    JComponent pane = Rectif4.getModelPane(new String[0], host);
    assertNotNull(pane);
    Rectif4Fixture.edt(() -> {
      host.getContentPane().add(pane);
      host.pack();
      host.setVisible(true);
    });
    // The casts fail the test with a ClassCastException if the pane's layout or regions differ
    // from these.
    BorderLayout layout = (BorderLayout) pane.getLayout();
    DrawingPanel2D circuit = (DrawingPanel2D) layout.getLayoutComponent(BorderLayout.CENTER);
    assertTrue(layout.getLayoutComponent(BorderLayout.NORTH) instanceof JTabbedPane);
    JButton play = (JButton) ((JPanel) layout.getLayoutComponent(BorderLayout.SOUTH)).getComponent(0);
    // get() throws if no text element reads "D1 ON", which fails the test as well.
    Element d1On = circuit.getElements().stream()
        .filter(e -> e instanceof ElementText && "D1 ON".equals(((ElementText) e).getText())).findFirst().get();
    assertFalse(d1On.isVisible());
    Rectif4Fixture.click(play);
    Rectif4Fixture.waitFor("D1 to conduct", d1On::isVisible);
    Rectif4Fixture.click(play);
    Rectif4Fixture.edt(() -> {
      for (Frame frame : Frame.getFrames()) {
        if (frame != host) assertFalse(frame.isShowing(), "no window of its own: " + frame.getTitle());
      }
    });
  }

  /**
   * Walks the parent chain upward, so it returns true when container is the component itself or
   * any ancestor, and false when the chain ends at null.
   */
  private static boolean isInside(Component component, Container container) {
    for (Component c = component; c != null; c = c.getParent()) {
      if (c == container) return true;
    }
    return false;
  }
}
