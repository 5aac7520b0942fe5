/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** An arrow from (x,y) to (x+sizeX, y+sizeY); its head is filled with fillColor where drawingFill. */
public class ElementArrow extends ElementSegment {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Point2D[] ends = ends(panel);
    double dx = ends[1].getX() - ends[0].getX(), dy = ends[1].getY() - ends[0].getY();
    double length = Math.hypot(dx, dy);
    if (length == 0) return;
    double head = Math.min(length, 6 + 2 * lineWidth), ux = dx / length, uy = dy / length;
    double bx = ends[1].getX() - ux * head, by = ends[1].getY() - uy * head;
    Path2D.Double arrowHead = new Path2D.Double();
    arrowHead.moveTo(bx - uy * head / 2, by + ux * head / 2);
    arrowHead.lineTo(ends[1].getX(), ends[1].getY());
    arrowHead.lineTo(bx + uy * head / 2, by - ux * head / 2);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    if (drawingFill) {
      g.draw(new Line2D.Double(ends[0].getX(), ends[0].getY(), bx, by));
      arrowHead.closePath();
      g.setColor(fillColor);
      g.fill(arrowHead);
    }
    else {
      g.draw(new Line2D.Double(ends[0], ends[1]));
      g.setStroke(new BasicStroke(1));
      g.draw(arrowHead);
    }
  }
}
