/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.numerics;

/** A solver that steps the state of its ODE in place. */
public interface ODESolverInterpolator {
  ODE getODE();

  /** Prepares the solver for the ODE's state, with this step */
  void initialize(double stepSize);

  void setStepSize(double stepSize);

  void setInternalStepSize(double stepSize);

  double getInternalStepSize();

  /** Advances the ODE's state by one step; returns the step taken */
  double step();
}
