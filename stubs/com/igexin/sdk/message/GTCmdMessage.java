/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves and whose cloud can
 * not be reached here: it hands the app a client id and lets a test deliver a message.
 */
package com.igexin.sdk.message;

/** The result of a command sent to the push cloud (none is sent here). */
public class GTCmdMessage extends GTPushMessage {
}
