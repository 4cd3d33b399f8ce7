// Stand-in for the Agora RTM SDK's RtmClientListener (not served): only the member this app calls.
package io.agora.rtm;

public interface RtmClientListener {
    void onMessageReceived(RtmMessage message, String peerId);
}
