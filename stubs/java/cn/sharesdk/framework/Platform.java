// Stand-in for ShareSDK (cn.sharesdk.framework): the platform a share went to; the app reads nothing from it.
package cn.sharesdk.framework;

public class Platform {
}
