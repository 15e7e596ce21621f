package com.sydavel.fbb.bean.collection2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Child row (item type 1) of the requested-attachment list: one kind of material and its images.
 */
public class RequestAttachLevel1Bean implements MultiItemEntity {
    private String name;
    private String count;
    private List<ImageListBean> list;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public List<ImageListBean> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public static class ImageListBean {
        private String urlBig;

        public String getUrlBig() {
            return urlBig;
        }
    }
}
