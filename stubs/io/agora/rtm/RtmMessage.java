// Stand-in for the Agora RTM SDK's RtmMessage (not served): a plain text message.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
