/*
 * Binding states coded Nobind 1 and Bind 2; toString returns the code string.
 */
package com.ixnotia.bean.enums;

 public enum MobileBindEnum {
		
		Nobind(1),
		Bind(2);

		private final int step;

		private MobileBindEnum(int step) {
			this.step = step;
		}

		@Override
		public String toString() {
			return String.valueOf(step);
		}
}
