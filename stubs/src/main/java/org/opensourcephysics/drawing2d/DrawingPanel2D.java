/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/** A panel that maps world coordinates (y upwards) to its pixels and draws its elements in the order added. */
public class DrawingPanel2D extends JPanel {
  private static final long serialVersionUID = 1L;
  protected double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  protected boolean rangeXGiven = false, rangeYGiven = false, autoscaleX = false, autoscaleY = false;
  /** The range drawn: xmin, xmax, ymin, ymax */
  protected double[] range = { -1, 1, -1, 1 };
  protected final List<Element> elements = new CopyOnWriteArrayList<Element>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
  }

  public void setMinimumX(double value) { minimumX = value; rangeXGiven = true; }
  public void setMaximumX(double value) { maximumX = value; rangeXGiven = true; }
  public void setMinimumY(double value) { minimumY = value; rangeYGiven = true; }
  public void setMaximumY(double value) { maximumY = value; rangeYGiven = true; }
  public void setAutoscaleX(boolean value) { autoscaleX = value; }
  public void setAutoscaleY(boolean value) { autoscaleY = value; }

  public void addElement(Element element) { elements.add(element); }

  public List<Element> getElements() { return elements; }

  /** The pixels where the world is drawn */
  protected Rectangle getDrawingArea() { return new Rectangle(0, 0, getWidth(), getHeight()); }

  /** Sets the range to draw */
  protected void computeRange() { range = new double[] { minimumX, maximumX, minimumY, maximumY }; }

  /** The transform from world coordinates to pixels for the range drawn */
  public AffineTransform getPixelTransform() {
    Rectangle area = getDrawingArea();
    double sx = area.width / (range[1] - range[0]), sy = area.height / (range[3] - range[2]);
    return new AffineTransform(sx, 0, 0, -sy, area.x - range[0] * sx, area.y + area.height + range[2] * sy);
  }

  /** What goes under the elements (the axes of a plot) */
  protected void drawBackground(Graphics2D g) { }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    computeRange();
    drawBackground(g);
    g.clip(getDrawingArea());
    for (Element element : elements) {
      if (element.isVisible()) element.draw(g, this);
    }
    g.dispose();
  }
}
