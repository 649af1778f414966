/*
 * Attention is declared first with code 1, so its ordinal 0 differs from the "1" that toString
 * returns.
 */
package com.ixnotia.bean.enums;

public enum FriendAttentionState {
	/**
	 * 已关注
	 */
	Attention(1),
	/**
	 *未关注
	 */
	NoAttention(0);
	private final int Type;

	private FriendAttentionState(int step) {
		this.Type = step;
	}

	public String toString() {
		return String.valueOf(Type);
	}
}
