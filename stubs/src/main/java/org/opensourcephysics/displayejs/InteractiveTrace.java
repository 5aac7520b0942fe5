/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A trace of the last points added, joined by lines where connected. */
public class InteractiveTrace extends Element {
  private final ArrayDeque<double[]> points = new ArrayDeque<double[]>();
  private int maxPoints = 0;
  private boolean noRepeat = false, connected = true;

  public void setMaximumPoints(int maxPoints) { this.maxPoints = maxPoints; }
  public void setIgnoreRepeatedPoints(boolean noRepeat) { this.noRepeat = noRepeat; }
  public void setConnected(boolean connected) { this.connected = connected; }

  /** Adds a point, dropping the oldest past the maximum (0: no maximum) */
  public synchronized void addPoint(double px, double py) {
    double[] last = points.peekLast();
    if (noRepeat && last != null && last[0] == px && last[1] == py) return;
    points.addLast(new double[] { px, py });
    while (maxPoints > 0 && points.size() > maxPoints) points.removeFirst();
  }

  public synchronized void clear() { points.clear(); }

  public synchronized List<double[]> getPoints() { return new ArrayList<double[]>(points); }

  /** xmin, xmax, ymin, ymax of the points, or null when there are none */
  public synchronized double[] getBounds() {
    if (points.isEmpty()) return null;
    double[] bounds = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (double[] point : points) {
      bounds[0] = Math.min(bounds[0], point[0]);
      bounds[1] = Math.max(bounds[1], point[0]);
      bounds[2] = Math.min(bounds[2], point[1]);
      bounds[3] = Math.max(bounds[3], point[1]);
    }
    return bounds;
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    AffineTransform transform = panel.getPixelTransform();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    Path2D.Double path = new Path2D.Double();
    boolean first = true;
    for (double[] point : getPoints()) {
      Point2D pixel = transform.transform(new Point2D.Double(point[0], point[1]), null);
      if (!connected) g.fillRect((int) pixel.getX() - 1, (int) pixel.getY() - 1, 3, 3);
      else if (first) path.moveTo(pixel.getX(), pixel.getY());
      else path.lineTo(pixel.getX(), pixel.getY());
      first = false;
    }
    if (connected) g.draw(path);
  }
}
