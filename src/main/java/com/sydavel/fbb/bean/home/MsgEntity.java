/*
 * Public-field holder using snake_case names; isRead is a primitive boolean, so it defaults to
 * false and cannot be null.
 */
package com.sydavel.fbb.bean.home;

public class MsgEntity {
    public String bottom_left_text;
    public String content;
    public String image_path;
    public boolean isRead;
    public String message_image;
    public String message_type;
    public String open_url;
    public String title;
    public String update_tm;
}
