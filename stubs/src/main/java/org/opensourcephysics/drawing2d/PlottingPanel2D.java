/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Locale;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A drawing panel with a title, axis titles and axes with ticks. X follows the data of the visible
 * traces; Y spans the range given, and grows to hold the data where autoscaled or where no range is given.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final long serialVersionUID = 1L;
  private String title = "", titleX = "", titleY = "";

  public void setTitle(String title) { this.title = title; }
  public void setTitleX(String title) { titleX = title; }
  public void setTitleY(String title) { titleY = title; }

  @Override
  protected Rectangle getDrawingArea() {
    return new Rectangle(60, 25, Math.max(1, getWidth() - 75), Math.max(1, getHeight() - 65));
  }

  @Override
  protected void computeRange() {
    double[] data = null;
    for (Element element : elements) {
      if (!(element instanceof InteractiveTrace) || !element.isVisible()) continue;
      double[] bounds = ((InteractiveTrace) element).getBounds();
      if (bounds == null) continue;
      if (data == null) data = bounds;
      else data = new double[] { Math.min(data[0], bounds[0]), Math.max(data[1], bounds[1]),
                                 Math.min(data[2], bounds[2]), Math.max(data[3], bounds[3]) };
    }
    double[] x = axis(rangeXGiven, autoscaleX, minimumX, maximumX, data == null ? null : new double[] { data[0], data[1] });
    double[] y = axis(rangeYGiven, autoscaleY, minimumY, maximumY, data == null ? null : new double[] { data[2], data[3] });
    range = new double[] { x[0], x[1], y[0], y[1] };
  }

  private static double[] axis(boolean given, boolean autoscale, double min, double max, double[] data) {
    double[] axis = given ? new double[] { min, max } : (data != null ? data.clone() : new double[] { 0, 1 });
    if (given && autoscale && data != null) axis = new double[] { Math.min(min, data[0]), Math.max(max, data[1]) };
    if (axis[1] - axis[0] <= 0) axis = new double[] { axis[0] - 1, axis[0] + 1 };
    return axis;
  }

  @Override
  protected void drawBackground(Graphics2D g) {
    Rectangle area = getDrawingArea();
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, 17);
    g.drawString(titleX, area.x + (area.width - metrics.stringWidth(titleX)) / 2, area.y + area.height + 35);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(area.y + (area.height + metrics.stringWidth(titleY)) / 2), 14);
    rotated.dispose();
    double stepX = tickStep(range[1] - range[0]), stepY = tickStep(range[3] - range[2]);
    for (double tick = Math.ceil(range[0] / stepX) * stepX; tick <= range[1] + stepX * 1e-9; tick += stepX) {
      int px = area.x + (int) Math.round((tick - range[0]) / (range[1] - range[0]) * area.width);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(px, area.y, px, area.y + area.height);
      g.setColor(Color.BLACK);
      g.drawLine(px, area.y + area.height, px, area.y + area.height + 4);
      String label = label(tick, stepX);
      g.drawString(label, px - metrics.stringWidth(label) / 2, area.y + area.height + 17);
    }
    for (double tick = Math.ceil(range[2] / stepY) * stepY; tick <= range[3] + stepY * 1e-9; tick += stepY) {
      int py = area.y + area.height - (int) Math.round((tick - range[2]) / (range[3] - range[2]) * area.height);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(area.x, py, area.x + area.width, py);
      g.setColor(Color.BLACK);
      g.drawLine(area.x - 4, py, area.x, py);
      String label = label(tick, stepY);
      g.drawString(label, area.x - 6 - metrics.stringWidth(label), py + metrics.getAscent() / 2);
    }
    g.drawRect(area.x, area.y, area.width, area.height);
  }

  /** A step of 1, 2 or 5 times a power of ten that gives about five ticks */
  static double tickStep(double span) {
    double raw = span / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), norm = raw / magnitude;
    return (norm < 1.5 ? 1 : norm < 3 ? 2 : norm < 7 ? 5 : 10) * magnitude;
  }

  private static String label(double value, double step) {
    int decimals = Math.max(0, (int) -Math.floor(Math.log10(step)));
    return String.format(Locale.US, "%." + decimals + "f", Math.abs(value) < step * 1e-9 ? 0.0 : value);
  }
}
