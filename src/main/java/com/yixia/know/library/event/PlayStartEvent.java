package com.yixia.know.library.event;

/**
 * Posted when a video starts playing; dialogs over the player close on it.
 */
public class PlayStartEvent {
}
