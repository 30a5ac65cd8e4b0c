// Replacement of Open Source Physics' VelocityVerletSavvy, written from the callers in this project (not the real library).
package org.opensourcephysics.numerics.ode_solvers.symplectic;

/** An ODE that tells a Velocity Verlet solver whether its accelerations depend on the velocities */
public interface VelocityVerletSavvy {
	boolean isAccelerationIndependentOfVelocity();
}
