/*
 * An empty class, so it has neither fields nor methods.
 */
package com.rendario.galabasesdk.wechat;

public class GalaWeChatManager {
}
