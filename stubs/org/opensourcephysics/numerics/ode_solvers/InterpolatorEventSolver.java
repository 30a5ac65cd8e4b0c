// Replacement of Open Source Physics' InterpolatorEventSolver, written from the callers in this project (not the real library).
package org.opensourcephysics.numerics.ode_solvers;

/**
 * Advances an ODE by a step, in internal steps of its solver engine. This replacement has no events and no
 * interpolation: each step ends exactly at the step size.
 */
public class InterpolatorEventSolver {
	public enum ERROR { NO_ERROR, TOO_MANY_STEPS_ERROR }

	private final SolverEngine engine;
	private final EjsS_ODE ode;
	private double stepSize = 0.1, internalStepSize = 0.1;
	private int maximumInternalSteps = 10000;
	private ERROR errorCode = ERROR.NO_ERROR;
	private String errorMessage = ""; //$NON-NLS-1$

	public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
		this.engine = engine;
		this.ode = ode;
	}

	public void initialize(double stepSize) {
		this.stepSize = internalStepSize = stepSize;
		errorCode = ERROR.NO_ERROR;
	}

	public void setStepSize(double stepSize) { this.stepSize = stepSize; }
	public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
	public double getInternalStepSize() { return internalStepSize; }
	public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
	public ERROR getErrorCode() { return errorCode; }
	public String getErrorMessage() { return errorMessage; }

	/** The independent variable is the last of the state */
	public double getIndependentVariableValue() {
		double[] state = ode.getState();
		return state[state.length - 1];
	}

	/** The engines here keep nothing between steps: each step starts from the ODE's current state */
	public void reinitialize() {
	}

	public void userReinitialize() {
	}

	/** There is no interpolation: steps end exactly at the step size */
	public void setBestInterpolation(boolean best) {
	}

	/** The steps are fixed: there is no first step to estimate */
	public void setEstimateFirstStep(boolean estimate) {
	}

	/** Errors are always reported through getErrorCode(), never thrown */
	public void setEnableExceptions(boolean enable) {
	}

	/** No event can be added to this replacement */
	public void removeAllEvents() {
	}

	/** Advances the ODE by the step size, in internal steps; returns the step taken */
	public double step() {
		int steps = Math.max(1, (int) Math.ceil(stepSize / internalStepSize));
		if (steps > maximumInternalSteps) {
			errorCode = ERROR.TOO_MANY_STEPS_ERROR;
			errorMessage = "A step of " + stepSize + " takes more than " + maximumInternalSteps + " internal steps"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return 0;
		}
		errorCode = ERROR.NO_ERROR;
		for (int i = 0; i < steps; i++) engine.step(ode, ode.getState(), stepSize / steps);
		return stepSize;
	}

	/** Advances the ODE by one internal step; returns the step taken */
	public double maxStep() {
		errorCode = ERROR.NO_ERROR;
		engine.step(ode, ode.getState(), internalStepSize);
		return internalStepSize;
	}
}
