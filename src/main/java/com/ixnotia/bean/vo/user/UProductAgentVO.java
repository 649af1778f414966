/*
 * Adds nothing to UProductAgent apart from its own serialVersionUID.
 */
package com.ixnotia.bean.vo.user;

import com.ixnotia.bean.domain.UProductAgent;

public class UProductAgentVO extends UProductAgent{
	private static final long serialVersionUID = -7026677244753706088L;

}
