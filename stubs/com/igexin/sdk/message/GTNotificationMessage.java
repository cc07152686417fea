/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves and whose cloud can
 * not be reached here: it hands the app a client id and lets a test deliver a message.
 */
package com.igexin.sdk.message;

/** A notification shown to the user: its task, its id, title and content. */
public class GTNotificationMessage extends GTPushMessage {

    private final String taskId;
    private final String messageId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
