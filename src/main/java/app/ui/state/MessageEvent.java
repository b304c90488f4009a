package app.ui.state;

import app.editor.ui.MessageType;

/**
 * Asks the screen to show the string resource messageRes as an in-screen message of the given
 * style.
 */
public final class MessageEvent implements UiEvent {
    public final int messageRes;
    public final MessageType style;

    public MessageEvent(int messageRes, MessageType style) {
        this.messageRes = messageRes;
        this.style = style;
    }
}
