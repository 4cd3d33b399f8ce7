// Stand-in for the Agora RTM SDK's RtmClient (not served: a native engine). Plain and local, no network:
// a send succeeds (code 0) once a user is logged in and the peer and text are given, and fails otherwise.
// Delivered messages stay in a local outbox in place of the network.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmClient {
    public static final int ERR_NOT_LOGGED_IN = 1;
    public static final int ERR_INVALID_ARGUMENT = 2;

    private String userId;
    private final List<RtmMessage> sentMessages = new ArrayList<>();

    public void login(String token, String userId, ResultCallback<Void> callback) {
        this.userId = userId;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public List<RtmMessage> getSentMessages() {
        return sentMessages;
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        int code = 0;
        if (userId == null || userId.isEmpty()) {
            code = ERR_NOT_LOGGED_IN;
        } else if (peerId == null || peerId.isEmpty() || message == null || message.getText() == null) {
            code = ERR_INVALID_ARGUMENT;
        }
        if (code == 0) {
            sentMessages.add(message);
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else if (callback != null) {
            callback.onFailure(new ErrorInfo(code));
        }
    }
}
