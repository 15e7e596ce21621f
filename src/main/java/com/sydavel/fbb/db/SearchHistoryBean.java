package com.sydavel.fbb.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SearchHistoryBean {
    @Id
    private Long id;

    @Generated
    public SearchHistoryBean(Long id) {
        this.id = id;
    }

    @Generated
    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
