// Replacement of Open Source Physics' EjsS_ODE, written from the callers in this project (not the real library).
package org.opensourcephysics.numerics.ode_solvers;

/** An ODE of the model: its state, with the independent variable last, and its rate */
public interface EjsS_ODE {
	double[] getState();
	void getRate(double[] state, double[] rate);
	void initializeSolver();
	InterpolatorEventSolver getEventSolver();
	void setSolverClass(Class<?> solverClass);
	String setSolverClass(String solverName);
}
