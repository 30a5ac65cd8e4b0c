// Replacement of the EJS runtime's EjsControl, written from the callers in this project (not the real library).
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

/** Holds the view's elements and a table of the model's variables that their properties are bound to */
public abstract class EjsControl {
	private static int defaultScreen = 0;
	private final Simulation simulation;
	private final String replaceName;
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, Object> values = new HashMap<String, Object>();
	private final Set<String> listened = new HashSet<String>();
	private final Set<String> changed = new LinkedHashSet<String>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private boolean updateSimulation = true;

	/** replaceName: the window whose content is a panel, with no window of its own (frame: its host) */
	public EjsControl(Simulation simulation, String replaceName, Frame frame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
	}

	public abstract void propagateValues();
	public abstract void read(String variable);
	public abstract void blockVariable(String variable);

	/** The screen on which the windows appear */
	public static void setDefaultScreen(int screen) { defaultScreen = screen; }
	public static int getDefaultScreen() { return defaultScreen; }

	public Simulation getSimulation() { return simulation; }
	public boolean isReplaced(String name) { return name.equals(replaceName); }
	public void addTarget(String name, Object target) { targets.put(name, target); }
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }
	/** The variables whose changes in the view reach the model */
	public void addListener(String variable) { listened.add(variable); }
	public void setValue(String variable, double value) { values.put(variable, value); }
	public void setValue(String variable, boolean value) { values.put(variable, value); }
	public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
	boolean isVariable(String name) { return values.containsKey(name); }

	/** The code base of a Java Web Start launch: nothing in this replacement loads from it */
	public void setUserCodebase(URL codebase) {
	}

	/** Menu entries for each element: this replacement has no element menus */
	public void addElementsMenuEntries() {
	}

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name, element);
		element.setControl(this, name);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }
	public ControlElement getConfigurableElement(String name) { return elements.get(name); }
	public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

	/** Clears what the elements collected (the traces' points) */
	public void initialize() {
		for (ControlElement element : elements.values()) element.clear();
	}

	public void reset() { initialize(); }

	/** The model reads the variables changed in the view, then its values go to the elements bound to them */
	public void update() {
		for (String variable : changed) read(variable);
		changed.clear();
		propagateValues();
		for (ControlElement element : elements.values()) element.push(values);
	}

	/** A user changed a variable in the view: the model reads it at the next update */
	void variableChanged(String variable, Object value) {
		if (!updateSimulation || !listened.contains(variable)) return;
		values.put(variable, value);
		blockVariable(variable);
		changed.add(variable);
	}

	/** Runs an action: "target.method()", or "method()" on the simulation */
	void invoke(String action) {
		int dot = action.indexOf('.');
		Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
		try {
			target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target);
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}
}
