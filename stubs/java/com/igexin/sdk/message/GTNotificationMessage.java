// Stand-in for the Getui push SDK (com.igexin.sdk): a push event bean; the app reads nothing from it.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
