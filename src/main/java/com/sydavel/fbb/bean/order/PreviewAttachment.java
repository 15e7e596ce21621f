/*
 * Carries a list of images to preview, a position and current image, and a flag for whether
 * editing is allowed.
 */
package com.sydavel.fbb.bean.order;

import com.sydavel.fbb.bean.UrlImageBean2;

import java.util.List;

/**
 * Description:发送预览图片需要的参数
 */

public class PreviewAttachment {
    public List<UrlImageBean2> allImages;
    public int position;
    public UrlImageBean2 currentImage;
    public boolean isEdit;
}
