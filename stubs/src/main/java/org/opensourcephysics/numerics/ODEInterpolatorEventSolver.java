/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.numerics;

/**
 * Steps an ODE's state by its step size with its solver. No events are added in Rectif4, so there
 * are none to look for. The error code is 1, with a message, when a step leaves the state not finite.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.initialize(stepSize);
    errorCode = 0;
  }

  /** Takes the ODE's state again, as it may have been changed from outside */
  public void reinitialize() { initialize(stepSize); }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
    solver.setStepSize(stepSize);
  }

  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }

  /** Events: none are added here */
  public void removeAllEvents() { }

  /** For adaptive solvers, which this runtime has not: a fixed step needs no tolerances */
  public void setTolerances(double absoluteTolerance, double relativeTolerance) { }

  /** For adaptive solvers: a fixed step takes one internal step */
  public void setMaximumInternalSteps(int steps) { }

  /** For event location: with no events there is nothing to interpolate */
  public void setBestInterpolation(boolean best) { }

  /** For adaptive solvers: a fixed step needs no estimate of the first one */
  public void setEstimateFirstStep(boolean estimate) { }

  /** Errors are reported by the error code and message, never thrown */
  public void setEnableExceptions(boolean enable) { }

  /** Steps the state by the step size; returns the independent variable after the step */
  public double step() {
    solver.step();
    for (double value : solver.getODE().getState()) {
      if (!Double.isFinite(value)) {
        errorCode = 1;
        errorMessage = "The state of the ODE is not finite after a step of " + stepSize;
      }
    }
    return getIndependentVariableValue();
  }

  /** A fixed step is also the largest one */
  public double maxStep() { return step(); }

  /** The last variable of the state */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
