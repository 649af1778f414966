package com.ixnotia.common;

import com.ixnotia.bean.domain.UPushMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the mobile push service, which the code does not name and which cannot be reached here.
 * It delivers nothing: it logs the message and reports it as sent, so that the caller saves its record.
 */
public class SendPushMessage {

	private static final Log logger = LogFactory.getLog(SendPushMessage.class);

	public boolean SendMessage(UPushMessage msg) {
		logger.info("push to " + msg.getReciptWeiId() + " from " + msg.getPushWeiId() + ": " + msg.getPushContent());
		return true;
	}
}
