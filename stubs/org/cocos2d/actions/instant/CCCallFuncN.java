// Stand-in for the cocos2d-android engine (org.cocos2d.actions.instant.CCCallFuncN): calls
// target.name(sender) by reflection, sender being the node that runs the action.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCInstantAction {
	private final Object callTarget;
	private final Method method;

	protected CCCallFuncN(Object callTarget, String name) {
		this.callTarget = callTarget;
		this.method = find(callTarget.getClass(), name);
	}

	public static CCCallFuncN action_2(Object target, String name) {
		return new CCCallFuncN(target, name);
	}

	/** A public one-argument method of that name, else a declared one of the class or its bases. */
	private static Method find(Class<?> c, String name) {
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
				m.setAccessible(true);
				return m;
			}
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
					m.setAccessible(true);
					return m;
				}
		throw new IllegalArgumentException("CCCallFuncN: no method " + name + "(Object) in " + c.getName());
	}

	@Override
	protected void execute() {
		try {
			method.invoke(callTarget, target);
		} catch (InvocationTargetException e) {
			throw CCNode.rethrow(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
