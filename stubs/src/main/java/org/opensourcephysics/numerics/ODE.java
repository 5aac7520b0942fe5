/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.numerics;

/** An ordinary differential equation: its state (the independent variable last) and its rate. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
