// Stand-in for the Agora RTM SDK's SendMessageOptions (not served): the app only creates it.
package io.agora.rtm;

public class SendMessageOptions {
}
