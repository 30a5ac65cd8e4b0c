// Replacement of Open Source Physics' SolverEngine, written for this project's solver (not the real library).
package org.opensourcephysics.numerics.ode_solvers;

/** A method that advances an ODE's state by one step */
public interface SolverEngine {
	void step(EjsS_ODE ode, double[] state, double stepSize);
}
