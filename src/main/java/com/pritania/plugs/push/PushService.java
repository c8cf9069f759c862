/*
 * Subclasses the Getui PushService unchanged, giving the app its own service class.
 */
package com.pritania.plugs.push;

public class PushService extends com.igexin.sdk.PushService {
}
