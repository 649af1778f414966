/*
 * Supplier kind codes, readable as text through toString or as a plain int through toInt, both
 * giving the same number.
 */
package com.ixnotia.bean.enums.agent;

public enum AgentSupplierType {
	union(1),//联盟商
	independence(2);//独立商

	private final int Type;

	private AgentSupplierType(int i) {
		Type = i;
	}

	@Override
	public String toString() {

		return String.valueOf(Type);
	}

	public int toInt() {
		return Type;
	}

}
