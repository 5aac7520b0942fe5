/*
 * Checks what the view draws and opens: the pipe colours, diode labels and load symbols of the
 * circuit in each half-cycle, the traces of the plotting window chosen from its menu, and the
 * description pages reached by a right click. Colours are read by painting the drawing panel into
 * an image and mapping world points to pixels. collect and find walk the component trees of the
 * windows to reach the popup items and the page's editor pane.
 */
package Renvivia.Rectif4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The circuit drawing, the graphs and the description pages. */
class ViewsTest extends Rectif4Fixture {

  @Test
  void theCircuitShowsWhichDiodesConduct() {
    start();
    playSomeSteps();
    assertTrue(model.vs > 0);
    edt(() -> {
      // The world point lies on the D2 pipe; the next one lies on the D3 pipe.
      assertEquals(Color.GREEN, pixelOnPipe(0.119327731092437, -0.52));   // cable_D2 conducts
      assertEquals(Color.RED, pixelOnPipe(0.119327731092437, 0.3));       // cable_D3 does not
      assertTrue(view.D_ON1.isVisible() && view.D_ON2.isVisible());
      assertFalse(view.D_ON3.isVisible() || view.D_ON4.isVisible());
      assertTrue(view.carga_R.isVisible());
      assertFalse(view.carga_RL.isVisible());
    });
    // t is moved straight into the negative half-cycle and the steps then recompute vs and the
    // diodes.
    model.t = 0.012; // the negative half-cycle
    playSomeSteps();
    assertTrue(model.vs < 0);
    edt(() -> {
      assertEquals(Color.RED, pixelOnPipe(0.119327731092437, -0.52));
      assertEquals(Color.GREEN, pixelOnPipe(0.119327731092437, 0.3));
      assertTrue(view.D_ON3.isVisible() && view.D_ON4.isVisible());
      assertFalse(view.D_ON1.isVisible());
    });
    // A nonzero L swaps the R symbol for the R L one.
    type(view.campoNumerico_L, "0.1");
    edt(() -> assertTrue(view.carga_RL.isVisible() && !view.carga_R.isVisible()));
    // Under the highly inductive load the current text and the constant-current arrow show, while
    // vo, the load text and the R L symbol are hidden.
    click(view.carga_alta_inductiva);
    edt(() -> {
      assertTrue(view.texto_io.isVisible() && view.flecha_corriente_cte.isVisible());
      assertFalse(view.texto_vo.isVisible() || view.texto_carga.isVisible() || view.carga_RL.isVisible());
    });
  }

  /** The colour drawn at the centre of a pipe, at this world point */
  private Color pixelOnPipe(double x, double y) {
    DrawingPanel2D panel = view.drawingPanel;
    // The image takes the panel's current size, so the panel must be laid out with a nonzero width
    // and height or the BufferedImage constructor throws.
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    panel.paint(image.getGraphics());
    Point2D pixel = panel.getPixelTransform().transform(new Point2D.Double(x, y), null);
    // Casting to int truncates the pixel position toward zero.
    return new Color(image.getRGB((int) pixel.getX(), (int) pixel.getY()));
  }

  @Test
  void theGraphsShowTheChosenSignals() {
    start();
    JFrame plots = (JFrame) view.plottingFrame;
    assertFalse(plots.isShowing());
    // Each choice in the menu sets its flag (grafica1, grafica3) and makes the plotting window
    // show.
    click(view.selectorMenu_vs);
    click(view.selectorMenu_io);
    assertTrue(model.grafica1 && model.grafica3);
    edt(() -> assertTrue(plots.isShowing()));
    playSomeSteps();
    edt(() -> {
      assertTrue(view.traza_vs.isVisible() && view.traza_ioR.isVisible());
      assertFalse(view.traza_vo.isVisible() || view.traza_ioRL.isVisible() || view.traza_vAK.isVisible());
      List<double[]> points = view.traza_vs.getPoints();
      assertTrue(points.size() > 2);
      // point[0] is used as the sine's argument, so the trace's x values are angles, not times: at
      // x = π/2 y must be 1.4142 · 220 = 311.124.
      for (double[] point : points) assertEquals(1.4142 * 220 * Math.sin(point[0]), point[1], 1e-6);
      double[] last = view.traza_ioR.getPoints().get(view.traza_ioR.getPoints().size() - 1);
      assertEquals(model.ioR, last[1]);
      // The y of each child in the content pane; the test expects at least four panels, stacked
      // top to bottom.
      int[] tops = Arrays.stream(((Container) plots.getContentPane()).getComponents()).mapToInt(Component::getY).toArray();
      assertTrue(tops[0] < tops[1] && tops[1] < tops[2] && tops[2] < tops[3], "stacked top to bottom");
    });
    click(view.resetButton);
    edt(() -> {
      // After a reset each trace holds at most one point and the plotting window is hidden again.
      for (InteractiveTrace trace : new InteractiveTrace[] { view.traza_vs, view.traza_ioR }) assertTrue(trace.getPoints().size() <= 1);
      assertFalse(plots.isShowing());
    });
  }

  @Test
  void aRightClickOnTheCircuitOpensTheDescriptionPages() {
    start();
    List<JMenuItem> items = new ArrayList<JMenuItem>();
    edt(() -> {
      DrawingPanel2D panel = view.drawingPanel;
      // A press flagged as popup trigger with button 3 at (10, 10) is expected to open the popup
      // menu.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 10, 10, 1, true, MouseEvent.BUTTON3));
      // Every window is searched, since the popup may be drawn inside the main window or in a
      // window of its own.
      for (Window window : Window.getWindows()) collect(window, items);
    });
    assertEquals(Arrays.asList("Inicio", "Manual de usuario", "Realizado por"), items.stream().map(JMenuItem::getText).toList());
    String[] titles = { "Inicio", "Manual de usuario", "Realizado por" };
    // The text expected in each page; whitespace is collapsed on both sides before matching, since
    // the HTML may break lines anywhere.
    String[] texts = { "puente de\ncuatro diodos", "Carga altamente inductiva", "Easy Java Simulations 4.3.3.1" };
    for (int i = 0; i < 3; i++) {
      click(items.get(i));
      String title = titles[i], text = texts[i];
      JFrame[] page = new JFrame[1];
      waitFor("the page " + title, () -> {
        for (Window window : Window.getWindows()) {
          if (window.isShowing() && window instanceof JFrame && title.equals(((JFrame) window).getTitle())) page[0] = (JFrame) window;
        }
        return page[0] != null;
      });
      edt(() -> {
        // 668 × 321 is the size registered for these pages; showDescription falls back to 600 ×
        // 400 for titles without one.
        assertEquals(668, page[0].getWidth());
        assertEquals(321, page[0].getHeight());
        JEditorPane pane = find(page[0], JEditorPane.class);
        // A non-null page URL means setPage accepted a URL rather than falling back to the error
        // text.
        assertNotNull(pane.getPage());
      });
      JEditorPane pane = find(page[0], JEditorPane.class);
      // The page may load after setPage returns, so its text is polled.
      waitFor("the text of " + title, () -> pane.getText().replaceAll("\\s+", " ").contains(text.replaceAll("\\s+", " ")));
    }
  }

  private static void collect(Component component, List<JMenuItem> items) {
    // Only showing popups count; every component in the popup is cast to JMenuItem, so a separator
    // in the menu would throw.
    if (component instanceof JPopupMenu && component.isShowing()) {
      for (Component item : ((JPopupMenu) component).getComponents()) items.add((JMenuItem) item);
    }
    else if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) collect(child, items);
    }
  }

  /**
   * Depth-first, checking each parent before its children: returns the first match, or null if
   * there is none.
   */
  private static <T> T find(Component component, Class<T> type) {
    if (type.isInstance(component)) return type.cast(component);
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        T found = find(child, type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
