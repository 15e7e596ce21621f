package com.sydavel.fbb.bus.event;

/**
 * 注销事件
 */
public class LogoutEvent {
}
