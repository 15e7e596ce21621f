/*
 * Wraps contact data for a sectioned list. One constructor makes a header row from a header
 * string, and the other makes an item row holding a PhoneInfoBean.
 */
package com.sydavel.fbb.bean.cuishou;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PhoneInfoSection extends SectionEntity<PhoneInfoBean> {
    private static final long serialVersionUID = -4222776056407283966L;

    public PhoneInfoSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PhoneInfoSection(PhoneInfoBean t) {
        super(t);
    }
}
