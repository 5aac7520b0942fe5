package Renvivia.Rectif4_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts Rectif4 as its main method does, and drives its view as a user would, in the Swing thread. */
abstract class Rectif4Fixture {
  protected Rectif4 model;
  protected Rectif4View view;

  protected Rectif4 start(String... args) {
    // main runs this before building the model, and it must succeed for the model to start.
    assertTrue(Rectif4._common_initialization(args));
    model = new Rectif4(args);
    view = model._view;
    return model;
  }

  /**
   * HostsTest does not extend this fixture, so model stays null in any test that never calls
   * start.
   */
  @AfterEach
  void close() {
    if (model != null && model._simulation != null) {
      model._simulation.onExit();
      // The empty task returns only after every Swing event queued before it has run.
      edt(() -> { });
    }
  }

  static void edt(Runnable runnable) {
    // An assertion that fails inside the runnable is wrapped by invokeAndWait, and this rethrows
    // it on the test thread, so the test still fails.
    try { SwingUtilities.invokeAndWait(runnable); }
    catch (Exception exc) { throw new AssertionError(exc); }
  }

  static void click(AbstractButton button) { edt(button::doClick); }

  /** Types the text into the field and presses Enter */
  static void type(JTextField field, String text) {
    edt(() -> {
      field.setText(text);
      // postActionEvent fires the field's action listeners just as pressing Enter does.
      field.postActionEvent();
    });
  }

  static String text(JTextField field) {
    String[] text = new String[1];
    edt(() -> text[0] = field.getText());
    return text[0];
  }

  static void waitFor(String what, BooleanSupplier condition) {
    // The condition is polled on the test thread every 20 ms, and the wait fails after 10 s.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what);
      try { Thread.sleep(20); } catch (InterruptedException exc) { throw new AssertionError(exc); }
    }
  }

  /** Plays until the model has taken some steps, then pauses */
  void playSomeSteps() {
    double t0 = model.t;
    click(view.playPauseButton);
    // The wait asks for at least 1e-4 of model time past the starting value, so at least one step
    // has run.
    waitFor("steps", () -> model.t > t0 + 1e-4);
    click(view.playPauseButton);
    // This flush lets the view show the paused state before the test asserts on it.
    edt(() -> { });
  }
}
