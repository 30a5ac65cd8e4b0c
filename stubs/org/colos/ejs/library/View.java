// Replacement of the EJS runtime's View, written from the callers in this project (not the real library).
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
	/** The generated view's hook to read all its variables at once: EjsControl reads them one by one */
	void read();
	/** Reads one variable the user changed in the view into the model */
	void read(String variable);
	/** Gives the view the model's current values */
	void propagateValues();
	/** Keeps the view's value of a variable until the model reads it */
	void blockVariable(String variable);
	void reset();
	/** Pushes the model's values to the view's elements */
	void update();
	Component getComponent(String name);
}
