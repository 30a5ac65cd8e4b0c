// Replacement of the EJS runtime's ControlElement, written from the callers in this project (not the real library).
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

/**
 * An element of the view. A property's value is an action when it reads "method()", a variable when the
 * control has a variable of that name, and a constant otherwise.
 */
public abstract class ControlElement {
	protected EjsControl control;
	private final Map<String, String> variables = new HashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();
	private String position = null;

	public abstract Object getObject();

	/** Gives the element a constant value or a variable's value */
	protected abstract void apply(String property, Object value);

	protected void setControl(EjsControl control, String name) { this.control = control; }

	public ControlElement setProperty(String property, String value) {
		variables.remove(property);
		if (value.endsWith("()")) actions.put(property, value); //$NON-NLS-1$
		else if ("parent".equals(property)) control.getElement(value).add(this); //$NON-NLS-1$
		else if ("position".equals(property)) position = Character.toUpperCase(value.charAt(0)) + value.substring(1); //$NON-NLS-1$
		else if (control.isVariable(value)) variables.put(property, value);
		else apply(property, value);
		return this;
	}

	/** Puts a child element in this one */
	protected void add(ControlElement child) {
		((Container) getObject()).add((Component) child.getObject(), child.position);
	}

	void push(Map<String, Object> values) {
		for (Map.Entry<String, String> entry : variables.entrySet()) apply(entry.getKey(), values.get(entry.getValue()));
		updated();
	}

	/** After the element got the values of all its variables */
	protected void updated() {
	}

	/** Forgets what the element collected */
	protected void clear() {
	}

	/** The user changed a property: the variable bound to it changes */
	protected void change(String property, Object value) {
		String variable = variables.get(property);
		if (variable != null) control.variableChanged(variable, value);
	}

	/** Runs the action of a property, if it has one */
	protected void act(String property) {
		String action = actions.get(property);
		if (action != null) control.invoke(action);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	/** A colour by its name in java.awt.Color: "red", "BLUE" */
	protected static Color toColor(Object value) {
		try {
			return (Color) Color.class.getField(value.toString()).get(null);
		} catch (Exception exc) {
			return Color.BLACK;
		}
	}

	/** The numbers of "300,300" or "grid:1,0,0,0" */
	protected static int[] toInts(Object value) {
		String[] parts = value.toString().replaceAll("^[a-z]*:", "").split(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/** "border" or "grid:rows,columns,hgap,vgap" */
	protected static LayoutManager toLayout(Object value) {
		if (!value.toString().startsWith("grid")) return new BorderLayout(); //$NON-NLS-1$
		int[] grid = toInts(value);
		return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
	}
}
