/*
 * A message handler whose action code, fixed at construction, picks one of nine behaviours on each
 * handle call. These are: reply with success, post or submit a ResponseTask, forward to
 * ControllerService, set the log level, reply with a CRC32 or SHA-1 of a payload string, reply
 * with random UUIDs, stop the controller service, or post a SendMessageTask. Only the no-argument
 * constructor registers the instance as a listener, and it fixes the action at 8, the send path.
 */
package ad.bridge;

import collections.JsonList;
import core.LifecycleScopes;
import helpers.JsonHelper;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.CRC32;
import logging.LogMessage;

public final class CustomMessageHandler implements MessageResource {
    /**
     * Chooses the branch taken in handle; it is set once by a constructor and never changes
     * afterwards.
     */
    public final int action;

    // Registers itself as the handler for custom messages sent by the controller.
    public CustomMessageHandler() {
        this.action = 8;
        LifecycleScopes.addListener("CustomMessage.controller_send", this);
    }

    @Override
    public final void handle(MessageReply msg) {
        // Any action outside 0 to 8 falls through to the default branch.
        switch (this.action) {
            case 0:
                JsonBundle data = new JsonBundle();
                JsonHelper.putBoolean(data, "success", true);
                msg.createReply(data).send();
                return;
            case 1:
                ThreadUtil.post(new ResponseTask(msg, 0));
                return;
            case 2:
                ControllerService.getInstance().processMessage(msg);
                return;
            case 3:
                LogSettings.level = msg.payload.getInt("level");
                return;
            case 4:
                JsonBundle crcData = new JsonBundle();
                final String crcInput = msg.payload.getString("data");
                ThreadPoolExecutor executor = ThreadUtil.executor;
                CRC32 crc = new CRC32();
                int length = crcInput.length();
                // CRC32.update(int) uses only the low eight bits of each char, so 'A' (65) adds
                // byte 0x41, while a char above 255 adds only its low byte.
                for (int i = 0; i < length; i++) {
                    crc.update(crcInput.charAt(i));
                }
                // getValue yields 0 to 2^32-1, and the int cast keeps the low 32 bits, so a
                // checksum of 0xFFFFFFFF is stored as -1.
                JsonHelper.putInt((int) crc.getValue(), crcData, "crc32");
                msg.createReply(crcData).send();
                return;
            case 5:
                JsonBundle sha1Data = new JsonBundle();
                final String message = msg.payload.getString("data");
                JsonHelper.putString(sha1Data, "sha1", ThreadUtil.sha1(message));
                msg.createReply(sha1Data).send();
                return;
            case 6:
                int number = msg.payload.getInt("number");
                JsonBundle data2 = new JsonBundle();
                ThreadPoolExecutor uuidExecutor = ThreadUtil.executor;
                JsonList uuids = JsonHelper.newList();
                // A number of zero or below leaves the list empty, and that empty list is still
                // sent.
                for (int i = 0; i < number; i++) {
                    uuids.add(ThreadUtil.randomUuid());
                }
                JsonHelper.putList(data2, "uuids", uuids);
                msg.createReply(data2).send();
                return;
            case 7:
                ControllerService.getInstance().stop();
                return;
            case 8:
                JsonBundle request = msg.payload;
                final String type = request.getString("type");
                final String sendMessage = request.getString("message");
                ThreadUtil.post(new SendMessageTask(type, sendMessage, 0));
                return;
            default:
                ResponseTask task = new ResponseTask(msg, 1);
                // Only a refused submission logs the error and disables EditorState; an accepted
                // task needs nothing further here.
                if (!ThreadUtil.submit(ThreadUtil.executor, task)) {
                    String errorMessage = ((StringBuilder) LogMessage.of(0, "Error retrieving device info, disabling AdColony.").text).toString();
                    LifecycleScopes.get().getLogger().log(errorMessage, 0, 0, true);
                    EditorState.disable();
                    return;
                }
                return;
        }
    }

    /**
     * Unlike the no-argument constructor, this one registers no listener, so the caller must
     * deliver messages itself.
     */
    public CustomMessageHandler(int action) {
        this.action = action;
    }
}
