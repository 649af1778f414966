/*
 * Each identity is coded as a distinct power of two from 1 to 131072, so codes can be OR-ed into
 * one int without clashing; for example, yunSupplier | ordinary is 5. toString returns the code.
 */
package com.ixnotia.bean.enums;

public enum UserIdentityType {

	yunSupplier(1),
	batchSupplier(2),
	ordinary(4),
	batchverifierport(8),
	batchverifier(16),
	PlatformSupplier(32),
	market(64),
	BrandSupplier(128),
	Ground(256),
	Agent(512),
	VerifierAgent(1024),
	AgentDuke(2048),
	AgentDeputyDuke(4096),
	AgentBrandSupplier(8192),
	AgentBrandAgent(16384),
	AgentCaptain(32768),
	percent(65536),
	commonUser(131072);

	private final int code;

	private UserIdentityType(int code) {
		this.code = code;
	}

	public String toString() {
		return String.valueOf(code);
	}
}
