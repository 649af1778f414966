/*
 * Emptiness tests that treat null, blank text, and zero-length arrays, collections and maps alike.
 * Also a reflective copy of bean properties between unrelated classes.
 */
package com.ixnotia.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtil {

	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof String) {
			return ((String) o).trim().isEmpty();
		}
		if (o.getClass().isArray()) {
			return Array.getLength(o) == 0;
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map<?, ?>) o).isEmpty();
		}
		// Any other object, numbers and zero included, counts as non-empty.
		return false;
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}

	/** Copies every readable property of father into the writable property of the same name of child. */
	public static void fatherToChild(Object father, Object child) throws Exception {
		for (PropertyDescriptor pd : Introspector.getBeanInfo(father.getClass()).getPropertyDescriptors()) {
			if (pd.getReadMethod() == null || "class".equals(pd.getName())) {
				continue;
			}
			for (PropertyDescriptor cd : Introspector.getBeanInfo(child.getClass()).getPropertyDescriptors()) {
				// A property is copied only when child has one with the same name, a setter, and a
				// type assignable from father's; other properties are left as they were. A null
				// father or child throws NullPointerException, and failures in a getter or setter
				// propagate.
				if (cd.getName().equals(pd.getName()) && cd.getWriteMethod() != null
						&& cd.getPropertyType().isAssignableFrom(pd.getPropertyType())) {
					cd.getWriteMethod().invoke(child, pd.getReadMethod().invoke(father));
				}
			}
		}
	}
}
