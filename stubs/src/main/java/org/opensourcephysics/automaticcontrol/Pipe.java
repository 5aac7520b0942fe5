/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A pipe: a thick line through its points, of a width in world units, outlined with a stroke of
 * pixels and filled with its colour when filled, with its empty colour when not. Its ends are open,
 * but for the end when endClosed.
 */
public class Pipe extends Element {
  private double[] xs = new double[0], ys = new double[0];
  private int maxPoints = -1;
  private double width = 0.05;
  private float stroke = 1f;
  private Color color = Color.BLUE, emptyColor = Color.WHITE;
  private boolean filled = true, endClosed = false;

  public void setXs(double[] xs) { this.xs = xs; }
  public void setYs(double[] ys) { this.ys = ys; }
  public void setMaxPoints(int maxPoints) { this.maxPoints = maxPoints; }
  public void setWidth(double width) { this.width = width; }
  public void setStroke(double stroke) { this.stroke = (float) stroke; }
  public void setColor(Color color) { this.color = color; }
  public void setEmptyColor(Color color) { emptyColor = color; }
  public void setFilled(boolean filled) { this.filled = filled; }
  public void setEndClosed(boolean closed) { endClosed = closed; }
  /** The colour the pipe is filled with now */
  public Color getFillingColor() { return filled ? color : emptyColor; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    int n = Math.min(xs.length, ys.length);
    if (maxPoints >= 0) n = Math.min(n, maxPoints);
    if (n < 2) return;
    AffineTransform transform = panel.getPixelTransform();
    Point2D[] points = new Point2D[n];
    Path2D.Double line = new Path2D.Double();
    for (int i = 0; i < n; i++) {
      points[i] = transform.transform(new Point2D.Double(xs[i], ys[i]), null);
      if (i == 0) line.moveTo(points[i].getX(), points[i].getY());
      else line.lineTo(points[i].getX(), points[i].getY());
    }
    double scale = Math.sqrt(Math.abs(transform.getScaleX() * transform.getScaleY()));
    float widthInPixels = (float) (width * scale);
    Shape body = new BasicStroke(widthInPixels, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER).createStrokedShape(line);
    g.setColor(getFillingColor());
    g.fill(body);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(stroke));
    g.draw(body);
    openEnd(g, points[0], points[1], widthInPixels);
    if (!endClosed) openEnd(g, points[n - 1], points[n - 2], widthInPixels);
  }

  /** Paints over the outline across the end at 'end' */
  private void openEnd(Graphics2D g, Point2D end, Point2D next, float widthInPixels) {
    double dx = next.getX() - end.getX(), dy = next.getY() - end.getY(), length = Math.hypot(dx, dy);
    if (length == 0) return;
    double half = (widthInPixels - stroke) / 2, nx = -dy / length * half, ny = dx / length * half;
    g.setColor(getFillingColor());
    g.setStroke(new BasicStroke(stroke + 1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
    g.draw(new Line2D.Double(end.getX() + nx, end.getY() + ny, end.getX() - nx, end.getY() - ny));
  }
}
