/*
 * Static, stateless bit helpers: the tests AND a flag value with an enum's bit, and
 * setIntegerSomeBit sets or clears one bit.
 */
package com.ixnotia.util;

import com.ixnotia.bean.enums.FriendScope;
import com.ixnotia.bean.enums.SupplierTypeEnum;
import com.ixnotia.bean.enums.UserIdentityType;

/** Bit-mask tests on identity, friend-scope and supplier-type flags; each enum prints its bit value. */
public class BitOperation {

	public static boolean isIdentity(int identity, UserIdentityType type) {
		// Example: identity 6 with a type printing 4 gives 6 & 4 = 4, so the result is true. Enum
		// text that is not an integer throws NumberFormatException.
		return (identity & Integer.parseInt(type.toString())) > 0;
	}

	public static boolean isFriendType(int scope, FriendScope type) {
		return (scope & Integer.parseInt(type.toString())) > 0;
	}

	public static boolean isSupplyNew(Number type, SupplierTypeEnum supplierType) {
		// A null type gives false instead of throwing.
		return type != null && (type.intValue() & Integer.parseInt(supplierType.toString())) > 0;
	}

	/** Sets (on) or clears bit bitPos (0-based) of value. */
	public static int setIntegerSomeBit(int value, int bitPos, boolean on) {
		// Example: value 5 with bitPos 1 on gives 7, and value 5 with bitPos 0 off gives 4. Java
		// uses only the low five bits of bitPos.
		return on ? value | (1 << bitPos) : value & ~(1 << bitPos);
	}
}
