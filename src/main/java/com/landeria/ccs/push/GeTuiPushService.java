/*
 * Subclasses the push SDK's PushService without adding or overriding any behaviour.
 */
package com.landeria.ccs.push;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
