/*
 * Mutable settings for one snack message: text, icon (info icon by default), style, a fixed medium
 * priority and three optional events.
 */
package app.editor.ui;

import jr.MessageAction;

import ixvelio.app.remove.R;

public final class MessageConfig {
    public String text;
    public int iconRes = R.drawable.ic_info;
    public SnackStyle style;
    public final Priority priority = Priority.MEDIUM;
    public MessageAction launchEvent;
    public MessageAction autoDismissEvent;
    public MessageAction tapCloseEvent;
}
