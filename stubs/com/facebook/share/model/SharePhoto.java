// Stand-in for the Facebook SDK's SharePhoto (not served): only named by this app.
package com.facebook.share.model;

public class SharePhoto {
}
