/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.numerics;

/** The ODE of an EJS evolution page, with its solver. */
public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  /** Builds a new solver of this class, through its constructor that takes an ODE */
  void setSolverClass(Class<?> solverClass);
}
