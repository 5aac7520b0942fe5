/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A segment from (x,y) to (x+sizeX, y+sizeY). */
public class ElementSegment extends Element {
  /** The two ends, in pixels */
  protected Point2D[] ends(DrawingPanel2D panel) {
    java.awt.geom.AffineTransform transform = toPixels(panel);
    return new Point2D[] { transform.transform(new Point2D.Double(x, y), null),
                           transform.transform(new Point2D.Double(x + sizeX, y + sizeY), null) };
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Point2D[] ends = ends(panel);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new java.awt.geom.Line2D.Double(ends[0], ends[1]));
  }
}
