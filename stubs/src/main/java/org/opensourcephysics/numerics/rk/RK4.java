/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The classic fourth-order Runge-Kutta step, of a fixed size. */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] k1, k2, k3, k4, temp;

  public RK4(ODE ode) {
    this.ode = ode;
    initialize(stepSize);
  }

  @Override
  public ODE getODE() { return ode; }

  @Override
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    k1 = new double[n];
    k2 = new double[n];
    k3 = new double[n];
    k4 = new double[n];
    temp = new double[n];
  }

  @Override
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** A fixed-step solver takes its step as the internal one */
  @Override
  public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }

  @Override
  public double getInternalStepSize() { return stepSize; }

  @Override
  public double step() {
    double[] state = ode.getState();
    if (state.length != k1.length) initialize(stepSize);
    double h = stepSize;
    ode.getRate(state, k1);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k1[i] / 2;
    ode.getRate(temp, k2);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k2[i] / 2;
    ode.getRate(temp, k3);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k3[i];
    ode.getRate(temp, k4);
    for (int i = 0; i < state.length; i++) state[i] += h * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
    return h;
  }
}
