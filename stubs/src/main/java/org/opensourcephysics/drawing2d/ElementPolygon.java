/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** The closed polygon of its points, each taken from (x,y). */
public class ElementPolygon extends Element {
  private double[][] data = new double[0][];

  public void setData(double[][] data) { this.data = data; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (data.length == 0) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(x + data[0][0], y + data[0][1]);
    for (int i = 1; i < data.length; i++) path.lineTo(x + data[i][0], y + data[i][1]);
    path.closePath();
    drawShape(g, panel, path);
  }
}
