// Stand-in for the Agora RTM SDK's RtmClient (not served: a native engine). Plain and local, no network:
// a send succeeds (code 0) when a peer and a text are given and fails with an error code otherwise.
// Delivered messages stay in a local outbox, with the peers they went to, in place of the network; receive() hands the logged-in client
// a peer message as the network would.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmClient {
    public static final int ERR_INVALID_ARGUMENT = 2;

    private final List<RtmMessage> sentMessages = new ArrayList<>();
    private final List<String> sentPeerIds = new ArrayList<>();
    private RtmClientListener listener;
    private String userId;

    public void setListener(RtmClientListener listener) {
        this.listener = listener;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        this.userId = userId;
        if (callback != null) callback.onSuccess(null);
    }

    public void receive(String peerId, String text) {
        if (listener == null || userId == null) return;
        RtmMessage message = createMessage();
        message.setText(text);
        listener.onMessageReceived(message, peerId);
    }

    public List<RtmMessage> getSentMessages() {
        return sentMessages;
    }

    public List<String> getSentPeerIds() {
        return sentPeerIds;
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        if (peerId == null || peerId.isEmpty() || message == null || message.getText() == null) {
            callback.onFailure(new ErrorInfo(ERR_INVALID_ARGUMENT));
            return;
        }
        sentMessages.add(message);
        sentPeerIds.add(peerId);
        callback.onSuccess(null);
    }
}
