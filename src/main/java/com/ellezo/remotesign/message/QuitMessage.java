package com.ellezo.remotesign.message;

/**
 * Posted when the video sign screen closes: the signing session is over.
 */
public class QuitMessage {
}
