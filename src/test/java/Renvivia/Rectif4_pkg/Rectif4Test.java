/*
 * Tests Rectif4 as a user and a program would drive it, with the Rectif4Fixture helpers that start
 * the model, click, type and wait for the simulation thread. The tests cover the main window built
 * by main, play and pause, reset, the source and load fields, closing the window, the API for
 * pages, ODEs and solvers, the diode rules of each load, and translations. Several tests write
 * model inputs straight into the fields while paused, then call playSomeSteps so that the next
 * steps recompute the derived values from those inputs.
 */
package Renvivia.Rectif4_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;

class Rectif4Test extends Rectif4Fixture {

  @Test
  void mainOpensTheMainWindowWithItsTabsAndButtons() throws Exception {
    try {
      // main bypasses start, so the fixture's close finds no model; this test has to dispose its
      // frames itself.
      Rectif4.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      JFrame[] frame = new JFrame[1];
      // The main window may appear after main returns, so the frames are polled until one with
      // this title is showing.
      waitFor("the main window", () -> {
        for (Frame f : Frame.getFrames()) {
          if (f.isShowing() && "Rectificador monofásico no controlado de onda completa".equals(f.getTitle())) frame[0] = (JFrame) f;
        }
        return frame[0] != null;
      });
      edt(() -> {
        JFrame main = frame[0];
        // The expected size and location are fixed values.
        assertEquals(new Dimension(609, 464), main.getSize());
        assertEquals(new Point(3, 2), main.getLocation());
        assertFalse(main.isResizable());
        BorderLayout layout = (BorderLayout) main.getContentPane().getLayout();
        assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof DrawingPanel2D);
        JTabbedPane tabs = (JTabbedPane) layout.getLayoutComponent(BorderLayout.NORTH);
        assertEquals(Arrays.asList("Alimentación", "Carga", "Representación Gráfica"),
            Arrays.asList(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
        JPanel buttons = (JPanel) layout.getLayoutComponent(BorderLayout.SOUTH);
        assertEquals(2, buttons.getComponentCount());
        assertTrue(buttons.getComponent(0) instanceof JButton);
        // Every frame is disposed, the main one included, since nothing after the test closes
        // them.
        for (Frame f : Frame.getFrames()) {
          if (f != main) assertFalse(f.isShowing(), "only the main window shows: " + f.getTitle());
          f.dispose();
        }
      });
    }
    finally { UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName()); }
  }

  @Test
  void playRunsTheModelAndPauseStopsIt() {
    start();
    assertEquals("play.gif", icon(view.playPauseButton));
    click(view.playPauseButton);
    assertTrue(model._isPlaying());
    // After 1e-3 s the test expects the positive half-cycle, with D1 conducting.
    waitFor("vs to follow the source", () -> model.t > 1e-3 && model.vs > 0 && model.D1);
    edt(() -> {
      assertEquals("pause.gif", icon(view.playPauseButton));
      // Pause and play in one event-thread task: Simulation.pause does not join on the event
      // thread, so the old loop may still be alive when play starts a new thread.
      view.playPauseButton.doClick(0);
      view.playPauseButton.doClick(0);
    });
    assertTrue(model._isPlaying());
    // run keeps stepping only while its thread is the latest one started, so the stale loop must
    // end and exactly one live thread named "Simulation" is left.
    waitFor("one simulation loop", () -> Thread.getAllStackTraces().keySet().stream()
        .filter(thread -> thread.isAlive() && thread.getName().equals("Simulation")).count() == 1);
    click(view.playPauseButton);
    assertFalse(model._isPlaying());
    assertEquals("play.gif", icon(view.playPauseButton));
    // Once paused, t is read, the event queue is flushed, and no further step may change it.
    double t = model.t;
    edt(() -> { });
    assertEquals(t, model.t);
  }

  @Test
  void resetSetsTheDefaultsBack() {
    start();
    type(view.campoNumerico_R, "30");
    playSomeSteps();
    // This click plays again, so the reset below happens while running and also has to pause.
    click(view.playPauseButton);
    click(view.resetButton);
    assertFalse(model._isPlaying());
    assertEquals(0.0, model.t);
    assertEquals(20.0, model.R);
    // The field shows numbers padded with one space on each side.
    assertEquals(" 20.0 ", text(view.campoNumerico_R));
    assertEquals("play.gif", icon(view.playPauseButton));
  }

  @Test
  void theSourceFieldSetsVsAndRefusesWhatIsNotANumber() {
    start();
    assertEquals(" 220.0 ", text(view.campoNumerico_Vs));
    type(view.campoNumerico_Vs, "230");
    assertEquals(230.0, model.Vs);
    assertEquals(" 230.0 ", text(view.campoNumerico_Vs));
    // A non-number and an empty string are both refused: Vs keeps 230 and the field shows it
    // again.
    for (String wrong : new String[] { "abc", "" }) {
      type(view.campoNumerico_Vs, wrong);
      assertEquals(230.0, model.Vs);
      assertEquals(" 230.0 ", text(view.campoNumerico_Vs));
    }
    assertFalse(view.campoNumerico_f.isEditable());
    // The f field cannot be edited, and even an action posted on it leaves f at 50.
    type(view.campoNumerico_f, "60");
    assertEquals(50.0, model.f);
    // while playing, the change is applied between two steps
    click(view.playPauseButton);
    // While playing, Simulation.apply queues the variable and the loop reads it before its next
    // steps, hence the wait rather than an immediate check.
    type(view.campoNumerico_Vs, "100");
    waitFor("Vs applied", () -> model.Vs == 100.0);
    waitFor("vs of the new source", () -> model.t > 1e-3);
    click(view.playPauseButton);
    // vs follows 1.4142 · Vs · sin(w·t); for example, with Vs = 100 and w·t = π/2 it is 141.42.
    assertEquals(1.4142 * 100 * Math.sin(model.w * model.t), model.vs, 1e-9);
  }

  @Test
  void theLoadFieldsSetTheLoadAndTheOdeIntegratesItsCurrent() {
    start();
    // L = 0.1 with Vd = 0 selects the R L load, whose current ioRL comes from the ODE.
    type(view.campoNumerico_L, "0.1");
    type(view.campoNumerico_Vd, "0");
    assertEquals(0.1, model.L);
    assertTrue(view.campoNumerico_R.isEditable());
    playSomeSteps();
    // During the first steps the inductor holds the current below the resistive value vs/R.
    assertTrue(model.ioRL > 0 && model.ioRL < model.vs / model.R, "RL current " + model.ioRL);
    assertEquals(model.ioRL, model.id1);
    // R = 0 and Vd = 50 are accepted as they are.
    type(view.campoNumerico_R, "0");
    type(view.campoNumerico_Vd, "50");
    assertEquals(0.0, model.R);
    assertEquals(50.0, model.Vd);
  }

  @Test
  void theHighlyInductiveLoadGivesTheConstantCurrentIo() {
    start();
    assertFalse(view.campoNumerico.isEditable());
    // The highly inductive option unlocks the Io field and locks R, L and Vd.
    click(view.carga_alta_inductiva);
    assertTrue(model.carga_alta_ind);
    edt(() -> {
      assertTrue(view.campoNumerico.isEditable());
      assertFalse(view.campoNumerico_R.isEditable());
      assertFalse(view.campoNumerico_L.isEditable());
      assertFalse(view.campoNumerico_Vd.isEditable());
    });
    type(view.campoNumerico, "5");
    assertEquals(5.0, model.Io);
    playSomeSteps();
    // Early in the cycle the whole of Io flows through D1, and none through D3.
    assertEquals(5.0, model.id1);
    assertEquals(0.0, model.id3);
  }

  @Test
  @SuppressWarnings({ "removal", "deprecation" })
  void closingTheMainWindowStopsTheSimulationAndEndsTheProgram() {
    start();
    click(view.playPauseButton);
    // Integer.MIN_VALUE marks that no exit was requested.
    int[] status = { Integer.MIN_VALUE };
    SecurityManager previous = System.getSecurityManager();
    // The replacement allows every permission but records the exit status and throws instead of
    // ending the JVM.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission perm) { }
      @Override public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit");
      }
    });
    try {
      JFrame frame = (JFrame) view.drawingFrame;
      edt(() -> {
        // The SecurityException thrown by the exit call is caught here, on the event thread.
        try { frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)); }
        catch (SecurityException expected) { }
      });
      // A second flush lets tasks queued by the closing run, for instance the window disposals
      // that onExit posts.
      edt(() -> { });
      assertEquals(0, status[0]);
      assertFalse(model._isPlaying());
      assertFalse(frame.isDisplayable());
    }
    finally { System.setSecurityManager(previous); }
  }

  @Test
  void theModelIsDrivenFromCode() {
    start();
    playSomeSteps();
    double vs = model.vs;
    // With this page disabled, vs is expected to keep its value over further steps.
    model._setPageEnabled("Fuente", false);
    playSomeSteps();
    assertEquals(vs, model.vs);
    model._setPageEnabled("Fuente", true);

    EJSODE ode = model._getODE("Página Evolución");
    assertNotNull(ode);
    // Four state entries; the last assertion shows they mirror ioRL, ioLVd, ioRLVd and t, in that
    // order.
    assertEquals(4, ode.getState().length);
    ODESolverInterpolator solver = model._getEventSolver("Página Evolución").getSolver();
    // Swapping the solver class gives a new RK4 instance that must keep integrating the same ODE
    // object.
    model._setSolverClass("Página Evolución", RK4.class);
    ODESolverInterpolator newSolver = model._getEventSolver("Página Evolución").getSolver();
    assertTrue(newSolver instanceof RK4);
    assertNotSame(solver, newSolver);
    assertSame(ode, newSolver.getODE());
    // the new solver steps the ODE, and t advances by dt a step
    double t = model.t;
    // Called directly from the test thread while paused, a single step must advance t by exactly
    // dt.
    model._stepModel();
    assertEquals(t + model.dt, model.t, 1e-12);
    playSomeSteps();
    assertTrue(model.t > t);
    assertArrayEquals(new double[] { model.ioRL, model.ioLVd, model.ioRLVd, model.t }, ode.getState());
  }

  /** The rules of the diodes for each load, in both half-cycles of the source */
  @Test
  void eachLoadHasItsDiodesConducting() {
    start();
    // R: the pair of the half-cycle conducts, vo = |vs|, io = |vs|/R
    load(20, 0, 0, false, 0.0015);
    assertTrue(model.D1 && model.D2 && !model.D3 && !model.D4);
    assertEquals(model.vs, model.vo);
    assertEquals(model.vs / 20, model.ioR, 1e-9);
    // A conducting pair leaves no voltage across the diode; in the negative half the blocked one
    // takes vs.
    assertEquals(0.0, model.v_AK);
    load(20, 0, 0, false, 0.012);
    assertTrue(!model.D1 && !model.D2 && model.D3 && model.D4);
    assertEquals(-model.vs, model.vo);
    assertEquals(-model.vs / 20, model.id3, 1e-9);
    assertEquals(model.vs, model.v_AK);
    // R Vd: no diode conducts while |vs| < Vd, and vo = Vd
    load(20, 0, 200, false, 0.0015);
    // 200 is above |vs| at 0.0015 s, so the bridge blocks and the load holds vo at Vd.
    assertTrue(model.vs < 200 && !model.D1 && !model.D2 && !model.D3 && !model.D4);
    assertEquals(200.0, model.vo);
    assertEquals(model.vs - 200, model.v_AK, 1e-9);
    // By 0.005 s vs has passed 200, so D1 and D2 conduct a current of (vs − Vd)/R.
    load(20, 0, 200, false, 0.005);
    assertTrue(model.vs >= 200 && model.D1 && model.D2);
    assertEquals((model.vs - 200) / 20, model.ioRVd, 1e-9);
    // L Vd and R L Vd: the current of the ODE flows through the conducting pair
    load(0, 0.1, 50, false, 0.0015);
    assertTrue(model.D1 && model.ioLVd > 0);
    assertEquals(model.ioLVd, model.id1);
    load(20, 0.1, 50, false, 0.0015);
    assertTrue(model.D1 && model.ioRLVd > 0);
    assertEquals(model.ioRLVd, model.id1);
    // highly inductive: Io through the pair of the half-cycle
    load(20, 0, 0, true, 0.012);
    assertTrue(model.D3 && model.D4 && !model.D1);
    assertEquals(model.Io, model.id3);
    assertEquals(-model.vs, model.vo);
  }

  /**
   * Sets the inputs while paused, zeroes the three ODE currents so that each case starts without
   * current, moves t, then steps so that the model recomputes the diodes and currents.
   */
  private void load(double r, double l, double vd, boolean highlyInductive, double t) {
    model.R = r;
    model.L = l;
    model.Vd = vd;
    model.carga_alta_ind = highlyInductive;
    model.ioRL = model.ioLVd = model.ioRLVd = 0;
    model.t = t;
    playSomeSteps();
  }

  @Test
  void theViewTakesTheTranslationsOfALocale() {
    start();
    // With updateView true, setLocaleItem also updates the view; the title is read on the event
    // thread after that.
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("ca"), true);
    edt(() -> assertEquals("Rectificador monofàsic no controlat d'ona completa", ((JFrame) view.drawingFrame).getTitle()));
    // "_default_" restores the default texts, so later tests see the original title.
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("_default_"), true);
    edt(() -> assertEquals("Rectificador monofásico no controlado de onda completa", ((JFrame) view.drawingFrame).getTitle()));
  }

  /**
   * Keeps what follows the last '/' of the icon's description, so a path such as ".../play.gif"
   * becomes "play.gif"; the icon must be an ImageIcon.
   */
  private static String icon(JButton button) {
    String description = ((ImageIcon) button.getIcon()).getDescription();
    return description.substring(description.lastIndexOf('/') + 1);
  }
}
